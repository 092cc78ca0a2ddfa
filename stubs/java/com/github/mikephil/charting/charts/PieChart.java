package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0 (not served): a View that draws its PieData as plain slices
 * from the top, clockwise, in the data set's colours, with a white hole and a translucent ring
 * around it, the slice values (when the data set draws values) and the description text.
 * No touch handling, highlighting, legend, centre text or animation.
 */
public class PieChart extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private PieData mData;
    private Description mDescription;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f;
    private boolean mUsePercentValues;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public PieData getData() {
        return mData;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** Radius of the translucent ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    /** Values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /** Centre text is never set, so its size has nothing to apply to. */
    public void setCenterTextSize(float size) {
    }

    /** Touch gestures (rotation, highlighting) are not handled by this stand-in. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Slice (entry label) text: entries carry no labels here, so there is nothing to draw. */
    public void setDrawSliceText(boolean enabled) {
    }

    /** Highlights are not drawn; clearing them (null) just redraws. */
    public void highlightValues(Object[] highs) {
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // Nothing is drawn without a Description here; MPAndroidChart draws its default
        // description unless it is disabled.
        if (mDescription != null && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(8 * density);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), mPaint);
        }
        // With no data MPAndroidChart shows its no-data text; this stub draws nothing.
        if (mData == null) return;
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry entry : entries) total += entry.getY();
        if (total <= 0) return;
        float cx = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float cy = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        mBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float gap = radius > 0 ? (float) Math.toDegrees(set.getSliceSpace() * density / radius) : 0;
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getY() / total;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mBox, angle + gap / 2, Math.max(0, sweep - gap), true, mPaint);
            angle += sweep;
        }
        mPaint.setColor(Color.WHITE);
        if (mTransparentCircleRadius > mHoleRadius) {
            mPaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setAlpha(255);
        }
        canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        if (!set.isDrawValuesEnabled()) return;
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(set.getValueTextSize() * density);
        mPaint.setTypeface(set.getValueTypeface());
        mPaint.setTextAlign(Paint.Align.CENTER);
        float textRadius = radius * (1 + mHoleRadius / 100f) / 2;
        angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = 360f * entry.getY() / total;
            double middle = Math.toRadians(angle + sweep / 2);
            float value = mUsePercentValues ? entry.getY() / total * 100f : entry.getY();
            String text = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(value, entry, 0, mViewPortHandler) : String.valueOf(value);
            canvas.drawText(text, cx + textRadius * (float) Math.cos(middle), cy + textRadius * (float) Math.sin(middle), mPaint);
            angle += sweep;
        }
    }
}
