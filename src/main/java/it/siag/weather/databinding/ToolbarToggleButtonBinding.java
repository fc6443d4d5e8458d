/*
 * Base binding for R.layout.toolbar_toggle_button that holds the app bar, the toolbar and a
 * RadioGroup with a left and a right RadioButton. Two bindable strings, mButtonLeft and
 * mButtonRight, are read through getters here and written through abstract setters, so storing the
 * value and requesting a rebind is left to the subclass. The static inflate and bind factories
 * resolve the layout through ViewDataBinding with the default component unless one is passed.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import it.siag.weather.R;

public abstract class ToolbarToggleButtonBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RadioButton buttonToolbarLeft;

    @NonNull
    public final RadioButton buttonToolbarRight;

    @NonNull
    public final RadioGroup radioGroupToolbar;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected String mButtonLeft;

    /**
     * Same as mButtonLeft, for the right button's text.
     */
    @Bindable
    protected String mButtonRight;

    /**
     * The views arrive already cast by the subclass; this constructor only stores them after
     * ViewDataBinding has been set up with the local field count.
     */
    protected ToolbarToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, RadioButton buttonToolbarLeft, RadioButton buttonToolbarRight,
            RadioGroup radioGroupToolbar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonToolbarLeft = buttonToolbarLeft;
        this.buttonToolbarRight = buttonToolbarRight;
        this.radioGroupToolbar = radioGroupToolbar;
        this.toolbar = toolbar;
    }

    /**
     * The base class never writes mButtonLeft, so getButtonLeft returns what an implementation of
     * this setter stored, or null.
     */
    public abstract void setButtonLeft(@Nullable String buttonLeft);

    @Nullable
    public String getButtonLeft() {
        return mButtonLeft;
    }

    /**
     * Counterpart of setButtonLeft for mButtonRight.
     */
    public abstract void setButtonRight(@Nullable String buttonRight);

    @Nullable
    public String getButtonRight() {
        return mButtonRight;
    }

    @NonNull
    public static ToolbarToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the result is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.toolbar_toggle_button and returns its binding cast to
        // this type.
        return ViewDataBinding.<ToolbarToggleButtonBinding>inflateInternal(inflater, R.layout.toolbar_toggle_button, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the XML layout parameters of the layout root are not applied and the
        // view stays detached.
        return ViewDataBinding.<ToolbarToggleButtonBinding>inflateInternal(inflater, R.layout.toolbar_toggle_button, null, false, component);
    }

    @NonNull
    public static ToolbarToggleButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarToggleButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an inflated R.layout.toolbar_toggle_button; the bound
        // result is cast to this type.
        return (ToolbarToggleButtonBinding)bind(component, view, R.layout.toolbar_toggle_button);
    }
}
