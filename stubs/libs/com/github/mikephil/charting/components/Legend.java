// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), for running the app here.
package com.github.mikephil.charting.components;

/** The data set's colour and label, drawn under the chart. */
public class Legend extends ComponentBase {
}
