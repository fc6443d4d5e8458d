/*
 * Shows one station's current readings in a ConstraintLayout overlay. It writes the station name
 * and a metre altitude to two TextViews and gives each of eight included favourite-row bindings a
 * label, a unit and a value. mDirtyFlags records what needs rebinding, with bits described in its
 * flag mapping: setItem sets the item bit, the row callbacks set one bit per row, and
 * invalidateAll sets the bit for constant text. executeBindings then takes and clears the flags
 * under the object lock, writes only the affected views and runs each row's own bindings. The
 * constructor has to end with invalidateAll so that the first pass writes labels and values alike.
 */
package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.siag.weather.BR;
import it.siag.weather.R;

public class OverlayStationCurrentValuesBindingImpl extends OverlayStationCurrentValuesBinding  {

    /**
     * Fourteen layout slots exist (0 to 13). Slot 3, the LinearLayout, hosts eight includes of the
     * same row layout, which mapBindings places in slots 4 to 11 in this order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row});
        // These views have ids but no bound expressions: imageViewStationCurrentClose goes to slot
        // 12 and textViewItemStationCurrentLastUpdate to slot 13, so the constructor can cast
        // bindings[12] and bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewStationCurrentClose, 12);
        sViewsWithIds.put(R.id.textViewItemStationCurrentLastUpdate, 13);
    }
    /**
     * Slot 0, the root of the layout; the constructor uses it only to reset its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3, the LinearLayout that contains the eight row includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks root once and returns an Object[14] indexed by the slots above, which the
     * private constructor unpacks.
     */
    public OverlayStationCurrentValuesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OverlayStationCurrentValuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 reserves one observed local field per row binding, matching localFieldId 0
        // to 7 in onFieldChange; slots 1 and 2 are the two TextViews whose text executeBindings
        // sets directly.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[12]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[4]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[5]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[6]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[7]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[8]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[9]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[10]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were needed only while mapBindings located the views, so they are reset once
        // the references are held.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers each row as a child of this binding, so a change inside a row comes back
        // through onFieldChange and marks that row's dirty bit.
        setContainedBinding(this.textViewItemStationCurrentField1);
        setContainedBinding(this.textViewItemStationCurrentField2);
        setContainedBinding(this.textViewItemStationCurrentField3);
        setContainedBinding(this.textViewItemStationCurrentField4);
        setContainedBinding(this.textViewItemStationCurrentField5);
        setContainedBinding(this.textViewItemStationCurrentField6);
        setContainedBinding(this.textViewItemStationCurrentField7);
        setContainedBinding(this.textViewItemStationCurrentField8);
        this.textViewItemStationCurrentHeight.setTag(null);
        this.textViewItemStationCurrentName.setTag(null);
        setRootTag(root);
        // Sets the constant-text bit 0x200. Because executeBindings tests item reads with mask
        // 0x300, the first pass also writes the item values, which are null if no item has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending row or item bits are replaced; 0x200 alone
                // makes executeBindings rewrite every view this layout owns.
                mDirtyFlags = 0x200L;
        }
        // Rows are invalidated as well, so each one rebinds fully when executeBindingsOn reaches
        // it.
        textViewItemStationCurrentField1.invalidateAll();
        textViewItemStationCurrentField2.invalidateAll();
        textViewItemStationCurrentField3.invalidateAll();
        textViewItemStationCurrentField4.invalidateAll();
        textViewItemStationCurrentField5.invalidateAll();
        textViewItemStationCurrentField6.invalidateAll();
        textViewItemStationCurrentField7.invalidateAll();
        textViewItemStationCurrentField8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use. The rows are then asked in
        // order, and the first pending one answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textViewItemStationCurrentField1.hasPendingBindings()) {
            return true;
        }
        if (textViewItemStationCurrentField2.hasPendingBindings()) {
            return true;
        }
        if (textViewItemStationCurrentField3.hasPendingBindings()) {
            return true;
        }
        if (textViewItemStationCurrentField4.hasPendingBindings()) {
            return true;
        }
        if (textViewItemStationCurrentField5.hasPendingBindings()) {
            return true;
        }
        if (textViewItemStationCurrentField6.hasPendingBindings()) {
            return true;
        }
        if (textViewItemStationCurrentField7.hasPendingBindings()) {
            return true;
        }
        if (textViewItemStationCurrentField8.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only BR.item is accepted, and the cast throws ClassCastException if the object is not a
     * StationCurrentInfo. Any other id returns false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of "item"
        if (BR.item == variableId) {
            setItem((it.siag.weather.data.station.StationCurrentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x100 under the lock, so the locked flag read in
     * executeBindings also sees the new mItem. A null item is allowed: the pass then passes null
     * strings and shows an altitude of 0m.
     */
    public void setItem(@Nullable it.siag.weather.data.station.StationCurrentInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every row so that they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        textViewItemStationCurrentField1.setLifecycleOwner(lifecycleOwner);
        textViewItemStationCurrentField2.setLifecycleOwner(lifecycleOwner);
        textViewItemStationCurrentField3.setLifecycleOwner(lifecycleOwner);
        textViewItemStationCurrentField4.setLifecycleOwner(lifecycleOwner);
        textViewItemStationCurrentField5.setLifecycleOwner(lifecycleOwner);
        textViewItemStationCurrentField6.setLifecycleOwner(lifecycleOwner);
        textViewItemStationCurrentField7.setLifecycleOwner(lifecycleOwner);
        textViewItemStationCurrentField8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order of the rows, not their field numbers: 0 is
        // row 4, 1 row 6, 2 row 8, 3 row 1, 4 row 3, 5 row 5, 6 row 7 and 7 row 2. Each sets its
        // own bit from the flag mapping, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTextViewItemStationCurrentField4((it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) object, fieldId);
            case 1 :
                return onChangeTextViewItemStationCurrentField6((it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) object, fieldId);
            case 2 :
                return onChangeTextViewItemStationCurrentField8((it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) object, fieldId);
            case 3 :
                return onChangeTextViewItemStationCurrentField1((it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) object, fieldId);
            case 4 :
                return onChangeTextViewItemStationCurrentField3((it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) object, fieldId);
            case 5 :
                return onChangeTextViewItemStationCurrentField5((it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) object, fieldId);
            case 6 :
                return onChangeTextViewItemStationCurrentField7((it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) object, fieldId);
            case 7 :
                return onChangeTextViewItemStationCurrentField2((it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeTextViewItemStationCurrentField4(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField4, int fieldId) {
        // Any other fieldId is ignored and returns false, so no rebind is asked for; returning
        // true asks the framework for one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField6(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField6, int fieldId) {
        // Same rule as row 4, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField8(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField8, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField1(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField1, int fieldId) {
        // Same rule, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField3(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField3, int fieldId) {
        // Same rule, using bit 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField5(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField5, int fieldId) {
        // Same rule, using bit 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField7(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField7, int fieldId) {
        // Same rule, using bit 0x40.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField2(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField2, int fieldId) {
        // Same rule, using bit 0x80.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets a fresh bit and is handled by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedAltitude = null;
        java.lang.String itemSd = null;
        java.lang.String altitudeText = null;
        double itemAltitude = 0;
        java.lang.String itemHs = null;
        java.lang.String itemDd = null;
        java.lang.String itemFf = null;
        java.lang.String itemT = null;
        java.lang.String itemName = null;
        java.lang.String itemWMax = null;
        java.lang.String itemRh = null;
        java.lang.String itemN = null;
        java.lang.String itemP = null;
        // mItem is read once, so every view in this pass is filled from the same object even if
        // setItem runs in the meantime.
        it.siag.weather.data.station.StationCurrentInfo item = mItem;

        // Mask 0x300 covers the item bit 0x100 and the full-invalidate bit 0x200. The altitude
        // becomes String.format with %.0f plus "m", rounded to whole units in the default locale:
        // 1234.6 gives "1235m", and a null item leaves itemAltitude at 0, giving "0m".
        if ((dirtyFlags & 0x300L) != 0) {



                // With no item every string stays null and the altitude stays 0.
                if (item != null) {
                    // read item.hs
                    itemHs = item.getHs();
                    // read item.dd
                    itemDd = item.getDd();
                    // read item.ff
                    itemFf = item.getFf();
                    // read item.t
                    itemT = item.getT();
                    // read item.wMax
                    itemWMax = item.getWMax();
                    // read item.rh
                    itemRh = item.getRh();
                    // read item.n
                    itemN = item.getN();
                    // read item.p
                    itemP = item.getP();
                    // read item.altitude
                    itemAltitude = item.getAltitude();
                    // read item.name
                    itemName = item.getName();
                    // read item.sd
                    itemSd = item.getSd();
                }


                // read String.format("%.0f", item.altitude)
                formattedAltitude = java.lang.String.format("%.0f", itemAltitude);


                // read String.format("%.0f", item.altitude) + "m"
                altitudeText = formattedAltitude + "m";
        }
        // Labels and units come only from resources, so they are written only after invalidateAll;
        // a plain setItem skips this block.
        if ((dirtyFlags & 0x200L) != 0) {

            this.textViewItemStationCurrentField1.setField(getRoot().getResources().getString(R.string.label_temperature));
            this.textViewItemStationCurrentField1.setUnit(getRoot().getResources().getString(R.string.unit_temperature_solo));
            this.textViewItemStationCurrentField2.setField(getRoot().getResources().getString(R.string.label_precipitation));
            this.textViewItemStationCurrentField2.setUnit(getRoot().getResources().getString(R.string.unit_precipitation_solo));
            this.textViewItemStationCurrentField3.setField(getRoot().getResources().getString(R.string.label_humidity));
            this.textViewItemStationCurrentField3.setUnit(getRoot().getResources().getString(R.string.unit_humidity_solo));
            this.textViewItemStationCurrentField4.setField(getRoot().getResources().getString(R.string.label_wind_speed));
            this.textViewItemStationCurrentField4.setUnit(getRoot().getResources().getString(R.string.unit_wind_speed_solo));
            this.textViewItemStationCurrentField5.setField(getRoot().getResources().getString(R.string.label_gust_speed));
            this.textViewItemStationCurrentField5.setUnit(getRoot().getResources().getString(R.string.unit_gust_speed_solo));
            this.textViewItemStationCurrentField6.setField(getRoot().getResources().getString(R.string.label_pressure));
            this.textViewItemStationCurrentField6.setUnit(getRoot().getResources().getString(R.string.unit_pressure_solo));
            this.textViewItemStationCurrentField7.setField(getRoot().getResources().getString(R.string.label_sunshine_duration));
            this.textViewItemStationCurrentField7.setUnit(getRoot().getResources().getString(R.string.unit_sunshine_duration_solo));
            this.textViewItemStationCurrentField8.setField(getRoot().getResources().getString(R.string.label_snow_depth));
            this.textViewItemStationCurrentField8.setUnit(getRoot().getResources().getString(R.string.unit_snow_depth_solo));
        }
        // Each row gets the item value that goes beside the label set above on the same row. Row 4
        // also gets item.getDd() as a second value through setValueAdd.
        if ((dirtyFlags & 0x300L) != 0) {

            this.textViewItemStationCurrentField1.setValue(itemT);
            this.textViewItemStationCurrentField2.setValue(itemN);
            this.textViewItemStationCurrentField3.setValue(itemRh);
            this.textViewItemStationCurrentField4.setValue(itemFf);
            this.textViewItemStationCurrentField4.setValueAdd(itemDd);
            this.textViewItemStationCurrentField5.setValue(itemWMax);
            this.textViewItemStationCurrentField6.setValue(itemP);
            this.textViewItemStationCurrentField7.setValue(itemSd);
            this.textViewItemStationCurrentField8.setValue(itemHs);
            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemStationCurrentHeight, altitudeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemStationCurrentName, itemName);
        }
        // Rows are flushed on every pass, even when this binding had no dirty bits, so row changes
        // reported through onFieldChange are applied here.
        executeBindingsOn(textViewItemStationCurrentField1);
        executeBindingsOn(textViewItemStationCurrentField2);
        executeBindingsOn(textViewItemStationCurrentField3);
        executeBindingsOn(textViewItemStationCurrentField4);
        executeBindingsOn(textViewItemStationCurrentField5);
        executeBindingsOn(textViewItemStationCurrentField6);
        executeBindingsOn(textViewItemStationCurrentField7);
        executeBindingsOn(textViewItemStationCurrentField8);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x200
     * before any pass. Every read and write of it in this class holds the object lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textViewItemStationCurrentField4
        flag 1 (0x2L): textViewItemStationCurrentField6
        flag 2 (0x4L): textViewItemStationCurrentField8
        flag 3 (0x8L): textViewItemStationCurrentField1
        flag 4 (0x10L): textViewItemStationCurrentField3
        flag 5 (0x20L): textViewItemStationCurrentField5
        flag 6 (0x40L): textViewItemStationCurrentField7
        flag 7 (0x80L): textViewItemStationCurrentField2
        flag 8 (0x100L): item
        flag 9 (0x200L): null
    flag mapping end*/
}
