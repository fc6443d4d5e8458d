/*
 * Binds two nullable strings to the texts of two toolbar radio buttons, using a bit mask to track
 * which texts still need to reach their views. The setters store a value, set a bit and request a
 * rebind. executeBindings later takes the mask under the object lock and updates only the buttons
 * whose bits are set: 0x1 is the left text, 0x2 the right, and 0x4 forces both.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.siag.weather.BR;
import it.siag.weather.R;

public class ToolbarToggleButtonBindingImpl extends ToolbarToggleButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads the toolbar from slot 3 and the radio group from slot 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.radio_group_toolbar, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the mask with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ToolbarToggleButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: the highest slot read, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarToggleButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioGroup) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.appBarLayout.setTag(null);
        this.buttonToolbarLeft.setTag(null);
        this.buttonToolbarRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. 0x4 is in both masks that executeBindings tests (0x5 and
            // 0x6), so the next pass sets both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two button variables. A non-String value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.buttonLeft == variableId) {
            setButtonLeft((java.lang.String) variable);
        } else if (BR.buttonRight == variableId) {
            setButtonRight((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonLeft(@Nullable java.lang.String ButtonLeft) {
        this.mButtonLeft = ButtonLeft;
        synchronized (this) {
            // ORing keeps bits from earlier calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonLeft);
        super.requestRebind();
    }

    @Override
    public void setButtonRight(@Nullable java.lang.String ButtonRight) {
        this.mButtonRight = ButtonRight;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonRight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so every change is ignored here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during binding leaves a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonLeft = mButtonLeft;
        java.lang.String buttonRight = mButtonRight;

        // After only setButtonLeft the mask is 0x1. 0x1 & 0x5 is nonzero, so the left text is set,
        // while 0x1 & 0x6 is 0, so the right button is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonToolbarLeft, buttonLeft);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonToolbarRight, buttonRight);
        }
    }
}
