/*
 * Base binding for R.layout.toolbar_icon that exposes its AppBarLayout and Toolbar as final
 * fields. Each static inflate or bind method ends in ViewDataBinding with a binding component, the
 * DataBindingUtil default unless the caller passes one, and a subclass supplies the binding
 * behaviour.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import it.siag.weather.R;

public abstract class ToolbarIconBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The local field count is handed unchanged to ViewDataBinding to size its observed-field
     * table.
     */
    protected ToolbarIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false the inflated view is only
        // measured against root's layout parameters, not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.toolbar_icon and returns the binding for it, cast to
        // ToolbarIconBinding.
        return ViewDataBinding.<ToolbarIconBinding>inflateInternal(inflater, R.layout.toolbar_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the XML layout parameters on the layout root are dropped
        // and nothing is attached.
        return ViewDataBinding.<ToolbarIconBinding>inflateInternal(inflater, R.layout.toolbar_icon, null, false, component);
    }

    @NonNull
    public static ToolbarIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarIconBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated R.layout.toolbar_icon and casts the bound result to
        // ToolbarIconBinding.
        return (ToolbarIconBinding) bind(component, view, R.layout.toolbar_icon);
    }
}
