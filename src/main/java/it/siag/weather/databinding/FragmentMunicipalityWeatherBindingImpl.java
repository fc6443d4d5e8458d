/*
 * Concrete binding for the municipality weather screen. A static table maps 24 slots to views,
 * mapBindings fills the slots from the inflated tree, and the private constructor casts each slot
 * into the parent's fields, wrapping six forecast item views with
 * ItemMunicipalityForecastBinding.bind. Only the included toolbar takes part in rebinding: the
 * dirty flags, hasPendingBindings and executeBindings track whole-layout invalidation and forward
 * the work to it. The root ConstraintLayout and an inner LinearLayout are kept privately so that
 * their marker tags can be cleared.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.BR;
import it.siag.weather.R;

public class FragmentMunicipalityWeatherBindingImpl extends FragmentMunicipalityWeatherBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static  {
        // 24 slots: 0 is the root, 1 an inner LinearLayout, 2 to 7 the forecast items, 8 the
        // toolbar include and 9 to 23 views with IDs. The include entry puts layout toolbar inside
        // the slot 0 view, stored at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Forecast items 1 to 6 take slots 2 to 7 in order, and the constructor relies on this
        // contiguous range.
        sViewsWithIds.put(R.id.containerMunicipalityWeatherForecast1, 2);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherForecast2, 3);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherForecast3, 4);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherForecast4, 5);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherForecast5, 6);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherForecast6, 7);
        // Each number here must match the cast at the same index in the constructor; renumbering
        // one without the other hands the wrong view to a field.
        sViewsWithIds.put(R.id.containerMunicipalityWeather, 9);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherName, 10);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherUpdated, 11);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherName, 12);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherTemp, 13);
        sViewsWithIds.put(R.id.viewPagerMunicipalityWeatherGraph, 14);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherForecast, 15);
        sViewsWithIds.put(R.id.guideline3, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.guideline4, 18);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherRain, 19);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherPrecipitation, 20);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherSunHours, 21);
        sViewsWithIds.put(R.id.switchMunicipalityWeatherAlert, 22);
        sViewsWithIds.put(R.id.progressBarMunicipalityWeather, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 1 LinearLayout is not in the ID table and has no field in the parent; it is held
     * only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMunicipalityWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-entry array from the tree, using the include and ID tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMunicipalityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves the toolbar's observed slot. The remaining arguments line up
        // by position with the parent constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (bindings[2] != null) ? it.siag.weather.databinding.ItemMunicipalityForecastBinding.bind((View) bindings[2]) : null
            , (bindings[3] != null) ? it.siag.weather.databinding.ItemMunicipalityForecastBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? it.siag.weather.databinding.ItemMunicipalityForecastBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? it.siag.weather.databinding.ItemMunicipalityForecastBinding.bind((View) bindings[5]) : null
            , (bindings[6] != null) ? it.siag.weather.databinding.ItemMunicipalityForecastBinding.bind((View) bindings[6]) : null
            , (bindings[7] != null) ? it.siag.weather.databinding.ItemMunicipalityForecastBinding.bind((View) bindings[7]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (it.siag.weather.databinding.ToolbarBinding) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on slots 0 and 1 served only as markers for mapBindings; clearing them leaves
        // the views untagged.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view for later lookup by bind.
        setRootTag(root);
        // Marks the layout dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the layout itself as dirty and is the only bit set here;
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation, so the toolbar's own flags are set and its bindings run on
        // the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock first; the toolbar is consulted only when
            // they are zero.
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
        // No variables exist in this layout, so the id and the value are ignored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.siag.weather.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        // A whole-toolbar change sets bit 0x1 and returns true; a single-property change returns
        // false and marks nothing.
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
            // Clearing the flags before the work means that changes arriving mid-run set bits
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, which is the only binding work in this layout.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
