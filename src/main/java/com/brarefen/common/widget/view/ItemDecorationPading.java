/*
 * Turns a gap given in dp into pixels for each row and sets it as the row's bottom offset.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given dp below every row.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int padingDp;

    public ItemDecorationPading(int padingDp) {
        this.padingDp = padingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example: 5 dp at density 2.75 is 13.75, rounded to 14 px. Only the bottom is set, so
        // rows get no top or side gap.
        outRect.bottom = Math.round(padingDp * view.getResources().getDisplayMetrics().density);
    }
}
