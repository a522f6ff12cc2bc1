/*
 * Lists the user's chat conversations from RongIM, fills in each conversation's sender details,
 * and opens a private chat when an item is tapped. loadConversations runs on every onStart and on
 * pull-to-refresh: it fetches the conversation list, joins the target ids into a comma-separated
 * string and passes it to MessageListPresenter.requestMessages. showList, given the matching user
 * info, pairs users with mConversations by index and refills the adapter; refresh and
 * dismissLoading stop the refresh animation. mConversations and mSenderIds are shared between the
 * RongIM callback and showList, so showList relies on the list from the last successful load.
 */
package app.rmap.com.wgwork.mvp.view;

import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.adapter.MessageListAdapter;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.MessageListContract;
import app.rmap.com.wgwork.mvp.presenter.MessageListPresenter;
import app.rmap.com.wgwork.mvp.model.bean.UserInfoBean;
import app.rmap.com.wgwork.utils.DividerItemDecoration;
import app.rmap.com.wgwork.widget.OkToolBar;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * 包名:app.rmap.com.wgwork.mvp
 * 文件名:MessageListActivity
 * 功能描述: 消息列表,根据会话列表中的会话对象Id请求用户信息,并显示每个会话的最后一条消息
 *
 */
public class MessageListActivity extends BaseActivity implements View.OnClickListener, MessageListContract.View2 {
    public static final String TAG = "MessageListActivity";

    /**
     * Found in initView and configured in initData, so initView must run first.
     */
    OkToolBar mToolbar;
    MessageListAdapter mAdapter;
    RecyclerView mRecyclerView;
    LinearLayoutManager mLayoutManager;
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Last list returned by RongIM; showList indexes into it, so it must be set before showList is
     * called.
     */
    List<Conversation> mConversations;
    /**
     * Reused buffer of comma-joined target ids; handleConversations empties it before each load so
     * ids from an earlier load are not repeated.
     */
    StringBuilder mSenderIds = new StringBuilder();
    boolean mLoading = false;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading on every start keeps the list current after returning from a chat.
        loadConversations();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_messagelist);
    }

    @Override
    public void initView() {

        mToolbar = (OkToolBar) findViewById(R.id.toolbar);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_body);
        mRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {

        setSupportActionBar(mToolbar);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new MessageListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 2, ContextCompat.getColor(this, R.color.gray_cc)));

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.refresh_head_arrow);
        headerView.setTextColor(ContextCompat.getColor(this, R.color.text_black));
        mRefreshLayout.setHeaderView(headerView);
        // Only pull-to-refresh is used; load-more and overscroll are turned off, which is why
        // onLoadMore below is empty.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setEnableOverScroll(false);
    }

    @Override
    public void initListener() {

        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setMiddleText(getString(R.string.message_title))
                .setLeftClickListener(this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Opens a private chat with the user that showList set on the conversation's
                // latest message; the clicked item must be a Conversation for the cast to succeed.
                RongIM.getInstance().startConversation(MessageListActivity.this, Conversation.ConversationType.PRIVATE, ((Conversation) o).getLatestMessage().getUserInfo().getUserId(), getString(R.string.message_title));
            }
        });

        mRefreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                loadConversations();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });
    }

    public MessageListPresenter newPresenter() {
        return new MessageListPresenter();
    }

    @Override
    public void refresh() {
        mRefreshLayout.finishRefreshing();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the toolbar's left button is handled, and it closes the screen.
        if (i == R.id.header_layout_leftview_container) {
            finish();

        }
    }

    @Override
    public void showList(List<UserInfoBean> Bean) {

        mLoading = true;

        // Entry i of Bean is paired with conversation i, so Bean must list users in the same order
        // as the ids sent and hold at least as many entries as mConversations.
        for (int i = 0; i < mConversations.size(); i++) {
            UserInfo userInfo = new UserInfo(Bean.get(i).getUserId(), Bean.get(i).getUserName(), Uri.parse(Bean.get(i).getUserIcon()));
            mConversations.get(i).getLatestMessage().setUserInfo(userInfo);
        }
        // Clearing first makes each load replace the shown list rather than append to it.
        mAdapter.clear();
        mAdapter.addItems(mConversations);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoading() {
        mRefreshLayout.finishRefreshing();
    }

    /**
     * 加载所有会话列表
     */
    public void loadConversations() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                // RongIM hands the list back as an untyped Object, so it is cast to
                // List<Conversation> here.
                handleConversations((List<Conversation>) o);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // On failure the refresh animation stops and the error code is shown as a toast.
                mRefreshLayout.finishRefreshing();
                Toast.makeText(MessageListActivity.this, String.valueOf(errorCode), Toast.LENGTH_SHORT).show();
            }

            private void handleConversations(List<Conversation> conversations) {
                // For example, targets a and b give "a,b," with a trailing comma, and that string
                // is what requestMessages receives.
                mSenderIds.delete(0, mSenderIds.length());
                mConversations = conversations;
                // A null list means no conversations: no request is made, the animation stops, and
                // the previously shown items stay in place.
                if (mConversations != null) {
                    for (Conversation conversation : mConversations) {
                        mSenderIds.append(conversation.getTargetId());
                        mSenderIds.append(",");
                    }
                    ((MessageListPresenter) presenter).requestMessages(mSenderIds.toString());
                } else {
                    mRefreshLayout.finishRefreshing();
                }
            }
        });
    }

}
