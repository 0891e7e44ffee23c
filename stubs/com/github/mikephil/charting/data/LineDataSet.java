// Stand-in for com.github.PhilJay:MPAndroidChart 3.0.x (not served here): a line: its entries and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    private List<Entry> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int highLightColor = Color.rgb(255, 187, 115);
    private float lineWidth = 2.5f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private float circleRadius = 4f;
    private List<Integer> circleColors = Collections.singletonList(Color.rgb(140, 234, 255));
    private boolean drawFilled;
    private Drawable fillDrawable;
    /**
     * Null until set, and setting null keeps it null; in both cases the library uses its default
     * fill formatter instead.
     */
    private IFillFormatter fillFormatter;
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean dashedLine;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        this.label = label;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
        notifyDataSetChanged();
    }

    /** The stand-in keeps nothing derived from the entries, so there is nothing to recompute. */
    public void notifyDataSetChanged() {
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setLineWidth(float width) {
        // Clamped as in the library, but kept in dp here; the library stores the width in pixels.
        this.lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    /** In dp; as in the library, a radius below 1 is ignored. */
    public void setCircleRadius(float radius) {
        // Stored in dp here, where the library converts the radius to pixels.
        if (radius >= 1f) {
            this.circleRadius = radius;
        }
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleColors(List<Integer> colors) {
        this.circleColors = colors;
    }

    @Override
    public int getCircleColor(int index) {
        return circleColors.isEmpty() ? color : circleColors.get(index % circleColors.size());
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    @Override
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        this.fillFormatter = formatter;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    @Override
    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlightIndicator;
    }

    /** The stand-in draws no value labels, icons, dashes or circle holes; these settings are only kept. */
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void disableDashedLine() {
        this.dashedLine = false;
    }
}
