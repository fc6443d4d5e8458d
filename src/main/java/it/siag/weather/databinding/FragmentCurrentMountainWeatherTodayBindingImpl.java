/*
 * Fills one mountain day page from a BulletinMountainWeatherInfo and keeps the map include in step
 * with it. mapBindings fills a 17-slot array that the private constructor splits up: the id views
 * go to the superclass, and the three untagged day texts are kept here. setDay stores the value,
 * ORs flag 0x2 and requests a rebind; invalidateAll sets 0x4. executeBindings copies and clears
 * the flags under the lock, rewrites the three texts when 0x2 or 0x4 is set, and then runs the map
 * include. State shared across threads is only mDirtyFlags, always touched inside synchronized
 * blocks.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;
import it.siag.weather.data.bulletin.BulletinMountainWeatherInfo;

/**
 * Slot 0 is the root ScrollView, 1 its LinearLayout, 2 to 4 the day texts (binding_2 to
 * binding_4), 5 the map include and 6 to 16 the views with ids.
 */
public class FragmentCurrentMountainWeatherTodayBindingImpl extends FragmentCurrentMountainWeatherTodayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the ScrollView, the LinearLayout, three bound texts, the map include
        // and eleven id views. The count is repeated in the call to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include is registered under slot 1, the LinearLayout that contains it, rather than
        // the root, and it is stored at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"map_mountain_forecast"},
            new int[] {5},
            new int[] {R.layout.map_mountain_forecast});
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 6 to 16 in layout order. The constructor reads them out of that
        // order to match the superclass argument list.
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherPageTitle, 6);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherUpdated, 7);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherZeroLimit, 8);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherSnowLimit, 9);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherWind, 10);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherReliability, 11);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherTitle, 12);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherSunRise, 13);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherSunSet, 14);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherMoonRise, 15);
        sViewsWithIds.put(R.id.textViewCurrentMountainWeatherMoonSet, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentCurrentMountainWeatherTodayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 17 slots, so the private constructor only
        // has to cast entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentMountainWeatherTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the map include is the single observed field, id 0.
        super(bindingComponent, root, 1
            , (it.siag.weather.databinding.MapMountainForecastBinding) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Slots 2 to 4 have no ids and hold the texts bound to day's title, weather and
        // conditions, so only this class keeps references to them.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        ((View) bindings[1]).setTag(null);
        // Links the map binding to this one as its container, so it is bound as part of this
        // binding.
        setContainedBinding(this.imageViewCurrentWeatherMap);
        setRootTag(root);
        // Sets the dirty flags and schedules the first bind, so day's texts and the map are filled
        // without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable behind it, and day's bit 0x2 stays unset. executeBindings
                // tests 0x6, though, so either bit causes the texts to be rewritten.
                mDirtyFlags = 0x4L;
        }
        imageViewCurrentWeatherMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the map counts as pending here, since executeBindings is what runs it.
        if (imageViewCurrentWeatherMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.day. Any other id is rejected and reported as false so the
        // caller can tell it was not applied.
        boolean variableSet = true;
        if (BR.day == variableId) {
            // A value of the wrong type throws a ClassCastException here; null passes through to
            // setDay.
            setDay((BulletinMountainWeatherInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable BulletinMountainWeatherInfo Day) {
        // The value is stored before the flag is raised, so the bind that follows reads the new
        // day.
        this.mDay = Day;
        synchronized(this) {
            // Sets flag 1 (0x2) under the lock; executeBindings picks it up through its 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that day changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.day);
        // Calls the superclass requestRebind to schedule the bind; the texts are not written here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageViewCurrentWeatherMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; a whole-binding change (BR._all) marks flag 0.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 falls outside the 0x6 mask, so a change in the map alone leaves the
                    // day texts untouched and only the include rebinds.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setDay during the bind raises a fresh
            // flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mDay once, so all three texts come from the same object even if setDay runs
        // meanwhile.
        BulletinMountainWeatherInfo day = mDay;
        String dayTitle = null;
        String dayWeather = null;
        String dayConditions = null;
        // Example: after setDay the flags are 0x2, and 0x2 AND 0x6 is non-zero, so the texts
        // update. After only a map change the flags are 0x1, which gives 0 and skips them. The
        // initial all-ones value also passes.
        if ((dirtyFlags & 0x6L) != 0) {
            // With day null, all three values stay null and the texts are set to null.
            if (day != null) {
                dayTitle = day.getTitle();
                dayWeather = day.getWeather();
                dayConditions = day.getConditions();
            }
            // These setters run only inside the mask check, so an unrelated rebind leaves the
            // texts as they are.
            TextViewBindingAdapter.setText(this.mboundView2, dayTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dayWeather);
            TextViewBindingAdapter.setText(this.mboundView4, dayConditions);
        }
        // The map include binds last, on every pass, whatever flags were set.
        executeBindingsOn(imageViewCurrentWeatherMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageViewCurrentWeatherMap
        flag 1 (0x2L): day
        flag 2 (0x4L): null
    flag mapping end*/
}
