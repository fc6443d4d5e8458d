/*
 * Binds the wide-screen forecast layout, where the nested toolbar binding is the only part that
 * reacts to changes. The constructor maps the inflated view tree into a 13-slot array, hands the
 * slots to the parent class, links the toolbar as a contained binding and marks everything dirty.
 * Toolbar changes set a bit in mDirtyFlags. executeBindings clears the flags and rebinds the
 * toolbar, and hasPendingBindings reports work pending in either binding.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.data.radar.RadarWeatherForecastData;

public class FragmentForecastBindingSw720dpImpl extends FragmentForecastBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root scroll view, slot 1 the inner ConstraintLayout and slot 2 the toolbar
        // include. Slots 3 to 12 hold the views in the id table below, 13 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 contains the toolbar layout, and its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {it.siag.weather.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.siag.weather.R.id.textViewForecastPageTitle, 3);
        sViewsWithIds.put(it.siag.weather.R.id.containerForecastData, 4);
        sViewsWithIds.put(it.siag.weather.R.id.imageViewForecastForeground, 5);
        sViewsWithIds.put(it.siag.weather.R.id.imageButtonForecastPlayPause, 6);
        sViewsWithIds.put(it.siag.weather.R.id.seekBarForecast, 7);
        sViewsWithIds.put(it.siag.weather.R.id.imageButtonForecastRefresh, 8);
        sViewsWithIds.put(it.siag.weather.R.id.containerForecastDescription, 9);
        sViewsWithIds.put(it.siag.weather.R.id.textViewForecastDescriptionTitle, 10);
        sViewsWithIds.put(it.siag.weather.R.id.textViewForecastDescription, 11);
        sViewsWithIds.put(it.siag.weather.R.id.progressBarForecast, 12);
    }
    /**
     * Bit 0x1 marks a toolbar change and 0x4 a full invalidation. Starting at -1 keeps every bit
     * set until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentForecastBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the include and id tables above, so each cast in the
        // next constructor depends on those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentForecastBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That field, id 0, is the toolbar, which
        // onFieldChange expects.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageSwitcher) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (it.siag.weather.custom.LockableScrollView) bindings[0]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (it.siag.weather.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollViewRadarForecast.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the toolbar is bound even if
        // no data is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, because a full invalidation covers
                // them.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, because executeBindings only rebinds it.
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
        // Only the data variable is known. Any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((RadarWeatherForecastData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RadarWeatherForecastData Data) {
        // Only stores the value. No dirty bit is set, and executeBindings reads nothing from
        // mData.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar observes the same lifecycle as this binding.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false, meaning nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.siag.weather.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty. A change to a single named
        // field returns false and leaves the flags unchanged.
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
            // Flags are cleared under the lock before rebinding, so a change that arrives during
            // the rebind sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
