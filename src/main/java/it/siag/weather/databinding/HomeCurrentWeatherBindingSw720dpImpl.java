/*
 * Binds the home current-weather card layout for the sw720dp configuration, with the same slots
 * and rebind cycle as the other current-weather variants. One walk of the view tree fills five
 * slots, including the map_main_forecast_small binding, which is set as a child. invalidateAll and
 * a whole-object change in the child mark dirty bits and request a pass. executeBindings clears
 * the bits and runs the child's pending bindings. The lifecycle owner is forwarded so both
 * bindings share it.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

public class HomeCurrentWeatherBindingSw720dpImpl extends HomeCurrentWeatherBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 container holding the include, 2 the included binding, 3 title, 4
        // remove button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"map_main_forecast_small"},
            new int[] {2},
            new int[] {R.layout.map_main_forecast_small});
        // Views with ids but no expressions, matched by id into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewCurrentWeatherHomeTitle, 3);
        sViewsWithIds.put(R.id.imageButtonCurrentWeatherHomeRemove, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeCurrentWeatherBindingSw720dpImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Builds the slot array in one walk of root and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCurrentWeatherBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 is the observed local field count; id 0 is the included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (it.siag.weather.databinding.MapMainForecastSmallBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Mapping tags are cleared on the container here and on the root below.
        this.constraintLayout4.setTag(null);
        // Makes the included binding a child of this one, so its rebinds go through this binding.
        setContainedBinding(this.imageViewCurrentWeatherMap);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root to this binding for lookup from the view.
        setRootTag(root);
        // Runs after the field initialiser, turning the all-ones value into 0x2 and scheduling the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigning drops a pending 0x1 bit, because the child is invalidated on the next
            // line.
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
            // Own bits are checked first, under the lock; then the child is asked. Either source
            // of pending work yields true.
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
        // Hands the owner to the included binding as well.
        imageViewCurrentWeatherMap.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object  object, final int fieldId)
    {
        switch (localFieldId)
        {
        // Only local field 0 is observed; any other id returns false.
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
            // Cleared before the work runs, so a change during the pass sets the bits again and
            // schedules another pass.
            dirtyFlags = 0;
        }
        // This binding has no expressions of its own; only the child's pending bindings run.
        executeBindingsOn(imageViewCurrentWeatherMap);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Ignores any id and value and returns true; no variables exist here.
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewCurrentWeatherMap
        flag 1 (0x2L): null
    flag mapping end*/
}
