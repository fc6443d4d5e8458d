/*
 * Fills the fields of MapMainForecastBinding from a map_main_forecast view tree and tracks whether
 * a rebind is pending. sViewsWithIds gives each view id a slot, and mapBindings walks the tree
 * under root into a 20-slot array. The private constructor then casts the slots and passes them in
 * the base class's parameter order. The layout has no variables, so a rebind only clears
 * mDirtyFlags and writes nothing to the views.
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
 * No variables or expressions: slot 0 is the root and 1 to 19 the views with ids, station by
 * station.
 */
public class MapMainForecastBindingImpl extends MapMainForecastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Station n takes slots 3n-2 (symbol), 3n-1 (Min) and 3n (Max). For station 4 that is 10,
        // 11 and 12, and the reliability text comes last at 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation1Symbol, 1);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation1Min, 2);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation1Max, 3);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation2Symbol, 4);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation2Min, 5);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation2Max, 6);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation3Symbol, 7);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation3Min, 8);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation3Max, 9);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation4Symbol, 10);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation4Min, 11);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation4Max, 12);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation5Symbol, 13);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation5Min, 14);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation5Max, 15);
        sViewsWithIds.put(R.id.imageViewMapMainForecastStation6Symbol, 16);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation6Min, 17);
        sViewsWithIds.put(R.id.textViewMapMainForecastStation6Max, 18);
        sViewsWithIds.put(R.id.textViewMapMainForecastReliability, 19);
    }

    public MapMainForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one root slot plus 6 symbols, 12 minimum and maximum texts and one reliability
        // text. It must stay one above the highest slot in sViewsWithIds, or bindings[19] falls
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MapMainForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the base parameter order, not
        // slot order: for station 1, Max gets bindings[3] and Min gets bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; setRootTag stores this binding on root, and
        // invalidateAll marks the first pass as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation collapses the flags to the single bit 0x1; during construction
                // this replaces the field's all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay non-zero from construction or invalidateAll until executeBindings
            // zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
