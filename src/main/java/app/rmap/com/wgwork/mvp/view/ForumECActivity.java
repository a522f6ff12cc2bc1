/*
 * Shows a vertical RecyclerView of ForumECModelBean items supplied by ForumECPresenter through
 * showList. The toolbar's left action opens TestActivity. Views are found with findViewById in
 * initView, so initData and initListener, which use toolbar, recyclerView and adapter, depend on
 * running after it. loadData asks the presenter to clear its list, and tapping an item only shows
 * a snackbar.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.ForumECAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.ForumECContract;
import app.rmap.com.wgwork.mvp.presenter.ForumECPresenter;
import app.rmap.com.wgwork.mvp.model.bean.ForumECModelBean;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import java.util.List;

public class ForumECActivity extends BaseActivity implements View.OnClickListener,ForumECContract.View2{
    public static final String TAG = "Main2Activity";
    OkToolBar toolbar;
    RecyclerView recyclerView;

    ForumECAdapter adapter;
    LinearLayoutManager layoutManager;



    @Override
    public void initLayout() {
        setContentView(R.layout.activity_forumec);
    }

    @Override
    public void initView() {
        // These fields stay null until this runs, so any hook that uses them before this point
        // would fail.
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before initListener, which attaches the item click listener to
        // it.
        adapter = new ForumECAdapter( this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        toolbar.applyActionBar(getSupportActionBar())
                .setLeftText("回退")
                .setRightText("发帖")
                .setMiddleText("社区娱乐")
                .setLeftClickListener(this)
                .setRightClickListener(this);

        // 点击事件绑定
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Shows the tapped position as text, for example "3". The data argument is not
                // used.
                Snackbar.make(view,position+"",Snackbar.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public ForumECPresenter createPresenter() {
        return new ForumECPresenter();
    }

    @Override
    public void loadData() {
        ((ForumECPresenter)presenter).clearList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Opens TestActivity without finishing this screen, so pressing back returns here. Clicks
        // on any other view do nothing in this method.
        if(v.getId()==R.id.header_layout_leftview_container) {
            Intent intent=new Intent(ForumECActivity.this,TestActivity.class);
            startActivity(intent);
        }
    }
    @Override
    public void showList(List<ForumECModelBean> list) {
        // Replaces the adapter's items and then redraws the whole list, rather than changing items
        // one by one.
        adapter.setBeans(list);
        adapter.notifyDataSetChanged();
    }
}
