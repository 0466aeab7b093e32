/*
 * Stretches any bitmap it is given to fill the view's laid-out width and height exactly, without
 * keeping the aspect ratio. setImageBitmap only stores the bitmap, raises a one-shot flag and
 * requests layout. The next onLayout, when the real size is known, builds a scaled copy and passes
 * it to the superclass. Clearing the flag first stops later layouts from scaling again.
 */
package com.renrovan.onioncoolbox.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();
    private Bitmap mBitmap;
    private boolean mLock;

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBitmap != null && mLock) {
            mLock = false;
            float width = getWidth();
            float height = getHeight();
            float bleWidth = mBitmap.getWidth();
            float bleHeight = mBitmap.getHeight();
            // Each axis gets its own factor: a 100x50 bitmap in a 300x300 view gives sx 3 and sy
            // 6, so the copy is 300x300.
            float sx = width / bleWidth;
            float sy = height / bleHeight;
            Matrix matrix = new Matrix();
            matrix.postScale(sx, sy);
            // Goes straight to the superclass so the override below does not store and flag the
            // scaled copy again.
            super.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mLock = true;
        requestLayout();
    }
}
