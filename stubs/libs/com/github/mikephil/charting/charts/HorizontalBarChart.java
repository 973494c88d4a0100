// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), for running the app here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import java.util.Locale;

/**
 * A bar chart whose bars lie horizontally: the x values run up the left side (first at the bottom) and
 * each bar reaches from 0 to its value, which is written at its end. The left value axis is drawn on top,
 * the right one below, the legend under the chart.
 */
public class HorizontalBarChart extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        float labelSize = 10f * d;
        float lineHeight = labelSize * 1.5f;
        mPaint.setTextSize(labelSize);
        mPaint.setTextAlign(Paint.Align.LEFT);

        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0f, maxY = 0f;
        if (mData != null) {
            for (BarDataSet set : mData.getDataSets()) {
                for (BarEntry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (minX > maxX) {
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float half = mData.getBarWidth() / 2f;
        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : minX - half;
        float xMax = Math.max(maxX + half, xMin + half);
        float yMin = minY;
        // yMax is the largest bar value with no headroom above it. In MPAndroidChart a YAxis by
        // default adds 10 percent of the range above the data maximum, so this stub's longest bar
        // reaches right to the chart edge where the library's would stop short.
        float yMax = maxY > minY ? maxY : minY + 1f;
        float step = Math.max(mXAxis.getGranularity(), (xMax - xMin) / 50f);

        float left = getPaddingLeft() + 4f * d;
        float top = getPaddingTop() + 4f * d;
        float right = getWidth() - getPaddingRight() - 4f * d;
        float bottom = getHeight() - getPaddingBottom() - 4f * d;
        if (mLegend.isEnabled()) bottom -= lineHeight;
        if (mAxisLeft.isEnabled()) top += lineHeight;
        if (mAxisRight.isEnabled()) bottom -= lineHeight;
        if (mXAxis.isEnabled()) {
            float widest = 0f;
            for (float v = firstLabel(xMin, step); v <= xMax; v += step) {
                widest = Math.max(widest, mPaint.measureText(format(v, mXAxis.mDecimals)));
            }
            left += widest + 4f * d;
        }
        if (right <= left || bottom <= top) return;
        float xScale = (bottom - top) / (xMax - xMin);
        float yScale = (right - left) / (yMax - yMin);

        drawValueAxis(canvas, mAxisLeft, top - labelSize / 2f, top, bottom, left, right, yMin, yMax, d);
        drawValueAxis(canvas, mAxisRight, bottom + labelSize * 1.2f, bottom, top, left, right, yMin, yMax, d);

        if (mXAxis.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            for (float v = firstLabel(xMin, step); v <= xMax; v += step) {
                float py = bottom - (v - xMin) * xScale;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(left, py, right, py, mPaint);
                }
                mPaint.setColor(Color.BLACK);
                canvas.drawText(format(v, mXAxis.mDecimals), left - 4f * d, py + labelSize / 3f, mPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(left, top, left, bottom, mPaint);
            }
        }

        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float py = bottom - (e.getX() - xMin) * xScale;
                float zero = left + (0f - yMin) * yScale;
                float end = left + (e.getY() - yMin) * yScale;
                mPaint.setColor(set.getColor());
                canvas.drawRect(Math.min(zero, end), py - half * xScale, Math.max(zero, end), py + half * xScale, mPaint);

                String value = format(e.getY(), e.getY() == Math.rint(e.getY()) ? 0 : 1);
                mPaint.setTextSize(set.getValueTextSize());
                float width = mPaint.measureText(value);
                boolean inside = end + 4f * d + width > right;
                mPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(value, inside ? end - 4f * d : end + 4f * d, py + set.getValueTextSize() / 3f, mPaint);
                mPaint.setTextSize(labelSize);
            }
        }

        float textY = getHeight() - getPaddingBottom() - 4f * d - labelSize / 3f;
        if (mLegend.isEnabled()) {
            float x = getPaddingLeft() + 4f * d;
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (BarDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, textY - labelSize * 0.8f, x + labelSize * 0.8f, textY, mPaint);
                x += labelSize * 0.8f + 4f * d;
                String label = set.getLabel() == null ? "" : set.getLabel();
                mPaint.setColor(Color.BLACK);
                canvas.drawText(label, x, textY, mPaint);
                x += mPaint.measureText(label) + 8f * d;
            }
        }
        if (mDescription.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setColor(Color.BLACK);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - 4f * d, textY, mPaint);
        }
    }

    /** Labels at the axis' two ends at textY, grid lines across the chart, and the axis line at lineY. */
    private void drawValueAxis(Canvas canvas, YAxis axis, float textY, float lineY, float otherY, float left,
            float right, float yMin, float yMax, float d) {
        // This stub labels only the two ends of the value range and draws grid lines only at the
        // left and right edges of the plot. MPAndroidChart instead spreads several labels across
        // the axis (six by default) and draws a grid line at each one.
        if (!axis.isEnabled()) return;
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(Color.LTGRAY);
            canvas.drawLine(left, lineY, left, otherY, mPaint);
            canvas.drawLine(right, lineY, right, otherY, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(left, lineY, right, lineY, mPaint);
        }
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(format(yMin, axis.mDecimals), left, textY, mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(format(yMax, axis.mDecimals), right, textY, mPaint);
    }

    private static float firstLabel(float min, float step) {
        return (float) Math.ceil(min / step) * step;
    }

    private static String format(float value, int decimals) {
        return String.format(Locale.US, "%." + Math.max(0, decimals) + "f", value);
    }
}
