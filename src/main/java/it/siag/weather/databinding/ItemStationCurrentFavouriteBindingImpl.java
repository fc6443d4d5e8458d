/*
 * Fills the favourite-station card by copying fields of a StationCurrentInfo into eight included
 * reading rows and into the name and height text views. All binding state lives in one dirty-flag
 * word: bits 0x1 to 0x80 track the eight child rows, 0x100 marks a new item and 0x200 marks a full
 * invalidation. setItem and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the flags under the object lock, writes only what those bits call for, then
 * runs every row's pending bindings. Invalidation and the lifecycle owner are passed down to each
 * row so the rows stay in step with the card.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.BR;
import it.siag.weather.R;
import it.siag.weather.data.station.StationCurrentInfo;

public class ItemStationCurrentFavouriteBindingImpl extends ItemStationCurrentFavouriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Of the 13 binding slots, slot 3 is the row container, and the eight row layouts included
        // in it take slots 4 to 11 in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row", "item_station_current_favourite_row"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row, R.layout.item_station_current_favourite_row});
        sViewsWithIds = new SparseIntArray();
        // The last-update view is located by its id into slot 12; nothing in this binding writes
        // text to it.
        sViewsWithIds.put(R.id.textViewItemStationCurrentLastUpdate, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and returns the 13-slot array that the private
     * constructor unpacks; mDirtyFlags starts as -1L, with every bit set, until that constructor's
     * invalidateAll replaces it.
     */
    public ItemStationCurrentFavouriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemStationCurrentFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: slot 1 is the name, slot 2 the height, slot 12 the last update, and
        // slots 4 to 11 become Field1 to Field8; the 8 passed up is the number of child rows
        // watched through onFieldChange.
        super(bindingComponent, root, 8
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[4]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[5]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[6]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[7]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[8]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[9]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[10]
            , (it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the card root and slot 3 the row container; neither is exposed publicly, and
        // clearing their tags removes the layout markers used to find views while mapping.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Marks each row as nested in this binding; the rows are then refreshed through
        // executeBindingsOn at the end of every executeBindings pass.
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
        // Forces a first full pass, without which no label, unit or item value would be written
        // until something else set a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item or row bits are replaced by 0x200;
                // the 0x300 masks in executeBindings still treat 0x200 as covering the item.
                mDirtyFlags = 0x200L;
        }
        // Rows are invalidated as well, so their own views are rewritten when executeBindingsOn
        // runs them.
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
        synchronized(this) {
            // Any set bit counts as pending here, including a child-row bit from onFieldChange,
            // although executeBindings acts only on 0x100 and 0x200.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Failing that, pending work in any row counts; the checks stop at the first row that
        // reports some.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id changes nothing and returns false,
        // telling the caller the variable was not set.
        if (BR.item == variableId) {
            setItem((it.siag.weather.data.station.StationCurrentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StationCurrentInfo Item) {
        // The field is written before the lock is taken, because the lock guards only the flag
        // word.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that item changed, then schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner as the card, so any lifecycle-aware values inside the rows
        // follow the card's owner.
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
        // Local ids do not follow row numbers: 0 is Field4, 1 Field6, 2 Field8, 3 Field1, 4
        // Field3, 5 Field5, 6 Field7 and 7 Field2, and each id sets its own bit, 1 << id, such as
        // 3 giving 0x8.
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
        // Any other id reports no change.
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField4(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField4, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty and returns true; a change to a
        // single property of the row returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField6(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField8(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField1(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField3(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField5(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField7(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextViewItemStationCurrentField2(it.siag.weather.databinding.ItemStationCurrentFavouriteRowBinding TextViewItemStationCurrentField2, int fieldId) {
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
        // Flags are copied and cleared together under the lock, so a setItem arriving during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String altitudeText = null;
        java.lang.String itemDd = null;
        java.lang.String itemN = null;
        java.lang.String itemFf = null;
        java.lang.String itemRh = null;
        java.lang.String itemP = null;
        java.lang.String itemT = null;
        double itemAltitude = 0.0;
        java.lang.String itemSd = null;
        java.lang.String itemHs = null;
        java.lang.String itemWMax = null;
        java.lang.String itemName = null;
        // mItem is read once, so the whole pass uses a single item even if setItem replaces it
        // meanwhile.
        it.siag.weather.data.station.StationCurrentInfo item = mItem;

        // The 0x300 mask is true for a new item (0x100), a full invalidation (0x200) or both.
        if ((dirtyFlags & 0x300L) != 0) {



                // With a null item every string stays null and the altitude stays 0.0, so each row
                // value is null and the height becomes 0m.
                if (item != null) {
                    // read item.DD
                    itemDd = item.getDd();
                    // read item.N
                    itemN = item.getN();
                    // read item.FF
                    itemFf = item.getFf();
                    // read item.RH
                    itemRh = item.getRh();
                    // read item.P
                    itemP = item.getP();
                    // read item.T
                    itemT = item.getT();
                    // read item.altitude
                    itemAltitude = item.getAltitude();
                    // read item.SD
                    itemSd = item.getSd();
                    // read item.HS
                    itemHs = item.getHs();
                    // read item.WMax
                    itemWMax = item.getWMax();
                    // read item.name
                    itemName = item.getName();
                }


                // altitude without decimals, followed by the metre unit
                altitudeText = java.lang.String.format("%.0f", itemAltitude);

            // The unit is appended outside the null check, so it is always present; for example,
            // an altitude of 1523.6 formats as 1524 and becomes 1524m.
            altitudeText = altitudeText + "m";
        }

        // Labels and units come from string resources that do not depend on the item, so they are
        // written only on a full invalidation, not on each item change.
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
        if ((dirtyFlags & 0x300L) != 0) {

            this.textViewItemStationCurrentField1.setValue(itemT);
            this.textViewItemStationCurrentField2.setValue(itemN);
            this.textViewItemStationCurrentField3.setValue(itemRh);
            this.textViewItemStationCurrentField4.setValue(itemFf);
            // Field4 is the only row given a second value: the item's Dd reading, shown beside its
            // Ff value.
            this.textViewItemStationCurrentField4.setValueAdd(itemDd);
            this.textViewItemStationCurrentField5.setValue(itemWMax);
            this.textViewItemStationCurrentField6.setValue(itemP);
            this.textViewItemStationCurrentField7.setValue(itemSd);
            this.textViewItemStationCurrentField8.setValue(itemHs);
            // The height view gets the text built above and the name view gets the item's name;
            // the last-update view is not written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemStationCurrentHeight, altitudeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewItemStationCurrentName, itemName);
        }
        // Runs each row's pending bindings now, so values just handed to the rows appear in this
        // same pass; this happens even when no bit of the card's own was set.
        executeBindingsOn(textViewItemStationCurrentField1);
        executeBindingsOn(textViewItemStationCurrentField2);
        executeBindingsOn(textViewItemStationCurrentField3);
        executeBindingsOn(textViewItemStationCurrentField4);
        executeBindingsOn(textViewItemStationCurrentField5);
        executeBindingsOn(textViewItemStationCurrentField6);
        executeBindingsOn(textViewItemStationCurrentField7);
        executeBindingsOn(textViewItemStationCurrentField8);
    }
}
