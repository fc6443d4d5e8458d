/*
 * Binds the home current-stations card layout for the sw720dp configuration, with the same slot
 * layout and rebind cycle as the other current-stations variants. Five slots come out of one walk
 * of the view tree, and one of them holds the included map_station_current_small binding, which is
 * made a child of this one. The dirty-bit long is set by invalidateAll or by a whole-object change
 * in the child, and cleared by executeBindings, which then runs the child's pending work.
 * setLifecycleOwner passes the owner on to the child.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

public class HomeCurrentStationsBindingSw720dpImpl extends HomeCurrentStationsBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five positions. The include sits inside the view at position 1, and its
        // binding is stored at position 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"map_station_current_small"},
            new int[] {2},
            new int[] {R.layout.map_station_current_small});
        // The title and the remove button carry ids but no expressions, so they are matched by id
        // into positions 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewCurrentStationsHomeTitle, 3);
        sViewsWithIds.put(R.id.imageButtonCurrentStationsHomeRemove, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeCurrentStationsBindingSw720dpImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // The mapped array is built once here and passed to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCurrentStationsBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // One observed local field: id 0, the included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (it.siag.weather.databinding.MapStationCurrentSmallBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on the container and, below, on the root, once mapping has used
        // them.
        this.constraintLayout4.setTag(null);
        // Makes the included binding a child of this one, so the child's rebinds are routed
        // through this binding.
        setContainedBinding(this.imageViewCurrentStationsMap);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates root with this binding for later lookup from the view.
        setRootTag(root);
        // Runs after the field initialiser, so the all-ones start value becomes 0x2 and a first
        // pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // A plain assignment replaces any pending 0x1 bit, because the child is invalidated
            // directly right after.
            dirtyFlags = 0x2L;
            }
        imageViewCurrentStationsMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Pending if this binding's own bits are non-zero or the child reports pending work;
            // otherwise false.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (imageViewCurrentStationsMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow the same lifecycle.
        imageViewCurrentStationsMap.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object  object, final int fieldId)
    {
        switch (localFieldId)
        {
        // Local field 0 is the included binding. Any other id returns false without marking
        // anything.
        case 0 :
            return onChangeImageViewCurrentStationsMap((it.siag.weather.databinding.MapStationCurrentSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewCurrentStationsMap(it.siag.weather.databinding.MapStationCurrentSmallBinding    ImageViewCurrentStationsMap, int fieldId)
    {
        switch (fieldId)
        {
            // A BR._all change sets bit 0x1 and returns true so a rebind is scheduled; for
            // example, 0x0 becomes 0x1. Any other field id returns false.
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
            // Reset before the work runs, so a change that arrives during the pass marks the
            // binding dirty again.
            dirtyFlags = 0;
        }
        // All work here is delegated: the pass executes the child's pending bindings.
        executeBindingsOn(imageViewCurrentStationsMap);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Accepts any id and ignores the value, returning true, since this layout declares no
        // variables.
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewCurrentStationsMap
        flag 1 (0x2L): null
    flag mapping end*/
}
