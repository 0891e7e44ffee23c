// Stand-in for com.github.PhilJay:MPAndroidChart 3.0.x (not served here): a plain View that holds its line data, scales it into its bounds and draws the lines, the selected value and its marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View implements LineDataProvider {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;
    private int noDataTextColor = 0xFFF7BD51;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /** Recomputes the axes' ranges from the data and redraws. */
    public void notifyDataSetChanged() {
        if (data != null) {
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    /** The stand-in does not animate: the chart is drawn whole at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The description and legend are only held here; onDraw never draws them, while the library
     * draws both with the chart.
     */
    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Dragging, scaling and pinch zoom are kept as settings; the stand-in shows the whole range. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** A touch selects the entry of the first line nearest in x and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getEntryCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            layOutContent();
            // Only the first data set is searched; the library's highlighter looks for the closest
            // entry across all data sets.
            ILineDataSet set = data.getDataSetByIndex(0);
            Entry nearest = set.getEntryForIndex(0);
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Math.abs(px(e.getX()) - event.getX()) < Math.abs(px(nearest.getX()) - event.getX())) {
                    nearest = e;
                }
            }
            if (highlighted == null || highlighted.getX() != nearest.getX()) {
                highlighted = new Highlight(nearest.getX(), nearest.getY(), 0);
                if (selectionListener != null) {
                    selectionListener.onValueSelected(nearest, highlighted);
                }
                invalidate();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        boolean labelsOnTop = layOutContent();
        boolean empty = data == null || data.getDataSetCount() == 0 || data.getXMin() > data.getXMax();
        if (empty) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            drawLine(canvas, data.getDataSetByIndex(s), density);
        }
        drawLabels(canvas, labelsOnTop);
        if (highlighted != null) {
            ILineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
            float x = px(highlighted.getX());
            float y = py(highlighted.getY());
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(set.getHighLightColor());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (marker != null) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    if (set.getEntryForIndex(i).getX() == highlighted.getX()) {
                        marker.refreshContent(set.getEntryForIndex(i), highlighted);
                        marker.draw(canvas, x, y);
                        break;
                    }
                }
            }
        }
    }

    /** Sets the area the lines are drawn in: the view less the axes' label room; true if x labels go on top. */
    private boolean layOutContent() {
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(xAxis.getTextSize() * density);
        float labelHeight = xAxis.isEnabled() ? paint.getTextSize() * 1.5f : 0f;
        float rightWidth = axisRight.isEnabled() ? axisRight.getMinWidth() * density : 0f;
        float leftWidth = axisLeft.isEnabled() ? axisLeft.getMinWidth() * density : 0f;
        boolean labelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(getPaddingLeft() + leftWidth, getPaddingTop() + (labelsOnTop ? labelHeight : 0f),
                getWidth() - getPaddingRight() - rightWidth, getHeight() - getPaddingBottom() - (labelsOnTop ? 0f : labelHeight));
        return labelsOnTop;
    }

    private void drawLine(Canvas canvas, ILineDataSet set, float density) {
        if (set.getEntryCount() == 0) {
            return;
        }
        Path line = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                line.moveTo(px(e.getX()), py(e.getY()));
            } else {
                line.lineTo(px(e.getX()), py(e.getY()));
            }
        }
        Drawable fill = set.getFillDrawable();
        if (set.isDrawFilledEnabled() && fill != null) {
            float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : axisRight.getAxisMinimum();
            Path area = new Path(line);
            area.lineTo(px(set.getEntryForIndex(set.getEntryCount() - 1).getX()), py(fillY));
            area.lineTo(px(set.getEntryForIndex(0).getX()), py(fillY));
            area.close();
            int saved = canvas.save();
            canvas.clipPath(area);
            fill.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            fill.draw(canvas);
            canvas.restoreToCount(saved);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);
        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * density, paint);
            }
        }
    }

    /** The first, middle and last x labels (through the axis's formatter) and the right axis's range. */
    private void drawLabels(Canvas canvas, boolean labelsOnTop) {
        paint.setStyle(Paint.Style.FILL);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            float y = labelsOnTop ? content.top - paint.getTextSize() * 0.5f : content.bottom + paint.getTextSize() * 1.2f;
            float[] xs = {data.getXMin(), (data.getXMin() + data.getXMax()) / 2f, data.getXMax()};
            Paint.Align[] aligns = {Paint.Align.LEFT, Paint.Align.CENTER, Paint.Align.RIGHT};
            for (int i = 0; i < xs.length; i++) {
                String label = xAxis.getFormattedLabel(xs[i]);
                if (label != null) {
                    paint.setTextAlign(aligns[i]);
                    canvas.drawText(label, i == 0 ? content.left : i == 1 ? content.centerX() : content.right, y, paint);
                }
            }
        }
        if (axisRight.isEnabled()) {
            paint.setColor(axisRight.getTextColor());
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(axisRight.getFormattedLabel(axisRight.getAxisMaximum()), content.right + 4f, content.top + paint.getTextSize(), paint);
            canvas.drawText(axisRight.getFormattedLabel(axisRight.getAxisMinimum()), content.right + 4f, content.bottom, paint);
        }
    }

    private float px(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    /**
     * Every line is scaled by the right axis here, whatever its axis dependency. The library
     * scales each data set by its own axis, which is the left one by default.
     */
    private float py(float y) {
        float range = axisRight.getAxisMaximum() - axisRight.getAxisMinimum();
        return content.bottom - (y - axisRight.getAxisMinimum()) / range * content.height();
    }
}
