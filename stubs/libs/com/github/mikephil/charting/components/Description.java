// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), for running the app here.
package com.github.mikephil.charting.components;

/** A text drawn in the chart's bottom right corner. */
public class Description extends ComponentBase {
    /**
     * The text is fixed here; the library's setText can change it.
     */
    private final String mText = "Description Label";

    public String getText() {
        return mText;
    }
}
