/*
 * Shows VIP privileges as swipeable pages with a title, a join button and a row of page dots. The
 * list comes from the launching Intent or, when that is empty, from the network behind a
 * loading/error overlay. Either way setupPager builds everything, and it must run only after
 * mListData is set. The page change listener keeps mIndex, the title, the button text and the
 * selected dot in step. ScaleTransformer enlarges the page being swiped to while shrinking the one
 * being left.
 */
package refactor.business.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.utils.OriginJump;
import com.fz.module.viparea.data.javabean.VipPrivilege;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.model.FZPrivilegeModel;
import refactor.business.me.model.bean.FZPoint;
import refactor.business.me.view.FZPrivilegeDetailFragment;
import refactor.business.me.view.viewholder.FZPointVH;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * @desc 特权详情
 */

@Route(path = "/master/privilege_detail")
public class FZPrivilegeDetailActivity extends FZBaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.tv_open_vip)
    TextView mTvOpenVip;
    @BindView(R.id.rv_point)
    RecyclerView mRvPoint;

    /**
     * Index extra; setupPager always overwrites it with findInitialIndex, and afterwards it
     * follows the selected page.
     */
    @Autowired(name = "index")
    int mIndex;

    @Autowired(name = "title")
    String mTitle;

    @Autowired(name = "is_pay_back")
    boolean mIsPayBack;
    /**
     * Privileges passed by the caller; when null or empty, onCreate replaces it with an empty list
     * and fetches from the network.
     */
    @Autowired(name = "privileges")
    List<VipPrivilege> mListData;
    List<VipPrivilege> visiblePrivileges = new ArrayList<>(); //排除有省的特权
    private PrivilegeAdapter privilegeAdapter;
    /**
     * One fragment per entry of visiblePrivileges, in the same order, so one position indexes both
     * lists.
     */
    private List<FZPrivilegeDetailFragment> fragments = new ArrayList<>();
    /**
     * One dot per page; updatePointSelection marks only the dot of the current page as enabled.
     */
    private List<FZPoint> points = new ArrayList<>();
    private CommonRecyclerAdapter<FZPoint> pointAdapter;

    private FZIEmptyView emptyView;
    private FZPrivilegeModel privilegeModel;

    /**
     * Builds the jump from the application's top activity rather than the passed context. The list
     * goes under "privileges", the key the autowired field reads.
     */
    @Deprecated
    public static OriginJump createJumpIntent(Context context, int index, ArrayList<VipPrivilege> privileges, boolean isPayBack) {
        return new OriginJump(IShowDubbingApplication.getInstance().getTopActivity(), FZPrivilegeDetailActivity.class)
                .putInt("index", index)
                .putBoolean("is_pay_back", isPayBack)
                .putList("privileges", privileges);
    }

    @Override
    public String getTrackName() {
        return "特权详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_privilege_detail);
        // The autowired fields are read just below, so injection has to run before the list check.
        Router.getInstance().inject(this);
        ButterKnife.bind(this);

        // The overlay covers the whole window in its loading state until setupPager hides it or a
        // load fails; its retry shows loading again and refetches.
        emptyView = new FZEmptyView(this);
        emptyView.attachTo((ViewGroup) getWindow().getDecorView());
        emptyView.showLoadingView();
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.showLoadingView();
                loadPrivileges();
            }
        });

        privilegeModel = new FZPrivilegeModel();

        if (!FZListUtils.isListEmpty(mListData))
            setupPager();
        else {
            mListData = new ArrayList<>();
            loadPrivileges();


        }
    }

    /**
     * Drops economize privileges, picks the start page and builds pager, title, button text and
     * dots. Example: mListData [A (economize), B, C] with mTitle equal to C's desc gives
     * visiblePrivileges [B, C] and mIndex 1.
     */
    private void setupPager() {
        visiblePrivileges.clear();
        for (int i = 0; i < mListData.size(); i++) {
            if (!mListData.get(i).isEconomize()) visiblePrivileges.add(mListData.get(i));
        }

        emptyView.hide();

        mIndex = findInitialIndex(visiblePrivileges);

        // With nothing left after filtering, the screen stays blank: the overlay is already hidden
        // and no adapter is set.
        if (!FZUtils.isNotEmpty(visiblePrivileges)) {
            return;
        }
        for (VipPrivilege privilege : visiblePrivileges) {
            fragments.add(FZPrivilegeDetailFragment.newInstance(privilege));
        }
        privilegeAdapter = new PrivilegeAdapter(getSupportFragmentManager());
        mPager.setAdapter(privilegeAdapter);
        mPager.setPageTransformer(false, new ScaleTransformer());
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mIndex = position;
                titleView.setText(visiblePrivileges.get(position).desc);
                mTvOpenVip.setText(getVipButtonText(mIndex));

                // setCurrentItem below can fire this before pointAdapter is built, so the dots are
                // refreshed only once the adapter exists.
                if (null != pointAdapter) {
                    updatePointSelection(position);
                    pointAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        titleView.setText(visiblePrivileges.get(mIndex).desc);
        mPager.setCurrentItem(mIndex);
        mTvOpenVip.setText(getVipButtonText(mIndex));

        // The dot count equals the page count.
        for (int i = 0; i < fragments.size(); i++) {
            FZPoint point = new FZPoint();
            points.add(point);
        }
        updatePointSelection(mIndex);
        pointAdapter = new CommonRecyclerAdapter<FZPoint>(points) {
            @Override
            public BaseViewHolder<FZPoint> createViewHolder(int viewType) {
                return new FZPointVH();
            }
        };
        mRvPoint.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mRvPoint.setAdapter(pointAdapter);
    }

    /**
     * Returns the position whose desc equals mTitle, or 0 when the title is empty or matches
     * nothing. Example: title "B" over [A, B, C] gives 1.
     */
    private int findInitialIndex(List<VipPrivilege> privileges) {
        if (TextUtils.isEmpty(mTitle)) {
            return 0;
        }

        for (int i = 0; i < privileges.size(); i++) {
            VipPrivilege privilege = privileges.get(i);
            if (mTitle.equals(privilege.desc)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * SVIP users always get the renew text. For VIP and other users, the privilege at index
     * decides: one that belongs to SVIP gives upgrade or open-SVIP text, otherwise open-VIP text.
     * An index outside visiblePrivileges falls through to the open-SVIP text.
     */
    private String getVipButtonText(int index) {
        if (FZLoginManager.getInstance().getUser().isSVip()) {
            return getString(R.string.renew_svip);
        } else if (FZLoginManager.getInstance().getUser().isVip()) {
            if (!FZListUtils.isListEmpty(visiblePrivileges) && visiblePrivileges.size() > index) {
                VipPrivilege privilege = visiblePrivileges.get(index);
                if (privilege.isBelongSvip()) {
                    return "升级SVIP";
                } else {
                    return getString(R.string.open_vip);
                }
            }
        } else {
            if (!FZListUtils.isListEmpty(visiblePrivileges) && visiblePrivileges.size() > index) {
                VipPrivilege privilege = visiblePrivileges.get(index);
                if (privilege.isBelongSvip())
                    return getString(R.string.open_svip);
                else
                    return getString(R.string.open_vip);
            }
        }

        return getString(R.string.open_svip);
    }

    private void loadPrivileges() {
        // Errors reach showErrorToast, which switches the overlay to its error state so retry can
        // be tapped. A success replaces mListData with the response data and builds the pager.
        FZNetBaseSubscription.subscribe(privilegeModel.getVipPrivileges(), new FZNetBaseSubscriber<FZResponse<List<VipPrivilege>>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                emptyView.showErrorView();
            }

            @Override
            public void onSuccess(FZResponse<List<VipPrivilege>> data) {
                super.onSuccess(data);
                mListData = data.data;
                setupPager();
            }
        });
    }

    @OnClick(R.id.tv_open_vip)
    public void onViewClicked() {
        // Tracking failures are swallowed so the button always closes the screen.
        try {

            FZSensorsTrack.trackEventVarargs("join_vip", "tv_open_vip", "会员介绍页点击加入会员");
            FZSensorsTrack.trackEventVarargs("vip_open_pay", "vip_pay", "会员介绍页");
        } catch (Exception exception) {
        }

        finish();
    }

    private void updatePointSelection(int index) {
        for (int i = 0; i < points.size(); i++) {
            points.get(i).enabled = (i == index);
        }
    }

    /**
     * getCount follows visiblePrivileges while getItem reads fragments; setupPager fills both
     * lists together, so their sizes match.
     */
    private class PrivilegeAdapter extends FragmentStatePagerAdapter {
        public PrivilegeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Gives ScaleTransformer a page's root view to scale directly; callers null-check the
         * result.
         */
        public View getItemView(int position) {
            return fragments.get(position).getLayoutRoot();
        }

        @Override
        public int getCount() {
            return visiblePrivileges.size();
        }
    }

    /**
     * Scales pages from scroll offsets instead of using transformPage: the page being left goes
     * from 1.1 toward 1.0 and the page coming in from 1.0 toward 1.1. It registers itself on
     * mPager in its constructor, so mPager must already be bound.
     */
    private class ScaleTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

        private float lastPositionOffset;

        public ScaleTransformer() {
            mPager.addOnPageChangeListener(this);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int thisIndex, nextIndex;
            float offset;
            // A falling positionOffset means the drag is toward the lower page, so the roles swap.
            // The right-hand page is the one being left, and the offset is mirrored.
            boolean leftScrolling = lastPositionOffset > positionOffset;
            if (leftScrolling) {
                thisIndex = position + 1;
                offset = 1.0f - positionOffset;
                nextIndex = position;
            } else {
                thisIndex = position;
                offset = positionOffset;
                nextIndex = position + 1;
            }

            // On the last page position + 1 is past the end, so it is clamped to the last index.
            if (thisIndex > (privilegeAdapter.getCount() - 1)) {
                thisIndex = privilegeAdapter.getCount() - 1;
            }

            View view = privilegeAdapter.getItemView(thisIndex);
            if (null != view) {
                // Example: dragging forward from page 2 with positionOffset 0.3 scales page 2 to
                // 1.07 and page 3 to 1.03. At rest (offset 0) the current page sits at 1.1.
                float scale = (float) (1 + 0.1 * (1.0f - offset));
                view.setScaleX(scale);
                view.setScaleY(scale);
            }

            if (nextIndex > (privilegeAdapter.getCount() - 1)) {
                return;
            }
            view = privilegeAdapter.getItemView(nextIndex);
            if (null != view) {
                float scale = (float) (1 + 0.1 * offset);
                view.setScaleX(scale);
                view.setScaleY(scale);
            }


            // Compared with the next callback's offset to detect the drag direction.
            lastPositionOffset = positionOffset;
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void transformPage(View page, float position) {

        }
    }
}
