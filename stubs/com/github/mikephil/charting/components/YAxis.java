// Stand-in for com.github.PhilJay:MPAndroidChart 3.0.x (not served here): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private float minWidth;

    /** In dp: the room kept for this axis's labels. */
    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public float getMinWidth() {
        return minWidth;
    }
}
