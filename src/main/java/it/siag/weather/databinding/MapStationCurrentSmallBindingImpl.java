/*
 * Supplies the concrete views for the current-station binding and tracks whether a binding pass is
 * pending, for a layout without variables. The public constructor gathers the views into a 15-slot
 * array from the static id table. The private constructor casts the slots into the superclass
 * parameters, tags the root and schedules a first pass. One dirty-flag bit, read and written under
 * the instance lock, is set by invalidateAll and cleared by executeBindings, which has no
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

public class MapStationCurrentSmallBindingImpl extends MapStationCurrentSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMapStationCurrent, 1);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentContour, 2);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentName1, 3);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentTemp1, 4);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentName2, 5);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentTemp2, 6);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentName3, 7);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentTemp3, 8);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentName4, 9);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentTemp4, 10);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentName5, 11);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentTemp5, 12);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentName6, 13);
        sViewsWithIds.put(R.id.imageViewMapStationCurrentTemp6, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MapStationCurrentSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers the root plus 14 mapped views, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MapStationCurrentSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Names come from the odd slots 3 to 13 and temperatures from the even slots 4 to 14,
        // regrouped to match the names-then-temperatures parameter order; the layout at slot 1
        // goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root FrameLayout's tag now that it has been mapped to slot 0.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so that a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a pass is pending.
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
        // Any id is accepted and dropped because no view reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, in line with the zero local field count given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
