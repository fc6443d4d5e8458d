/*
 * Fills the abstract mountain-forecast binding with the concrete views found in the inflated
 * layout and keeps the rebind bookkeeping for a layout with no variables. The public constructor
 * collects the views into a 17-slot array using the static id-to-slot table. The private
 * constructor then hands the slots to the superclass in its parameter order, tags the root and
 * schedules a first pass. A single dirty-flag bit, guarded by synchronizing on the instance,
 * records whether a pass is pending, and executeBindings only clears it because there are no
 * expressions to evaluate.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

public class MapMountainForecastSmallBindingImpl extends MapMountainForecastSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * FrameLayout, so the ids use slots 1 to 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMapMountainForecast, 1);
        sViewsWithIds.put(R.id.containerMapMountainForecastSymbols, 2);
        sViewsWithIds.put(R.id.imageViewMapMountainForecastMountainWindSymbol, 3);
        sViewsWithIds.put(R.id.imageViewMapMountainForecastMountainNorthSymbol, 4);
        sViewsWithIds.put(R.id.imageViewMapMountainForecastMountainSouthSymbol, 5);
        sViewsWithIds.put(R.id.containerMapMountainForecast, 6);
        sViewsWithIds.put(R.id.imageViewMapMountainContour, 7);
        sViewsWithIds.put(R.id.imageViewMapMountainOverlay, 8);
        sViewsWithIds.put(R.id.textViewMapMountainHeight4000, 9);
        sViewsWithIds.put(R.id.textViewMapMountainHeight3000, 10);
        sViewsWithIds.put(R.id.textViewMapMountainHeight2000, 11);
        sViewsWithIds.put(R.id.textViewMapMountainHeight1000, 12);
        sViewsWithIds.put(R.id.textViewMapMountainTemp4000, 13);
        sViewsWithIds.put(R.id.textViewMapMountainTemp3000, 14);
        sViewsWithIds.put(R.id.textViewMapMountainTemp2000, 15);
        sViewsWithIds.put(R.id.textViewMapMountainTemp1000, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MapMountainForecastSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 id-mapped views; it must stay one larger than the highest
        // slot in sViewsWithIds or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MapMountainForecastSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to match the superclass parameter order: the outer
        // container at slot 6 comes first, and layoutMapMountainForecast at slot 1 is the eighth
        // view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (it.siag.weather.custom.ImageViewMountain) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout now that it has been mapped to slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used since the layout has no variables; any nonzero value means a
                // pass is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, since nothing in this binding reads one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero local field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with hasPendingBindings, which reads the flag under
            // the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
