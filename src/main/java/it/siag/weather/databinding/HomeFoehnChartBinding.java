/*
 * Declares the three typed view handles for the home Foehn chart card and static factories that
 * inflate or bind R.layout.home_foehn_chart. Overloads without a component use DataBindingUtil's
 * default component and delegate to the overloads that take one. Those call into ViewDataBinding
 * and return the result as this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.siag.weather.R;

public abstract class HomeFoehnChartBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageButton imageButtonFoehnChartHomeRemove;
    @NonNull
    public final ImageView imageViewFoehnChartForeground;
    @NonNull
    public final TextView textViewFoehnChartHomeTitle;

    /**
     * The views come from the subclass's mapped slots. This layout has no nested binding.
     */
    protected HomeFoehnChartBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageButton imageButtonFoehnChartHomeRemove,
        final ImageView imageViewFoehnChartForeground,
        final TextView textViewFoehnChartHomeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonFoehnChartHomeRemove = imageButtonFoehnChartHomeRemove;
        this.imageViewFoehnChartForeground = imageViewFoehnChartForeground;
        this.textViewFoehnChartHomeTitle = textViewFoehnChartHomeTitle;
    }

    /**
     * Inflates under root. When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static HomeFoehnChartBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFoehnChartBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final ViewGroup root, final boolean attachToRoot,
        @Nullable
        final Object component) {
        // The explicit type argument lets the untyped result be returned without a cast.
        return ViewDataBinding.<HomeFoehnChartBinding>inflateInternal(
                                                 inflater, R.layout.home_foehn_chart, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static HomeFoehnChartBinding inflate(@NonNull
    final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFoehnChartBinding inflate(@NonNull
    final LayoutInflater inflater, @Nullable
    final Object component) {
        return ViewDataBinding.<HomeFoehnChartBinding>inflateInternal(inflater,
                                                 R.layout.home_foehn_chart, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static HomeFoehnChartBinding bind(@NonNull
    final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFoehnChartBinding bind(@NonNull
    final View view, @Nullable
    final Object component) {
        // The cast holds only if view was inflated from home_foehn_chart.
        return (HomeFoehnChartBinding)bind(component, view, R.layout.home_foehn_chart);
    }

}
