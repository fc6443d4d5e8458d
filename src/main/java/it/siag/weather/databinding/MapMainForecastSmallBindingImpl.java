/*
 * Builds MapMainForecastSmallBinding from a map_main_forecast_small view tree. mapBindings fills a
 * 7-slot array, with the root ConstraintLayout kept in mboundView0 and the station symbols in
 * slots 1 to 6. The dirty flag only records that a rebind is pending, since executeBindings has no
 * views to update.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.siag.weather.R;

/**
 * Binding for map_main_forecast_small. It has no variables; binding only clears the flags.
 */
public class MapMainForecastSmallBindingImpl extends MapMainForecastSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 the root; views with ids follow.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Station n sits in slot n, so the base constructor receives bindings[1] to bindings[6] in
        // order.
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation1Symbol, 1);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation2Symbol, 2);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation3Symbol, 3);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation4Symbol, 4);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation5Symbol, 5);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation6Symbol, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MapMainForecastSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six symbols, which keeps the highest slot, 6, inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapMainForecastSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // The cast throws ClassCastException if the layout's root is anything other than a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is cleared first, then setRootTag stores this binding on root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation leaves only bit 0x1 set, which is enough for hasPendingBindings to
                // report true until executeBindings clears it.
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
        // Any variable id is accepted and its value ignored.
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
