/*
 * Supplies a banner page for a banner entity: createView builds a stretched ImageView, and
 * UpdateUI loads the entity's first image into it with Glide and sets a click handler. UpdateUI
 * relies on the view stored by createView.
 */
package app.rmap.com.wgwork.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wgwork.mvp.view.WebActivity;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class BannerHolder2 implements Holder<MainOneFgmtBannerBean.ListEntity> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, final MainOneFgmtBannerBean.ListEntity entity) {
        // Only the first image of the entity's list is shown.
        Glide
                .with(context)
                .load(entity.getImages().get(0))
                .into(imageView);

        // opens the banner's link in a web page when it has one
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An entity without a URL leaves the click doing nothing.
                if (entity.getUrl()!=null){
                    Intent intent = new Intent();
                    intent .setClass(context, WebActivity.class );
                    intent.putExtra("url",entity.getUrl());
                    // The page title comes from a fixed string resource, not from the entity.
                    intent.putExtra("title",context.getString(R.string.aomaijia));
                    context .startActivity(intent);
                }
            }
        });

    }
}
