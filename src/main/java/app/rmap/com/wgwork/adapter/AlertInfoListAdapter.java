/*
 * Feeds a RecyclerView with alert entries, showing each position as one of four rows: a time
 * header, a common alert card, a manage card or an assist card. getItemViewType picks the row from
 * the entry's time, type and typeExtra strings, and onCreateViewHolder inflates the matching
 * layout and holder. onBindViewHolder then fills it, colours it by whether isRead equals "2", and
 * for those entries attaches a click that starts an activity chosen by type and typeExtra. All
 * these methods share one entry list. addAll and clear change it without notifying the view, while
 * insert and remove notify per item.
 */
package app.rmap.com.wgwork.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.mvp.decoration.DecListActivity;
import app.rmap.com.wgwork.mvp.model.bean.AlertInfoListModelBean;
import app.rmap.com.wgwork.mvp.view.ComplainMineActivity;
import app.rmap.com.wgwork.mvp.view.HelpMineActivity;
import app.rmap.com.wgwork.mvp.view.HouseHoldDetActivity;
import app.rmap.com.wgwork.mvp.view.HouseHoldMineActivity;
import app.rmap.com.wgwork.mvp.view.HouseHoldServerActivity;
import app.rmap.com.wgwork.mvp.view.ProxyApplyInfoActivity;
import app.rmap.com.wgwork.mvp.view.ProxyInfoActivity;
import app.rmap.com.wgwork.mvp.view.RepairAssListActivity;
import app.rmap.com.wgwork.mvp.view.RepairMineActivity;
import app.rmap.com.wgwork.mvp.view.RepairServerActivity;
import app.rmap.com.wgwork.mvp.view.ShopListActivity;
import app.rmap.com.wgwork.mvp.view.SmartSpaceApplyActivity;
import app.rmap.com.wgwork.mvp.view.UserListActivity;
import app.rmap.com.wgwork.widget.OnItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders are typed as RecyclerView.ViewHolder and cast in onBindViewHolder according to the
 * holder's item view type, so each type id must always be paired with the same holder class.
 */
public class AlertInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * Values for the "check" extra sent to RepairServerActivity. CHECK_ONE goes with repair
     * entries whose extra is manage, manage_g or manage_careate. CHECK_TWO goes with manage_n,
     * assist and assist_applyuser.
     */
    public static final String CHECK_ONE = "1";
    public static final String CHECK_TWO = "2";
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. They must stay distinct, and getItemViewType returns no other value.
     */
    public static final int TYPE_ASSIST = 4;
    public static final int TYPE_COMMON = 2;
    public static final int TYPE_MANAGE = 3;
    public static final int TYPE_TIME = 1;
    /**
     * Used to inflate rows, load images with Glide, resolve strings, colours and drawables, and
     * start activities. The intents built below carry no FLAG_ACTIVITY_NEW_TASK, so an Activity
     * context is expected.
     */
    private Context context;
    /**
     * Backing list indexed by adapter position, with time headers stored as ordinary entries. It
     * is never null: it is created here, and addAll substitutes an empty list for null.
     */
    private List<AlertInfoListModelBean.DatasEntity> datas = new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * The inflater is fetched once from the context's system service and reused for every row
     * created.
     */
    public AlertInfoListAdapter(Context context) {

        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends to the end and returns without notifying the RecyclerView, so the caller must call a
     * notify method such as notifyDataSetChanged afterwards. A null list is treated as empty and
     * adds nothing.
     */
    public void addAll(List<AlertInfoListModelBean.DatasEntity> list) {

        if (list == null) {
            list = new ArrayList<>();
        }
        datas.addAll(list);
    }

    /**
     * Empties the list without notifying. The caller must notify before the RecyclerView next
     * binds, otherwise datas.get in onBindViewHolder would be asked for a position that no longer
     * exists and throw IndexOutOfBoundsException.
     */
    public void clear() {

        datas.clear();
    }



    /**
     * Inflates the layout for the view type with parent supplied but attachToRoot false, so the
     * row gets the parent's layout params while RecyclerView adds it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TIME:

                view = inflater.inflate(R.layout.item_lv_alert_time_infolist, parent, false);
                viewHolder = new AlertTimeHolder(view);
                break;
            case TYPE_COMMON:

                view = inflater.inflate(R.layout.item_lv_alert_tag_infolist, parent, false);
                viewHolder = new AlertCommonHolder(view);
                break;
            // ViewManageHolder and ViewAssHolder bind their views through ButterKnife; the time
            // and common holders look them up directly with findViewById.
            case TYPE_MANAGE:

                view = inflater.inflate(R.layout.item_lv_alert_manage_infolist, parent, false);
                viewHolder = new ViewManageHolder(view);
                break;
            case TYPE_ASSIST:

                view = inflater.inflate(R.layout.item_lv_alert_ass_infolist, parent, false);
                viewHolder = new ViewAssHolder(view);
                break;
            // Not reached through this adapter's getItemViewType, which returns only the four
            // types above. A null holder here would make RecyclerView fail.
            default:
                viewHolder = null;
                break;

        }
        return viewHolder;
    }

    /**
     * Binds the entry at position by branching on the holder's view type. Holders are reused for
     * other entries of the same type, so each branch sets the texts, colours, visibility and click
     * state it relies on every time it runs rather than assuming a fresh view.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        AlertInfoListModelBean.DatasEntity entity = datas.get(position);
        // Time header rows show only the entry's time text.
        if (holder.getItemViewType()==TYPE_TIME) {

            AlertTimeHolder alertTimeHolder = (AlertTimeHolder) holder;
            alertTimeHolder.timeText.setText(entity.getTime());
        }else if (holder.getItemViewType()==TYPE_COMMON){
            AlertCommonHolder commonHolder= (AlertCommonHolder) holder;
            // With an icon URL the avatar is downloaded as a bitmap and drawn as a circle. With an
            // empty or null URL the default header drawable is loaded instead.
            if (!TextUtils.isEmpty(entity.getApplyUserIcon())){
                // the tag keeps a recycled view from reloading the icon it already shows
                if (commonHolder.iconUser.getTag(R.id.m_icon)==null|| !commonHolder.iconUser.getTag(R.id.m_icon).equals(entity.toString())){
                // centerCrop scales the bitmap before it is wrapped as a circle, and icon_header
                // shows until the download completes or if it fails.
                Glide.with(context)
                        .asBitmap()
                        .load(entity.getApplyUserIcon())
                        .apply( new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(commonHolder.iconUser) {
                            // Replaces the target's default of setting the bitmap directly, so the
                            // avatar is wrapped in a circular RoundedBitmapDrawable before it
                            // reaches the ImageView.
                            @Override
                            protected void setResource(Bitmap resource) {

                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                commonHolder.iconUser.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                    // Written right after the request starts, so a later bind of this view to an
                    // entry with the same string skips a second download.
                    commonHolder.iconUser.setTag(R.id.m_icon,entity.toString());
                }

            }else {
                // Cleared so that a later entry with an icon bound to this recycled view cannot
                // match a stale tag and does load its avatar.
                commonHolder.iconUser.setTag(R.id.m_icon,null);
                // The default header goes through Glide too, which replaces any request still
                // pending on this ImageView from an earlier entry.
                Glide.with(context)
                        .asBitmap()
                        .load(R.drawable.icon_header)
                        .apply( new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(commonHolder.iconUser);
            }
            // Shows the last six characters of sendTime. For a 16-character value this is
            // substring(10, 16). A value shorter than six characters makes substring throw
            // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
            commonHolder.timeView.setText(entity.getSendTime().substring(entity.getSendTime().length() - 6, entity.getSendTime().length()));
            // Stays null for any type or typeExtra not matched below, in which case a click on the
            // card does nothing.
            Intent intent = null;
            // Defaults restored on each bind of a common row, because several branches below hide
            // iconUser or change clickView's text, and a recycled holder would otherwise keep
            // those changes.
            commonHolder.typeIcon.setVisibility(View.VISIBLE);
            commonHolder.iconUser.setVisibility(View.VISIBLE);
            commonHolder.clickView.setText(context.getString(R.string.alert_click));
            // Each matched case sets the title background, title text, type icon, order line and
            // content, and chooses the activity to open. A null type or typeExtra makes the String
            // switch throw NullPointerException.
            switch (entity.getType()){
                case "apply_house":
                    // Only common keeps the applicant avatar visible; manage and manage_n hide it.
                    switch (entity.getTypeExtra()){
                        case "common":
                            // The order text has the form label:number, for example Order:1001
                            // when the order_number string is Order and orderNumber is 1001.
                            commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typehousehold));
                            commonHolder.titleView.setText(context.getString(R.string.alert_household));
                            commonHolder.typeIcon.setImageResource(R.drawable.icon_message_house);
                            commonHolder.orderView.setVisibility(View.VISIBLE);
                            commonHolder.orderView.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
                            commonHolder.contentView.setText( entity.getContent());
                            // Opens the applicant's own household screen with the entry's attachId
                            // under the "id" extra.
                            intent=new Intent(context, HouseHoldMineActivity.class);
                            intent.putExtra("id",entity.getAttachId());
                            break;
                        // manage opens HouseHoldServerActivity with the literal "one" as its check
                        // extra and no id. Its action label depends on isRead: "2" shows
                        // alert_manage, and any other value shows pjm_repair_dis.
                        case "manage":
                            commonHolder.iconUser.setVisibility(View.GONE);
                            commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typehousehold));
                            commonHolder.titleView.setText(context.getString(R.string.alert_household));
                            commonHolder.typeIcon.setImageResource(R.drawable.icon_message_house);
                            commonHolder.orderView.setVisibility(View.VISIBLE);
                            commonHolder.orderView.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
                            commonHolder.contentView.setText( entity.getContent());
                            if (entity.getIsRead().equals("2")){
                                commonHolder.clickView.setText(context.getString(R.string.alert_manage));
                            }else{
                                commonHolder.clickView.setText(context.getString(R.string.pjm_repair_dis));
                            }
                            intent=new Intent(context, HouseHoldServerActivity.class);
                            intent.putExtra("check","one");
                            break;
                        case "manage_n":
                            commonHolder.iconUser.setVisibility(View.GONE);
                            commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typehousehold));
                            commonHolder.titleView.setText(context.getString(R.string.alert_household));
                            commonHolder.typeIcon.setImageResource(R.drawable.icon_message_house);
                            commonHolder.orderView.setVisibility(View.VISIBLE);
                            commonHolder.orderView.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
                            commonHolder.contentView.setText( entity.getContent());
                            // manage_n opens the household detail screen with the id and the
                            // applicant's icon URL as given, which may be empty.
                            intent=new Intent(context, HouseHoldDetActivity.class);
                            intent.putExtra("id",entity.getAttachId());
                            intent.putExtra("apply_icon",entity.getApplyUserIcon());
                            break;
                    }

                    break;
                case "apply_repair":
                    // getItemViewType routes only common, manage_n and unlisted extras of
                    // apply_repair here. So manage_g and manage_careate arrive as common rows,
                    // while manage, assist, assist_msg and assist_applyuser use the other two card
                    // types.
                    switch (entity.getTypeExtra()){
                        case "common":
                            commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));
                            commonHolder.titleView.setText(context.getString(R.string.alert_repair));
                            commonHolder.typeIcon.setImageResource(R.drawable.icon_message_repair);
                            commonHolder.orderView.setVisibility(View.VISIBLE);
                            commonHolder.orderView.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
                            // Status "2" and "3" append a status phrase to the content, for
                            // example content plus alert_com_2. "4", "5" and any other status show
                            // the content alone. A null status makes the switch throw
                            // NullPointerException.
                            switch (entity.getStatus()){
                                case "2":
                                   commonHolder.contentView.setText( String.format("%s%s",entity.getContent(),context.getString(R.string.alert_com_2)));
                                    break;
                                case "3":
                                    commonHolder.contentView.setText( String.format("%s%s",entity.getContent(),context.getString(R.string.alert_com_3)));

                                    break;
                                case "4":
                                    commonHolder.contentView.setText( String.format("%s",entity.getContent()));

                                    break;
                                case "5":
                                    commonHolder.contentView.setText( String.format("%s",entity.getContent()));
                                    break;
                                default:
                                    commonHolder.contentView.setText( String.format("%s",entity.getContent()));
                                    break;
                            }
                            intent=new Intent(context, RepairMineActivity.class);
                            intent.putExtra("id",entity.getAttachId());
                            break;
                        // manage_n opens RepairServerActivity with CHECK_TWO and no id. manage_g
                        // and manage_careate below differ only in sending CHECK_ONE.
                        case "manage_n":
                            commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));
                            commonHolder.titleView.setText(context.getString(R.string.alert_repair));
                            commonHolder.typeIcon.setImageResource(R.drawable.icon_message_repair);
                            commonHolder.orderView.setVisibility(View.VISIBLE);
                            commonHolder.orderView.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
                            commonHolder.contentView.setText( String.format("%s", entity.getContent()));
                            // setClass on an empty Intent targets the activity the same way as the
                            // two-argument constructor used elsewhere.
                            intent=new Intent();
                            intent.setClass(context, RepairServerActivity.class);
                            intent.putExtra("check", CHECK_TWO);
                            break;
                        case "manage_g":
                            commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));
                            commonHolder.titleView.setText(context.getString(R.string.alert_repair));
                            commonHolder.typeIcon.setImageResource(R.drawable.icon_message_repair);
                            commonHolder.orderView.setVisibility(View.VISIBLE);
                            commonHolder.orderView.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
                            commonHolder.contentView.setText( String.format("%s", entity.getContent()));
                            intent=new Intent();
                            intent.setClass(context, RepairServerActivity.class);
                            intent.putExtra("check",CHECK_ONE);
                            break;
                        // manage_careate is matched exactly as spelled and behaves like manage_g.
                        case "manage_careate":
                            commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));
                            commonHolder.titleView.setText(context.getString(R.string.alert_repair));
                            commonHolder.typeIcon.setImageResource(R.drawable.icon_message_repair);
                            commonHolder.orderView.setVisibility(View.VISIBLE);
                            commonHolder.orderView.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
                            commonHolder.contentView.setText( String.format("%s", entity.getContent()));
                            intent=new Intent();
                            intent.setClass(context, RepairServerActivity.class);
                            intent.putExtra("check", CHECK_ONE);
                            break;
                    }
                    break;
                // apply_help, apply_complain and apply_space hide the avatar and the order line
                // and open their own screen with attachId as "id".
                case "apply_help":
                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typehelp));
                    commonHolder.titleView.setText(context.getString(R.string.alert_help));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_message_help);
                    // INVISIBLE, unlike GONE, keeps the space the order line takes in the layout.
                    commonHolder.orderView.setVisibility(View.INVISIBLE);
                    commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context,HelpMineActivity.class);
                    intent.putExtra("id",entity.getAttachId());
                    break;
                case "apply_complain":
                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typecomplain));
                    commonHolder.titleView.setText(context.getString(R.string.alert_complain));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_message_complain);
                    commonHolder.orderView.setVisibility(View.INVISIBLE);
                    commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context,ComplainMineActivity.class);
                    intent.putExtra("id",entity.getAttachId());
                    break;
                case "apply_space":
                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typespace));
                    commonHolder.titleView.setText(context.getString(R.string.alert_space));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_field);
                    commonHolder.orderView.setVisibility(View.INVISIBLE);
                    commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context, SmartSpaceApplyActivity.class);
                    intent.putExtra("id",entity.getAttachId());
                    break;
                case "apply_user":

                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typered));
                    commonHolder.titleView.setText(context.getString(R.string.alert_user));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_message);

                    commonHolder.orderView.setVisibility(View.INVISIBLE);
                    commonHolder.contentView.setText( entity.getContent());
                    // Opens the user list without extras; cargo and apply_dec below likewise open
                    // their list screens with no extras.
                    intent=new Intent(context, UserListActivity.class);
                    break;
                case "cargo":

                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typecargo));
                    commonHolder.titleView.setText(context.getString(R.string.alert_cargo));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_shoppingnew);

                    commonHolder.orderView.setVisibility(View.INVISIBLE);
                    commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context, ShopListActivity.class);
                    break;

                // apply_dec reuses the space background but takes its icon from the mipmap
                // resources.
                case "apply_dec":

                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typespace));
                    commonHolder.titleView.setText(context.getString(R.string.alert_dec));
                    commonHolder.typeIcon.setImageResource(R.mipmap.person_icon_decoration);

                    commonHolder.orderView.setVisibility(View.INVISIBLE);
                    commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context, DecListActivity.class);
                    break;
                // The three proxy types share the proxy background and ProxyInfoActivity and
                // differ only in title text and icon.
                case "proxy_house":
                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxy));
                    commonHolder.titleView.setText(context.getString(R.string.alert_house));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_tousetrusteeship);
                    commonHolder.orderView.setVisibility(View.INVISIBLE);
					commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context, ProxyInfoActivity.class);
                    // The proxy cases put the id as a String through String.valueOf, so the
                    // receiving activity must read a String extra. The other branches put
                    // getAttachId() with whatever type it returns.
                    intent.putExtra("id",String.valueOf(entity.getAttachId()));
                    break;
                case "proxy_carport":
                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxy));
                    commonHolder.titleView.setText(context.getString(R.string.alert_port));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_cartrusteeship);
                    commonHolder.orderView.setVisibility(View.INVISIBLE);
					commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context, ProxyInfoActivity.class);
                    intent.putExtra("id",String.valueOf(entity.getAttachId()));
                    break;
                case "proxy_shop":
                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxy));
                    commonHolder.titleView.setText(context.getString(R.string.alert_shop));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_message_shop);
                    commonHolder.orderView.setVisibility(View.INVISIBLE);
					commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context, ProxyInfoActivity.class);
                    intent.putExtra("id",String.valueOf(entity.getAttachId()));
                    break;
                // The precontract variants use the proxypre background and open
                // ProxyApplyInfoActivity instead of ProxyInfoActivity.
                case "proxy_house_precontract":
                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxypre));
                    commonHolder.titleView.setText(context.getString(R.string.alert_house_pro));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_tousetrusteeship);
                    commonHolder.orderView.setVisibility(View.INVISIBLE);
					 commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context, ProxyApplyInfoActivity.class);
                    intent.putExtra("id",String.valueOf(entity.getAttachId()));
                    break;
                case "proxy_carport_precontract":
                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxypre));
                    commonHolder.titleView.setText(context.getString(R.string.alert_port_pro));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_cartrusteeship);
                    commonHolder.orderView.setVisibility(View.INVISIBLE);
					 commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context, ProxyApplyInfoActivity.class);
                    intent.putExtra("id",String.valueOf(entity.getAttachId()));
                    break;
                case "proxy_shop_precontract":
                    commonHolder.iconUser.setVisibility(View.GONE);
                    commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxypre));
                    commonHolder.titleView.setText(context.getString(R.string.alert_shop_pro));
                    commonHolder.typeIcon.setImageResource(R.drawable.icon_message_shop);
                    commonHolder.orderView.setVisibility(View.INVISIBLE);
					 commonHolder.contentView.setText( entity.getContent());
                    intent=new Intent(context, ProxyApplyInfoActivity.class);
                    intent.putExtra("id",String.valueOf(entity.getAttachId()));
                    break;

            }
            // Second pass over isRead and type, run after the first switch so its colours win.
            // Entries with "2" get black text, a theme-coloured action label and their type
            // background again. All others get gray text and a gray title background.
            if (entity.getIsRead().equals("2")){
                commonHolder.orderView.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                commonHolder.timeView.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                commonHolder.contentView.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                commonHolder.clickView.setTextColor(ContextCompat.getColor(context,R.color.theme));
                // These backgrounds repeat the ones chosen in the first switch, so for the listed
                // types the result matches either way. Unlisted types keep whatever background the
                // first switch or an earlier bind left.
                switch (entity.getType()){
                    case "apply_house":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typehousehold));

                        break;
                    case "apply_repair":

                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));

                        break;
                    case "apply_help":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typehelp));

                        break;
                    case "apply_complain":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typecomplain));

                        break;
                    case "apply_space":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typespace));
                        break;
                    case "cargo":

                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typecargo));

                        break;
                    case "apply_user":

                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typered));
                        break;
					case "apply_dec":

                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typespace));
                        break;
                    case "proxy_house":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxy));
                        break;
                    case "proxy_carport":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxy));
                        break;
                    case "proxy_shop":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxy));
                        break;
                    case "proxy_house_precontract":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxypre));
                        break;
                    case "proxy_carport_precontract":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxypre));
                        break;
                    case "proxy_shop_precontract":
                        commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typeproxypre));
                        break;
                }
            }else{
                // For any isRead other than "2" the gray background replaces the type-specific one
                // for every type.
                commonHolder.titleLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typegray));
                commonHolder.orderView.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                commonHolder.timeView.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                commonHolder.contentView.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                commonHolder.clickView.setTextColor(ContextCompat.getColor(context,R.color.text_black));
            }
            // Only entries whose isRead is "2" get a listener. setOnClickListener also marks the
            // view clickable, undoing setClickable(false) from an earlier bind of this recycled
            // holder.
            if (entity.getIsRead().equals("2")){
                // Copied into a final local because the anonymous listener can capture only
                // effectively final variables, and intent is reassigned in the switch above.
                final Intent finalIntent = intent;
                commonHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Null when the type or typeExtra matched no case above.
                        if (finalIntent!=null){
                            context.startActivity(finalIntent);
                        }

                    }
                });
            }else{
                // Any listener attached during an earlier bind stays on the view, but with
                // clickable false taps no longer fire it.
                commonHolder.parentLayout.setClickable(false);
            }
        }else if (holder.getItemViewType()==TYPE_MANAGE){

            // Manage rows come only from apply_repair entries whose typeExtra is manage or assist,
            // as decided by getItemViewType.
            ViewManageHolder manageHolder= (ViewManageHolder) holder;
            Intent intent = null;
            // Decides at the end whether mLl gets a click listener. It is set true for
            // apply_repair and reset to false for isRead values other than "2" and for unlisted
            // extras.
            boolean is_tag=false;
            switch (entity.getType()){
                case "apply_repair":
                    is_tag=true;
                    switch (entity.getTypeExtra()){
                        case "manage":
                            // Same label:number order text and last-six-characters time as common
                            // rows, with the same length requirement on sendTime.
                            manageHolder.mOrder.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
                            manageHolder.mTime.setText(entity.getSendTime().substring(entity.getSendTime().length() - 6, entity.getSendTime().length()));
                            manageHolder.mStatus.setText(context.getString(R.string.pjm_repair_isdispose));
                            // isRead "2" shows the repair background, black texts and a
                            // theme-coloured action. Any other value greys the card, turns the
                            // action black and leaves is_tag false.
                            if (entity.getIsRead().equals("2")) {
                                manageHolder.mTitleLl.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));
                                manageHolder.mTitle.setText(context.getString(R.string.alert_repair));
                                manageHolder.mTypeIcon.setImageResource(R.drawable.icon_message_repair);
                                manageHolder.mOrder.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mTime.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mStatusHint.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mRead.setTextColor(ContextCompat.getColor(context,R.color.theme));
                                manageHolder.mRead.setText(context.getString(R.string.alert_manage));
                                intent=new Intent();
                                intent.setClass(context, RepairServerActivity.class);
                                intent.putExtra("check", CHECK_ONE);
                            }else{
                                manageHolder.mTitleLl.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typegray));
                                manageHolder.mTitle.setText(context.getString(R.string.alert_repair));
                                manageHolder.mTypeIcon.setImageResource(R.drawable.icon_message_repair);
                                manageHolder.mOrder.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                                manageHolder.mTime.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                                manageHolder.mStatusHint.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                                manageHolder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                                manageHolder.mRead.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mRead.setText(context.getString(R.string.pjm_repair_dis));
                                manageHolder.mRead.setClickable(false);
                                intent=new Intent();
                                intent.setClass(context, RepairServerActivity.class);
                                intent.putExtra("check", CHECK_ONE);
                                is_tag=false;
                            }
                            break;
                        // assist follows the same layout as manage but shows the
                        // pjm_repair_isHelps status and the alert_helpass or pjm_repair_helps
                        // action text, and sends CHECK_TWO.
                        case "assist":
                            manageHolder.mOrder.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
                            manageHolder.mTime.setText(entity.getSendTime().substring(entity.getSendTime().length() - 6, entity.getSendTime().length()));
                            manageHolder.mStatus.setText(context.getString(R.string.pjm_repair_isHelps));
                            if (entity.getIsRead().equals("2")) {
                                manageHolder.mTitleLl.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));
                                manageHolder.mTitle.setText(context.getString(R.string.alert_repair));
                                manageHolder.mTypeIcon.setImageResource(R.drawable.icon_message_repair);
                                manageHolder.mOrder.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mTime.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mStatusHint.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mRead.setTextColor(ContextCompat.getColor(context,R.color.theme));
                                manageHolder.mRead.setText(context.getString(R.string.alert_helpass));
                                intent=new Intent();
                                intent.setClass(context, RepairServerActivity.class);
                                intent.putExtra("check", CHECK_TWO);
                            }else{
                                manageHolder.mTitleLl.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typegray));
                                manageHolder.mTitle.setText(context.getString(R.string.alert_repair));
                                manageHolder.mTypeIcon.setImageResource(R.drawable.icon_message_repair);
                                manageHolder.mOrder.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                                manageHolder.mTime.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                                manageHolder.mStatusHint.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                                manageHolder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                                manageHolder.mRead.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                                manageHolder.mRead.setText(context.getString(R.string.pjm_repair_helps));
                                manageHolder.mRead.setClickable(false);
                                intent=new Intent();
                                intent.setClass(context, RepairServerActivity.class);
                                intent.putExtra("check", CHECK_TWO);
                                is_tag=false;
                            }
                            break;
                        // Not reached for rows routed here by getItemViewType, which sends only
                        // manage and assist. If reached, it would only make the row non-clickable.
                        default:
                            is_tag=false;
                            break;
                    }

                    break;
            }
            // Same final-copy and null-check pattern as common rows, attached to mLl.
            if (is_tag){
                final Intent finalIntent1 = intent;
                manageHolder.mLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finalIntent1!=null){
                            context.startActivity(finalIntent1);
                        }

                    }
                });
            }else{
                // A later bind with isRead "2" makes mLl clickable again through
                // setOnClickListener.
                manageHolder.mLl.setClickable(false);
            }
        }else if (holder.getItemViewType()==TYPE_ASSIST){
            // Assist rows come only from apply_repair entries whose typeExtra is assist_msg or
            // assist_applyuser. The avatar handling matches common rows, including the tag check
            // and clearing.
            ViewAssHolder assHolder= (ViewAssHolder) holder;
            if (!TextUtils.isEmpty(entity.getApplyUserIcon())){
                if (assHolder.mIconUser.getTag(R.id.m_icon)==null|| !assHolder.mIconUser.getTag(R.id.m_icon).equals(entity.toString())) {
                    Glide.with(context)
                            .asBitmap()
                            .load(entity.getApplyUserIcon())
                            .apply( new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                            .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(assHolder.mIconUser) {
                                @Override
                                protected void setResource(Bitmap resource) {

                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    assHolder.mIconUser.setImageDrawable(circularBitmapDrawable);
                                }
                            });

                    assHolder.mIconUser.setTag(R.id.m_icon,entity.toString());
                }
            }else {
                assHolder.mIconUser.setTag(R.id.m_icon,null);
                Glide.with(context)
                        .asBitmap()
                        .load(R.drawable.icon_header)
                        .apply( new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.drawable.icon_header))
                        .into(assHolder.mIconUser);
            }
            // Time, order number, applicant name and phone are set before the type switch, so they
            // are refreshed on each bind of an assist row.
            assHolder.mTime.setText(entity.getSendTime().substring(entity.getSendTime().length() - 6, entity.getSendTime().length()));
            assHolder.mOrder.setText(String.format("%s:%s",context.getString(R.string.order_number),entity.getOrderNumber()));
            assHolder.mAssApplyUser.setText(entity.getApplyUserName());
            assHolder.mAssApplyPhone.setText(entity.getApplyUserPhone());
            Intent intent = null;
            switch (entity.getType()){
                case "apply_repair":
                    switch (entity.getTypeExtra()){
                        // assist_msg shows applyContent in mRead and opens RepairAssListActivity
                        // with no extras.
                        case "assist_msg":
                            assHolder.mTitleLl.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));
                            assHolder.mTitle.setText(context.getString(R.string.alert_repair));
                            assHolder.mTypeIcon.setImageResource(R.drawable.icon_message_repair);
                            assHolder.mRead.setText(entity.getApplyContent());
                            // mRead is made visible again because assist_applyuser hides it, and
                            // the same holder may be reused across both extras.
                            assHolder.mRead.setVisibility(View.VISIBLE);
                            assHolder.mStatus.setText(context.getString(R.string.pjm_repair_ass_n));
                            intent=new Intent(context, RepairAssListActivity.class);
                            break;
                        // assist_applyuser hides mRead and opens RepairServerActivity with
                        // CHECK_TWO.
                        case "assist_applyuser":
                            assHolder.mTitleLl.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));
                            assHolder.mTitle.setText(context.getString(R.string.alert_repair));
                            assHolder.mTypeIcon.setImageResource(R.drawable.icon_message_repair);
                            assHolder.mStatus.setText(context.getString(R.string.pjm_repair_ass_n_apply));
                            assHolder.mRead.setVisibility(View.GONE);
                            intent=new Intent();
                            intent.setClass(context, RepairServerActivity.class);
                            intent.putExtra("check", CHECK_TWO);
                            break;
                    }
                    // Colouring sits inside the apply_repair case, the only type getItemViewType
                    // routes to assist rows. isRead "2" gives black texts and a theme-coloured
                    // status; any other value gives gray texts, a black status and a gray title
                    // background.
                    if (entity.getIsRead().equals("2")){
                        assHolder.mRead.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                        assHolder.mTime.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                        assHolder.mOrder.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                        assHolder.mAssApplyUser.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                        assHolder.mAssApplyPhone.setTextColor(ContextCompat.getColor(context,R.color.text_black));
                        assHolder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.theme));
                        assHolder.mTitleLl.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typerepair));
                    }else{
                        assHolder.mTitleLl.setBackground(ContextCompat.getDrawable(context,R.drawable.roundrect_rect_typegray));
                        assHolder.mRead.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                        assHolder.mTime.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                        assHolder.mOrder.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                        assHolder.mAssApplyUser.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                        assHolder.mAssApplyPhone.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
                        assHolder.mStatus.setTextColor(ContextCompat.getColor(context,R.color.text_black));

                    }
                    break;
            }
            // Same click rule as the other cards: only isRead "2" attaches a listener, and it does
            // nothing while intent is null.
            if (entity.getIsRead().equals("2")){
                final Intent finalIntent1 = intent;
                assHolder.mLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finalIntent1!=null){
                            context.startActivity(finalIntent1);
                        }

                    }
                });
            }else {
                assHolder.mLl.setClickable(false);
            }
        }
    }

    /**
     * A non-empty time marks a time header regardless of type. Otherwise apply_repair maps manage
     * and assist to TYPE_MANAGE, assist_msg and assist_applyuser to TYPE_ASSIST, and any other
     * extra to TYPE_COMMON. Every other type, apply_house included, is TYPE_COMMON. For example,
     * empty time, type apply_repair and typeExtra manage_g match no inner case and keep
     * TYPE_COMMON. A null type or typeExtra throws NullPointerException in the switch.
     */
    @Override
    public int getItemViewType(int position) {

        // The initial value is also the fallback for unlisted typeExtra values, since the inner
        // switches have no default.
        int tag=TYPE_COMMON;
        if (!TextUtils.isEmpty(datas.get(position).getTime())){
            tag=TYPE_TIME;
        }else {
            switch (datas.get(position).getType()) {
                case "apply_repair":
                    switch (datas.get(position).getTypeExtra()){
                        case "common":
                            tag=TYPE_COMMON;
                            break;
                        case "manage_n":
                            tag=TYPE_COMMON;
                            break;
                        case "manage":
                            tag=TYPE_MANAGE;
                            break;
                        case "assist":
                            tag=TYPE_MANAGE;
                            break;
                        case "assist_msg":
                            tag=TYPE_ASSIST;
                            break;
                        case "assist_applyuser":
                            tag=TYPE_ASSIST;
                            break;
                    }
                    break;
                // Every listed apply_house extra gives TYPE_COMMON, the same result as an unlisted
                // one.
                case "apply_house":
                    switch (datas.get(position).getTypeExtra()){
                        case "common":
                            tag=TYPE_COMMON;
                            break;
                        case "manage":
                            tag=TYPE_COMMON;
                            break;
                        case "manage_n":
                            tag=TYPE_COMMON;
                            break;
                    }
                    break;
                default:
                    tag=TYPE_COMMON;
                    break;
            }
        }
        return tag;
    }



    @Override
    public int getItemCount() {

        // Counts every stored entry, time headers included.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Clamps position into 0..size before inserting, then notifies that single slot so later rows
     * shift without a full rebind. For example, with 3 entries position 7 becomes 3 and appends,
     * while -2 becomes 0 and prepends.
     */
    public void insert(int position, AlertInfoListModelBean.DatasEntity entity) {

        if (position > datas.size()) {

            position = datas.size();
        }
        if (position < 0) {

            position = 0;
        }
        datas.add(position, entity);
        notifyItemInserted(position);
    }

    public void setItemListener(OnItemClickListener itemListener) {


    }



    /**
     * Returns null without notifying when position is past the end, including any position on an
     * empty list. A negative position is not checked, and List.remove throws
     * IndexOutOfBoundsException for it. For example, with 3 entries remove(3) returns null, while
     * remove(2) removes the last entry, notifies and returns it.
     */
    public AlertInfoListModelBean.DatasEntity remove(int position) {

        if (position > datas.size() - 1) {
            return null;
        }
        AlertInfoListModelBean.DatasEntity entity = datas.remove(position);
        notifyItemRemoved(position);
        return entity;
    }

    /**
     * Holder for common cards, whose views are found directly with findViewById. Its fields are
     * private yet read by the enclosing adapter, which Java allows for nested classes.
     */
    public static class AlertCommonHolder extends RecyclerView.ViewHolder{
        private ImageView typeIcon;
        private TextView titleView;
        private TextView orderView;
        private TextView timeView;
        private LinearLayout titleLayout;
        private ImageView iconUser;
        private TextView contentView;
        private TextView clickView;
        private LinearLayout parentLayout;

        /**
         * findViewById returns null for an id missing from the layout. The failure then surfaces
         * as a NullPointerException on first use in onBindViewHolder, unlike the ButterKnife
         * holders, which fail when created.
         */
        public AlertCommonHolder(View view) {

            super(view);
            typeIcon = view.findViewById(R.id.m_type_icon);
            titleView = view.findViewById(R.id.m_title);
            orderView=view.findViewById(R.id.m_order);
            timeView=view.findViewById(R.id.m_time);
            titleLayout=view.findViewById(R.id.m_title_ll);
            iconUser=view.findViewById(R.id.m_icon_user);
            contentView = view.findViewById(R.id.m_content);
            clickView = view.findViewById(R.id.m_click);
            // m_parent is the view that receives the card's click listener in onBindViewHolder.
            parentLayout=view.findViewById(R.id.m_parent);
        }

    }

    /**
     * Holder for time header rows, holding only the time text found under m_time.
     */
    public static class AlertTimeHolder extends RecyclerView.ViewHolder{

        private TextView timeText;

        public AlertTimeHolder(View view) {

            super(view);
            timeText = view.findViewById(R.id.m_time);
        }

    }
    /**
     * Holder for manage cards, filled by AlertInfoListAdapter$ViewManageHolder_ViewBinding. Its
     * fields must stay non-private because that class assigns them directly.
     */
    public static class ViewManageHolder extends RecyclerView.ViewHolder{


        /**
         * Each annotated id must exist in item_lv_alert_manage_infolist with the declared view
         * class, or the holder's creation throws IllegalStateException.
         */
        @BindView(R.id.m_ll)
        LinearLayout mLl;
        @BindView(R.id.m_type_icon)
        ImageView mTypeIcon;
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_title_ll)
        LinearLayout mTitleLl;
        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_status_hint)
        TextView mStatusHint;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_read)
        TextView mRead;

        public ViewManageHolder(View view) {

            super(view);
           // ButterKnife constructs the matching _ViewBinding for this holder. The returned
           // Unbinder is not kept, so the views stay bound for the holder's whole lifetime.
           ButterKnife.bind(this,view);
        }

    }
    /**
     * Holder for assist cards, filled by AlertInfoListAdapter$ViewAssHolder_ViewBinding. Its
     * fields stay non-private for the same reason as ViewManageHolder's.
     */
    public static class ViewAssHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.m_type_icon)
        ImageView mTypeIcon;
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_title_ll)
        LinearLayout mTitleLl;
        @BindView(R.id.m_order)
        TextView mOrder;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_icon_user)
        ImageView mIconUser;
        @BindView(R.id.m_ass_apply_user)
        TextView mAssApplyUser;
        @BindView(R.id.m_ass_apply_phone)
        TextView mAssApplyPhone;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_read)
        TextView mRead;
        @BindView(R.id.m_ll)
        LinearLayout mLl;

        /**
         * Binding happens in the constructor, so a layout lacking any of the eleven ids makes
         * onCreateViewHolder throw rather than onBindViewHolder.
         */
        public ViewAssHolder(View view) {

            super(view);
            ButterKnife.bind(this,view);
        }

    }

}
