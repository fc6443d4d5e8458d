/*
 * Holds the four views of item_add_start as non-null public fields and offers static factories
 * that either inflate the layout or wrap an already inflated root. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which hand R.layout.item_add_start to the library.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Binding for item_add_start, one widget that can be added to the home screen. The root is
 * containerAddStart.
 */
public abstract class ItemAddStartBinding extends ViewDataBinding {

    /**
     * Filled from slot 0, so it is the binding's root.
     */
    @NonNull
    public final LinearLayout containerAddStart;

    @NonNull
    public final ImageView imageViewAddStart;

    @NonNull
    public final ImageView imageViewAddStartButton;

    @NonNull
    public final TextView textViewAddStartTitle;

    /**
     * Subclasses pass the mapped views in this parameter order, and each is stored as given.
     */
    protected ItemAddStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerAddStart, ImageView imageViewAddStart,
            ImageView imageViewAddStartButton, TextView textViewAddStartTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAddStart = containerAddStart;
        this.imageViewAddStart = imageViewAddStart;
        this.imageViewAddStartButton = imageViewAddStartButton;
        this.textViewAddStartTitle = textViewAddStartTitle;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the caller adds the view
     * itself.
     */
    @NonNull
    public static ItemAddStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddStartBinding>inflateInternal(inflater, R.layout.item_add_start, root,
                attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and no parent layout params.
     */
    @NonNull
    public static ItemAddStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAddStartBinding>inflateInternal(inflater, R.layout.item_add_start, null, false,
                component);
    }

    /**
     * Wraps a view already inflated from item_add_start instead of inflating a new one.
     */
    @NonNull
    public static ItemAddStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is created, which makes this cast hold.
        return (ItemAddStartBinding) bind(component, view, R.layout.item_add_start);
    }
}
