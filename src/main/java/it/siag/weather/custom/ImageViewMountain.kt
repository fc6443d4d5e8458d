/*
 * Draws optional horizontal markers over a mountain image: a red freezing-level line with a "0°"
 * badge, and a cyan snow-limit line or band with a "*" badge. Heights in metres map linearly onto
 * the view height, with 4000 m at the top and 320 m at the bottom. Callers pass values through
 * setZeroDegreeAndSnowLimits, which checks them, stores them as draw flags and fields, and then
 * invalidates. onDraw reads only that stored state. Every constructor sets up the paints and one
 * RectF, and these are reused on each draw.
 */
package it.siag.weather.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.roundToInt

class ImageViewMountain : AppCompatImageView {

  // zero degree line
  private var drawZeroDegree: Boolean = false
  private var zeroDegreeHeightMeters: Double = 0.0

  // snow limits lines
  private var drawSnowLimits: Boolean = false
  private var snowLimitTop: Double = 0.0
  private var snowLimitBottom: Double = 0.0

  private var zeroDegreeFromBottom: Double = 0.0


  /**
   * Screen density from the display metrics, used to turn the dp left border into pixels.
   */
  var SCALE: Float = 1.0f

  // paints
  private val PAINT_ZERO_LIMIT = Paint()
  private val PAINT_SNOW_LIMIT = Paint()
  private val PAINT_TEXT = Paint()

  // checking size
  private var cLeftBorder = 50f
  private var cRightBorder: Float = 0f
  private var cTextSize: Float = 16f

  private val bounds = Rect()
  /**
   * Shared by every rectangle drawn in onDraw, so each step sets all the edges it relies on.
   */
  private lateinit var rectF: RectF

  private var attrs: AttributeSet? = null


  constructor(context: Context) : super(context) {
    SCALE = resources.displayMetrics.density
    setupSizes()
    rectF = RectF(0f, 0f, 0f, 0f)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    this.attrs = attrs
    SCALE = resources.displayMetrics.density
    setupSizes()
    rectF = RectF(0f, 0f, 0f, 0f)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
      super(context, attrs, defStyle) {
    this.attrs = attrs
    SCALE = resources.displayMetrics.density
    setupSizes()
    rectF = RectF(0f, 0f, 0f, 0f)
  }

  private fun setupSizes() {
    PAINT_ZERO_LIMIT.color = Color.RED
    PAINT_ZERO_LIMIT.isAntiAlias = true
    PAINT_ZERO_LIMIT.strokeWidth = 2f

    PAINT_SNOW_LIMIT.color = Color.CYAN
    PAINT_SNOW_LIMIT.strokeWidth = 2f
    PAINT_SNOW_LIMIT.isAntiAlias = true
    PAINT_SNOW_LIMIT.style = Paint.Style.STROKE

    PAINT_TEXT.color = Color.WHITE
    PAINT_TEXT.textSize = 16f
    PAINT_TEXT.isAntiAlias = true
    PAINT_TEXT.setShadowLayer(1f, 1f, 1f, Color.BLACK)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Follows the current view width, so the lines run from the left border to the right edge.
    cRightBorder = width.toFloat()

    if (drawSnowLimits) {
      val snowTop = topDistanceForHeightMeters(snowLimitTop.roundToInt())
      val snowBottom = topDistanceForHeightMeters(snowLimitBottom.roundToInt())

      PAINT_TEXT.textSize = cTextSize + 4

      // all snow limit
      PAINT_TEXT.getTextBounds("*", 0, 1, bounds)
      // Both limits can land on the same pixel row, for example when a single-value list sets top
      // and bottom equal. In that case a line is drawn instead of a zero-height rectangle.
      if (snowTop == snowBottom) {
        PAINT_SNOW_LIMIT.style = Paint.Style.STROKE
        canvas.drawLine(cLeftBorder, snowBottom.toFloat(), cRightBorder, snowBottom.toFloat(), PAINT_SNOW_LIMIT)
      } else {
        rectF.left = cLeftBorder
        rectF.right = cRightBorder
        rectF.top = snowTop.toFloat()
        rectF.bottom = snowBottom.toFloat()
        PAINT_SNOW_LIMIT.style = Paint.Style.STROKE
        canvas.drawRect(rectF, PAINT_SNOW_LIMIT)
      }
    }

    if (drawZeroDegree) {
      val zeroDegree = topDistanceForHeightMeters(zeroDegreeHeightMeters.roundToInt())

      PAINT_TEXT.textSize = cTextSize + 2

      PAINT_TEXT.getTextBounds("0°", 0, 2, bounds)
      val border = 8f

      // bounds.top is negative (the ascent above the baseline), so -bounds.top + border is the
      // badge height. The badge goes above the line when it fits, otherwise below. For example,
      // with the line at y=10 and bounds.top=-14, 10 - 22 < 0, so the badge spans y 10 to 32.
      if (zeroDegree - (-bounds.top + border) >= 0) {
        rectF.left = cLeftBorder
        rectF.bottom = zeroDegree.toFloat()
        rectF.top = rectF.bottom + bounds.top - border
        rectF.right = rectF.left + bounds.right + border
        PAINT_ZERO_LIMIT.style = Paint.Style.FILL
        canvas.drawRect(rectF, PAINT_ZERO_LIMIT)
        PAINT_ZERO_LIMIT.style = Paint.Style.STROKE
        canvas.drawLine(cLeftBorder, zeroDegree.toFloat(), cRightBorder, zeroDegree.toFloat(), PAINT_ZERO_LIMIT)
        canvas.drawText("0°", rectF.left + border/2, rectF.bottom -border/2, PAINT_TEXT)
      } else {
        rectF.left = cLeftBorder
        rectF.top = zeroDegree.toFloat()
        rectF.bottom = rectF.top - bounds.top + border
        rectF.right = rectF.left + bounds.right + border
        PAINT_ZERO_LIMIT.style = Paint.Style.FILL
        canvas.drawRect(rectF, PAINT_ZERO_LIMIT)
        PAINT_ZERO_LIMIT.style = Paint.Style.STROKE
        canvas.drawLine(cLeftBorder, zeroDegree.toFloat(), cRightBorder, zeroDegree.toFloat(), PAINT_ZERO_LIMIT)
        canvas.drawText("0°", rectF.left + border/2, rectF.bottom - border/2, PAINT_TEXT)
      }
    }

    // A second pass draws the "*" badge at the right edge after the freezing line, so the badge
    // stays on top. It is anchored to the lower limit.
    if (drawSnowLimits) {
      val snowTop = topDistanceForHeightMeters(snowLimitTop.roundToInt())
      val snowBottom = topDistanceForHeightMeters(snowLimitBottom.roundToInt())

      PAINT_TEXT.textSize = cTextSize + 4

      PAINT_TEXT.getTextBounds("*", 0, 1, bounds)
      val border = 8f
      // Same fit test as the "0°" badge: the badge goes above the lower limit if its height fits
      // between that line and the view top, otherwise below it.
      if (snowBottom - (-bounds.top + border) >= 0) {
        rectF.right = cRightBorder
        rectF.bottom = snowBottom.toFloat()
        rectF.top = rectF.bottom + bounds.top - border
        rectF.left = rectF.right - bounds.right - border
        PAINT_SNOW_LIMIT.style = Paint.Style.FILL
        canvas.drawRect(rectF, PAINT_SNOW_LIMIT)

        // bottom snow limit
        canvas.drawText("*", rectF.left + border/2, (snowBottom - 1).toFloat(), PAINT_TEXT)
      } else {
        rectF.right = cRightBorder
        rectF.left = rectF.right - bounds.right - border
        rectF.top = snowBottom.toFloat()
        rectF.bottom = rectF.top - bounds.top + border
        PAINT_SNOW_LIMIT.style = Paint.Style.FILL
        canvas.drawRect(rectF, PAINT_SNOW_LIMIT)
        canvas.drawText("*", rectF.left + border/2, rectF.bottom - border/2, PAINT_TEXT)
      }
    }
  }

  /**
   * Converts a height to a y offset from the top: (4000 - m) * height / 3680. In a 736 px view,
   * 2000 m gives 2000 * 0.2 = 400 px, and 320 m gives 736, the bottom edge.
   */
  private fun topDistanceForHeightMeters(meters: Int): Int {
    return ((4000 - meters) * oneMeterInPixel()).roundToInt()
  }

  /**
   * Null or heights outside 320..4000 m hide the line and leave the stored height unchanged.
   */
  private fun setZeroDegree(zeroDegreeHeightMeters: Double?) {
    if (zeroDegreeHeightMeters == null ||
        zeroDegreeHeightMeters < 320.0 ||
        zeroDegreeHeightMeters > 4000.0
    ) {
      drawZeroDegree = false
    } else {
      drawZeroDegree = true
      this.zeroDegreeHeightMeters = zeroDegreeHeightMeters
    }
  }

  /**
   * Resets to hidden first, so null, empty or longer lists, and null entries, draw nothing. One
   * value gives a single line. Two values are ordered so that bottom ≤ top, e.g. [1800.0, 1500.0]
   * gives bottom 1500 and top 1800. A limit below 320 m or above 4000 m hides the whole band.
   */
  private fun setSnowLimits(snowLimits: List<Double?>?) {
    drawSnowLimits = false
    snowLimitTop = 0.0
    snowLimitBottom = 0.0

    if (snowLimits == null) {
      return
    }

    if (snowLimits.size == 1) {
      if (snowLimits[0] != null) {
        drawSnowLimits = true
        snowLimitTop = snowLimits[0]!!
        snowLimitBottom = snowLimits[0]!!
        if (snowLimitBottom < 320.0 || snowLimitTop > 4000.0) {
          drawSnowLimits = false
        }
      }
    } else if (snowLimits.size == 2) {
      if (snowLimits[0] != null && snowLimits[1] != null) {
        drawSnowLimits = true
        if (snowLimits[0]!! <= snowLimits[1]!!) {
          snowLimitBottom = snowLimits[0]!!
          snowLimitTop = snowLimits[1]!!
        } else {
          snowLimitBottom = snowLimits[1]!!
          snowLimitTop = snowLimits[0]!!
        }
        if (snowLimitBottom < 320.0 || snowLimitTop > 4000.0) {
          drawSnowLimits = false
        }
      }
    }
  }

  /**
   * Updates both marker sets, converts leftBorder from dp to pixels with SCALE, falls back to 16
   * when textSize is zero, then requests a redraw.
   */
  fun setZeroDegreeAndSnowLimits(
      zeroDegree: Double?,
      snowLimits: List<Double?>,
      labelWidth: Int,
      textSize: Float,
      leftBorder: Float
  ) {
    setZeroDegree(zeroDegree)
    setSnowLimits(snowLimits)
    cLeftBorder = leftBorder.times(SCALE)
    cTextSize = if (textSize == 0f) 16f else textSize
    invalidate()
  }

  // the view height spans the range from 320 m up to 4000 m
  private fun oneMeterInPixel(): Double = height / (4000 - 360 + 40).toDouble()
}
