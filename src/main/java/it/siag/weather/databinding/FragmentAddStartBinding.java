/*
 * Declares the views of fragment_add_start as fields of an abstract data binding class; the data
 * binding mapper supplies the concrete subclass. Each inflate and bind overload without a
 * component passes DataBindingUtil's default one. All of them pass the layout id so the mapper can
 * pick the class for it. toolbarLayout is itself a ToolbarBinding, so the toolbar's own views are
 * reached through it.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.siag.weather.R;

/**
 * Binding for fragment_add_start: the toolbar and the tabs over the pager of widget lists.
 */
public abstract class FragmentAddStartBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentAddStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ToolbarBinding toolbarLayout, ViewPager2 viewPager) {
        // _localFieldCount is how many observable fields this binding tracks; ViewDataBinding
        // sizes its listener slots by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAddStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, which asks the mapper for the binding
        // class of R.layout.fragment_add_start.
        return ViewDataBinding.<FragmentAddStartBinding>inflateInternal(inflater, R.layout.fragment_add_start, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentAddStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddStartBinding>inflateInternal(inflater, R.layout.fragment_add_start, null, false,
                component);
    }

    @NonNull
    public static FragmentAddStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddStartBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind passes the view and layout id to the mapper; the result is
        // cast to this type.
        return (FragmentAddStartBinding) bind(component, view, R.layout.fragment_add_start);
    }
}
