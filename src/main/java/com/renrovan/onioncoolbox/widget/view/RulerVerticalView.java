/*
 * Draws a vertical ruler down the left edge on a SurfaceView, with a horizontal line the user
 * drags to read a position. Ticks are about a millimetre apart, starting minLinePosition from the
 * top. Touch goes through startDrag, dragLine and stopDrag. Each move clamps the line between the
 * first tick and the last tick that the previous redraw found, turns the position into a tick
 * count, and redraws. The first frame is drawn on a thread started when the surface is created.
 * Later frames are drawn on the thread that delivers touches or calls the setters.
 */
package com.renrovan.onioncoolbox.widget.view;

import android.content.Context;
import android.graphics.Canvas;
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

public class RulerVerticalView extends SurfaceView implements
        SurfaceHolder.Callback {
    private SurfaceHolder holder;
    /**
     * Full display size in pixels, not the view's measured size; it sets the line length and how
     * far the ticks run.
     */
    public int screenWidth;
    public int screenHeight;
    public float largePadding;
    public float mediumPadding;
    public float radius;
    public float smallPadding;
    public float largeTextSize;
    public float smallTextSize;
    /**
     * Share of tickLength used for the tick being drawn; redraw resets it for every tick.
     */
    public float tickScale;
    public float tickSpacing;
    public float tickLength;
    float lastTouchY;
    float touchDistance;
    Paint linePaint;
    Paint textPaint;
    Paint tickPaint;
    public float textSize;
    /**
     * Y of the first tick (25 dp), which is also the smallest line position; twice this value is
     * the grab distance in startDrag.
     */
    public float minLinePosition;
    /**
     * Y of the last tick drawn, written by each redraw and used as the upper clamp while dragging.
     */
    float maxLinePosition;
    boolean dragging = false;
    float linePosition;
    /**
     * Number of ticks from the first tick to the line. Labels appear every tenth tick, so 37 lies
     * between labels 3 and 4.
     */
    int currentValue;

    public RulerVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RulerVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RulerVerticalView(Context context) {
        super(context);
        init(context);
    }

    private void drawCurrentValue(Canvas canvas) {
        canvas.drawLine(0, linePosition, screenWidth, linePosition, linePaint);
    }

    /**
     * Locks the surface, clears it to white, walks tick positions from minLinePosition until one
     * minLinePosition short of the screen bottom, then draws the line on top. Any exception is
     * caught, so a failed frame draws nothing.
     */
    private void redraw() {
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            canvas.drawColor(0xffffffff);
            float i = minLinePosition;
            int counter = 0;
            while (screenHeight - minLinePosition - i > 0) {
                tickScale = 0.5f;
                // Multiples of 10 get a full tick and a label, other multiples of 5 get three
                // quarters, and the rest get half. For example, counter 10 draws label 1, counter
                // 15 draws a 0.75 tick, and counter 12 draws a 0.5 tick.
                if (counter % 5 == 0) {
                    if ((counter & 1) == 0) {
                        tickScale = 1f;
                        String currentKeduStr = String.valueOf(counter / 10);
                        Rect rect1 = new Rect();
                        float width = textPaint.measureText(currentKeduStr);
                        textPaint.getTextBounds(currentKeduStr, 0, currentKeduStr.length(), rect1);
                        // The label is shifted right by its own width plus the tick length, and
                        // its baseline sits one text height below the tick so its top lines up
                        // with it.
                        canvas.drawText(currentKeduStr, 0 + width + tickLength * tickScale, i + rect1.height(), textPaint);
                    } else {
                        tickScale = 0.75f;
                    }
                }
                RectF dest = new RectF();
                dest.left = 0;
                // Each tick is a 2-pixel-tall bar centred on i.
                dest.top = i - 1;
                dest.right = 0 + tickLength * tickScale;
                dest.bottom = i + 1;
                canvas.drawRect(dest, tickPaint);
                i += tickSpacing;
                counter++;
            }
            // The loop leaves i one step past the last tick drawn, so one spacing is taken off.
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

        // Only the vertical distance counts; a touch grabs the line if it is within 2 *
        // minLinePosition (50 dp) of it.
        touchDistance = Math.abs(y - linePosition);

        if (touchDistance <= minLinePosition * 2) {

            lastTouchY = y;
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
        // The line starts on the first tick, matching currentValue 0.
        linePosition = minLinePosition;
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
            // finger instead of jumping under it.
            float movement = y - lastTouchY;
            linePosition += movement;

            if (linePosition < minLinePosition)
                linePosition = minLinePosition;
            else if (linePosition > maxLinePosition)
                linePosition = maxLinePosition;

            // For example, a line at minLinePosition + 3.4 tick spacings rounds to 3.
            currentValue = Math.round((linePosition - minLinePosition)
                    / tickSpacing);

            lastTouchY = y;
            redraw();
        }
    }

    private void stopDrag(float x, float y) {

        dragging = false;
        // dragging is already false here; -1 just marks that no touch is being tracked.
        lastTouchY = -1;
        redraw();
    }

    public int getKedu() {
        return currentValue;
    }

    public float getLineY() {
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
     * Stores the value and redraws, but the line stays where it is; the next drag works the value
     * out again from the position.
     */
    public void setKedu(int kedu) {
        currentValue = kedu;
        redraw();
    }

    /**
     * The position is used as given: it is not clamped, and currentValue is not changed.
     */
    public void setLineY(float lineYloc) {
        linePosition = lineYloc;
        redraw();
    }
}
