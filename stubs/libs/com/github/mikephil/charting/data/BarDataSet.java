// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), for running the app here.
package com.github.mikephil.charting.data;

import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;

/** The bars of one series, with its label, colour and value text size. */
public class BarDataSet {
    private final List<BarEntry> mEntries;
    private final String mLabel;
    /**
     * The colour is fixed here; the library's setColor can change it.
     */
    private final int mColor = 0xFF8CEAFF;
    private float mValueTextSize = 17f * Resources.getSystem().getDisplayMetrics().density;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = new ArrayList<>(yVals);
        mLabel = label;
    }

    public List<BarEntry> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getColor() {
        return mColor;
    }

    /** Sets the size of the value texts in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The size of the value texts in pixels. */
    public float getValueTextSize() {
        return mValueTextSize;
    }
}
