/*
 * Shows chat conversations in a RecyclerView. Each row takes the sender name and portrait from the
 * latest message's user info, and the date and time from the conversation's sent time. A short
 * preview depends on the message type. The backing list is managed as in the other adapters:
 * addItems and clear do not notify the view, while insertItem and removeItem do. Avatar loads are
 * skipped when the icon already shows the same conversation, tracked through a view tag.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.utils.DateUtils;
import app.rmap.com.wgwork.utils.LogUtils;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 消息列表
 */
public class MessageListAdapter extends RecyclerView.Adapter {
    /**
     * Log tag for the error-level entries written during binding.
     */
    public static final String TAG = "MessageListAdapter";
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    /**
     * Rows are read from this list by position; it is created here and only its contents change
     * afterwards.
     */
    private List<Conversation> conversations = new ArrayList<>();


    // 构造函数
    public MessageListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 添加数据
     *
     * @param conversationList
     */
    public void addItems(List<Conversation> conversationList) {
        // A null argument is treated as an empty list, so nothing is appended.
        if (conversationList == null) {
            conversationList = new ArrayList<>();
        }
        conversations.addAll(conversationList);
    }

    /**
     * 清理数据
     */
    public void clear() {
        conversations.clear();
    }

    /**
     * 设置监听
     *
     * @param clickListener
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * View初始化
     *
     * @param parent
     * @param viewType
     * @return
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_lv_messagelist, parent, false);
        return new ViewHolder(view);
    }

    /**
     * View加载
     */
    public void bindViewHolder(final ViewHolder holder, int position) {
        // position must be below conversations.size(), or List.get throws.
        final Conversation conversation = conversations.get(position);
        // Added only once per recycled holder; the handler reads clickListener when clicked, so
        // replacing the listener needs no rebind.
        if (clickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position from the last layout pass to index the list directly.
                    int position = holder.getLayoutPosition();
                    MessageListAdapter.this.clickListener.onItemClick(holder.itemView, position,
                            conversations.get(position));
                }
            });
        }

        if (conversation != null) {

            // Requires the latest message and its user info to be non-null, since both are
            // dereferenced here and below.
            holder.mName.setText(conversation.getLatestMessage().getUserInfo().getName());
            // The same sent time feeds both DateUtils calls, filling the date view and the time
            // view.
            holder.mDate.setText(DateUtils.formatDate(conversation.getSentTime()));
            holder.mTime.setText(DateUtils.formatTime(conversation.getSentTime()));
            // These three log lines share one prefix and record the name, portrait URI and user id
            // of the sender.
            LogUtils.logError(TAG, "onSent-mName:" + conversation.getLatestMessage().getUserInfo().getName());
            LogUtils.logError(TAG, "onSent-mName:" + conversation.getLatestMessage().getUserInfo().getPortraitUri());
            LogUtils.logError(TAG, "onSent-mName:" + conversation.getLatestMessage().getUserInfo().getUserId());
            // Only these four message types get a preview in mText. Any other type clears the
            // text from the holder's earlier bind.
            MessageContent messageContent = conversation.getLatestMessage();
            if (messageContent instanceof TextMessage) {//文本消息
                TextMessage textMessage = (TextMessage) messageContent;
                // Surrounding whitespace is trimmed, so " hi \n" shows as "hi".
                holder.mText.setText(textMessage.getContent().trim());
                LogUtils.logError(TAG, "onSent-TextMessage:" + textMessage.getContent());
            } else if (messageContent instanceof ImageMessage) {//图片消息
                holder.mText.setText("图片");
            } else if (messageContent instanceof VoiceMessage) {//语音消息
                holder.mText.setText("语音");
            } else if (messageContent instanceof RichContentMessage) {//图文消息
                holder.mText.setText("图文");
            } else {
                holder.mText.setText("");
            }
            // A remote portrait is used only when the URI exists and its string form is non-empty;
            // otherwise the default header icon is shown.
            if (conversation.getLatestMessage().getUserInfo().getPortraitUri() != null
                    && !TextUtils.isEmpty(conversation.getLatestMessage().getUserInfo().getPortraitUri().toString())) {
                // The tag under R.id.m_icon stores conversation.toString() from the bind that last
                // started a load. If a rebind yields an equal string, no new request is made and
                // the current image stays.
                if (holder.mIcon.getTag(R.id.m_icon) == null ||
                        !holder.mIcon.getTag(R.id.m_icon).equals(conversation.toString())) {
                    Glide.with(context).asBitmap()
                            .load(conversation.getLatestMessage().getUserInfo().getPortraitUri())
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.icon_header))
                            .into(new BitmapImageViewTarget(holder.mIcon) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    holder.mIcon.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    // The tag is recorded as soon as the request starts, not when the bitmap
                    // arrives.
                    holder.mIcon.setTag(R.id.m_icon, conversation.toString());
                }
            } else {
                // Clearing the tag makes the next bind with a portrait load it again; loading the
                // default icon through Glide also replaces any request still pending on this view.
                holder.mIcon.setTag(R.id.m_icon, null);
                Glide.with(context).load(R.drawable.icon_header)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.icon_header))
                        .into(holder.mIcon);
            }

        }
    }

    @Override
    public int getItemCount() {
        return conversations == null ? 0 : conversations.size();
    }

    /**
     * 添加Item
     *
     * @param position
     * @param data
     */
    public void insertItem(int position, Conversation data) {
        // Clamps position to 0 to size; with 2 items, 5 becomes 2 and -1 becomes 0.
        if (position > conversations.size()) {
            position = conversations.size();
        }
        if (position < 0) {
            position = 0;
        }
        conversations.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * 删除Item
     *
     * @param position
     */
    public Conversation removeItem(int position) {
        // Positions at or past the end return null with no notification.
        if (position > conversations.size() - 1) {
            return null;
        }
        Conversation data = conversations.remove(position);
        notifyItemRemoved(position);
        return data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe because onCreateViewHolder only ever builds this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * ButterKnife.bind fills the annotated view fields by id when the holder is built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_icon)
        ImageView mIcon;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_text)
        TextView mText;
        @BindView(R.id.m_date)
        TextView mDate;
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
