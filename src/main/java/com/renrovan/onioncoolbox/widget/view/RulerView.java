/*
 * Draws a horizontal ruler along the top edge on a SurfaceView. A vertical line is dragged across
 * it, and a round badge at the screen centre shows the reading. Ticks are about a millimetre apart
 * and start minLinePosition from the left. Touch goes through startDrag, dragLine and stopDrag.
 * Each move clamps the line between the first tick and the last tick found by the previous redraw,
 * stores the tick count in currentValue and redraws. The badge then shows that count split into
 * whole labels and tenths. The first frame is drawn on a thread started when the surface is
 * created.
 */
package com.renrovan.onioncoolbox.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

public class RulerView extends SurfaceView implements
        SurfaceHolder.Callback {
    private SurfaceHolder holder;
    /**
     * Full display size in pixels, not the view's size; it sets the tick range, the line height
     * and the badge centre.
     */
    public int screenWidth;
    public int screenHeight;
    public float largePadding;
    public float mediumPadding;
    public float radius;
    public float smallPadding;
    public float largeTextSize;
    public float smallTextSize;
    public float tickScale;
    public float tickSpacing;
    public float tickLength;
    float lastTouchX;
    float touchDistance;
    Paint linePaint;
    Paint textPaint;
    Paint tickPaint;
    public float textSize;
    public float minLinePosition;
    float maxLinePosition;
    boolean dragging = false;
    /**
     * X of the dragged line in pixels.
     */
    float linePosition;
    /**
     * Tick count from the first tick to the line; the badge shows it as labels and tenths.
     */
    int currentValue;

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RulerView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Splits the count into whole labels and the last digit, so 37 gives "3" and "7". It draws the
     * full-height line, then two circles at the screen centre (46 dp dark under 40 dp lighter) and
     * a 20 dp dark circle 46 dp to the right. The whole part is centred in large text in the
     * middle circle and the digit in small text in the side circle. Text is centred vertically by
     * adding half the text bounds height to the centre for the baseline.
     */
    private void drawCurrentValue(Canvas canvas) {
        String currentValueLeft = String.valueOf(currentValue / 10);
        String currentValueRight = String.valueOf(currentValue % 10);
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(Color.WHITE);
        paint1.setTextSize(largeTextSize);
        float width1 = paint1.measureText(currentValueLeft);
        Rect rect1 = new Rect();
        paint1.getTextBounds(currentValueLeft, 0, currentValueLeft.length(), rect1);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setColor(Color.WHITE);
        paint2.setTextSize(smallTextSize);
        float width2 = paint2.measureText(currentValueRight);
        Rect rect2 = new Rect();
        paint2.getTextBounds(currentValueRight, 0, currentValueRight.length(), rect2);
        canvas.drawLine(linePosition, 0, linePosition, screenHeight, linePaint);
        Paint paintAA = new Paint();
        paintAA.setAntiAlias(true);
        paintAA.setDither(true);
        paintAA.setStyle(Paint.Style.FILL);
        paintAA.setColor(0xFF555555);
        canvas.drawCircle(screenWidth / 2, screenHeight / 2, largePadding, paintAA);
        paintAA.setColor(0xFF888888);
        canvas.drawCircle(screenWidth / 2, screenHeight / 2, mediumPadding, paintAA);
        paintAA.setColor(0xFF555555);
        canvas.drawCircle(screenWidth / 2 + largePadding, screenHeight / 2, radius, paintAA);
        canvas.drawText(currentValueLeft, (screenWidth / 2) - width1 / 2, (screenHeight / 2) + rect1.height() / 2, paint1);
        canvas.drawText(currentValueRight, (screenWidth / 2) + largePadding - width2 / 2, (screenHeight / 2) + rect2.height() / 2, paint2);
    }

    /**
     * Locks the surface, clears it to white, draws ticks hanging from the top edge from
     * minLinePosition until one minLinePosition short of the right edge, then draws the line and
     * the badge on top. Any exception is caught, so a failed frame draws nothing.
     */
    private void redraw() {
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            canvas.drawColor(0xffffffff);
            float i = minLinePosition;
            int counter = 0;
            while (screenWidth - minLinePosition - i > 0) {
                tickScale = 0.5f;
                // Multiples of 10 get a full tick and a label, other multiples of 5 get three
                // quarters, and the rest get half. For example, counter 20 draws label 2, and
                // counter 25 draws a 0.75 tick.
                if (counter % 5 == 0) {
                    if ((counter & 1) == 0) {
                        tickScale = 1f;
                        String currentKeduStr = String.valueOf(counter / 10);
                        Rect rect1 = new Rect();
                        float width = textPaint.measureText(currentKeduStr);
                        textPaint.getTextBounds(currentKeduStr, 0, currentKeduStr.length(), rect1);
                        // The label is centred on the tick, with its baseline below the full tick
                        // length by half the text size plus the text height.
                        canvas.drawText(currentKeduStr, i - width / 2, tickLength + textSize / 2 + rect1.height(), textPaint);
                    } else {
                        tickScale = 0.75f;
                    }
                }
                RectF dest = new RectF();
                // Each tick is a 2-pixel-wide bar centred on i.
                dest.left = i - 1;
                dest.top = 0;
                dest.right = i + 1;
                dest.bottom = 0 + tickLength * tickScale;
                canvas.drawRect(dest, tickPaint);
                i += tickSpacing;
                counter++;
            }
            // The loop leaves i one step past the last tick drawn, so one spacing is taken off to
            // get the upper clamp.
            maxLinePosition = i - tickSpacing;
            drawCurrentValue(canvas);
        } catch (Exception e) {
        } finally {
            // lockCanvas gives null when no surface is available; then nothing is unlocked or
            // posted.
            if (canvas != null)
                holder.unlockCanvasAndPost(canvas);
        }
    }

    private void startDrag(float x, float y) {

        // Only the horizontal distance counts; the grab range is 2 * minLinePosition, 50 dp.
        touchDistance = Math.abs(x - linePosition);

        if (touchDistance <= minLinePosition * 2) {

            lastTouchX = x;
            dragging = true;
        }
    }

    private void init(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        largePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);
        mediumPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        smallPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dm);
        largeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        smallTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        // Spacing is set in millimetres, so one tick is one millimetre as far as the reported
        // display density is right.
        tickSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, dm);
        tickLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        minLinePosition = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        holder = getHolder();
        holder.addCallback(this);
        tickPaint = new Paint();
        tickPaint.setColor(0xFF666666);
        linePaint = new Paint();
        linePaint.setColor(0xFF666666);
        linePaint.setStrokeWidth(4);
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFF666666);
        // The line starts at half the text size (10 dp), left of the first tick at 25 dp. The
        // first drag move clamps it up to minLinePosition.
        linePosition = textSize / 2;
        currentValue = 0;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        // Draws the first frame off the UI thread once the surface exists.
        Thread th = new Thread() {
            public void run() {
                redraw();
            }
        };
        th.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    private void dragLine(float x, float y) {

        if (dragging) {
            // Moves by the change since the last event, so the line keeps its offset from the
            // finger.
            float movement = x - lastTouchX;
            linePosition += movement;
            if (linePosition < minLinePosition)
                linePosition = minLinePosition;
            else if (linePosition > maxLinePosition)
                linePosition = maxLinePosition;

            currentValue = Math.round((linePosition - minLinePosition)
                    / tickSpacing);

            lastTouchX = x;
            redraw();
        }
    }

    private void stopDrag(float x, float y) {

        dragging = false;
        // dragging is already false here; -1 just marks that no touch is being tracked.
        lastTouchX = -1;
        redraw();
    }

    public int getKedu() {
        return currentValue;
    }

    public float getLineX() {
        return linePosition;
    }

    public boolean onTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                dragLine(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                stopDrag(e.getX(), e.getY());
                break;
        }
        // Always claims the event so the view keeps getting the rest of the gesture.
        return true;
    }

    /**
     * Changes the badge reading without moving the line; the next drag works the value out again
     * from the position.
     */
    public void setKedu(int kedu) {
        currentValue = kedu;
        redraw();
    }

    /**
     * The position is used as given: it is not clamped, and currentValue is not changed.
     */
    public void setLineX(float lineXloc) {
        linePosition = lineXloc;
        redraw();
    }
}
