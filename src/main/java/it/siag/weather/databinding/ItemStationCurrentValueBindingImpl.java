/*
 * Concrete binding for a station value row that copies the four strings into TextViews held in
 * slots 1 to 4, and exposes the favourite CheckBox found by id in slot 5. Setters store their
 * string, mark it dirty under the lock, notify observers and schedule a rebind. executeBindings
 * snapshots and clears the flags, then rewrites only the affected texts. No code here writes to
 * the checkbox.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.BR;
import it.siag.weather.R;

/**
 * Writes name, height, value and valueAdd into the texts tagged binding_1 to binding_4. Dirty
 * bits 0x1 to 0x8 follow that order, and 0x10 rebinds everything.
 */
public class ItemStationCurrentValueBindingImpl extends ItemStationCurrentValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The checkbox carries no expression, so it is located by id into slot 5, which is why
        // mapBindings gets six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkboxStationCurrentFavourite, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemStationCurrentValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStationCurrentValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            );
        // Slots 0 to 4 come from binding tags, and each tag is cleared once its view is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes all four texts even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning discards pending single-variable bits, which is harmless since this
                // value matches every mask in executeBindings.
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
        // A variable id this row does not use returns false and changes nothing.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.height == variableId) {
            setHeight((java.lang.String) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.valueAdd == variableId) {
            setValueAdd((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // The bit is set under the lock that executeBindings also takes, so a change made
            // during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the name property are told before the rebind runs, so they see the new
        // field value while the view may still show the old one.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setHeight(@Nullable java.lang.String Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setValueAdd(@Nullable java.lang.String ValueAdd) {
        this.mValueAdd = ValueAdd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.valueAdd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means each recorded change is acted on
        // by one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String height = mHeight;
        java.lang.String value = mValue;
        java.lang.String valueAdd = mValueAdd;

        // Worked case: after setName then setValue the flags are 0x5. Masks 0x11 and 0x14 match,
        // while 0x12 and 0x18 give 0, so only the name and value texts change.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, height);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, valueAdd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): height
        flag 2 (0x4L): value
        flag 3 (0x8L): valueAdd
        flag 4 (0x10L): null
    flag mapping end*/
}
