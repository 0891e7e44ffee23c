// Stand-in for com.github.PhilJay:MPAndroidChart 3.0.x (not served here): an axis: its range, grid and labels.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private int gridColor = Color.GRAY;
    private boolean gridDashed;
    private IAxisValueFormatter valueFormatter;
    private float axisMinimum;
    private float axisMaximum;

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void disableGridDashedLine() {
        this.gridDashed = false;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The label of a value: the formatter's, else the value itself. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }

    /** Sets the range from the data's range (an empty range is widened by one either way). */
    public void calculate(float dataMin, float dataMax) {
        // Unlike the library, which adds the axis spacing and honours a fixed minimum or maximum,
        // this stub uses the data range alone.
        if (dataMin > dataMax) {
            dataMin = 0f;
            dataMax = 0f;
        }
        if (dataMin == dataMax) {
            dataMin -= 1f;
            dataMax += 1f;
        }
        axisMinimum = dataMin;
        axisMaximum = dataMax;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }
}
