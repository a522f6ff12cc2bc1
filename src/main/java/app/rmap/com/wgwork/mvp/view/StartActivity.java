/*
 * Shows a list of posts through ForumECAdapter, under a toolbar with back, post and title texts.
 * The presenter delivers the posts through showStarts, which hands them to the adapter and redraws
 * the list. Tapping a row only shows its position in a Snackbar. The left toolbar button opens
 * TestActivity instead of closing the screen.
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
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.StartContract;
import app.rmap.com.wgwork.mvp.model.bean.StartModelBean;
import app.rmap.com.wgwork.mvp.presenter.StartPresenter;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import java.util.List;

public class StartActivity extends BaseActivity implements View.OnClickListener, StartContract.StartView {
    OkToolBar toolbar;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    ForumECAdapter adapter;
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_start);


    }

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_body);
    }

    @Override
    public void initData() {
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ForumECAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // Both side buttons report to onClick, but onClick handles only the left container, so
        // tapping the right "发帖" text does nothing.
        toolbar.applyActionBar(getSupportActionBar()).setLeftText("回退").setRightText("发帖").setMiddleText("社区娱乐").setLeftClickListener(this)
                .setRightClickListener(this);
        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object obj) {
                // The only feedback for a tap: no screen is opened and obj is not used.
                Snackbar.make(v, position + "", Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    public StartPresenter newPresenter() {
        return new StartPresenter();
    }

    /**
     * The only presenter call made when loading is cancelLoad.
     */
    @Override
    public void loadData() {
        ((StartPresenter) presenter).cancelLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout_leftview_container:
                // startActivity without finish, so this screen stays on the back stack under
                // TestActivity.
                startActivity(new Intent(this, TestActivity.class));
                break;
        }

    }

    @Override
    public void showStarts(List<StartModelBean> starts) {
        // the reply's entries are the posts that ForumECAdapter binds
        adapter.setBeans((List) starts);
        // Redraws every row from the beans just set.
        adapter.notifyDataSetChanged();
    }
}
