/*
 * Stand-in for PictureSelector's com.luck.picture.lib.widget.PreviewViewPager (picture picker, a
 * device part not served here): the pager of the photo preview, a plain ViewPager.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
