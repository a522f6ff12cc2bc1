/*
 * Shows UserListModelBean records in a RecyclerView, one item_lv_userlist row each, and reports
 * taps on each row's mYes and mNo views to an OnItemChildClickListener. The records live in items.
 * addItems and clear change that list without notifying the view, while insertItem and removeItem
 * change it and send the matching item notification. onBindViewHolder reads the item at the given
 * position, fills the row's text views and wires the two buttons once per holder.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.UserListModelBean;
import app.rmap.com.wgwork.widget.OnItemChildClickListener;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {

    /**
     * Backing list for every row; the positions in notify calls and click callbacks index into it.
     */
    private List<UserListModelBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnItemChildClickListener listener;


    public UserListAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A null argument is treated as an empty list. No change notification is sent, so the
     * RecyclerView shows the new rows only after the caller notifies it.
     */
    public void addItems(List<UserListModelBean> items) {
        if (items == null) items = new ArrayList<>();
        this.items.addAll(items);
    }

    public void clear() {
        this.items.clear();
    }

    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lv_userlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UserListModelBean item = items.get(position);
        if (listener != null) {
            // hasOnClickListeners keeps a recycled holder from being wired a second time. The
            // handler reads the holder's layout position and the listener field at tap time, so it
            // reports the row's current item after rows move. A holder bound while listener was
            // null gets no handler until it is bound again.
            if (!holder.mYes.hasOnClickListeners()) {
                holder.mYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        // NO_POSITION means the row has no current layout position, so the tap is
                        // dropped. mYes reports 1 as the last argument, and mNo below reports 2.
                        if (layoutPosition == RecyclerView.NO_POSITION) return;
                        listener.onItemChildClick(holder.itemView, layoutPosition, items.get(layoutPosition), 1);
                    }
                });
            }
            if (!holder.mNo.hasOnClickListeners()) {
                holder.mNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int layoutPosition = holder.getLayoutPosition();
                        if (layoutPosition == RecyclerView.NO_POSITION) return;
                        listener.onItemChildClick(holder.itemView, layoutPosition, items.get(layoutPosition), 2);
                    }
                });
            }
        }
        if (item != null) {
            holder.mAddressDet.setText(
                    String.format("%s%s%s%s", item.getProjectName(), item.getBuilding(), item.getUnit(), item.getNumber()));
            holder.mOwnerDet.setText(item.getOwner());
            holder.mPhoneDet.setText(item.getPhone());
            holder.mName.setText(item.getUsername());
            holder.mAccount.setText(item.getAccount());
            holder.mTime.setText(item.getRecordTime());
            // Only card type "1" selects the first label. Any other value, including null or
            // empty, shows the second label. The card number is set the same way in both cases.
            if (!TextUtils.isEmpty(item.getCardType()) && item.getCardType().equals("1")) {
                holder.mCardtype.setText("身份证");
                holder.mCardnumber.setText(item.getCardNumber());
            } else {
                holder.mCardtype.setText("军官证");
                holder.mCardnumber.setText(item.getCardNumber());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 添加一个item
     *
     * @param position
     * @param item
     */
    public void insertItem(int position, UserListModelBean item) {
        // Out-of-range positions are clamped. With 3 items, position 7 becomes 3 and the item is
        // appended, while -2 becomes 0.
        if (position > items.size()) {
            position = items.size();
        }
        if (position < 0) {
            position = 0;
        }
        items.add(position, item);

        notifyItemInserted(position);
    }

    /**
     * 删除一个item
     *
     * @param position
     */
    public UserListModelBean removeItem(int position) {
        // Positions past the last index return null and notify nothing. With 3 items, position 3
        // or more returns null.
        if (position > items.size() - 1) {
            return null;
        }
        UserListModelBean item = items.remove(position);
        notifyItemRemoved(position);
        return item;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_time_hint)
        TextView mTimeHint;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_name_hint)
        TextView mNameHint;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_phone_det)
        TextView mPhoneDet;
        @BindView(R.id.m_ll_phone)
        LinearLayout mLlPhone;
        @BindView(R.id.m_account_hint)
        TextView mAccountHint;
        @BindView(R.id.m_account)
        TextView mAccount;
        @BindView(R.id.m_owner_det)
        TextView mOwnerDet;
        @BindView(R.id.m_cardtype)
        TextView mCardtype;
        @BindView(R.id.m_cardnumber)
        TextView mCardnumber;
        @BindView(R.id.m_address_det)
        TextView mAddressDet;
        @BindView(R.id.m_no)
        TextView mNo;
        @BindView(R.id.m_yes)
        TextView mYes;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setExtraListener(OnItemClickListener listener) {
    }
}
