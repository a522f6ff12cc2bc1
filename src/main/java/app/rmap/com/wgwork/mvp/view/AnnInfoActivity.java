/*
 * Shows one announcement, identified by the "id" extra. loadData asks the presenter for it only
 * when an id was passed. The presenter replies through showAnnInfo, which fills the title, time,
 * body, author and read count. That method reveals the top marker when the top flag is "1" and
 * inflates one image cell per URL into imagesLayout, each loaded with Glide.
 */
package app.rmap.com.wgwork.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.AnnInfoContract;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.model.bean.AnnInfoModelBean;
import app.rmap.com.wgwork.mvp.presenter.AnnInfoPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;

import com.bumptech.glide.Glide;

public class AnnInfoActivity
		extends BaseActivity
		implements View.OnClickListener, AnnInfoContract.AnnInfoView {

	OkToolBar toolbar;
	TextView titleView;
	ImageView topImage;
	TextView timeView;
	TextView bodyView;
	LinearLayout imagesLayout;
	TextView authorView;
	TextView readSumView;

	/**
	 * Taken from the "id" extra in initLayout. When it is null, no request is made and the views
	 * keep their layout contents.
	 */
	private String annId;

	@Override
	public BasePresenter createPresenter() {
		return createAnnInfoPresenter();
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_anninfo);
		annId =getIntent().getStringExtra("id");

	}

	@Override
	public void initView() {
		toolbar = (OkToolBar) findViewById(R.id.toolbar);
		titleView =(TextView)findViewById(R.id.tv_title);
		topImage =(ImageView)findViewById(R.id.iv_top);
		timeView =(TextView)findViewById(R.id.tv_time);
		bodyView =(TextView)findViewById(R.id.tv_body);
		imagesLayout =(LinearLayout)findViewById(R.id.ll_images);
		authorView =(TextView)findViewById(R.id.tv_author);
		readSumView =(TextView)findViewById(R.id.tv_readsum);

	}

	@Override
	public void initData() {
		setSupportActionBar(toolbar);

	}

	@Override
	public void initListener() {
		toolbar.applyActionBar(getSupportActionBar())
				.setLeftImage(R.drawable.btn_return_nor)
				.setLeftClickListener(this)
				.setMiddleText(getString(R.string.community_det));
	}

	/**
	 * Called from createPresenter, so the cast in loadData holds.
	 */
	public AnnInfoPresenter createAnnInfoPresenter() {
		return new AnnInfoPresenter();
	}

	@Override
	public void loadData() {
		if(annId !=null){
			((AnnInfoPresenter)presenter).loadAnnInfoById(annId);
		}
	}

	@Override
	public void onClick(View view){
		// Only the toolbar's left container is handled, and it closes the screen.
		switch (view.getId()){
			case R.id.header_layout_leftview_container:
				finish();
				break;
			default:
				break;

		}
	}

	@Override
	public void showAnnInfo(AnnInfoModelBean result){
		// When getList() is null, nothing is filled in.
		if(result.getList() !=null){
			titleView.setText(result.getList().getAdAnnoName());
			// The flag must be non-null here, since equals is called on it. Any value other than
			// "1" leaves the marker's visibility as set in the layout.
			if(result.getList().getAdAnnoTop().equals("1")){
				topImage.setVisibility(View.VISIBLE);
			}
			timeView.setText(result.getList().getAdAnnoTime());
			bodyView.setText(result.getList().getAdAnnoText());
			// Images are added only when the flag is "1" and the URL list is non-null. The same
			// non-null rule as for the top flag applies.
			if(result.getList().getIsHaveImage().equals("1")){
				if(result.getList().getImages()!=null){
					for(String url:result.getList().getImages())
					{
						// Passing imagesLayout with attachToRoot false gives the cell that
						// parent's layout params, while addView below does the attaching. Cells
						// are only appended, never removed, so each call adds its images after any
						// already shown.
						View itemView = getLayoutInflater().inflate(
								R.layout.item_com_list_image,imagesLayout,false);
						ImageView iconView =(ImageView)itemView.findViewById(R.id.icon);
						// The loading drawable is set as the background, so it stays behind
						// whatever Glide loads into the view.
						iconView.setBackgroundResource(R.drawable.icon_loading_big_xh);
						Glide.with(this).load(url).into(iconView);
						imagesLayout.addView(itemView);
					}
				}
			}
			authorView.setText(result.getList().getCompanyName());
			// The count is prefixed by the readsum string and a space, for example "<readsum> 12".
			readSumView.setText(getString(R.string.readsum)+" "+result.getList().getViews());
		}
	}
}
