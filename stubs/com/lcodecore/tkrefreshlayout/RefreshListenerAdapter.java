// Stand-in for the RefreshListenerAdapter of the tkrefreshlayout library (com.lcodecore.tkrefreshlayout),
// which no registry here serves; written from this app's callers.
package com.lcodecore.tkrefreshlayout;

/**
 * What a {@link TwinklingRefreshLayout} tells when the user asks for fresh or for more content.
 * Both do nothing unless overridden.
 */
public abstract class RefreshListenerAdapter {

    /** Pulled down far enough at the top of the content, or startRefresh() was called. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Pulled up far enough at the end of the content, or startLoadMore() was called. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
