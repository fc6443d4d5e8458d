/*
 * Concrete lightning binding: a static table maps layout view ids to slots of a 17-element array,
 * and the constructor fills its fields from that array. A single long of dirty bits tracks pending
 * work, and the included toolbar binding is observed as local field 0. invalidateAll marks the
 * whole binding dirty and schedules a rebind. onFieldChange flags a toolbar change, and
 * executeBindings clears the bits and runs the toolbar's own bindings. Assigning the data variable
 * goes through setVariable or setData, which only store the value.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

public class FragmentRadarLightningBindingImpl extends FragmentRadarLightningBinding {

    /**
     * Describes which include sits inside which view so mapBindings can bind the toolbar layout as
     * a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots cover every view this binding tracks: the root at 0, the inner container
        // at 1, the toolbar at 2 and the id-bearing views at 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar include lives inside the view in slot 1, and its binding is placed in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each view id in the layout to its slot in the bindings array, so mapBindings can
        // find those views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewRadarLightningPageTitle, 3);
        sViewsWithIds.put(R.id.containerRadarLightningData, 4);
        sViewsWithIds.put(R.id.imageViewRadarLightningBackground, 5);
        sViewsWithIds.put(R.id.imageViewRadarLightningForeground, 6);
        sViewsWithIds.put(R.id.imageButtonRadarLightningPlayPause, 7);
        sViewsWithIds.put(R.id.seekBarRadarLightning, 8);
        sViewsWithIds.put(R.id.imageButtonRadarLightningRefresh, 9);
        sViewsWithIds.put(R.id.containerRadarLightningDescription, 10);
        sViewsWithIds.put(R.id.textViewLightningDescriptionTitle, 11);
        sViewsWithIds.put(R.id.textViewLightningDescription1, 12);
        sViewsWithIds.put(R.id.textViewRadarLightningLegend1, 13);
        sViewsWithIds.put(R.id.textViewRadarLightningLegend2, 14);
        sViewsWithIds.put(R.id.textViewLightningDescription2, 15);
        sViewsWithIds.put(R.id.progressBarRadarLightning, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentRadarLightningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array whose slots the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRadarLightningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing the toolbar binding; slot 0 is the
        // scroll view at the root of the tree.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageSwitcher) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (it.siag.weather.custom.LockableScrollView) bindings[0]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (it.siag.weather.databinding.ToolbarBinding) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tag used to locate this view during mapping, leaving the view's tag free for
        // other uses.
        this.mboundView1.setTag(null);
        this.scrollViewRadarLightning.setTag(null);
        // Registers the toolbar as a child binding so lifecycle and rebind requests reach it.
        setContainedBinding(this.toolbarLayout);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation; it replaces the initial all-ones value, so
                // once the constructor has run only that bit is set.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        // Schedules executeBindings for later rather than binding in place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means this binding still has work; otherwise the answer depends only
            // on the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.data leaves the binding unchanged and reports false, which lets a
        // caller tell that the variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((it.siag.weather.data.radar.RadarLightningData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable it.siag.weather.data.radar.RadarLightningData Data) {
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the toolbar binding observe lifecycle-aware data too.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field because the constructor reserved one; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.siag.weather.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change on the toolbar is handled; any other field id returns
            // false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 records a toolbar change, and returning true asks the base class
                        // to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits before binding lets a change that arrives during binding set them
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings only if it has any.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
