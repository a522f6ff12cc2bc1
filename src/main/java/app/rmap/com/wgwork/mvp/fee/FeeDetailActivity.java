/*
 * Shows one fee record fetched by id and lets the user confirm its payment or its invoice
 * delivery. start puts the id into the launching intent, initLayout reads it back, and loadData
 * asks FeeInfoPresenter for the record. The presenter answers through showFeeInfo, which fills the
 * bound text views and picks the status label and the action button from the record's pay and
 * invoice status strings. After a confirm, showConfirmResult and showInvoiceResult both call
 * loadData again, so the screen re-renders from fresh data.
 */
package app.rmap.com.wgwork.mvp.fee;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseActivity;
import app.rmap.com.wgwork.data.BaseBean;
import app.rmap.com.wgwork.data.fee.FeeInfoBean;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.widget.OkToolBar;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 账单详情
 */
public class FeeDetailActivity extends BaseActivity implements View.OnClickListener, FeeInfoContract.FeeInfoContractView {

    /**
     * The fee id travels under the extra key "FeeDetailActivity", the same literal used in start
     * and initLayout, so change both together. A null id is allowed and simply means loadData makes
     * no request.
     */
    public static final String TAG = "FeeDetailActivity";

    /**
     * Read from the intent in initLayout. loadData and the confirm buttons built in showFeeInfo
     * send it to the presenter.
     */
    String feeId;

    /**
     * ButterKnife.bind in initLayout fills the fields below, so they are null before that call and
     * again after unbind.
     */
    @BindView(R.id.toolbar)
    OkToolBar mToolbar;
    @BindView(R.id.money)
    TextView mMoney;
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.house_code)
    TextView mHouseCode;
    @BindView(R.id.house_name)
    TextView mHouseName;
    @BindView(R.id.type)
    TextView mType;
    @BindView(R.id.meter)
    TextView mMeter;
    @BindView(R.id.total_amount)
    TextView mTotalAmount;
    @BindView(R.id.order)
    TextView mOrder;
    @BindView(R.id.record_date)
    TextView mRecordDate;
    @BindView(R.id.dispose_company)
    TextView mDisposeCompany;
    @BindView(R.id.record_name)
    TextView mRecordName;
    @BindView(R.id.line_total)
    View mLineTotal;
    @BindView(R.id.line_meter)
    View mLineMeter;
    @BindView(R.id.m_submit)
    TextView mSubmit;
    @BindView(R.id.invoice_line)
    View mInvoiceLine;
    @BindView(R.id.invoice_ll)
    LinearLayout mInvoiceLl;
    @BindView(R.id.invoice)
    TextView mInvoice;

    public static void start(Context context,String feeId){
        Intent intent = new Intent(context,FeeDetailActivity.class);
        intent.putExtra("FeeDetailActivity",feeId);
        context.startActivity(intent);
    }


    @Override
    public void initLayout() {
        setContentView(R.layout.feedetail_activity);
        ButterKnife.bind(this);
        feeId = getIntent().getStringExtra("FeeDetailActivity");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void initListener() {
        // Relies on initData having installed mToolbar as the support action bar first. onClick
        // only acts for header_layout_leftview_container, where it closes the screen.
        mToolbar.applyActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.fee_title_detail));
    }


    /**
     * Returns the concrete type, so loadData and the button listeners can cast presenter to
     * FeeInfoPresenter. createPresenter delegates here.
     */
    public FeeInfoPresenter newPresenter() {
        return new FeeInfoPresenter();
    }


    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void loadData() {
        // An empty string is treated the same as null here: nothing is requested and the views
        // keep their layout defaults.
        if(!TextUtils.isEmpty(feeId)){
            ((FeeInfoPresenter) presenter).requestFee(feeId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showConfirmResult(BaseBean result) {
        // Re-fetches the record so the status and button match the server's new state. The result
        // bean itself is not inspected.
        loadData();
    }

    @Override
    public void showInvoiceResult(BaseBean result) {
        loadData();
    }

    @Override
    public void showFeeInfo(FeeInfoBean bean) {
        if(bean!=null){
            // The money value gets a yuan-sign prefix, so a money of 120.5 shows as "￥120.5".
            mMoney.setText("￥" + bean.getMoney());
            mHouseCode.setText(bean.getHouseCode());
            mHouseName.setText(bean.getHouseName());
            mOrder.setText(bean.getOrderNumber());
            mRecordDate.setText(bean.getRecordDate());
            mDisposeCompany.setText(bean.getDisposeCompany());
            mRecordName.setText(bean.getRecordName());
            mType.setText(bean.getFeeTypeName());
            // The two water types get the 吨 unit and electricity gets 度. Any other type name hides
            // the meter and total rows along with their divider lines. Switching on a null String
            // throws, so the type name must be non-null.
            switch (bean.getFeeTypeName()){
                case "水费(热)":
                case "水费(冷)":
                    mMeter.setText(bean.getMeterDigital());
                    mTotalAmount.setText(bean.getTotalAmount() + "吨");
                    break;
                case "电费":
                    mMeter.setText(bean.getMeterDigital());
                    mTotalAmount.setText(bean.getTotalAmount() + "度");
                    break;
                default:
                    mMeter.setVisibility(View.GONE);
                    mTotalAmount.setVisibility(View.GONE);
                    mLineTotal.setVisibility(View.GONE);
                    mLineMeter.setVisibility(View.GONE);
                    break;
            }
            // Pay status "2" with invoice flag "2" shows as paid with an invoice. Pay status "1"
            // offers 确认支付. Anything else shows paid with no button. For example, pay "2" with
            // invoice flag "1" falls to the last branch.
            if (bean.getConfirmPayStatus().equals("2") && bean.getIsInvoice().equals("2")) {
                mStatus.setText("已支付");
                if (bean.getInvoiceStatus().equals("1")) {
                    mInvoice.setText("未打印发票");
                    mInvoiceLine.setVisibility(View.VISIBLE);
                    mInvoiceLl.setVisibility(View.VISIBLE);
                    mSubmit.setVisibility(View.VISIBLE);
                    mSubmit.setText("确认送达");
                    // The listener is replaced on every render, so only the latest record's action
                    // is wired. It sends the activity's feeId, not an id taken from the bean.
                    mSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((FeeInfoPresenter) presenter).confirmInvoice(feeId);
                        }
                    });
                } else {
                    mInvoice.setText("普通发票");
                    mInvoiceLine.setVisibility(View.VISIBLE);
                    mInvoiceLl.setVisibility(View.VISIBLE);
                    mSubmit.setVisibility(View.GONE);
                }
            } else if (bean.getConfirmPayStatus().equals("1")) {
                mStatus.setText("未支付");
                mSubmit.setVisibility(View.VISIBLE);
                mSubmit.setText("确认支付");
                mSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((FeeInfoPresenter) presenter).confirmFee(feeId);
                    }
                });
            } else {
                mStatus.setText("已支付");
                mSubmit.setVisibility(View.GONE);
            }
        }
    }
}
