/*
 * Binds the home current-weather card layout for the sw600dp configuration, with the same
 * five-slot mapping as the default variant. The view tree is walked once, four slots go to the
 * parent's public fields, and the included map_main_forecast_small binding becomes a child. Dirty
 * bits are set by invalidateAll or by a whole-object change in the child, and cleared by
 * executeBindings before it runs the child's pending bindings. setLifecycleOwner hands the same
 * owner to the child.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

public class HomeCurrentWeatherBindingSw600dpImpl extends HomeCurrentWeatherBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five positions. The include inside the position-1 container stores its binding at
        // position 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"map_main_forecast_small"},
            new int[] {2},
            new int[] {R.layout.map_main_forecast_small});
        // The title and the remove button have ids but no expressions, so they are matched into
        // positions 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewCurrentWeatherHomeTitle, 3);
        sViewsWithIds.put(R.id.imageButtonCurrentWeatherHomeRemove, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeCurrentWeatherBindingSw600dpImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // mapBindings fills the slot array once; the private constructor casts each entry to its
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCurrentWeatherBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // One observed local field: id 0, the included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (it.siag.weather.databinding.MapMainForecastSmallBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tags on the container and, below, on the root layout.
        this.constraintLayout4.setTag(null);
        // Registers the include as a child, so the child's rebinds are routed through this
        // binding.
        setContainedBinding(this.imageViewCurrentWeatherMap);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates root with this binding for later lookup.
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Plain assignment discards a pending 0x1, because the child is invalidated right
            // after.
            dirtyFlags = 0x2L;
            }
        imageViewCurrentWeatherMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Returns true if this binding's own bits are set or the child has pending work, and
            // false otherwise.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (imageViewCurrentWeatherMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares this binding's lifecycle owner.
        imageViewCurrentWeatherMap.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object  object, final int fieldId)
    {
        switch (localFieldId)
        {
        // Local field 0 is the included binding. Any other id returns false without marking
        // anything.
        case 0 :
            return onChangeImageViewCurrentWeatherMap((it.siag.weather.databinding.MapMainForecastSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewCurrentWeatherMap(it.siag.weather.databinding.MapMainForecastSmallBinding    ImageViewCurrentWeatherMap, int fieldId)
    {
        switch (fieldId)
        {
            // Only BR._all sets bit 0x1 and returns true, scheduling a rebind; for example, 0x0
            // becomes 0x1. Any other field id returns false.
            case BR._all :
            {
                synchronized(this)
                {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // Reset before the work runs, so a change arriving mid-pass marks the binding dirty
            // again.
            dirtyFlags = 0;
        }
        // The pass only runs the child's pending bindings.
        executeBindingsOn(imageViewCurrentWeatherMap);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Every id and value is ignored and true is returned, since no variables are declared.
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewCurrentWeatherMap
        flag 1 (0x2L): null
    flag mapping end*/
}
