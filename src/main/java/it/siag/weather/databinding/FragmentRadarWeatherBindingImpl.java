/*
 * Maps the inflated radar weather views into twelve slots, passes them to the abstract binding,
 * and keeps a dirty-flag word whose only work is to drive rebinding of the included toolbar.
 * Construction runs mapBindings, casts the slots, clears binding tags, links the toolbar and then
 * invalidates. After that, each rebind clears the flags and executes the toolbar's bindings.
 * setData stores its value without marking anything dirty, and executeBindings never reads it.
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
 * The default variant of R.layout.fragment_radar_weather. Slot 0 is the root scroll view,
 * slot 1 the ConstraintLayout holding the toolbar include (slot 2), then the views with ids.
 * Only the toolbar is bound.
 */
public class FragmentRadarWeatherBindingImpl extends FragmentRadarWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 12 must equal the count passed to mapBindings and cover the highest slot,
        // 11. setIncludes(1, ...) places the toolbar's binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot so that mapBindings can store views found by id; slots 3
        // to 11 match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewRadarWeatherPageTitle, 3);
        sViewsWithIds.put(R.id.containerRadarWeatherData, 4);
        sViewsWithIds.put(R.id.imageViewRadarWeatherBackground, 5);
        sViewsWithIds.put(R.id.imageViewRadarWeatherForeground, 6);
        sViewsWithIds.put(R.id.imageButtonRadarWeatherPlayPause, 7);
        sViewsWithIds.put(R.id.imageViewRadarWeatherLegend, 8);
        sViewsWithIds.put(R.id.seekBarRadarWeather, 9);
        sViewsWithIds.put(R.id.imageButtonRadarWeatherRefresh, 10);
        sViewsWithIds.put(R.id.progressBarRadarWeather, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRadarWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor casts; a slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRadarWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable field, id 0, which onFieldChange routes to
        // the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageSwitcher) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (it.siag.weather.custom.LockableScrollView) bindings[0]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (it.siag.weather.databinding.ToolbarBinding) bindings[2]
            );
        // Clears the binding tag on the views found by tag, now that fields hold them.
        this.scrollViewRadarWeather.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last because invalidateAll calls toolbarLayout, which super assigns above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2) and replaces any other flags; any nonzero word makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so one full refresh reaches the included layout.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone also counts, because executeBindings would run it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and leaves the state unchanged.
        if (BR.data == variableId) {
            setData((it.siag.weather.data.radar.RadarWeatherData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable it.siag.weather.data.radar.RadarWeatherData Data) {
        // Only stores the value, with no dirty flag and no requestRebind, so changing data by
        // itself schedules no rebind.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's own bindings follow the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.siag.weather.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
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
            // The flags are cleared before the work starts, so a change that arrives while the
            // toolbar binds sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // No views of its own are set here; this only runs the toolbar's pending bindings.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
