package app.rmap.com.wgwork.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a solid divider of the given thickness and colour between the items of a RecyclerView:
 * below each item of a vertical list, right of each item of a horizontal one. In a grid the
 * columns are parted by the same divider.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param orientation   LinearLayoutManager.VERTICAL (1) or LinearLayoutManager.HORIZONTAL (0)
     * @param dividerHeight thickness of the divider in pixels
     * @param dividerColor  colour of the divider
     */
    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int crossGap = hasCrossGap(parent, view) ? dividerHeight : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, crossGap, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, crossGap);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            boolean crossGap = hasCrossGap(parent, child);
            if (orientation == LinearLayoutManager.VERTICAL) {
                canvas.drawRect(left, bottom, right + (crossGap ? dividerHeight : 0), bottom + dividerHeight, paint);
                if (crossGap) {
                    canvas.drawRect(right, top, right + dividerHeight, bottom, paint);
                }
            } else {
                canvas.drawRect(right, top, right + dividerHeight, bottom + (crossGap ? dividerHeight : 0), paint);
                if (crossGap) {
                    canvas.drawRect(left, bottom, right, bottom + dividerHeight, paint);
                }
            }
        }
    }

    /**
     * True for a grid item that is not the last of its row (or column), which gets a divider on
     * its far side too.
     */
    private boolean hasCrossGap(RecyclerView parent, View child) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return false;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(child);
        return spanCount > 1 && position != RecyclerView.NO_POSITION && position % spanCount != spanCount - 1;
    }
}
