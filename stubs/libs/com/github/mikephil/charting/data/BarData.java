// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), for running the app here.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/** The data sets of a bar chart, and how wide a bar is in x units. */
public class BarData {
    private final List<BarDataSet> mDataSets;
    /**
     * The width is fixed here; the library's setBarWidth can change it.
     */
    private final float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return mDataSets;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
