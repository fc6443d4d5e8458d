/*
 * Binds the radar and satellite layout, whose bound part is the included toolbar; the Alps and
 * Europe containers, titles, images and progress bars are only located and exposed. The
 * constructor fills eleven slots, keeps the inner ConstraintLayout privately, registers the
 * toolbar as a child and queues a first pass. A SatelliteData value can be set under BR.data, but
 * it is only stored and raises no flag. Invalidation, pending checks, the lifecycle owner and each
 * pass are forwarded to the toolbar.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

/**
 * The default variant of R.layout.fragment_radar_satellite. Slot 0 is the root scroll view,
 * slot 1 the ConstraintLayout holding the toolbar include (slot 2), then the views with ids.
 * Only the toolbar is bound.
 */
public class FragmentRadarSatelliteBindingImpl extends FragmentRadarSatelliteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root, the ConstraintLayout, the toolbar, and ids 3 to 10. The include
        // is declared inside slot 1, not inside the root, so its parent index is 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The Alps views take slots 3 to 6 and the Europe views 7 to 10, each as container, title,
        // image, then progress bar.
        sViewsWithIds.put(R.id.containerRadarSatelliteDataAlps, 3);
        sViewsWithIds.put(R.id.textViewRadarSatelliteTitle1, 4);
        sViewsWithIds.put(R.id.imageViewRadarSatelliteAlps, 5);
        sViewsWithIds.put(R.id.progressBarRadarSatelliteAlps, 6);
        sViewsWithIds.put(R.id.containerRadarSatelliteDataEurope, 7);
        sViewsWithIds.put(R.id.textViewRadarSatelliteTitle2, 8);
        sViewsWithIds.put(R.id.imageViewRadarSatelliteEurope, 9);
        sViewsWithIds.put(R.id.progressBarRadarSatelliteDataEurope, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRadarSatelliteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 must cover the highest slot, 10; a smaller count would leave no room for the Europe
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRadarSatelliteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar. Arguments follow the superclass order, so, for example,
        // the root scroll view from slot 0 is the seventh view argument.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (it.siag.weather.custom.LockableScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (it.siag.weather.databinding.ToolbarBinding) bindings[2]
            );
        // Clears the tag that view lookup used on the root; setRootTag below then stores this
        // binding there instead.
        this.scrollViewRadarSatellite.setTag(null);
        // This ConstraintLayout has no id and no public field, so it is kept privately from slot 1
        // and its lookup tag is cleared too.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child, so its whole-binding changes arrive as local field 0.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-invalidation bit and replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's flags are separate, so it is invalidated as well.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending work for this binding.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false so the caller learns the value was
        // not taken.
        if (BR.data == variableId) {
            setData((it.siag.weather.data.satellite.SatelliteData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable it.siag.weather.data.satellite.SatelliteData Data) {
        // Stores the value without setting a flag or calling requestRebind, and executeBindings
        // does not read it, so the views stay as they are.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar include; any other id falls through to false.
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.siag.weather.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        // Field id 0 means the whole included binding changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar runs means a change raised during its pass sets a new
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is the only work in this pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
