/* Stand-in for the app maker's base library (not served): a gap of the given dp below each row. */
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {

    private final int padingDp;

    public ItemDecorationPading(int padingDp) {
        this.padingDp = padingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = Math.round(padingDp * view.getResources().getDisplayMetrics().density);
    }
}
