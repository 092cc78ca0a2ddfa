package com.galnovik.doctor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A filled dot in the middle of the view: radius setRadio dp, or as large as the view fits. */
public class PointView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radio;

    public PointView(Context context) {
        super(context);
    }

    public PointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setRadio(float radio) {
        this.radio = radio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // radio is in dp: 4 on a density-2 screen gives 8 px. At 0 or below the dot fills the
        // smaller side. A radius over half the view is clipped.
        float r = radio > 0 ? radio * getResources().getDisplayMetrics().density : Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
