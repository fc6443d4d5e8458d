/*
 * Maps the municipality list layout's views into slots and keeps the small dirty-bit state that a
 * binding with no variables and no observed fields needs. Construction fills four slots and hands
 * the three id-mapped views to the base class. It then attaches the binding to the root and
 * schedules a first pass. That pass, like every later one, only resets the single flag bit to
 * zero.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.siag.weather.R;

/**
 * Binding for home_municipality_list_weather. It has no variables; binding only clears the flags.
 */
public class HomeMunicipalityListWeatherBindingImpl extends HomeMunicipalityListWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 the root; views with ids follow.
        sIncludes = null;
        // Slot numbers here must match the casts in the constructor: 1 is the pager, 2 the tab
        // layout and 3 the overlay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerHomeMunicipality, 1);
        sViewsWithIds.put(R.id.tabLayoutHomeMunicipality, 2);
        sViewsWithIds.put(R.id.overlayMunicipalityWeather, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeMunicipalityListWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the root plus three id-mapped views; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeMunicipalityListWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and its value dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
