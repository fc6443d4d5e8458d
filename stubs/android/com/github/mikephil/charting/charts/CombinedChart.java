// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry here serves. It keeps only
// the members municipality/MunicipalityWeatherChartFragment.kt calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A plain view that keeps the data it is given and draws it simply: bars for each bar set, then a
 * line for each line set, each against its y axis and clipped to the axis limits; x labels, the
 * left axis grid and the y limits as text. It has no gestures.
 */
public class CombinedChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private CombinedData data;
    private float left, top, right, bottom;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * dp);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public CombinedData getData() {
        return data;
    }

    /** Keeps the data; invalidate() draws it. */
    public void setData(CombinedData data) {
        this.data = data;
    }

    /**
     * These three setters ignore their argument, unlike MPAndroidChart, where they switch touch
     * handling, pinch zoom and double-tap zoom on or off.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float text = paint.getTextSize();
        left = 3 * text;
        right = getWidth() - 3 * text;
        boolean labelsTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        top = (labelsTop ? 2 : 1) * text;
        bottom = getHeight() - (labelsTop ? 1 : 2) * text;
        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isDrawGridLinesEnabled() && axisLeft.getGranularity() > 0) {
            paint.setColor(0x33888888);
            for (float v = axisLeft.getAxisMinimum(); v <= axisLeft.getAxisMaximum(); v += axisLeft.getGranularity()) {
                canvas.drawLine(left, y(axisLeft, v), right, y(axisLeft, v), paint);
            }
        }
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        if (data != null && data.getBarData() != null) {
            float half = data.getBarData().getBarWidth() / 2;
            for (BarDataSet set : data.getBarData().getDataSets()) {
                YAxis axis = axis(set.getAxisDependency());
                paint.setColor(set.getColor());
                for (BarEntry e : set.getEntries()) {
                    canvas.drawRect(x(e.getX() - half), y(axis, e.getY()), x(e.getX() + half),
                            y(axis, Math.max(axis.getAxisMinimum(), 0f)), paint);
                }
            }
        }
        if (data != null && data.getLineData() != null) {
            for (LineDataSet set : data.getLineData().getDataSets()) {
                drawLine(canvas, set);
            }
        }
        canvas.restore();
        drawLabels(canvas, text, labelsTop);
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        YAxis axis = axis(set.getAxisDependency());
        Path path = new Path();
        float px = 0, py = 0;
        for (int i = 0; i < set.getEntries().size(); i++) {
            Entry e = set.getEntries().get(i);
            float ex = x(e.getX()), ey = y(axis, e.getY());
            if (i == 0) {
                path.moveTo(ex, ey);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Both control points lie at the horizontal midpoint, at the previous and current
                // heights. That is the curve MPAndroidChart draws for HORIZONTAL_BEZIER, whereas
                // its CUBIC_BEZIER bends by a cubic intensity that also uses the neighbouring
                // points.
                path.cubicTo((px + ex) / 2, py, (px + ex) / 2, ey, ex, ey);
            } else {
                path.lineTo(ex, ey);
            }
            px = ex;
            py = ey;
        }
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * dp);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawLabels(Canvas canvas, float text, boolean labelsTop) {
        if (xAxis.isEnabled() && xAxis.getLabelCount() > 1) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float min = xAxis.getAxisMinimum(), step = (xAxis.getAxisMaximum() - min) / (xAxis.getLabelCount() - 1);
            for (int i = 0; i < xAxis.getLabelCount(); i++) {
                float v = min + i * step;
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x(v),
                        labelsTop ? top - text / 2 : bottom + 1.5f * text, paint);
            }
        }
        for (YAxis axis : new YAxis[] {axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean isLeft = axis == axisLeft;
            paint.setColor(axis.getTextColor());
            paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float lx = isLeft ? left - text / 2 : right + text / 2;
            // Only the two limits get a label here, whereas MPAndroidChart spreads labelCount
            // labels along a y axis.
            for (float v : new float[] {axis.getAxisMinimum(), axis.getAxisMaximum()}) {
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), lx, y(axis, v) + text / 3, paint);
            }
        }
    }

    private YAxis axis(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? axisRight : axisLeft;
    }

    private float x(float value) {
        float min = xAxis.getAxisMinimum(), max = xAxis.getAxisMaximum();
        return left + (value - min) / (max - min) * (right - left);
    }

    /** Screen y of value on axis, held within the axis limits. */
    private float y(YAxis axis, float value) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        float v = Math.max(min, Math.min(max, value));
        return bottom - (v - min) / (max - min) * (bottom - top);
    }
}
