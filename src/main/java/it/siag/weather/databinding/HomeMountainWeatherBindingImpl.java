/*
 * Ties the home mountain weather card's views to this binding and keeps the included forecast map
 * binding in step with it. A single long of dirty bits holds the state, and the methods below read
 * and write it under the instance lock. invalidateAll and onFieldChange set bits.
 * hasPendingBindings reads those bits and also asks the map whether it has pending work.
 * executeBindings clears the bits and then runs the map's pending bindings. Nothing else is bound.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.siag.weather.BR;
import it.siag.weather.R;

/**
 * Binding for home_mountain_weather. It has no variables; it only forwards rebinds to its included
 * layouts.
 */
public class HomeMountainWeatherBindingImpl extends HomeMountainWeatherBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 the root, 1 the included binding; views with ids follow.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under the root view (index 0). Its tag, slot 1 and layout id make slot
        // 1 of the mapped array arrive as the map's binding rather than a plain View.
        sIncludes.setIncludes(0,
            new String[] {"map_mountain_forecast_small"},
            new int[] {1},
            new int[] {R.layout.map_mountain_forecast_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the constructor: 2 is the title TextView and
        // 3 is the remove ImageButton.
        sViewsWithIds.put(R.id.textViewMountainWeatherHomeTitle, 2);
        sViewsWithIds.put(R.id.imageButtonMountainWeatherHomeRemove, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeMountainWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots: the root, the included map, and the two id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeMountainWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Reserves one observed field, used by the included map. The casts follow the base
        // constructor's parameter order: button, map, title.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (it.siag.weather.databinding.MapMountainForecastSmallBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the map as local field 0, so changes in it reach onFieldChange.
        setContainedBinding(this.imageViewMountainWeatherMap);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
                // Bit 1 has no field behind it; it only marks a full refresh.
                dirtyFlags = 0x2L;
        }
        // A full refresh of the card also refreshes the map it contains.
        imageViewMountainWeatherMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (imageViewMountainWeatherMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // The layout has no variables, so every id is accepted and its value dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        imageViewMountainWeatherMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Local field i is included binding i; a change to it (field id 0) raises flag 1 << i.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // For local field 0 this sets 0x1, the bit the flag table gives the map.
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // Flags are cleared before the map runs, so a bit set during that run is kept for the
            // next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(imageViewMountainWeatherMap);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewMountainWeatherMap
        flag 1 (0x2L): null
    flag mapping end*/
}
