/*
 * Binds the large-screen (sw720dp) radar weather fragment layout to its views and wires in the
 * included toolbar binding. The static tables tell mapBindings which slot each view lands in, and
 * the private constructor hands those slots to the base class in a fixed order. A dirty-flag word
 * records whether the toolbar changed or a full rebind is pending. Reads and writes of that word
 * happen under synchronized(this), and executeBindings clears it before running the toolbar's own
 * bindings.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

public class FragmentRadarWeatherBindingSw720dpImpl extends FragmentRadarWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots (0–11), matching the array size that the constructor passes to mapBindings.
        // setIncludes(1, …) declares that the view in slot 1, the inner ConstraintLayout, contains
        // the toolbar include, which is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each id-only view to a fixed slot. The constructor casts slots 3–11 to specific
        // widget types, so a slot number changed here must also be changed in the matching cast.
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

    /**
     * mapBindings walks the root once and fills the 12-element array from the two tables above.
     * The private constructor then distributes those entries.
     */
    public FragmentRadarWeatherBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRadarWeatherBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable field 0 for the toolbar binding (see
        // onFieldChange). Slot 0 is the root LockableScrollView.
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
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Once a view is held in its slot, its tag is cleared.
        this.mboundView1.setTag(null);
        this.scrollViewRadarWeather.setTag(null);
        // Makes this binding the container of the toolbar binding, so whole-object changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Leaves a full rebind pending from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed. Bit 0x4 (full rebind) replaces any
                // pending toolbar bit 0x1, because the toolbar is invalidated directly below.
                mDirtyFlags = 0x4L;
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.siag.weather.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Changes to a
        // specific property return false and schedule nothing.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
