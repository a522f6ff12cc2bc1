// Stand-in for the TwinklingRefreshLayout of the tkrefreshlayout library (com.lcodecore.tkrefreshlayout),
// which no registry here serves; a small working replacement written from this app's callers.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * A container for one scrolling content view (a RecyclerView, a ScrollView...). Pulling the
 * content down while it is at its top, far enough (60dp after a half-rate drag), calls the
 * listener's onRefresh; pulling it up while it can't scroll further down calls onLoadMore, unless
 * load-more is off. startRefresh() and startLoadMore() do the same without a gesture. The header
 * or footer stays shown until finishRefreshing() or finishLoadmore().
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final int touchSlop;
    private final int triggerDistance;
    private View content;
    private SinaRefreshView headerView;
    private LoadingView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int dragging = DRAG_NONE;
    private float startY;
    private float offset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    /**
     * Only a SinaRefreshView is accepted here, while the library's layout takes any header
     * implementing its IHeaderView interface.
     */
    public void setHeaderView(SinaRefreshView header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header != null) {
            header.setVisibility(INVISIBLE);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
    }

    /**
     * Only this stub's LoadingView is accepted here, while the library's layout takes any footer
     * implementing its IBottomView interface.
     */
    public void setBottomView(LoadingView bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = bottom;
        if (bottom != null) {
            bottom.setVisibility(INVISIBLE);
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** This replacement has no fling bounce at the edges, so there is nothing to turn on or off. */
    public void setEnableOverScroll(boolean enable) {
    }

    public void startRefresh() {
        if (refreshing || loadingMore) {
            return;
        }
        refreshing = true;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
            headerView.startAnim();
        }
        moveContent(headerHeight());
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (!enableLoadmore || refreshing || loadingMore) {
            return;
        }
        loadingMore = true;
        if (bottomView != null) {
            bottomView.setVisibility(VISIBLE);
            bottomView.startAnim();
        }
        moveContent(-bottomHeight());
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        refreshing = false;
        resetHeader();
    }

    public void finishLoadmore() {
        loadingMore = false;
        resetBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragging = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                return beginDrag(ev.getY() - startY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragging = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                if (dragging == DRAG_NONE && !beginDrag(dy)) {
                    return true;
                }
                dy = ev.getY() - startY;
                if (dragging == DRAG_DOWN) {
                    offset = Math.max(0f, dy * DRAG_RATE);
                    moveContent(offset);
                    if (headerView != null) {
                        headerView.onPullingDown(offset / triggerDistance);
                    }
                } else {
                    offset = Math.max(0f, -dy * DRAG_RATE);
                    moveContent(-offset);
                    if (bottomView != null) {
                        bottomView.onPullingUp(offset / triggerDistance);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= triggerDistance;
                int was = dragging;
                dragging = DRAG_NONE;
                offset = 0f;
                if (was == DRAG_DOWN) {
                    if (far) {
                        startRefresh();
                    } else {
                        resetHeader();
                    }
                } else if (was == DRAG_UP) {
                    if (far) {
                        startLoadMore();
                    } else {
                        resetBottom();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the finger moved past the slop towards an edge the content sits at. */
    private boolean beginDrag(float dy) {
        View child = content();
        if (dy > touchSlop && (child == null || !child.canScrollVertically(-1))) {
            dragging = DRAG_DOWN;
            startY += touchSlop;
            if (headerView != null) {
                headerView.setVisibility(VISIBLE);
            }
            return true;
        }
        if (dy < -touchSlop && enableLoadmore && (child == null || !child.canScrollVertically(1))) {
            dragging = DRAG_UP;
            startY -= touchSlop;
            if (bottomView != null) {
                bottomView.setVisibility(VISIBLE);
            }
            return true;
        }
        return false;
    }

    private View content() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headerView && child != bottomView) {
                    content = child;
                    break;
                }
            }
        }
        return content;
    }

    private void moveContent(float y) {
        View child = content();
        if (child != null) {
            child.setTranslationY(y);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0f, y) - headerView.getHeight());
        }
        if (bottomView != null) {
            bottomView.setTranslationY(bottomView.getHeight() + Math.min(0f, y));
        }
    }

    private float headerHeight() {
        return headerView != null && headerView.getHeight() > 0 ? headerView.getHeight() : triggerDistance;
    }

    private float bottomHeight() {
        return bottomView != null && bottomView.getHeight() > 0 ? bottomView.getHeight() : triggerDistance;
    }

    private void resetHeader() {
        if (!loadingMore) {
            moveContent(0f);
        }
        if (headerView != null) {
            headerView.reset();
            headerView.setVisibility(INVISIBLE);
        }
    }

    private void resetBottom() {
        if (!refreshing) {
            moveContent(0f);
        }
        if (bottomView != null) {
            bottomView.reset();
            bottomView.setVisibility(INVISIBLE);
        }
    }
}
