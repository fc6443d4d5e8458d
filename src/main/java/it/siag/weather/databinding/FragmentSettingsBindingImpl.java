/*
 * Concrete binding for the settings layout. mapBindings places 17 views into slots, and the
 * constructor passes them to the base class and registers the eight included bindings as children.
 * A long flag word records which child changed (bits 0–7) and whether a full rebind is pending
 * (bit 8). executeBindings takes and clears the flags under the lock, sets seven row titles from
 * string resources only on a full rebind, then runs the pending bindings of all eight children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out over those same eight
 * children.
 */
package it.siag.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.siag.weather.BR;
import it.siag.weather.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots. Slot 0 is the root ScrollView and slot 1 is the LinearLayout holding
        // the includes. Slot 2 is the toolbar, slots 3–9 are the seven item_settings rows, and
        // slots 10–16 are id-only views. The three arrays are parallel, giving include name, slot
        // and layout per entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings", "item_settings"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.toolbar, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings});
        // Id-only views get fixed slots 10–16. The constructor's casts depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewSettingsPageTitle, 10);
        sViewsWithIds.put(R.id.dividerSettingsItem1, 11);
        sViewsWithIds.put(R.id.dividerSettingsItem2, 12);
        sViewsWithIds.put(R.id.switchCivilProtectionAlert, 13);
        sViewsWithIds.put(R.id.dividerSettingsItem3, 14);
        sViewsWithIds.put(R.id.dividerSettingsItem4, 15);
        sViewsWithIds.put(R.id.textViewVersionNumber, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17-entry array from the two tables. The private constructor then
        // distributes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per included binding. Slots do not follow field order. In this
        // layout's include order, 3 is language, 4 municipality storm alerts, 5 theme, 6 tutorial,
        // 7 imprint, 8 privacy and 9 contact. Invalidation and execution below use this same 3–9
        // order.
        super(bindingComponent, root, 8
            , (it.siag.weather.databinding.ItemSettingsBinding) bindings[9]
            , (it.siag.weather.databinding.ItemSettingsBinding) bindings[7]
            , (it.siag.weather.databinding.ItemSettingsBinding) bindings[3]
            , (it.siag.weather.databinding.ItemSettingsBinding) bindings[4]
            , (it.siag.weather.databinding.ItemSettingsBinding) bindings[8]
            , (it.siag.weather.databinding.ItemSettingsBinding) bindings[5]
            , (it.siag.weather.databinding.ItemSettingsBinding) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (it.siag.weather.databinding.ToolbarBinding) bindings[2]
            );
        // Each row binding is registered with this binding as its container, so its whole-object
        // changes arrive in onFieldChange.
        setContainedBinding(this.containerSettingsItemContact);
        setContainedBinding(this.containerSettingsItemImprint);
        setContainedBinding(this.containerSettingsItemLanguage);
        setContainedBinding(this.containerSettingsItemMunicipalityStormAlerts);
        setContainedBinding(this.containerSettingsItemPrivacy);
        setContainedBinding(this.containerSettingsItemTheme);
        setContainedBinding(this.containerSettingsItemTutorial);
        this.linearLayout.setTag(null);
        // Slot 0 is the layout's root view, kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 (bit 8, full rebind), which is what makes executeBindings set the
                // titles. Pending child bits are dropped because every child is invalidated
                // directly below.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated in slot order 2–9, then a single rebind is requested for this
        // binding.
        toolbarLayout.invalidateAll();
        containerSettingsItemLanguage.invalidateAll();
        containerSettingsItemMunicipalityStormAlerts.invalidateAll();
        containerSettingsItemTheme.invalidateAll();
        containerSettingsItemTutorial.invalidateAll();
        containerSettingsItemImprint.invalidateAll();
        containerSettingsItemPrivacy.invalidateAll();
        containerSettingsItemContact.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (containerSettingsItemLanguage.hasPendingBindings()) {
            return true;
        }
        if (containerSettingsItemMunicipalityStormAlerts.hasPendingBindings()) {
            return true;
        }
        if (containerSettingsItemTheme.hasPendingBindings()) {
            return true;
        }
        if (containerSettingsItemTutorial.hasPendingBindings()) {
            return true;
        }
        if (containerSettingsItemImprint.hasPendingBindings()) {
            return true;
        }
        if (containerSettingsItemPrivacy.hasPendingBindings()) {
            return true;
        }
        if (containerSettingsItemContact.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        containerSettingsItemLanguage.setLifecycleOwner(lifecycleOwner);
        containerSettingsItemMunicipalityStormAlerts.setLifecycleOwner(lifecycleOwner);
        containerSettingsItemTheme.setLifecycleOwner(lifecycleOwner);
        containerSettingsItemTutorial.setLifecycleOwner(lifecycleOwner);
        containerSettingsItemImprint.setLifecycleOwner(lifecycleOwner);
        containerSettingsItemPrivacy.setLifecycleOwner(lifecycleOwner);
        containerSettingsItemContact.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerSettingsItemImprint((it.siag.weather.databinding.ItemSettingsBinding) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((it.siag.weather.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeContainerSettingsItemTutorial((it.siag.weather.databinding.ItemSettingsBinding) object, fieldId);
            case 3 :
                return onChangeContainerSettingsItemMunicipalityStormAlerts((it.siag.weather.databinding.ItemSettingsBinding) object, fieldId);
            case 4 :
                return onChangeContainerSettingsItemPrivacy((it.siag.weather.databinding.ItemSettingsBinding) object, fieldId);
            case 5 :
                return onChangeContainerSettingsItemTheme((it.siag.weather.databinding.ItemSettingsBinding) object, fieldId);
            case 6 :
                return onChangeContainerSettingsItemContact((it.siag.weather.databinding.ItemSettingsBinding) object, fieldId);
            case 7 :
                return onChangeContainerSettingsItemLanguage((it.siag.weather.databinding.ItemSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainerSettingsItemImprint(it.siag.weather.databinding.ItemSettingsBinding containerSettingsItemImprint, int fieldId) {
        // The same rule holds for every handler below: only BR._all sets the field's bit and
        // returns true, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(it.siag.weather.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerSettingsItemTutorial(it.siag.weather.databinding.ItemSettingsBinding containerSettingsItemTutorial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerSettingsItemMunicipalityStormAlerts(it.siag.weather.databinding.ItemSettingsBinding containerSettingsItemMunicipalityStormAlerts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerSettingsItemPrivacy(it.siag.weather.databinding.ItemSettingsBinding containerSettingsItemPrivacy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerSettingsItemTheme(it.siag.weather.databinding.ItemSettingsBinding containerSettingsItemTheme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerSettingsItemContact(it.siag.weather.databinding.ItemSettingsBinding containerSettingsItemContact, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContainerSettingsItemLanguage(it.siag.weather.databinding.ItemSettingsBinding containerSettingsItemLanguage, int fieldId) {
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
        // The flags are copied and reset inside the lock. A change that arrives while binding runs
        // then sets fresh bits for the next pass, instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are set only on a full rebind. After construction the flags are 0x100, so the
        // titles are set. If only the contact row changed, the flags are 0x40, 0x40 & 0x100 is 0,
        // and the titles are left as they are.
        if ((dirtyFlags & 0x100L) != 0) {
            // Each title string is read from the root view's resources at bind time.
            this.containerSettingsItemContact.setTitle(getRoot().getResources().getString(R.string.label_contact));
            this.containerSettingsItemImprint.setTitle(getRoot().getResources().getString(R.string.label_imprint));
            this.containerSettingsItemLanguage.setTitle(getRoot().getResources().getString(R.string.label_language));
            this.containerSettingsItemMunicipalityStormAlerts.setTitle(getRoot().getResources().getString(R.string.label_municipality_storm_alerts));
            this.containerSettingsItemPrivacy.setTitle(getRoot().getResources().getString(R.string.label_privacy));
            this.containerSettingsItemTheme.setTitle(getRoot().getResources().getString(R.string.label_theme));
            this.containerSettingsItemTutorial.setTitle(getRoot().getResources().getString(R.string.label_tutorial));
        }
        // Every child is run regardless of which bits were set, in the same slot order used by
        // invalidateAll.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(containerSettingsItemLanguage);
        executeBindingsOn(containerSettingsItemMunicipalityStormAlerts);
        executeBindingsOn(containerSettingsItemTheme);
        executeBindingsOn(containerSettingsItemTutorial);
        executeBindingsOn(containerSettingsItemImprint);
        executeBindingsOn(containerSettingsItemPrivacy);
        executeBindingsOn(containerSettingsItemContact);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerSettingsItemImprint
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): containerSettingsItemTutorial
        flag 3 (0x8L): containerSettingsItemMunicipalityStormAlerts
        flag 4 (0x10L): containerSettingsItemPrivacy
        flag 5 (0x20L): containerSettingsItemTheme
        flag 6 (0x40L): containerSettingsItemContact
        flag 7 (0x80L): containerSettingsItemLanguage
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
