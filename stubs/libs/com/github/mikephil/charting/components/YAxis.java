// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), for running the app here.
package com.github.mikephil.charting.components;

/** An axis of the values (horizontal in a horizontal bar chart: the left one on top, the right one below). */
public class YAxis extends AxisBase {
}
