package it.siag.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-sw600dp/fragment_dialog_zoomable: the views, ids and slots of the default
 * layout; only the root tag differs.
 */
public class FragmentDialogZoomableBindingSw600dpImpl extends FragmentDialogZoomableBindingImpl  {

    public FragmentDialogZoomableBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
