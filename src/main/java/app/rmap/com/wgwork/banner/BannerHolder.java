/*
 * Supplies one banner page: createView builds an ImageView stretched to fill the page, and
 * UpdateUI loads the page's image URL string into it with Glide. UpdateUI uses the view stored by
 * createView, so createView must run first.
 */
package app.rmap.com.wgwork.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class BannerHolder implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Glide
                .with(context)
                .load(data)
                .into(imageView);
    }

}
