/*
 * Exposes the home_webcam card's views to callers: two ConstraintLayout containers, the remove
 * button, the foreground image and the title. A subclass constructor sets them once as public
 * final fields. The static inflate and bind overloads all go through
 * ViewDataBinding.inflateInternal or bind with R.layout.home_webcam, and the library returns the
 * binding for the inflated variant. This class sets no visibility or content on the containers, so
 * any switching between them happens outside it through these fields.
 */
package it.siag.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

/**
 * Base of the home_webcam card in its three width variants: title, remove button, and the two
 * containers for "no webcam chosen" and the webcam image.
 */
public abstract class HomeWebcamBinding extends ViewDataBinding {

    /**
     * Typed as ConstraintLayout, so this view in the layout must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout containerWebcamHomeEmpty;

    /**
     * Also a ConstraintLayout; the foreground image is held separately in
     * imageViewWebcamForeground.
     */
    @NonNull
    public final ConstraintLayout containerWebcamHomeImage;

    @NonNull
    public final ImageButton imageButtonWebcamHomeRemove;

    @NonNull
    public final ImageView imageViewWebcamForeground;

    @NonNull
    public final TextView textViewWebcamHomeTitle;

    /**
     * The two containers come first in the parameter order, followed by button, image and title.
     * Callers must keep this order, because the two ConstraintLayout parameters would accept each
     * other's view without error.
     */
    protected HomeWebcamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout containerWebcamHomeEmpty, ConstraintLayout containerWebcamHomeImage,
            ImageButton imageButtonWebcamHomeRemove, ImageView imageViewWebcamForeground,
            TextView textViewWebcamHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerWebcamHomeEmpty = containerWebcamHomeEmpty;
        this.containerWebcamHomeImage = containerWebcamHomeImage;
        this.imageButtonWebcamHomeRemove = imageButtonWebcamHomeRemove;
        this.imageViewWebcamForeground = imageViewWebcamForeground;
        this.textViewWebcamHomeTitle = textViewWebcamHomeTitle;
    }

    @NonNull
    public static HomeWebcamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one is installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeWebcamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates per LayoutInflater rules. With attachToRoot false, root only provides layout
        // params.
        return ViewDataBinding.<HomeWebcamBinding>inflateInternal(inflater, R.layout.home_webcam, root,
                attachToRoot, component);
    }

    @NonNull
    public static HomeWebcamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent via the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeWebcamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root comes back detached, so the caller must add it to a container.
        return ViewDataBinding.<HomeWebcamBinding>inflateInternal(inflater, R.layout.home_webcam, null, false,
                component);
    }

    @NonNull
    public static HomeWebcamBinding bind(@NonNull View view) {
        // Binds an already inflated home_webcam root with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeWebcamBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library registering a HomeWebcamBinding subclass for this layout
        // id.
        return (HomeWebcamBinding) bind(component, view, R.layout.home_webcam);
    }
}
