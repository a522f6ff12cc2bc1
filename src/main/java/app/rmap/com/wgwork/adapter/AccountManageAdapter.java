/*
 * Feeds a RecyclerView with account rows plus an add row, where a null entry in the list selects
 * the add layout and holder. Account rows load the icon through Glide as a circular image, show
 * name and project, and show a check mark for the logged-in account. addItems and clearItems
 * change the list without notifying the view, while insertItem and removeItem also notify it.
 * Clicks go to an optional listener with the row's current layout position and item.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.model.bean.AccountManageBean;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class AccountManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Values returned by getItemViewType and switched on when creating views and holders.
   */
  public static final int TYPE_ITEM = 1;
  public static final int TYPE_ADD = 2;

  private List<AccountManageBean> items = new ArrayList<AccountManageBean>();
  private LayoutInflater inflater;
  private Context context;
  private OnItemClickListener listener;
  private int selectedPosition = -1;

  public AccountManageAdapter(Context context) {
    this.context = context;
    this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Appends to the list, and null counts as an empty list; nothing is notified, so the view shows
   * the change only after the caller triggers a refresh.
   */
  public void addItems(List<AccountManageBean> items) {
    if (items == null) items = new ArrayList<AccountManageBean>();
    this.items.addAll(items);
  }

  public void clearItems() {
    items.clear();
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * Returns null for any view type other than the two constants.
   */
  public View onCreateContentView(ViewGroup parent, int viewType) {
    View v = null;
    switch (viewType) {
      case TYPE_ITEM: {
        v = inflater.inflate(R.layout.item_lv_accountmanage, parent, false);
      }
      break;

      case TYPE_ADD: {
        v = inflater.inflate(R.layout.item_lv_accountmanage_add, parent, false);
      }
      break;
    }

    return v;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The view type picks both the layout and the matching holder class, so the two switches must
    // stay in step.
    View contentView = onCreateContentView(parent, viewType);
    RecyclerView.ViewHolder holder = null;
    switch (viewType) {
      case TYPE_ITEM: {
        holder = new ViewComHolder(contentView);
      }
      break;

      case TYPE_ADD: {
        holder = new AddItemViewHolder(contentView);
      }
      break;
    }
    return holder;
  }

  // a null entry stands for the "add account" row
  @Override
  public int getItemViewType(int position) {
    // Example: items [bean, bean, null] give types 1, 1, 2, so the add row sits wherever the null
    // is placed.
    if (items.get(position) != null)
      return TYPE_ITEM;
    else
      return TYPE_ADD;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final AccountManageBean item = items.get(position);

    // A new listener replaces the old one on every bind; the listener field is read at click time,
    // so a later setListener still takes effect.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != listener) {

          // Uses the layout position at click time rather than the bound position, because rows
          // can move after binding; for the add row the item passed is null.
          int pos = holder.getLayoutPosition();
          listener.onItemClick(holder.itemView, pos, items.get(pos));
        }
      }
    });

    // The add row gets only the click handler, as its holder has no fields to fill.
    if (holder.getItemViewType() == TYPE_ITEM && item != null) {
      final ViewComHolder holder1 = (ViewComHolder) holder;
      Glide
              .with(context)
              .asBitmap().load(item.getIcon())
              .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
              .into(new BitmapImageViewTarget(holder1.mAppIcon) {
                // Overriding setResource swaps the plain bitmap for a circular drawable; the
                // header placeholder shows until loading ends.
                @Override
                protected void setResource(Bitmap bitmap) {
                  RoundedBitmapDrawable circularBitmapDrawable =
                          RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                  circularBitmapDrawable.setCircular(true);
                  holder1.mAppIcon.setImageDrawable(circularBitmapDrawable);
                }
              });
      holder1.mAppName.setText(item.getUsername());
      holder1.mAppProject.setText(item.getProjectName());
      // Both branches set visibility so a recycled holder does not keep the check mark from an
      // earlier row.
      if (item.isIsLogin()) {
        holder1.mAppCheck.setVisibility(View.VISIBLE);
      } else {
        holder1.mAppCheck.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * Clamps the index into range: with 3 items, position 7 becomes 3 (append) and -2 becomes 0.
   */
  public void insertItem(int position, AccountManageBean item) {
    if (position > items.size()) position = items.size();
    if (position < 0) position = 0;

    items.add(position, item);
    notifyItemInserted(position);
  }

  /**
   * With 3 items, position 3 or more returns null and leaves the list and view unchanged.
   */
  public AccountManageBean removeItem(int position) {
    if (position > items.size() - 1) return null;

    AccountManageBean item = items.remove(position);
    notifyItemRemoved(position);

    return item;
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }


  /**
   * Holder for account rows; its four fields are filled by the ButterKnife binding class.
   */
  public static class ViewComHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.m_app_icon)
    ImageView mAppIcon;
    @BindView(R.id.m_app_check)
    ImageView mAppCheck;
    @BindView(R.id.m_app_name)
    TextView mAppName;
    @BindView(R.id.m_app_project)
    TextView mAppProject;

    public ViewComHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }


  }

  /**
   * Holder for the add row; it binds no fields.
   */
  public static class AddItemViewHolder extends RecyclerView.ViewHolder {


    public AddItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

}
