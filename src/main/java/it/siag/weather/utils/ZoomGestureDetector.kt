/*
 * Turns pinch and drag gestures on an ImageView, on an ImageSwitcher's children, or on both into
 * one shared Matrix that is pushed into each view's imageMatrix. Each wiring constructor installs
 * two listeners. A touch listener feeds every event to a ScaleGestureDetector and a
 * GestureDetector. A one-shot layout listener records the viewport size. initializeMatrixScale
 * must then get the bitmap so the fit scale and centring can be worked out from that size; after
 * that, pinches scale the matrix, drags pan it within the bitmap's edges, and a pinch whose summed
 * growth stays at or below 0.205 is undone with a bounce animation.
 */
package it.siag.weather.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageSwitcher
import android.widget.ImageView

import it.siag.weather.R
import it.siag.weather.custom.LockableScrollView

class ZoomGestureDetector {
    private lateinit var mContext: Context
    private lateinit var gd: GestureDetector
    private lateinit var sgd: ScaleGestureDetector
    private var mImageView: ImageView? = null
    private var mImageSwitcher: ImageSwitcher? = null

    private var matrix: Matrix = Matrix()
    /**
     * Set to the fit scale on (re)initialisation, but onScale overwrites it with each event's
     * incremental factor, and onScroll refuses panning while it equals minScale.
     */
    private var scale = 3f
    private var minScale = 1f
    /**
     * Multiplies the bitmap size in the pivot tests of onScale and onScaleEnd; nothing in this
     * class changes it from 1.
     */
    private var saveScale = 1f
    private var deviceDensity = 1f

    /**
     * Sum of (factor - 1) over onScale events; onScaleEnd clears it only when it resets the zoom,
     * so growth kept from one pinch carries into the next.
     */
    var overallScale = 0.0
    private var imageSize: ImageSize? = null

    /**
     * Filled in by the layout listener; stays 0 until the first layout pass, and every scale and
     * pan bound is measured against it.
     */
    private var viewPortWidth = 0
    private var viewPortHeight = 0

    private var animZoomBounce: Animation

    /**
     * Loads the bounce animation; the wiring constructors delegate here first, so it exists before
     * any pinch can end.
     */
    constructor(c: Context) {

        animZoomBounce = AnimationUtils.loadAnimation(c, R.anim.zoombounce)
        animZoomBounce.reset()
    }

    constructor(c: Context, ivBackground: ImageView): this(c) {
        Log.d("WeatherApp", "constructor")
        mContext = c
        gd = GestureDetector(c, Gesture())
        sgd = ScaleGestureDetector(c, ScaleListener())
        mImageView = ivBackground
        deviceDensity = mContext.resources.displayMetrics.density

        mImageView?.apply {
            // Returning true consumes every touch, so the view's own touch handling never runs;
            // each event reaches the scale detector before the gesture detector.
            setOnTouchListener{ _, event ->
                sgd.onTouchEvent(event)
                gd.onTouchEvent(event)
                true
            }
            val vto = viewTreeObserver
            if (vto.isAlive) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Unregisters itself, so only the size from the first layout is kept.
                        mImageView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewPortWidth = mImageView!!.measuredWidth
                        viewPortHeight = mImageView!!.measuredHeight
                    }
                })
            }
        }
    }

    /**
     * Same wiring as above, but each touch also disables scrolling on the given scroll view so
     * drags move the image instead of the page.
     */
    constructor(c: Context, ivBackground: ImageView, scrollView: LockableScrollView): this(c) {

        Log.d("WeatherApp", "constructor")
        mContext = c
        gd = GestureDetector(c, Gesture())
        sgd = ScaleGestureDetector(c, ScaleListener())
        mImageView = ivBackground
        deviceDensity = mContext.resources.displayMetrics.density

        mImageView?.apply {
            setOnTouchListener { _, event ->
                sgd.onTouchEvent(event)
                gd.onTouchEvent(event)
                scrollView.setScrollingEnabled(false)
                true
            }
            val vto = viewTreeObserver
            if (vto.isAlive) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mImageView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewPortWidth = mImageView!!.measuredWidth
                        viewPortHeight = mImageView!!.measuredHeight
                    }
                })
            }
        }
    }

    /**
     * Listens on the switcher itself; the matrix is applied to every child, so whichever image is
     * showing moves in step.
     */
    constructor(c: Context, imageSwitcher: ImageSwitcher, scrollView: LockableScrollView): this(c) {

        Log.d("WeatherApp", "constructor")
        mContext = c
        gd = GestureDetector(c, Gesture())
        sgd = ScaleGestureDetector(c, ScaleListener())
        mImageSwitcher = imageSwitcher
        deviceDensity = mContext.resources.displayMetrics.density

        mImageSwitcher?.apply {
            setOnTouchListener { _, event ->
                sgd.onTouchEvent(event)
                gd.onTouchEvent(event)
                scrollView.setScrollingEnabled(false)
                true
            }

            val vto = viewTreeObserver
            if (vto.isAlive) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mImageSwitcher!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewPortWidth = mImageSwitcher!!.measuredWidth
                        viewPortHeight = mImageSwitcher!!.measuredHeight
                    }
                })
            }
        }
    }

    /**
     * Touches come only from the ImageView and the viewport is its size, yet every matrix change
     * is also pushed to the switcher's children.
     */
    constructor(c: Context, ivBackground: ImageView, imageSwitcher: ImageSwitcher, scrollView: LockableScrollView): this(c) {

        Log.d("WeatherApp", "constructor")
        mContext = c
        gd = GestureDetector(c, Gesture())
        sgd = ScaleGestureDetector(c, ScaleListener())
        mImageView = ivBackground
        mImageSwitcher = imageSwitcher
        deviceDensity = mContext.resources.displayMetrics.density

        mImageView?.apply {
            setOnTouchListener { _, event ->
                sgd.onTouchEvent(event)
                gd.onTouchEvent(event)
                scrollView.setScrollingEnabled(false)
                true
            }

            val vto = viewTreeObserver
            if (vto.isAlive) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mImageView!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewPortWidth = mImageView!!.measuredWidth
                        viewPortHeight = mImageView!!.measuredHeight
                    }
                })
            }
        }
    }

    /**
     * Needs the layout listener to have run, else the viewport is 0 wide and minScale becomes 0.
     * Example: viewport 1080×1920 and bitmap 2160×1920 give ratios 0.5 and 1, so minScale 0.5, a
     * 1080×960 image and a translation of (0, 480) that centres it vertically.
     */
    fun initializeMatrixScale(bm: Bitmap?) {

        Log.d("WeatherApp", "initializeMatrixScale")
        // A null bitmap throws here.
        imageSize = getImageSizeFromBitmap(bm!!)
        minScale = minimumMatrixScale()
        scale = minScale // reset current scale
        // setScale discards any earlier pan and zoom before the centring translation is added.
        matrix.setScale(minScale, minScale)
        matrix.postTranslate(
                (viewPortWidth.toFloat() - (imageSize!!.w * scale)) / 2f,
                (viewPortHeight.toFloat() - imageSize!!.h * scale) / 2f
        )
        mImageView?.apply {
            imageMatrix = this@ZoomGestureDetector.matrix
        }
        mImageSwitcher?.apply {
            for (i in 0..(childCount - 1)) {
                (getChildAt(i) as ImageView).imageMatrix = this@ZoomGestureDetector.matrix
            }
        }
    }

    /**
     * Restores the fitted, centred matrix from the stored bitmap size; does nothing until
     * initializeMatrixScale has run.
     */
    fun reInitializeMatrixScale() {

        if (imageSize == null) {
            return
        }

        scale = minScale
        matrix.setScale(minScale, minScale)

        val transX = (viewPortWidth - imageSize!!.w * scale) / 2f
        val transY = (viewPortHeight - imageSize!!.h * scale) / 2f
        matrix.postTranslate(transX, transY)

        mImageView?.apply {
            imageMatrix = this@ZoomGestureDetector.matrix
        }
        mImageSwitcher?.apply {
            for (i in 0..(childCount - 1)) {
                (getChildAt(i) as ImageView).imageMatrix = this@ZoomGestureDetector.matrix
            }
        }
    }

    /**
     * An Int viewport divided by a Float size gives a Float ratio; the smaller ratio fits the
     * whole bitmap, leaving a margin along the other axis.
     */
    private fun minimumMatrixScale(): Float {
        val widthScale = viewPortWidth / imageSize!!.w
        val heightScale = viewPortHeight / imageSize!!.h
        return widthScale.coerceAtMost(heightScale)
    }

    private fun getImageSizeFromBitmap(bm: Bitmap): ImageSize {

        val nImageSize = ImageSize()
        nImageSize.w = bm.width.toFloat()
        nImageSize.h = bm.height.toFloat()
        return nImageSize
    }

    class ImageSize {
        var w = 0f
        var h = 0f
    }
    inner class Gesture : GestureDetector.SimpleOnGestureListener() {

        /**
         * Consumes flings without moving the image.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return true
        }

        /**
         * distX and distY are the finger's travel since the last event, positive when it moves
         * left or up; each axis is checked against the bitmap's edges, then translateImages moves
         * the image with the finger.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dX: Float, distY: Float): Boolean {

            var distX = dX
            val m = FloatArray(9)
            matrix.getValues(m)

            var imgView: ImageView? = null
            if (mImageView != null) {
                imgView = mImageView
            }
            // When both a view and a switcher are held, the switcher's first child is the one
            // measured.
            if (mImageSwitcher != null) {
                if (mImageSwitcher!!.childCount > 0) {
                    imgView = mImageSwitcher!!.getChildAt(0) as ImageView
                }
            }
            // Returning false reports the scroll as unhandled when nothing is drawn to measure.
            if (imgView == null || imgView.drawable == null) {
                return false
            }

            // The offset is the bitmap's left and top edge, and the size is the matrix scale times
            // the drawable bounds.
            val transOffset = getBitmapOffset(imgView, m)
            val bmpSize = getBitmapSize(imgView, m)

            // A positive gap means the scaled bitmap is narrower, or shorter, than the viewport,
            // which locks panning on that axis.
            val transminX = viewPortWidth - bmpSize[0]
            val widthLock = if (transminX > 0) true else false
            val transminY = viewPortHeight - bmpSize[1]
            val heightLock = if (transminY > 0) true else false

            val leftSwipe = if (distX < 0) true else false
            val rightSwipe = if (distX > 0) true else false
            // Off while locked or at minScale; otherwise distX may be trimmed so an edge lands
            // exactly on the viewport's edge.
            val scrollX = if ((widthLock) || (scale == minScale)) {
                false
            } else if (leftSwipe) {
                // Keeps the left edge from passing the viewport's left: offset -30 and distX -50
                // would give 20, so distX becomes -30 and the offset ends at 0. An offset already
                // at 0 blocks the swipe.
                if (transOffset[0] != 0f && transOffset[0] - distX > 0) {
                    distX = transOffset[0]
                }
                transOffset[0] != 0f
            } else if (rightSwipe) {
                val endOffsetDiff = transOffset[0] + bmpSize[0] - viewPortWidth
                // The right edge is already flush with the viewport's, so no further leftward
                // movement.
                if (endOffsetDiff == 0f) {
                    false
                } else {
                    if (endOffsetDiff - distX < 0) {
                        // Stops the right edge at the viewport's, or pulls it back there: width
                        // 1000, bitmap 1500 and offset -520 give a difference of -20, so distX
                        // becomes -20 and the offset becomes -500.
                        distX = transOffset[0] - (viewPortWidth - bmpSize[0])
                    }
                    true
                }
            } else {
                // no horizontal movement
                val imageWidthDiff = bmpSize[0] + transOffset[0] - distX
                // With no horizontal travel, a right edge left of the viewport's is pulled back to
                // it: width 1000, bitmap 1500 and offset -510 give distX -10 and offset -500.
                if (imageWidthDiff - viewPortWidth > 0) {
                    true
                } else {
                    distX = bmpSize[0] + transOffset[0] - viewPortWidth
                    true
                }
            }

            // y
            val upSwipe = if (distY < 0 && ((heightLock) || (scale == minScale) || (transOffset[1] > 0))) {
                false
            } else {
                true
            }

            // upSwipe drops downward finger travel when locked, at minScale, or when the top edge
            // is already below the viewport's top. This line drops upward travel when locked, at
            // minScale, or when the bottom edge is already above the viewport's bottom, and
            // otherwise takes upSwipe, so it is the whole vertical verdict. Vertical travel is
            // taken or dropped whole, never trimmed.
            val downSwipe = if (distY > 0 && ((heightLock) || (scale == minScale))) {
                false
            } else if (distY > 0 && (bmpSize[1] + transOffset[1] - viewPortHeight < 0)) {
                false
            } else {
                upSwipe

            }

            translateImages(if (scrollX) distX else 0f, if (downSwipe) distY else 0f)
            return true
        }

        /**
         * Negates the distances because scroll distance runs opposite to finger movement, then
         * pushes the matrix to every held view.
         */
        private fun translateImages(x: Float, y: Float) {

            matrix.postTranslate(-x, -y)

            mImageView?.apply {
                imageMatrix = this@ZoomGestureDetector.matrix
            }
            mImageSwitcher?.apply {
                for (i in 0..(childCount - 1)) {
                    (getChildAt(i) as ImageView).imageMatrix = this@ZoomGestureDetector.matrix
                }
            }
        }

        // kind of gets image offset not the bitmap offset, if that makes sense
        private fun getBitmapOffset(imgView: ImageView, matrixValues: FloatArray): FloatArray {

            // Adds the view's padding and left/top margin to the matrix translation; the result is
            // then compared with the measured viewport size.
            val transX = matrixValues[Matrix.MTRANS_X]
            val transY = matrixValues[Matrix.MTRANS_Y]
            val offset = floatArrayOf(transX, transY)
            // The cast throws if the view's layout params are not margin params.
            val layoutParams = imgView.layoutParams as ViewGroup.MarginLayoutParams

            offset[0] += (imgView.paddingLeft + layoutParams.leftMargin).toFloat()
            offset[1] += (imgView.paddingTop + layoutParams.topMargin).toFloat()
            return offset
        }

        /**
         * bounds.right and bounds.bottom stand for width and height, which holds when the bounds
         * start at 0.
         */
        private fun getBitmapSize(imgView: ImageView, matrixValues: FloatArray): FloatArray {

            val scaleX = matrixValues[Matrix.MSCALE_X]
            val scaleY = matrixValues[Matrix.MSCALE_Y]
            val size = floatArrayOf(scaleX, scaleY)
            val bounds = imgView.drawable.bounds

            size[0] *= bounds.right
            size[1] *= bounds.bottom
            return size
        }

        override fun onSingleTapUp(ev: MotionEvent): Boolean {
            return true
        }

        /**
         * Returns false, so double taps are not marked as handled.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            return false
        }

        override fun onLongPress(ev: MotionEvent) {}
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {

            // scaleFactor is the change since the previous scale event, not since the pinch began.
            scale = detector.scaleFactor
            overallScale += (scale - 1)

            if (imageSize != null) {
                // Pivots on the viewport centre while either unscaled bitmap side fits within the
                // viewport, else on the fingers' focus point.
                if (imageSize!!.w * saveScale <= viewPortWidth || imageSize!!.h * saveScale <= viewPortHeight)
                    matrix.postScale(scale, scale, (viewPortWidth / 2).toFloat(), (viewPortHeight / 2).toFloat())
                else
                    matrix.postScale(scale, scale, detector.focusX, detector.focusY)
            }

            mImageView?.apply {
                imageMatrix = this@ZoomGestureDetector.matrix
            }
            // Switcher children get MATRIX scale type because imageMatrix only takes effect in
            // that mode.
            mImageSwitcher?.apply {
                for (i in 0..(childCount - 1)) {
                    (getChildAt(i) as ImageView).scaleType = ImageView.ScaleType.MATRIX
                    (getChildAt(i) as ImageView).imageMatrix = this@ZoomGestureDetector.matrix
                }
            }
            return true
        }

        /**
         * Returning true lets the detector keep delivering onScale for this pinch.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {

            // Keeps the zoom when the summed growth exceeds 0.205. For example, factors 1.1 then
            // 1.05 sum to 0.15, so that pinch is undone.
            if (overallScale > 0.205) return
            if (imageSize != null) {
                if (imageSize!!.w * saveScale <= viewPortWidth || imageSize!!.h * saveScale <= viewPortHeight) {
                    matrix.setScale(minScale, minScale)
                } else {
                    matrix.setScale(minScale, minScale)
                }
            }
            overallScale = 0.0
            mImageView?.apply {
                // The bounce plays on the ImageView, or on the switcher's currently shown child.
                startAnimation(animZoomBounce)
            }
            mImageSwitcher?.apply {
                (currentView as ImageView).startAnimation(animZoomBounce)
            }
            // Re-applies minScale with centring and pushes it to the views; this also sets scale
            // back to minScale, which locks panning again.
            reInitializeMatrixScale()
        }
    }
}
