// Stand-in for com.github.PhilJay:MPAndroidChart 3.0.x (not served here): the chart as its renderers see it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
