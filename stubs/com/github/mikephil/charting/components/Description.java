// Stand-in for com.github.PhilJay:MPAndroidChart 3.0.x (not served here): the chart's description text.
package com.github.mikephil.charting.components;

/**
 * Holds no text or position here, unlike the library's description.
 */
public class Description extends ComponentBase {
}
