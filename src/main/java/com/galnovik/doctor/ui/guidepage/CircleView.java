/*
 * Draws a round-capped, anti-aliased circle outline centred in the view, in a fixed default colour
 * that setColor can replace. Every constructor calls init, which builds the one shared Paint.
 * onMeasure then works out the radius from the measured height, and onDraw uses that radius and
 * paint.
 */
package com.galnovik.doctor.ui.guidepage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

    /**
     * Stroke thickness in pixels. init sets it to 12, and onMeasure uses it to pull the radius in.
     */
    private int strokeWidth = 0;

    Paint paint = null;

    /**
     * Stays 0 until onMeasure runs, so nothing is visible before the first measure.
     */
    private int radius;

    private Context context;


    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CircleView(Context context) {
        super(context);
        init();
    }

    private void init(){

        strokeWidth = 12;
        paint = new Paint();
        // 设置画笔的颜色
        paint.setColor(Color.argb(255, 220, 28, 1));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    public void setColor(int color){

        // The new colour is not drawn right away because nothing here calls invalidate; it appears
        // on the next redraw.
        if (paint!=null){
            paint.setColor(color);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画笔工具，理解成画板上的画笔
        canvas.drawCircle(getWidth()/2, getHeight()/2, radius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Only the height is used. For a height of 200: 200/2 - 12*2 = 76. The 12 px stroke
        // straddles that radius, so the outer edge sits at 82 px from the centre and leaves an 18
        // px margin.
        radius = height / 2 - strokeWidth * 2;

    }

}
