/*
 * Builds the overview binding from four mapped slots and sets no views of its own. Its dirty flags
 * record invalidation, and each rebind is passed on to the included toggle toolbar. The
 * constructor ends with invalidateAll, which schedules the first rebind; executeBindings clears
 * the flags and then executes the toolbar's bindings.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

/**
 * The root (slot 0) holds the toolbar_toggle_button include (slot 1); the other views are found by
 * id. Only the include is bound.
 */
public class FragmentStationCurrentListOverviewBindingImpl extends FragmentStationCurrentListOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, toggle toolbar binding 1, tabs 2, pager 3. setIncludes(0, ...)
        // places the include directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_toggle_button"},
            new int[] {1},
            new int[] {R.layout.toolbar_toggle_button});
        // Maps the two id views to slots 2 and 3, which match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutCurrentStationsList, 2);
        sViewsWithIds.put(R.id.viewPagerCurrentStationsList, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStationCurrentListOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must equal the IncludedLayouts size and reach slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStationCurrentListOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, which is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (it.siag.weather.databinding.ToolbarToggleButtonBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's binding tag once mapping is done.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last because invalidateAll uses toolbarLayout, which super assigns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any existing flags; any nonzero value means pending.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toggle toolbar alone also counts.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; this class holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toggle toolbar on the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is to ToolbarToggleButtonBinding, which matches the type given for slot
                // 1.
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarToggleButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.siag.weather.databinding.ToolbarToggleButtonBinding ToolbarLayout, int fieldId) {
        // Field id 0 means the whole included binding changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets flag 0; returning true makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change made during that run sets the flags
            // again.
            mDirtyFlags = 0;
        }
        // Only the toolbar's pending bindings run; no views of its own are set.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
