/*
 * Provides static factories that inflate item_municipal or wrap a view already inflated from it,
 * and exposes the layout's single view as a field. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.item_municipal to the library.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for item_municipal, whose root is the municipality CheckBox.
 */
public abstract class ItemMunicipalBinding extends ViewDataBinding {

    /**
     * Same view as the binding's root, taken from slot 0.
     */
    @NonNull
    public final CheckBox checkboxMunicipalName;

    /**
     * Stores the view as passed and forwards the field count unchanged.
     */
    protected ItemMunicipalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkboxMunicipalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxMunicipalName = checkboxMunicipalName;
    }

    @NonNull
    public static ItemMunicipalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false leaves adding the view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMunicipalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMunicipalBinding>inflateInternal(inflater, R.layout.item_municipal, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemMunicipalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no parent layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMunicipalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMunicipalBinding>inflateInternal(inflater, R.layout.item_municipal, null, false,
                component);
    }

    @NonNull
    public static ItemMunicipalBinding bind(@NonNull View view) {
        // For a view that is already the root of an inflated item_municipal.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMunicipalBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the layout id, which is why the cast holds.
        return (ItemMunicipalBinding) bind(component, view, R.layout.item_municipal);
    }
}
