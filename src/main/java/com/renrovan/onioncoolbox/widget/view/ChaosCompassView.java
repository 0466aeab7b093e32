/*
 * Draws a compass dial that turns against the heading passed to setVal, so the dial's N mark keeps
 * pointing north while a fixed tick at the top marks the heading. setVal stores the heading, turns
 * it into a text such as "100° 东", keeps that text as the content description and asks for a
 * redraw. onDraw then prints that same description above the dial, so the two always show the same
 * value.
 */
package com.renrovan.onioncoolbox.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.feisha.csjshzlgj.R;

import java.util.Locale;

/**
 * Compass dial turned by the heading: north of the dial points to the real north, and the heading
 * shows in degrees with its direction.
 */
public class ChaosCompassView extends View {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static final String[] MARKS = {"N", "E", "S", "W"};
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int black;
    private float val;

    public ChaosCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        black = getResources().getColor(R.color.colorBlack181A1C, null);
        dialPaint.setStyle(Paint.Style.STROKE);
        dialPaint.setStrokeWidth(6);
        dialPaint.setColor(black);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(black);
        // The description is set here, before the first draw, because onDraw prints it.
        setVal(0);
    }

    /**
     * degrees: the heading, 0 to 360, clockwise from north.
     */
    public void setVal(float degrees) {
        val = degrees;
        // Each direction covers 45 degrees around its centre: 100 gives round(2.22) = 2, east, and
        // 350 gives round(7.78) = 8, which % 8 wraps back to north.
        String direction = DIRECTIONS[Math.round(degrees / 45f) % 8];
        setContentDescription(String.format(Locale.US, "%d° %s", Math.round(degrees) % 360, direction));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f;
        // In a 400 by 400 view the radius is 160 and the text is 32, so the heading text sits at y
        // = 200 - 160 - 32 = 8.
        textPaint.setTextSize(radius / 5);
        canvas.drawText(String.valueOf(getContentDescription()), cx, cy - radius - textPaint.getTextSize(), textPaint);
        canvas.drawLine(cx, cy - radius - 20, cx, cy - radius + 20, dialPaint);
        canvas.save();
        // Turning the canvas back by the heading brings the dial's north to true north; restore
        // below undoes this turn.
        canvas.rotate(-val, cx, cy);
        canvas.drawCircle(cx, cy, radius, dialPaint);
        for (int i = 0; i < 4; i++) {
            textPaint.setColor(i == 0 ? Color.RED : black);
            canvas.drawText(MARKS[i], cx, cy - radius + textPaint.getTextSize() * 1.5f, textPaint);
            // Four turns of 90 place N, E, S and W clockwise and add up to one full circle.
            canvas.rotate(90, cx, cy);
        }
        canvas.restore();
        textPaint.setColor(black);
    }
}
