/*
 * Binds the home current-stations card layout for the sw600dp configuration. It maps five view
 * slots from the inflated tree, hands four of them to the parent class's public fields, and nests
 * the included map_station_current_small binding as a child. A single long of dirty bits records
 * pending work: invalidateAll and the child's change callback set bits, requestRebind schedules a
 * pass, and executeBindings clears the bits and forwards the pass to the child. The lifecycle
 * owner is passed down so both bindings use the same one.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

public class HomeCurrentStationsBindingSw600dpImpl extends HomeCurrentStationsBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 container, 2 included binding, 3 title, 4 remove button. The view
        // in slot 1 holds one include, and that include's binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"map_station_current_small"},
            new int[] {2},
            new int[] {R.layout.map_station_current_small});
        // Views that have an id but no binding expression are looked up by id and placed in slots
        // 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewCurrentStationsHomeTitle, 3);
        sViewsWithIds.put(R.id.imageButtonCurrentStationsHomeRemove, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeCurrentStationsBindingSw600dpImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // mapBindings walks root once and fills a five-element array, indexed as in the static
        // tables; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeCurrentStationsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 1 is the count of observed local fields. Field id 0 is the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (it.siag.weather.databinding.MapStationCurrentSmallBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used to find views during mapping are cleared here, and on the root layout below,
        // once the slots are filled.
        this.constraintLayout4.setTag(null);
        // Registers the included binding as a child of this one, so the child's rebinds run
        // through this binding.
        setContainedBinding(this.imageViewCurrentStationsMap);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Field initialisers have already run by now. This call replaces the all-ones start value
        // with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigning rather than OR-ing drops any pending child-change bit 0x1, because the
            // child is invalidated directly on the next line.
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
            // Own bits are checked under the lock and the child is asked afterwards, so pending
            // work in either one yields true.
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
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        imageViewCurrentStationsMap.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object  object, final int fieldId)
    {
        switch (localFieldId)
        {
        // Only local field 0, the included binding, is observed. Any other id returns false, and
        // no rebind follows.
        case 0 :
            return onChangeImageViewCurrentStationsMap((it.siag.weather.databinding.MapStationCurrentSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageViewCurrentStationsMap(it.siag.weather.databinding.MapStationCurrentSmallBinding    ImageViewCurrentStationsMap, int fieldId)
    {
        switch (fieldId)
        {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a
            // rebind; for example, flags 0x2 become 0x3. Other field ids are ignored.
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
            // Bits are cleared before the work runs, so a change arriving during the pass sets
            // them again and schedules another pass.
            dirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only runs the child's pending
        // bindings.
        executeBindingsOn(imageViewCurrentStationsMap);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // No variables exist: every id and value is ignored and true is returned.
        return true;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewCurrentStationsMap
        flag 1 (0x2L): null
    flag mapping end*/
}
