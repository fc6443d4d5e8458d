/*
 * Fills the forecasts page. Four day-card include bindings sit in slots 4 to 7 and the updated
 * text in slot 8. Two untagged outlook TextViews in slots 2 and 3 are driven by the data variable.
 * setData stores the BulletinData, sets flag 4 and requests a rebind. executeBindings then copies
 * and clears the dirty bits under the lock, writes the evolution title and text when flag 4 or 5
 * is set, and runs each card's bindings. A whole-binding change from a card sets that card's flag,
 * 0 to 3, through onFieldChange.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;
import it.siag.weather.data.bulletin.BulletinData;

/**
 * Slot 0 is the root ScrollView, 1 its LinearLayout, 2 and 3 the outlook texts (binding_2 and
 * binding_3), 4 to 7 the day card includes and 8 the updated text.
 */
public class FragmentCurrentWeatherForecastsBindingImpl extends FragmentCurrentWeatherForecastsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the 9 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes are children of slot 1, the LinearLayout. The four item_weather_forecast
        // includes take slots 4 to 7 in order, which become Day1 to Day4 in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_weather_forecast", "item_weather_forecast", "item_weather_forecast", "item_weather_forecast"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.item_weather_forecast, R.layout.item_weather_forecast, R.layout.item_weather_forecast, R.layout.item_weather_forecast});
        sViewsWithIds = new SparseIntArray();
        // Only the updated text is found by id. The outlook texts have no id and are found through
        // their binding tags instead.
        sViewsWithIds.put(R.id.textViewCurrentWeatherForecastUpdated, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentCurrentWeatherForecastsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentWeatherForecastsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 local fields matches the four include flags 0 to 3 that onFieldChange
        // accepts.
        super(bindingComponent, root, 4
            , (it.siag.weather.databinding.ItemWeatherForecastBinding) bindings[4]
            , (it.siag.weather.databinding.ItemWeatherForecastBinding) bindings[5]
            , (it.siag.weather.databinding.ItemWeatherForecastBinding) bindings[6]
            , (it.siag.weather.databinding.ItemWeatherForecastBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // mapBindings found these views through their tags; clearing the tags leaves them untagged
        // once bound.
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        ((View) bindings[1]).setTag(null);
        // Each card becomes a child of this binding, so its changes can reach onFieldChange.
        setContainedBinding(this.imageViewCurrentWeatherForecastDay1);
        setContainedBinding(this.imageViewCurrentWeatherForecastDay2);
        setContainedBinding(this.imageViewCurrentWeatherForecastDay3);
        setContainedBinding(this.imageViewCurrentWeatherForecastDay4);
        setRootTag(root);
        // This runs last so the first pass sees every field set. Until it runs, mDirtyFlags has
        // all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns only flag 5 (0x20), which falls inside the 0x30 mask of
                // executeBindings. The outlook texts are therefore written on the next pass even
                // if setData was never called.
                mDirtyFlags = 0x20L;
        }
        imageViewCurrentWeatherForecastDay1.invalidateAll();
        imageViewCurrentWeatherForecastDay2.invalidateAll();
        imageViewCurrentWeatherForecastDay3.invalidateAll();
        imageViewCurrentWeatherForecastDay4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flags are clear. Any card with pending work
        // makes the result true.
        if (imageViewCurrentWeatherForecastDay1.hasPendingBindings()) {
            return true;
        }
        if (imageViewCurrentWeatherForecastDay2.hasPendingBindings()) {
            return true;
        }
        if (imageViewCurrentWeatherForecastDay3.hasPendingBindings()) {
            return true;
        }
        if (imageViewCurrentWeatherForecastDay4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false. A value that is not a
        // BulletinData fails at the cast with a ClassCastException.
        if (BR.data == variableId) {
            setData((BulletinData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BulletinData Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 4 belongs to data. It is set under the same lock that executeBindings uses to
            // read and clear mDirtyFlags.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageViewCurrentWeatherForecastDay1.setLifecycleOwner(lifecycleOwner);
        imageViewCurrentWeatherForecastDay2.setLifecycleOwner(lifecycleOwner);
        imageViewCurrentWeatherForecastDay3.setLifecycleOwner(lifecycleOwner);
        imageViewCurrentWeatherForecastDay4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are the includes; a whole-binding change (BR._all) marks the flag of
        // the same number.
        if (localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setData during the pass marks its flag again for
        // the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BulletinData data = mData;
        String dataEvolutionTitle = null;
        String dataEvolution = null;
        // 0x30 covers flags 4 and 5, so the texts are rewritten after setData or invalidateAll.
        // For example, dirtyFlags 0x4 from a card alone gives 0x4 & 0x30 = 0, so the texts are
        // skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            // When data is null both strings stay null, and the two texts are set to null.
            if (data != null) {
                dataEvolutionTitle = data.getEvolutionTitle();
                dataEvolution = data.getEvolution();
            }
            TextViewBindingAdapter.setText(this.mboundView2, dataEvolutionTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataEvolution);
        }
        // The cards are asked on every pass, whatever this binding's flags hold.
        executeBindingsOn(imageViewCurrentWeatherForecastDay1);
        executeBindingsOn(imageViewCurrentWeatherForecastDay2);
        executeBindingsOn(imageViewCurrentWeatherForecastDay3);
        executeBindingsOn(imageViewCurrentWeatherForecastDay4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewCurrentWeatherForecastDay1
        flag 1 (0x2L): imageViewCurrentWeatherForecastDay2
        flag 2 (0x4L): imageViewCurrentWeatherForecastDay3
        flag 3 (0x8L): imageViewCurrentWeatherForecastDay4
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
