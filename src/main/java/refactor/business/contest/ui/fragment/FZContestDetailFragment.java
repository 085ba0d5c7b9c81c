/*
 * Shows one contest's detail screen: the presenter calls showContestDetail, which fills the header
 * views and asks the first pager page to load its ranking with the contest's rank type. The pages
 * come from addFragment, and an optional manager comes from setFragmentManager; both must be
 * supplied before onCreateView, because initViewPager builds the adapter from that list at that
 * point. The tab bar and the ViewPager follow each other through mirrored listeners. An empty view
 * laid over the root reports loading and empty states, and its retry calls mPresenter.subscribe
 * again. The join button checks guest status, end time, join state, start time and invite code
 * before it calls mPresenter.joinContest.
 */
package refactor.business.contest.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.ShareUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import refactor.ClipDataUtil;
import refactor.business.contest.contract.FZContestDetailContract$IPresenter;
import refactor.business.contest.contract.FZContestDetailContract$IView;
import refactor.business.contest.model.bean.FZContestDetail;
import refactor.business.contest.ui.FZContestCoursesActivity;
import refactor.business.contest.ui.FZContestDescActivity;
import refactor.business.contest.ui.FZContestUsersActivity;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.FZTopTabBar;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZResourceUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZTimeUtils;

@Deprecated
public class FZContestDetailFragment extends FZBaseFragment<FZContestDetailContract$IPresenter> implements FZContestDetailContract$IView {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, after which the bound
     * view fields are cleared.
     */
    Unbinder unbinder;
    /**
     * Optional manager for the pager adapter; when it is left null, initViewPager uses
     * getChildFragmentManager instead.
     */
    private FragmentManager fragmentManager;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.textCode)
    TextView textCode;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.textTag)
    TextView textTag;
    @BindView(R.id.textStatement)
    TextView textStatement;
    @BindView(R.id.textTimeInfo)
    TextView textTimeInfo;
    @BindView(R.id.textJoin)
    TextView textJoin;
    @BindView(R.id.textContestInfo)
    TextView textContestInfo;
    @BindView(R.id.textUsers)
    TextView textUsers;
    @BindView(R.id.topBar)
    FZTopTabBar mTopBar;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Pager pages in tab order; the adapter holds this same list object, not a copy, and
     * showContestDetail casts element 0 to FZContestRankFragment, so the first fragment added must
     * be that type.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FZEmptyView emptyView;

    /**
     * Needs the ButterKnife-bound mViewPager and mTopBar, so it runs only after binding in
     * onCreateView.
     */
    private void initViewPager() {
        ContstDetailAdapter adapter = new ContstDetailAdapter(fragmentManager == null ? getChildFragmentManager() : fragmentManager, fragments);
        mViewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so with the two tabs
        // neither page is destroyed when the user swipes between them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Passes the scroll position and fraction through so the tab indicator line tracks
                // the finger while the user drags between pages.
                mTopBar.moveLineToOffset(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                mTopBar.updateTabSelection(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Sizes the two-tab bar to half of the width left after 160 dp, plus 160 dp. For example, with
     * a 1080 px screen where 160 dp is 480 px, average is 300 and the bar is 780 px wide; the
     * value passed with the titles is px2dp of 200 px (two thirds of average).
     */
    private void initTopBar() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("排行榜");
        titles.add("最新作品");
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTopBar.getLayoutParams();
        float average = (FZScreenUtils.getScreenWidth(mActivity) - FZScreenUtils.dp2px(mActivity, 160)) / 2;
        lp.width = (int) (average + FZScreenUtils.dp2px(mActivity, 160));
        mTopBar.setLayoutParams(lp);
        mTopBar.setTitlesAndSelect(titles, FZScreenUtils.px2dp(mActivity, (int) (average / 3f * 2)));
        mTopBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
            @Override
            public void onTabSelected(int position) {
                // Completes the two-way sync: tab taps move the pager, and the page listener in
                // initViewPager moves the tab selection.
                mViewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Covers the given container with an empty/loading overlay; retrying re-runs the presenter's
     * subscribe to fetch the detail again.
     */
    private void initEmptyView(ViewGroup container) {
        emptyView = new FZEmptyView(mActivity);
        emptyView.getView().setBackgroundColor(getResources().getColor(R.color.c9));
        emptyView.attachTo(container);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.subscribe();
            }
        });
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Animated jump to a pager page; valid only after onCreateView has bound mViewPager.
     */
    public void setCurrentPage(int page) {
        mViewPager.setCurrentItem(page, true);
    }

    /**
     * Does nothing until the presenter holds a detail. The bitmap is taken from whatever the cover
     * ImageView shows at that moment, which may still be the default cover.
     */
    public void share() {
        FZContestDetail shareModel = mPresenter.getContestDetail();
        if (shareModel != null) {
            Bitmap bitmap = FZAppUtils.drawableToBitmap(imgCover.getDrawable());
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.imageUrl = shareModel.share_pic;
            shareEntity.bitmap = bitmap;
            shareEntity.title = shareModel.share_title;
            shareEntity.summary = shareModel.share_content;
            shareEntity.url = shareModel.share_url;
            FZGroupShareInfo groupEntity = new FZGroupShareInfo();
            groupEntity.type = 10;
            groupEntity.title = shareModel.share_title;
            groupEntity.content = shareModel.share_content;
            groupEntity.picture = shareModel.share_pic;
            // Prefixing with an empty string turns the numeric id into the String that
            // FZGroupShareInfo expects.
            groupEntity.id = "" + shareModel.id;
            ShareUtils shareUtils = new ShareUtils(mActivity, shareEntity, groupEntity);
            shareUtils.showShareDialog();
        }
    }

    @Override
    public void showJoinSuccess() {
        // After a successful join, the button switches to the same text that showContestDetail
        // uses when is_join is 1 or more.
        showToast("报名成功");
        textJoin.setText(FZResourceUtils.getString(R.string.contest_join_text));
    }

    /**
     * Contest info, the users list and join share this handler; ButterKnife dispatches by view id.
     */
    @OnClick({R.id.textContestInfo, R.id.textJoin, R.id.textUsers})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textContestInfo:
                mActivity.startActivity(FZContestDescActivity.buildIntent(mActivity, mPresenter.getContestDetail()));
                break;
            case R.id.textUsers:
                startActivity(FZContestUsersActivity.createIntent(mActivity, mPresenter.getContestId()));
                break;
            case R.id.textJoin:
                // Guests get no feedback here; the click is simply dropped.
                if (FZLoginManager.getInstance().isGuest()) {
                    return;
                }
                //如果比赛已经结束 提示
                if (System.currentTimeMillis() / 1000 >= Long.parseLong(mPresenter.getContestDetail().end_time)) {
                    FZToast.show(mActivity, "大赛已经结束");
                    return;
                }
                //解析已参赛和未参赛状态
                if (mPresenter.getContestDetail().is_join >= 1) {
                    //如果是报名过的，检查是不是到比赛时间，到了就跳转大赛课程 没到就提示
                    if (System.currentTimeMillis() / 1000 >= Long.parseLong(mPresenter.getContestDetail().begin_time)) {
                        startActivity(FZContestCoursesActivity.buildIntent(mActivity, mPresenter.getContestId(), mPresenter.getContestDetail().getCourses()));
                    } else {
                        FZToast.show(mActivity, "还没有到比赛时间");
                    }
                } else {
                    // No invite code means an open contest, so it is joined at once with a null
                    // code; otherwise a dialog asks for the code first.
                    if (TextUtils.isEmpty(mPresenter.getContestDetail().code)) {
                        mPresenter.joinContest(null);
                    } else {
                        final View v = LayoutInflater.from(mActivity).inflate(R.layout.fz_view_dialog_edit, null);
                        final EditText editText = v.findViewById(R.id.editText);
                        editText.setHint("请输入大赛邀请码");
                        new AlertDialog.Builder(mActivity).setTitle("邀请码").setView(v).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before validation, so an empty entry
                                // shows a toast and needs a new tap on join to try again.
                                dialog.dismiss();
                                String joinCode = editText.getText().toString();
                                if (TextUtils.isEmpty(joinCode)) {
                                    FZToast.show(mActivity, "邀请码不能为空");
                                } else {
                                    ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
                                    mPresenter.joinContest(joinCode);
                                }
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    }
                }
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife must bind before initTopBar and initViewPager, since both use bound views;
        // the layout root must be a ViewGroup for initEmptyView's cast.
        View view = inflater.inflate(R.layout.fz_fragment_contest_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        initTopBar();
        initViewPager();
        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            }
        });
        initEmptyView((ViewGroup) view);
        return view;
    }

    @OnLongClick(R.id.textCode)
    public boolean onLongClick(View v) {
        // Copies the raw invite code, not the HTML-formatted label, to the clipboard; returning
        // true consumes the long press so no click follows.
        if (ClipDataUtil.copyText(mActivity, mPresenter.getContestDetail().code)) {
            ToastUtils.show(mActivity, R.string.intl_copy_pasteboard);
        }
        return true;
    }

    @Override
    public void showEmpty() {
        emptyView.showEmptyView();
    }

    @Override
    public void hideLoading() {
        emptyView.hide();
    }

    @Override
    public void showLoading() {
        emptyView.showLoadingView();
    }

    /**
     * Ignores the flag and only hides the overlay.
     */
    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        emptyView.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showContestDetail(FZContestDetail detail) {
        ImageLoadHelper.getInstance().loadImage(this, imgCover,
                detail.pic, R.drawable.img_default_cover,
                R.drawable.img_default_cover);
        textTime.setText(detail.timeString());
        textName.setText(detail.title);
        textTag.setText(FZResourceUtils.getString(
                detail.uid > 0 ? R.string.contest_self : R.string.contest_official));
        // begin_time and end_time are Unix seconds, multiplied by 1000 into milliseconds for
        // formatting, e.g. 1500000000 becomes 1500000000000.
        textTimeInfo.setText("时间: " + FZTimeUtils.formatTimestamp(Long.parseLong(detail.begin_time) * 1000, "yyyy-MM-dd HH:mm") + " 至 " + FZTimeUtils.formatTimestamp(Long.parseLong(detail.end_time) * 1000, "yyyy-MM-dd HH:mm"));
        // After the double negation this reads: the code is non-empty and the contest's uid is
        // positive and equals the logged-in user's uid. Only then is the code shown, so only the
        // creator sees the invite code.
        if (!(TextUtils.isEmpty(detail.code) || !(detail.uid > 0 && detail.uid == FZLoginManager.getInstance().getUser().uid))) {
            textCode.setVisibility(View.VISIBLE);
            textCode.setText(Html.fromHtml("邀请码: "
                    + "<font color='#2bc329'>"
                    + detail.code + "</font>"
                    + " (长按可复制)"));
        }

        // The join count is likewise shown only to the creator; everyone else has the users entry
        // hidden.
        if (detail.uid > 0 && detail.uid == FZLoginManager.getInstance().getUser().uid) {
            textUsers.setText("已有" + detail.join_nums + "人报名");
        } else {
            textUsers.setVisibility(View.GONE);
        }
        if (detail.is_join >= 1) {
            textJoin.setText(FZResourceUtils.getString(R.string.contest_join_text));
        } else {
            textJoin.setText(FZResourceUtils.getString(R.string.contest_join));
        }
        ((FZBaseActivity) mActivity).setToolbarTitle(detail.title);
        ((FZContestRankFragment) fragments.get(0)).requestRank(detail.rank_type);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    /**
     * 大赛详情页适配器
     */
    private class ContstDetailAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ContstDetailAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
