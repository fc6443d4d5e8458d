/*
 * Exposes the single TextView of item_municipal_selected as checkboxMunicipalName and offers
 * static factories that inflate the layout or wrap a root already inflated from it. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that hand R.layout.item_municipal_selected to the library.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for item_municipal_selected, whose root is the TextView naming a selected municipality.
 */
public abstract class ItemMunicipalSelectedBinding extends ViewDataBinding {

    /**
     * Assigned from slot 0, so it is the binding's root.
     */
    @NonNull
    public final TextView checkboxMunicipalName;

    /**
     * Stores the view as passed; the field count is forwarded unchanged.
     */
    protected ItemMunicipalSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView checkboxMunicipalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxMunicipalName = checkboxMunicipalName;
    }

    @NonNull
    public static ItemMunicipalSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, adding the view is left to the caller, and root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMunicipalSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMunicipalSelectedBinding>inflateInternal(inflater, R.layout.item_municipal_selected, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemMunicipalSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMunicipalSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMunicipalSelectedBinding>inflateInternal(inflater, R.layout.item_municipal_selected, null, false,
                component);
    }

    @NonNull
    public static ItemMunicipalSelectedBinding bind(@NonNull View view) {
        // Wraps a view that was inflated from item_municipal_selected instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMunicipalSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id determines which binding class is created, so this cast holds.
        return (ItemMunicipalSelectedBinding) bind(component, view, R.layout.item_municipal_selected);
    }
}
