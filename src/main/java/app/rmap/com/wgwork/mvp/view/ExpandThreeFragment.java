/*
 * Shows five image slots (top, mid, hot, info banner, server banner) in a fragment. onCreateView
 * inflates the layout and binds the views, and setListeners wires the five containers to onClick,
 * which for now shows a notmethod message for each. loadData asks the presenter to fetch data.
 * showFragment loads the first image of the first entry of each list into its slot, and
 * onActivityResult calls loadData again to refresh.
 */
package app.rmap.com.wgwork.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.rmap.com.wgwork.R;
import app.rmap.com.wgwork.base.BaseFragment;
import app.rmap.com.wgwork.mvp.contract.BasePresenter;
import app.rmap.com.wgwork.mvp.contract.ExpandThreeFragmentContract;
import app.rmap.com.wgwork.mvp.model.bean.ExpandThreeFragmentModelBean;
import app.rmap.com.wgwork.mvp.presenter.ExpandThreeFragmentPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

/**
 * Use the {@link ExpandThreeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ExpandThreeFragment extends BaseFragment implements View.OnClickListener, ExpandThreeFragmentContract.View2 {

    private static final String TAG = "ExpandThreeFragment";
    @BindView(R.id.m_image_top)
    ImageView mImageTop;
    @BindView(R.id.m_ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.m_image_mid)
    ImageView mImageMid;
    @BindView(R.id.m_ll_mid)
    LinearLayout mLlMid;
    @BindView(R.id.m_image_hot)
    ImageView mImageHot;
    @BindView(R.id.m_ll_hot)
    LinearLayout mLlHot;
    @BindView(R.id.m_image_infobanner)
    ImageView mImageInfobanner;
    @BindView(R.id.m_ll_infobanner)
    LinearLayout mLlInfobanner;
    @BindView(R.id.m_image_serverbanner)
    ImageView mImageServerbanner;
    @BindView(R.id.m_ll_serverbanner)
    LinearLayout mLlServerbanner;

    public static final int REQUEST_CODE = 10;
    private View rootView;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled in onCreate from the arguments newInstance sets, and null when the fragment was made
     * without arguments.
     */
    private String param1;
    private String param2;


    public ExpandThreeFragment() {

    }

    @Override
    public BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when present, so the no-argument constructor also works.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment manager, not
        // by inflate.
        rootView = inflater.inflate(R.layout.fragment_expand_three, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setListeners() {
        mLlTop.setOnClickListener(this);
        mLlMid.setOnClickListener(this);
        mLlHot.setOnClickListener(this);
        mLlInfobanner.setOnClickListener(this);
        mLlServerbanner.setOnClickListener(this);
    }

    /**
     * createPresenter returns this, and loadData casts the base presenter field back to
     * ExpandThreeFragmentPresenter.
     */
    public ExpandThreeFragmentPresenter providePresenter() {
        return new ExpandThreeFragmentPresenter();
    }

    @Override
    public void loadData() {
        ((ExpandThreeFragmentPresenter) presenter).clearFragment();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ExpandThreeFragment.
     */
    public static ExpandThreeFragment newInstance(String param1, String param2) {
        // Values go in the arguments Bundle rather than fields, so onCreate can read them back.
        ExpandThreeFragment fragment = new ExpandThreeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onClick(View view) {
        new Intent().setClass(getContext(), ExpandThreeAddActivity.class);
        // All five containers share one branch that shows the notmethod string, and any other id
        // is ignored.
        switch (view.getId()) {
            case R.id.m_ll_top:
            case R.id.m_ll_mid:
            case R.id.m_ll_hot:
            case R.id.m_ll_infobanner:
            case R.id.m_ll_serverbanner:
                showResult(true, getString(R.string.notmethod));
                break;
            default:
                break;
        }
    }

    @Override
    public void showFragment(ExpandThreeFragmentModelBean expandThreeFragmentModelBean) {
        // Each block checks that its list is non-null and non-empty and that the first entry has
        // at least one image before loading. If list1 is empty, mImageTop keeps its current image.
        // Lists 1 to 5 map to top, mid, hot, info banner and server banner.
        if (expandThreeFragmentModelBean.getList1() != null && expandThreeFragmentModelBean.getList1().size() > 0 && expandThreeFragmentModelBean.getList1().get(0).getImages() != null && expandThreeFragmentModelBean.getList1().get(0).getImages().size() > 0) {
            Glide.with(getContext()).load(expandThreeFragmentModelBean.getList1().get(0).getImages().get(0)).into(mImageTop);
        }
        if (expandThreeFragmentModelBean.getList2() != null && expandThreeFragmentModelBean.getList2().size() > 0 && expandThreeFragmentModelBean.getList2().get(0).getImages() != null && expandThreeFragmentModelBean.getList2().get(0).getImages().size() > 0) {
            Glide.with(getContext()).load(expandThreeFragmentModelBean.getList2().get(0).getImages().get(0)).into(mImageMid);
        }
        if (expandThreeFragmentModelBean.getList3() != null && expandThreeFragmentModelBean.getList3().size() > 0 && expandThreeFragmentModelBean.getList3().get(0).getImages() != null && expandThreeFragmentModelBean.getList3().get(0).getImages().size() > 0) {
            Glide.with(getContext()).load(expandThreeFragmentModelBean.getList3().get(0).getImages().get(0)).into(mImageHot);
        }
        if (expandThreeFragmentModelBean.getList4() != null && expandThreeFragmentModelBean.getList4().size() > 0 && expandThreeFragmentModelBean.getList4().get(0).getImages() != null && expandThreeFragmentModelBean.getList4().get(0).getImages().size() > 0) {
            Glide.with(getContext()).load(expandThreeFragmentModelBean.getList4().get(0).getImages().get(0)).into(mImageInfobanner);
        }
        if (expandThreeFragmentModelBean.getList5() != null && expandThreeFragmentModelBean.getList5().size() > 0 && expandThreeFragmentModelBean.getList5().get(0).getImages() != null && expandThreeFragmentModelBean.getList5().get(0).getImages().size() > 0) {
            Glide.with(getContext()).load(expandThreeFragmentModelBean.getList5().get(0).getImages().get(0)).into(mImageServerbanner);
        }

    }

    @Override
    public void showFragmentUpdate(ExpandThreeFragmentModelBean expandThreeFragmentModelBean) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes for every request and result code, including a cancelled result.
        loadData();
    }
}
