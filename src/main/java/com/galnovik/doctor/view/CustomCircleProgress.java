/*
 * Draws a round download control. It paints a ring in an edge colour and, over it, a
 * primary-colour arc sweeping clockwise from twelve o'clock in proportion to progress. In the
 * middle sits a pause sign while Starting, or a play triangle otherwise. setStatus and setProgress
 * store the value and redraw. The control starts as End with progress 0.
 */
package com.galnovik.doctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galnovik.doctor.R;

/**
 * Round download progress (0-100): a ring filled clockwise from the top, with a pause sign while
 * Starting (downloading) and a play sign when End (paused).
 */
public class CustomCircleProgress extends View {

    public enum Status {Starting, End}

    private Status status = Status.End;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke is 2 dp. The radius is reduced by a whole stroke width so the ring stays inside
        // the padded area.
        float stroke = getResources().getDisplayMetrics().density * 2;
        // Centre of the padded area: width 100 with padding 10 left and 20 right gives (100 + 10 -
        // 20) / 2 = 45, the middle of 10..80.
        float cx = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - stroke;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.model_config_item_child_progress_edge));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Progress is read as 0-100 and used as given: 25 sweeps 90 degrees starting at -90, the
        // top of the ring.
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // The icon scales with the radius. The pause bars span cx-s..cx-s/3 and cx+s/3..cx+s, and
        // the play triangle runs from cx-2s/3 to cx+s, all 2s high.
        float s = r / 3;
        if (status == Status.Starting) {
            canvas.drawRect(cx - s, cy - s, cx - s / 3, cy + s, paint);
            canvas.drawRect(cx + s / 3, cy - s, cx + s, cy + s, paint);
        } else {
            Path path = new Path();
            path.moveTo(cx - s * 2 / 3, cy - s);
            path.lineTo(cx + s, cy);
            path.lineTo(cx - s * 2 / 3, cy + s);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
