/*
 * Concrete binding for the municipality list layout. It finds the root ConstraintLayout, the
 * included toolbar, the ViewPager2 and the TabLayout by slot index, and attaches the toolbar as a
 * contained binding. A single dirty-flag word drives rebinding: invalidateAll and whole-toolbar
 * changes set bits, hasPendingBindings reads them together with the toolbar's own state, and
 * executeBindings clears them and forwards to the toolbar. No variables are bound, so the toolbar
 * does all of the binding work.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.BR;
import it.siag.weather.R;

public class FragmentMunicipalityListWeatherBindingImpl extends FragmentMunicipalityListWeatherBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static  {
        // Four slots: 0 is the root, 1 the included toolbar, 2 the pager and 3 the tabs. The
        // include entry says that the view in slot 0 holds layout toolbar, stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Views found by plain ID rather than by tag, mapped to the slot where mapBindings stores
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerMunicipality, 2);
        sViewsWithIds.put(R.id.tabLayoutMunicipality, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMunicipalityListWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-entry array from the two tables
        // above; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMunicipalityListWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves the single observed field, slot 0, used for the toolbar; the casts
        // depend on the slot numbers in the static tables.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (it.siag.weather.databinding.ToolbarBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the whole layout. Setting it replaces the initial all-ones
                // value, and hasPendingBindings then stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because its bindings are run from this binding's
        // executeBindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock before the toolbar is asked, so pending work
            // from either source returns true.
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
        // The layout declares no variables, so both arguments are ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar observes with the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.siag.weather.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        // Only a change of the whole toolbar (BR._all) sets bit 0x1; a change to a single property
        // returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the work starts, so changes that arrive during the run are
            // recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
