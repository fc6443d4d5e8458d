/*
 * Concrete binding for the station current-map layout, with no variables of its own. It locates
 * the views, wires in the two included bindings and tracks pending work in a small bit set. At
 * construction, mapBindings walks the inflated tree into a four-slot array using the include table
 * and the id table. The slots are cast into the base-class fields, and invalidateAll schedules the
 * first pass. A change reported by an included binding sets a dirty bit; executeBindings clears
 * all bits and then runs the toolbar and overlay bindings in that order.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

public class FragmentStationCurrentMapBindingImpl extends FragmentStationCurrentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, which declares the includes toolbar_toggle_button in slot
        // 1 and overlay_station_current_values in slot 2. The array size of 4 leaves slot 3 for
        // the view found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_toggle_button", "overlay_station_current_values"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_toggle_button,
                R.layout.overlay_station_current_values});
        sViewsWithIds = new SparseIntArray();
        // The map view is found by its id and stored in slot 3, which the constructor casts to
        // MapView.
        sViewsWithIds.put(R.id.mapView, 3);
    }

    public FragmentStationCurrentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStationCurrentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching onFieldChange, where field 0 is the overlay and
        // field 1 the toolbar. Arguments follow the base constructor's order: slot 0, then 2, 3
        // and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (it.siag.weather.databinding.OverlayStationCurrentValuesBinding) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (it.siag.weather.databinding.ToolbarToggleButtonBinding) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the container.
        this.containerStationCurrentMap.setTag(null);
        // Marks this binding as the container of each included binding.
        setContainedBinding(this.mapOverlay);
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh
                // bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so one rebind refreshes the whole included tree.
        toolbarLayout.invalidateAll();
        mapOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this returns true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (mapOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here; both arguments are ignored and true is returned for every
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        mapOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the overlay and 1 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMapOverlay((it.siag.weather.databinding.OverlayStationCurrentValuesBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarToggleButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapOverlay(OverlayStationCurrentValuesBinding MapOverlay, int fieldId) {
        // 0: the whole binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records an overlay change. Returning true makes the caller request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarToggleButtonBinding ToolbarLayout, int fieldId) {
        // 0: the whole binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 records a toolbar change. For example, flags of 0x0 become 0x2, or
                    // 0x3 if the overlay also changed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during execution
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // None of this layout's own views are updated here; the pass only runs the toolbar and
        // then the overlay.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(mapOverlay);
    }
    /**
     * All 64 bits are set at the start, so hasPendingBindings reports work until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
