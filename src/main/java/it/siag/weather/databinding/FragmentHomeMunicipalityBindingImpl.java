/*
 * Maps the municipality home layout into ten slots and passes all binding work to four copies of
 * the municipality forecast item, which are included inside one container. Each include is an
 * observed local field with its own dirty bit, 0 to 3, and bit 4 marks a full invalidation.
 * executeBindings clears the mask and then runs each include's bindings, from Day1 to Day4.
 * invalidateAll, hasPendingBindings and setLifecycleOwner likewise fan out to all four includes.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.siag.weather.BR;
import it.siag.weather.R;

/**
 * Binding for fragment_home_municipality. It has no variables; it only forwards rebinds to its
 * included layouts.
 */
public class FragmentHomeMunicipalityBindingImpl extends FragmentHomeMunicipalityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 the root, 1 the container tagged binding_1,
        // 2-5 the included bindings; views with ids follow.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The includes sit in slot 1, not in the root. They fill slots 2 to 5 in the order listed,
        // and all four come from the same item layout.
        sIncludes.setIncludes(1,
            new String[] {"item_weather_municipality_forecast",
                "item_weather_municipality_forecast", "item_weather_municipality_forecast",
                "item_weather_municipality_forecast"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.item_weather_municipality_forecast,
                R.layout.item_weather_municipality_forecast,
                R.layout.item_weather_municipality_forecast,
                R.layout.item_weather_municipality_forecast});
        // Slots 6 to 9 are views found by id; with slots 0 to 5 they make up the ten.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherAlert, 6);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherName, 7);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherTemp, 8);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherUpdated, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The inner container holding the four includes, kept so that its layout tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeMunicipalityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must match the IncludedLayouts size, or the last id slot would be lost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMunicipalityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, one per include. The slots are passed as 6, 2 to 5, then 7 to 9,
        // following the superclass parameter order rather than slot order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (it.siag.weather.databinding.ItemWeatherMunicipalityForecastBinding) bindings[2]
            , (it.siag.weather.databinding.ItemWeatherMunicipalityForecastBinding) bindings[3]
            , (it.siag.weather.databinding.ItemWeatherMunicipalityForecastBinding) bindings[4]
            , (it.siag.weather.databinding.ItemWeatherMunicipalityForecastBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each include is registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.imageViewMunicipalityWeatherForecastDay1);
        setContainedBinding(this.imageViewMunicipalityWeatherForecastDay2);
        setContainedBinding(this.imageViewMunicipalityWeatherForecastDay3);
        setContainedBinding(this.imageViewMunicipalityWeatherForecastDay4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; slot 1 is cleared the
        // same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last, once all four include fields are set, because it touches each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10L, full invalidation) is set; the includes are invalidated
                // directly rather than through bits 0 to 3.
                mDirtyFlags = 0x10L;
        }
        imageViewMunicipalityWeatherForecastDay1.invalidateAll();
        imageViewMunicipalityWeatherForecastDay2.invalidateAll();
        imageViewMunicipalityWeatherForecastDay3.invalidateAll();
        imageViewMunicipalityWeatherForecastDay4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order from Day1 to Day4; it returns at the first include with pending work.
        if (imageViewMunicipalityWeatherForecastDay1.hasPendingBindings()) {
            return true;
        }
        if (imageViewMunicipalityWeatherForecastDay2.hasPendingBindings()) {
            return true;
        }
        if (imageViewMunicipalityWeatherForecastDay3.hasPendingBindings()) {
            return true;
        }
        if (imageViewMunicipalityWeatherForecastDay4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageViewMunicipalityWeatherForecastDay1.setLifecycleOwner(lifecycleOwner);
        imageViewMunicipalityWeatherForecastDay2.setLifecycleOwner(lifecycleOwner);
        imageViewMunicipalityWeatherForecastDay3.setLifecycleOwner(lifecycleOwner);
        imageViewMunicipalityWeatherForecastDay4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is included binding i; a change to it (field id 0) raises flag 1 << i.
        if (localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a change in the Day3 include (local field 2) turns a mask of 0x10L into
                // 0x14L.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so changes reported meanwhile set new
            // bits.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in turn; this is all the binding work this class
        // does.
        executeBindingsOn(imageViewMunicipalityWeatherForecastDay1);
        executeBindingsOn(imageViewMunicipalityWeatherForecastDay2);
        executeBindingsOn(imageViewMunicipalityWeatherForecastDay3);
        executeBindingsOn(imageViewMunicipalityWeatherForecastDay4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewMunicipalityWeatherForecastDay1
        flag 1 (0x2L): imageViewMunicipalityWeatherForecastDay2
        flag 2 (0x4L): imageViewMunicipalityWeatherForecastDay3
        flag 3 (0x8L): imageViewMunicipalityWeatherForecastDay4
        flag 4 (0x10L): null
    flag mapping end*/
}
