/*
 * Concrete binding for a favourite station row that keeps four strings, field, value, valueAdd and
 * unit, and copies each into its TextView on rebind. Each setter stores its string, sets its own
 * dirty bit under the lock, notifies property observers and schedules a rebind. executeBindings
 * snapshots and clears the flags, then updates only the texts whose bit, or the full-rebind bit,
 * is set.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.BR;

/**
 * Writes field, value, valueAdd and unit into the four texts, tagged binding_1 to binding_4 in
 * that order. Dirty bits 0x1 to 0x8 follow the same order, and 0x10 rebinds everything.
 */
public class ItemStationCurrentFavouriteRowBindingImpl extends ItemStationCurrentFavouriteRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStationCurrentFavouriteRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots: the root goes in slot 0 and the four texts in slots 1 to 4. All
        // are found by binding tag, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStationCurrentFavouriteRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 3, 1, 4, 2; each argument must line up with the base
        // constructor's parameter for that view, or texts land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags used by mapBindings to locate these views are cleared once the views are held in
        // fields.
        this.textViewItemStationCurrentField.setTag(null);
        this.textViewItemStationCurrentValue.setTag(null);
        this.textViewItemStationCurrentAddValue.setTag(null);
        this.textViewItemStationCurrentUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending single-variable bits, which is
                // harmless because this bit matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        // An unknown id leaves all fields untouched and returns false; a matched id with a
        // non-String value throws ClassCastException.
        boolean variableSet = true;
        if (BR.field == variableId) {
            setField((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.valueAdd == variableId) {
            setValueAdd((java.lang.String) variable);
        }
        else if (BR.unit == variableId) {
            setUnit((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setField(@Nullable java.lang.String Field) {
        this.mField = Field;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change made
            // during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.field);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setValueAdd(@Nullable java.lang.String ValueAdd) {
        this.mValueAdd = ValueAdd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.valueAdd);
        super.requestRebind();
    }

    @Override
    public void setUnit(@Nullable java.lang.String Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String field = mField;
        java.lang.String value = mValue;
        java.lang.String valueAdd = mValueAdd;
        java.lang.String unit = mUnit;

        // Each mask pairs one variable bit with 0x10. For example, after only setValue the flags
        // are 0x2, so only 0x12 matches and only the value text changes. The first pass after
        // construction has 0x10 and rewrites all four texts.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemStationCurrentField, field);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemStationCurrentValue, value);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemStationCurrentAddValue, valueAdd);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemStationCurrentUnit, unit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): field
        flag 1 (0x2L): value
        flag 2 (0x4L): valueAdd
        flag 3 (0x8L): unit
        flag 4 (0x10L): null
    flag mapping end*/
}
