/*
 * Concrete binding for the temp-trend layout. It maps twelve views into a slot array, wires in the
 * included toolbar and tracks pending work in a dirty-bit set. Slot 0 is the scrolling root and
 * slot 1 is an inner ConstraintLayout that declares the toolbar include; slots 3 to 11 come from
 * view ids. setData stores the data variable, while executeBindings clears the flags and runs only
 * the toolbar binding. A toolbar change arrives through onFieldChange as local field 0 and sets
 * bit 0x1, and invalidateAll sets 0x4.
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

public class FragmentTempTrendBindingImpl extends FragmentTempTrendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots. The include is declared on slot 1, the inner container, so the
        // toolbar lands in slot 2 rather than directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, for example the page title 3 and the progress bar 11, and the
        // constructor reads the same numbers.
        sViewsWithIds.put(R.id.textViewTempTrendPageTitle, 3);
        sViewsWithIds.put(R.id.containerTempTrendData, 4);
        sViewsWithIds.put(R.id.recyclerviewTempTrend, 5);
        sViewsWithIds.put(R.id.containerTempTrendDescription, 6);
        sViewsWithIds.put(R.id.textViewTempTrendDescriptionTitle, 7);
        sViewsWithIds.put(R.id.textViewTempTrendDescription1, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.textViewTempTrendDescription2, 10);
        sViewsWithIds.put(R.id.progressBarTempTrend, 11);
    }
    /**
     * The root view from slot 0, which the base class does not expose.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTempTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTempTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the toolbar binding is observed. Arguments follow
        // the base constructor's order, not slot order, so the container from slot 4 comes first
        // and the title from slot 3 comes ninth.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (it.siag.weather.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate both unexposed containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks this binding as the container of the toolbar binding.
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x4 instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this returns true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 3: id of the "data" variable
        if (BR.data == variableId) {
            // The cast throws ClassCastException if the value is not a ContentTempTrendData.
            setData((it.siag.weather.data.content.ContentTempTrendData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable it.siag.weather.data.content.ContentTempTrendData Data) {
        // Stores the reference that getData returns; nothing else is done here.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids report false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        // 0: the whole binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 marks a toolbar change. Returning true makes the caller request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change reported during execution
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // The only work is executing the included toolbar binding.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * All 64 bits are set at the start, so pending work is reported until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
