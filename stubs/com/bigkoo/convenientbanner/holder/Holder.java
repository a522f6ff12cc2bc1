// Stand-in for the Holder of the ConvenientBanner library (com.bigkoo.convenientbanner), which no
// registry here serves; written from this app's callers (banner/BannerHolder, BannerHolder2).
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page and fills it with that page's data. */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
