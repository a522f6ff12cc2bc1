/*
 * Shows a list of complaint records, each with title, record date and a status label whose text,
 * color and background depend on the status code. One layout and holder type serve every row.
 * addItems and clearItems edit the list silently, while insertItem and removeItem also notify the
 * RecyclerView. Clicks go to the listener with the current layout position and item.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.ComplainMineListModelBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class ComplainMineListAdapter extends RecyclerView.Adapter<ComplainMineListAdapter.ViewHolder> {

  private List<ComplainMineListModelBean> items = new ArrayList<ComplainMineListModelBean>();
  private LayoutInflater inflater;
  private Context context;
  private OnItemClickListener listener;

  public ComplainMineListAdapter(Context context) {
    this.context = context;
    this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Null input counts as empty; the view is not notified, so the caller must refresh it.
   */
  public void addItems(List<ComplainMineListModelBean> items) {
    if (items == null) items = new ArrayList<ComplainMineListModelBean>();
    this.items.addAll(items);
  }

  public void clearItems() {
    items.clear();
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = inflater.inflate(R.layout.item_lv_complainminelist, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holer, int position) {
    final ComplainMineListModelBean item = items.get(position);

    // The hasOnClickListeners check attaches the click handler once per holder, so rebinding a
    // recycled row keeps the first one; a holder first bound while no listener was set gets none
    // until it is bound again with one set.
    if (listener != null && !holer.itemView.hasOnClickListeners()) {
      holer.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read at click time so a row that moved since binding reports its
          // current index.
          int pos = holer.getLayoutPosition();
          listener.onItemClick(holer.itemView, pos, items.get(pos));
        }
      });
    }

    if (item != null) {
      holer.mTitle.setText(item.getTitle());
      holer.mTime.setText(item.getRecordDate());
      String status = item.getStatus();
      // Status "1" gets the apply style and any other value gets the finished style, so unknown
      // codes look finished.
      switch (status) {
        case "1":
          holer.mStatus.setText(context.getString(R.string.status_apply));
          holer.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_apply));
          // Each case sets text, color and background together so a recycled row never mixes
          // styles from two statuses.
          holer.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatuspink);
          break;

        default:
          holer.mStatus.setText(context.getString(R.string.begin_over));
          holer.mStatus.setTextColor(ContextCompat.getColor(context, R.color.status_over));
          holer.mStatus.setBackgroundResource(R.drawable.contour_rightrect_sowhit_ststatusuover);
          break;

      }

    }
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * Out-of-range positions are clamped: with 2 items, 5 becomes 2 and -1 becomes 0.
   */
  public void insertItem(int position, ComplainMineListModelBean item) {
    if (position > items.size()) position = items.size();
    if (position < 0) position = 0;

    items.add(position, item);
    notifyItemInserted(position);
  }

  /**
   * A position at or past the end returns null without touching the list.
   */
  public ComplainMineListModelBean removeItem(int position) {
    if (position > items.size() - 1) return null;

    ComplainMineListModelBean item = items.remove(position);
    notifyItemRemoved(position);

    return item;
  }

  /**
   * Row holder whose three text fields are filled by the ButterKnife binding class.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_status)
    TextView mStatus;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

}
