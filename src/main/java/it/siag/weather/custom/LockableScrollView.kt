/*
 * Blocks its own scrolling by refusing touches while the flag is off. It neither intercepts
 * touches from its children nor handles them itself, so child views get the whole gesture.
 */
package it.siag.weather.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView that stops scrolling while setScrollingEnabled(false), e.g. while the image inside
 * is pinched or panned.
 */
class LockableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var scrollingEnabled = true

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    /**
     * The && skips the superclass entirely while scrolling is disabled, so none of the ignored
     * gesture reaches ScrollView's own handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollingEnabled && super.onInterceptTouchEvent(ev)
}
