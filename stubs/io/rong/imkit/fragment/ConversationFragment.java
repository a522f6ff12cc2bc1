/*
 * Stand-in for RongCloud IM's io.rong.imkit.fragment.ConversationFragment (IM service, not served
 * here): the conversation screen's body, placed by the conversation activity's layout. It shows
 * the messages between the connected user and the target that the activity's rong:// data names
 * (?targetId=..), oldest first as "name: text" (shown again when user info is refreshed), and
 * sends the typed text as a TextMessage.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows and sends the messages of one private conversation. onCreateView reads targetId from the
 * activity's intent data and builds the list and input bar in code. onResume registers reload with
 * RongIM's user-info listeners and loads; onPause removes it, so refreshed names redraw only a
 * visible screen. A successful send and each load rebuild the whole list from RongIMClient's
 * history. Nothing is sent or loaded when the data has no targetId, and errors are dropped.
 */
public class ConversationFragment extends Fragment {

    private ArrayAdapter<String> adapter;
    private EditText input;
    private String targetId;
    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            load();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = getActivity() == null ? null : getActivity().getIntent().getData();
        targetId = data == null ? null : data.getQueryParameter("targetId");

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                new ArrayList<String>());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(getContext());
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().addUserInfoListener(reload);
        load();
    }

    @Override
    public void onPause() {
        RongIM.getInstance().removeUserInfoListener(reload);
        super.onPause();
    }

    private void send() {
        String text = input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || targetId == null) {
            return;
        }
        TextMessage content = TextMessage.obtain(text);
        String me = RongIMClient.getInstance().getCurrentUserId();
        if (me != null) {
            content.setUserInfo(RongIM.getInstance().getUserInfo(me));
        }
        RongIMClient.getInstance().sendMessage(
                Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content),
                new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        input.setText("");
                        load();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    private void load() {
        if (targetId == null) {
            return;
        }
        RongIMClient.getInstance().getHistoryMessages(targetId,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        adapter.clear();
                        for (Message message : messages) {
                            adapter.add(nameOf(message.getSenderUserId()) + ": " + textOf(message));
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    private static String nameOf(String userId) {
        UserInfo info = RongIM.getInstance().getUserInfo(userId);
        return info == null || TextUtils.isEmpty(info.getName()) ? userId : info.getName();
    }

    private static String textOf(Message message) {
        return message.getContent() instanceof TextMessage
                ? ((TextMessage) message.getContent()).getContent() : "";
    }
}
