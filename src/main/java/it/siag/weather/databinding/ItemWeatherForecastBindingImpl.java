/*
 * Maps item_weather_forecast's root and its six views with ids into the fields of
 * ItemWeatherForecastBinding; there are no variables or expressions to evaluate. The static id
 * table assigns each id a slot, and the public constructor fills a seven-slot array through
 * mapBindings. The private constructor then hands the slots to the superclass, clears the root tag
 * and schedules a first pass. That pass's executeBindings only resets the dirty bit.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * No variables or expressions: slot 0 is the root and 1 to 6 the views with ids.
 */
public class ItemWeatherForecastBindingImpl extends ItemWeatherForecastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, so the array size of 7 at construction must stay one
        // above the highest slot.
        sViewsWithIds.put(R.id.containerWeatherForecastDay, 1);
        sViewsWithIds.put(R.id.textViewWeatherForecastDay, 2);
        sViewsWithIds.put(R.id.imageViewWeatherForecastIcon, 3);
        sViewsWithIds.put(R.id.textViewWeatherForecastMinTemp, 4);
        sViewsWithIds.put(R.id.textViewWeatherForecastMaxTemp, 5);
        sViewsWithIds.put(R.id.textViewWeatherForecastReliability, 6);
    }

    public ItemWeatherForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWeatherForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the superclass parameters: the max temperature comes
        // from slot 5 and the min temperature from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because the flag starts with all
     * bits set and invalidateAll leaves bit 0 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
