/*
 * Holds a presenter's view through a WeakReference, so the presenter alone does not keep the view
 * reachable. Call attachView first, check isViewAttached before each getView, and call detachView
 * when done.
 */
package app.rmap.com.wgwork.mvp.contract;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<T> {
    protected Reference<T> view;

    public void attachView(T view) {
        this.view = new WeakReference<T>(view);
    }
    public T getView() {
        // Before attachView or after detachView the field is null, so this throws
        // NullPointerException. After the view is collected it returns null.
        return this.view.get();
    }

    public boolean isViewAttached() {
        return this.view != null && this.view.get() != null;
    }

    //解除绑定
    public void detachView() {
        if (this.view != null) {
            this.view.clear();
            this.view = null;
        }
    }

}
