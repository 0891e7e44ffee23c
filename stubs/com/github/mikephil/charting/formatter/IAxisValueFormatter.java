// Stand-in for com.github.PhilJay:MPAndroidChart 3.0.x (not served here): axis label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
