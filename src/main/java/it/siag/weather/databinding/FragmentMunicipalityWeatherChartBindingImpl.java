/*
 * Finds the municipality weather chart views once and hands them to the superclass as public
 * fields. Binding work here is only keeping a dirty flag. The static id table tells mapBindings
 * which slot of the bindings array each view goes into. The private constructor then casts those
 * slots in the superclass parameter order. The constructor ends with invalidateAll, which sets the
 * flag and queues a rebind; executeBindings later clears it, after which hasPendingBindings
 * reports false.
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
 * No variables or expressions: it only maps the views. Slot 0 is the root; the views with ids
 * follow in layout order.
 */
public class FragmentMunicipalityWeatherChartBindingImpl extends FragmentMunicipalityWeatherChartBinding  {

    /**
     * There are no included layouts, so this stays null and mapBindings finds views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the bindings array. For example, the chart id maps to 20,
        // so the constructor reads it from bindings[20] and casts it to CombinedChart. Every index
        // must be unique and below the count of 23 passed to mapBindings.
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherGraphTitle, 1);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherIcon1, 2);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherIcon2, 3);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherIcon3, 4);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherIcon4, 5);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherIcon5, 6);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherIcon6, 7);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherIcon7, 8);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherIcon8, 9);
        sViewsWithIds.put(R.id.imageViewMunicipalityWeatherIcon9, 10);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherProbability1, 11);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherProbability2, 12);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherProbability3, 13);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherProbability4, 14);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherProbability5, 15);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherProbability6, 16);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherProbability7, 17);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherProbability8, 18);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherProbability9, 19);
        sViewsWithIds.put(R.id.chartMunicipalityWeather, 20);
        sViewsWithIds.put(R.id.containerMunicipalityWeatherAlert, 21);
        sViewsWithIds.put(R.id.textViewMunicipalityWeatherAlertTitle, 22);
    }

    public FragmentMunicipalityWeatherChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots are one root slot plus the 22 id slots numbered 1 to 22; an index at or past 23
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMunicipalityWeatherChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, hence 0. Arguments follow the superclass parameter order, not
        // slot order: the alert container (slot 21) comes second, and the alert title (slot 22)
        // comes before the graph title (slot 1).
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets flag 0 so that the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags from the UI pass and from other threads from
        // interleaving.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still owed; with no included bindings, this flag is
            // the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, yet stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
