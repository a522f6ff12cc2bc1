package app.rmap.com.wgwork.mvp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.widget.NumberView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainFourFragment_ViewBinding implements Unbinder {
  private MainFourFragment target;

  @UiThread
  public MainFourFragment_ViewBinding(MainFourFragment target, View source) {
    this.target = target;

    target.mProcenterIvIcon = Utils.findRequiredViewAsType(source, R.id.mprocenter_iv_icon, "field 'mProcenterIvIcon'", ImageView.class);
    target.mProcenterTvName = Utils.findRequiredViewAsType(source, R.id.mprocenter_tv_name, "field 'mProcenterTvName'", TextView.class);
    target.mProcenterTvJob = Utils.findRequiredViewAsType(source, R.id.mprocenter_tv_job, "field 'mProcenterTvJob'", TextView.class);
    target.mProcenterTvCompany = Utils.findRequiredViewAsType(source, R.id.mprocenter_tv_company, "field 'mProcenterTvCompany'", TextView.class);
    target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
    target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
    target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
    target.mProcenterLlOffice = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_office, "field 'mProcenterLlOffice'", LinearLayout.class);
    target.mProcenterLlPersonalRecords = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_personal_records, "field 'mProcenterLlPersonalRecords'", LinearLayout.class);
    target.mProcenterLlMessage = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_message, "field 'mProcenterLlMessage'", LinearLayout.class);
    target.mCache = Utils.findRequiredViewAsType(source, R.id.m_cache, "field 'mCache'", TextView.class);
    target.mProcenterLlEvaluate = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_evaluate, "field 'mProcenterLlEvaluate'", LinearLayout.class);
    target.mProcenter1 = Utils.findRequiredViewAsType(source, R.id.mprocenter_1, "field 'mProcenter1'", LinearLayout.class);
    target.mProcenterLlHelp = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_help, "field 'mProcenterLlHelp'", LinearLayout.class);
    target.mProcenterLlQrCode = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_qr_code, "field 'mProcenterLlQrCode'", LinearLayout.class);
    target.mProcenterLlRepair = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_repair, "field 'mProcenterLlRepair'", LinearLayout.class);
    target.mProcenterLlSpace = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_space, "field 'mProcenterLlSpace'", LinearLayout.class);
    target.mProcenterLlHouse = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_house, "field 'mProcenterLlHouse'", LinearLayout.class);
    target.mprocenterLlProxy = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_proxy, "field 'mprocenterLlProxy'", LinearLayout.class);
    target.mprocenterLlCargoOrder = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_cargoorder, "field 'mprocenterLlCargoOrder'", LinearLayout.class);
    target.mprocenterLlFee = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_fee, "field 'mprocenterLlFee'", LinearLayout.class);
    target.mProcenter2 = Utils.findRequiredViewAsType(source, R.id.mprocenter_2, "field 'mProcenter2'", LinearLayout.class);
    target.mprocenterLlQrcodeApply = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_qrcode_apply, "field 'mprocenterLlQrcodeApply'", LinearLayout.class);
    target.mprocenterLlOpen = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_open, "field 'mprocenterLlOpen'", LinearLayout.class);
    target.mprocenterLlEq = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_eq_apply, "field 'mprocenterLlEq'", LinearLayout.class);
    target.mMsgNum = Utils.findRequiredViewAsType(source, R.id.m_msg_num, "field 'mMsgNum'", NumberView.class);
    target.mProcenterLlAbout = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_about, "field 'mProcenterLlAbout'", LinearLayout.class);
    target.mProcenterLlUsingHelp = Utils.findRequiredViewAsType(source, R.id.mprocenter_ll_usinghelp, "field 'mProcenterLlUsingHelp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProcenterIvIcon = null;
    target.mProcenterTvName = null;
    target.mProcenterTvJob = null;
    target.mProcenterTvCompany = null;
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRgGroup = null;
    target.mProcenterLlOffice = null;
    target.mProcenterLlPersonalRecords = null;
    target.mProcenterLlMessage = null;
    target.mCache = null;
    target.mProcenterLlEvaluate = null;
    target.mProcenter1 = null;
    target.mProcenterLlHelp = null;
    target.mProcenterLlQrCode = null;
    target.mProcenterLlRepair = null;
    target.mProcenterLlSpace = null;
    target.mProcenterLlHouse = null;
    target.mprocenterLlProxy = null;
    target.mprocenterLlCargoOrder = null;
    target.mprocenterLlFee = null;
    target.mProcenter2 = null;
    target.mprocenterLlQrcodeApply = null;
    target.mprocenterLlOpen = null;
    target.mprocenterLlEq = null;
    target.mMsgNum = null;
    target.mProcenterLlAbout = null;
    target.mProcenterLlUsingHelp = null;
  }
}
