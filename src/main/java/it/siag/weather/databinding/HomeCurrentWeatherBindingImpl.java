/*
 * Binds the home current-weather card layout in its default configuration. Five view slots are
 * mapped from the inflated tree, and one of them is the included map_main_forecast_small binding,
 * registered as a child. A dirty-bit long tracks pending work: invalidateAll and a whole-object
 * change in the child set bits, requestRebind schedules a pass, and executeBindings clears the
 * bits and runs the child's pending bindings. The lifecycle owner is forwarded to the child.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

public class HomeCurrentWeatherBindingImpl extends HomeCurrentWeatherBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 container, 2 included binding, 3 title, 4 remove button. The
        // include lives in the view at slot 1 and its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"map_main_forecast_small"},
            new int[] {2},
            new int[] {R.layout.map_main_forecast_small});
        // Slots 3 and 4 are views found by id, because they have no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewCurrentWeatherHomeTitle, 3);
        sViewsWithIds.put(R.id.imageButtonCurrentWeatherHomeRemove, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeCurrentWeatherBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // One walk of root fills the five-element array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCurrentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 means one observed local field, id 0, which is the included map binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (it.siag.weather.databinding.MapMainForecastSmallBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The mapping tag is cleared here and on the root layout below, after the slots are
        // filled.
        this.constraintLayout4.setTag(null);
        // Makes the included binding a child of this one, so the child's rebinds run through this
        // binding.
        setContainedBinding(this.imageViewCurrentWeatherMap);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties root to this binding so it can be found from the view.
        setRootTag(root);
        // Field initialisers have run, so the all-ones start value becomes 0x2 and the first pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assignment rather than OR clears any pending 0x1, because the child is invalidated
            // directly next.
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
            // Checks own bits under the lock, then the child, so pending work in either one
            // returns true.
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
        // Passed down so the included binding observes with the same owner.
        imageViewCurrentWeatherMap.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object  object, final int fieldId)
    {
        switch (localFieldId)
        {
        // Only local field 0 is observed. Other ids return false and trigger no rebind.
        case 0 :
            return onChangeImageViewCurrentWeatherMap((it.siag.weather.databinding.MapMainForecastSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewCurrentWeatherMap(it.siag.weather.databinding.MapMainForecastSmallBinding    ImageViewCurrentWeatherMap, int fieldId)
    {
        switch (fieldId)
        {
            // A BR._all change sets bit 0x1 and returns true to request a rebind; for example, 0x2
            // becomes 0x3. Other field ids return false.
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
            // Cleared before the work runs, so a change during the pass re-marks the binding and
            // schedules another pass.
            dirtyFlags = 0;
        }
        // No expressions of its own; the pass only executes the child's pending bindings.
        executeBindingsOn(imageViewCurrentWeatherMap);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // No variables are declared: any id and value are ignored and true is returned.
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewCurrentWeatherMap
        flag 1 (0x2L): null
    flag mapping end*/
}
