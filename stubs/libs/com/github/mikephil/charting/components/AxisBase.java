// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), for running the app here.
package com.github.mikephil.charting.components;

/** What both axes share: grid and axis lines, label step, decimals and a fixed minimum. */
public abstract class AxisBase extends ComponentBase {
    /** Decimals of the axis labels. */
    public int mDecimals = 0;

    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    /**
     * This always bounds the label step here; the library applies it only after setGranularity.
     */
    protected float mGranularity = 1f;
    protected float mAxisMinimum = 0f;
    protected boolean mCustomAxisMin = false;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    /** Fixes the start of the axis instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }
}
