/*
 * Fills one day page from a BulletinWeatherInfo. Four tag-found TextViews in slots 2 to 5 show the
 * title, conditions, weather and temperatures, while the included map binding in slot 6 runs its
 * own bindings. setDay stores the value, sets flag 1 and requests a rebind. executeBindings clears
 * the flags under the lock, rewrites the four texts when flag 1 or 2 is set, and then runs the
 * map. A whole-binding change from the map sets flag 0.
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
import it.siag.weather.data.bulletin.BulletinWeatherInfo;

/**
 * Slot 0 is the root ScrollView, 1 its LinearLayout, 2 to 5 the day texts (binding_2 to
 * binding_5), 6 the map include and 7 to 9 the views with ids.
 */
public class FragmentCurrentWeatherTodayBindingImpl extends FragmentCurrentWeatherTodayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the 10 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The map include is a child of the LinearLayout in slot 1 and takes slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"map_main_forecast"},
            new int[] {6},
            new int[] {R.layout.map_main_forecast});
        sViewsWithIds = new SparseIntArray();
        // The page title, updated and title views are found by id and take slots 7, 8 and 9.
        sViewsWithIds.put(R.id.textViewCurrentWeatherPageTitle, 7);
        sViewsWithIds.put(R.id.textViewCurrentWeatherUpdated, 8);
        sViewsWithIds.put(R.id.textViewCurrentWeatherTitle, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentCurrentWeatherTodayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentWeatherTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 goes to the title parameter and slot 8 to updated, following sViewsWithIds.
        // Swapping them would swap the two views.
        super(bindingComponent, root, 1
            , (it.siag.weather.databinding.MapMainForecastBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // These views were found through their binding tags, which are cleared now that they are
        // bound.
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        ((View) bindings[1]).setTag(null);
        setContainedBinding(this.imageViewCurrentWeatherMap);
        setRootTag(root);
        // This runs last so the first pass sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies in the 0x6 mask, so the first pass writes all four texts even
                // when no day was set.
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
        // This is reached only when this binding's own flags are clear; the map alone can still
        // make the result true.
        if (imageViewCurrentWeatherMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.day is accepted, and other ids return false. A value of another type fails at
        // the cast.
        if (BR.day == variableId) {
            setDay((BulletinWeatherInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable BulletinWeatherInfo Day) {
        this.mDay = Day;
        synchronized(this) {
            // Flag 1 belongs to day and is set under the lock that executeBindings uses.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.day);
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
            // Flag 0 (0x1) lies outside the 0x6 mask, so a map change runs the map again without
            // rewriting the texts.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together keeps a setDay made during the pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BulletinWeatherInfo day = mDay;
        String dayTitle = null;
        String dayConditions = null;
        String dayWeather = null;
        String dayTemperatures = null;
        // For example, after setDay the flags are 0x2, and 0x2 & 0x6 = 0x2, so the texts are
        // rewritten. After a map change alone, 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // When day is null all four strings stay null, and each text is set to null.
            if (day != null) {
                dayTitle = day.getTitle();
                dayConditions = day.getConditions();
                dayWeather = day.getWeather();
                dayTemperatures = day.getTemperatures();
            }
            TextViewBindingAdapter.setText(this.mboundView2, dayTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dayConditions);
            TextViewBindingAdapter.setText(this.mboundView4, dayWeather);
            TextViewBindingAdapter.setText(this.mboundView5, dayTemperatures);
        }
        // The map is asked on every pass, whatever this binding's flags hold.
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
