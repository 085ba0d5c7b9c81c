/*
 * Shows the user's coupons in three tabs (unused, used and expired), each a FZCouponListFragment
 * with its own FZCouponPresenter, and opens the page a coupon applies to. onCreateView binds the
 * views, builds the tabs and shows a loading view. Every onResume fetches the three counts, writes
 * them into the tab titles and refreshes any tab whose count changed. The presenters list, the
 * titles and the counts all share one tab order, 0 to 2, set in setupTabs. Network calls go into
 * one subscription set that onDestroy releases.
 */
package refactor.business.me.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.commonPay.base.BasePayActivity;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.payDetail.vip.VipPayActivity;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.FZTopTabBar;
import refactor.common.utils.FZScreenUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZCouponFragment extends FZBaseFragment {
    @BindView(R.id.topBar)
    FZTopTabBar mTopTabBar;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Pages, presenters and titles are parallel lists indexed by tab position, filled by
     * setupTabs.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<FZCouponPresenter> presenters = new ArrayList<>();
    ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Holds every count request so onDestroy can end them all. Anything added after that is
     * unsubscribed at once.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Last counts received. It stays null until the first good response, which is how the error
     * paths tell a first load from a refresh.
     */
    FZCouponNum couponNum;
    FZEmptyView emptyView;

    /**
     * Opens the page matching the coupon on the app's top activity. A null coupon does nothing,
     * and a non-empty url takes precedence over the type.
     */
    public static void openCoupon(FZCoupon coupon, String classActName) {
        if (coupon == null) return;
        Activity mActivity2 = IShowDubbingApplication.getInstance().getTopActivity();
        if (!TextUtils.isEmpty(coupon.url)) {
            mActivity2.startActivity(WebViewActivity.createIntent(mActivity2, coupon.url, coupon.title + ""));
            return;
        }
        // Types not listed here, and type 5, open nothing.
        switch (coupon.type) {
            case 1:
            case 9:
            case 10:
                // The routed service lookup may return null; then the no-sku or multi-sku branch
                // does nothing.
                VipAreaService vipAreaService = (VipAreaService) Router.getInstance()
                        .getService("/serviceVipArea/vipArea");
                String skuId = coupon.tyid;
                // An empty tyid, or one holding a comma, goes to the VIP channel. A single sku id
                // opens that sku's pay page.
                if (FZUtils.isEmptyString(skuId)
                        || containsComma(skuId)) {
                    // 如果优惠券没有指定一个sku，或指定了多个sku，则跳转到vip频道
                    if (vipAreaService != null) {
                        vipAreaService.jumpToVipPage(mActivity2, coupon.user_coupon_id);
                    }
                } else {
                    // 跳转到指定sku的vip页面
                    boolean isOldVip = coupon.type == 9 || coupon.type == 10;
                    // isOldVip is true only for types 9 and 10, so a type 1 coupon with a single
                    // sku opens the pay page with false.
                    mActivity2.startActivity(VipPayActivity.createIntent(mActivity2, coupon.tyid, isOldVip,  coupon.user_coupon_id));
                }
                break;
            case 7:
                mActivity2.startActivity(BasePayActivity.createCourseIntent(coupon.tyid, coupon.user_coupon_id, 6));
                break;
            case 2: // 电台课
                mActivity2.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity2, coupon.tyid + ""));
                break;
            case 5:
                break;
            case 6: // 主课
                MainCourseService mainCourseService = (MainCourseService) Router.getInstance()
                        .getService("/serviceMainCourse/mainCourse");
                if (mainCourseService != null) {
                    mainCourseService.openCourseById(coupon.tyid);
                }
                break;
            case 3://TV课
                mActivity2.startActivity(FZTVDetailActivity.newCourseIntent(mActivity2, coupon.tyid));
                break;
            case 4://课程合集
                mActivity2.startActivity(AptIntent.create(FZIntentCreator.class)
                        .courseAlbumActivity(mActivity2, coupon.tyid + ""));
                break;
            case 8: // 直播
                FZToast.show(mActivity2, "liveTv优惠券不支持");
                break;
            case 11: // 直接跳转h5
                mActivity2.startActivity(FZWebViewActivity.createUrlJump(mActivity2, coupon.href).build());
                break;
            case 13:
                // Type 13 needs a tyid; without one, nothing opens.
                if (!FZUtils.isEmptyString(coupon.tyid)) {
                    LightLessonService lightLessonService = (LightLessonService) Router.getInstance()
                            .getService("/serviceLightLesson/lightLesson");
                    if (lightLessonService != null) {
                        lightLessonService.openLessonIntroduce(coupon.tyid, "优惠券列表");
                    }
                }
                break;
        }
    }

    private static boolean containsComma(String skuId) {
        return skuId.contains(",");
    }

    /**
     * Fetches the unused, used and expired counts, and keeps the tab titles, the tab lists and the
     * empty view in step with them.
     */
    private void loadCouponNum() {
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZCouponModel().getCouponNum(),
                new FZNetBaseSubscriber<FZResponse<FZCouponNum>>() {
                    @Override
                    public void showErrorToast(String errorMessage) {
                        // A failure shows the error view only when no counts were ever loaded.
                        // Later failures leave the old counts on screen.
                        if (couponNum == null) {
                            emptyView.showErrorView();
                        }
                    }

                    @Override
                    public void onSuccess(FZResponse<FZCouponNum> couponNumFZData) {
                        emptyView.hide();
                        if (couponNumFZData.data != null) {
                            // Counts are compared only after a first load, so the first response
                            // refreshes no tab. Example: unused 3 and used 1 becoming unused 2 and
                            // used 2 refreshes tabs 0 and 1 but not the expired tab.
                            if (couponNum != null) {
                                // 优惠券个数有变化，需要刷新对应的tab
                                if (couponNum.nouseds != couponNumFZData.data.nouseds) {
                                    presenters.get(0).refreshIfLoaded();
                                }
                                if (couponNum.useds != couponNumFZData.data.useds) {
                                    presenters.get(1).refreshIfLoaded();
                                }
                                if (couponNum.expires != couponNumFZData.data.expires) {
                                    presenters.get(2).refreshIfLoaded();
                                }
                            }
                            // Stored before the titles are built, because they read this field. An
                            // unused count of 2 gives the unused title followed by (2).
                            FZCouponFragment.this.couponNum = couponNumFZData.data;
                            mTopTabBar.setTabText(tabTitles.get(0) + "(" + couponNum.nouseds + ")", 0);
                            mTopTabBar.setTabText(tabTitles.get(1) + "(" + couponNum.useds + ")", 1);
                            mTopTabBar.setTabText(tabTitles.get(2) + "(" + couponNum.expires + ")", 2);
                        } else {
                            // A response with no data is treated like a failure: the error view on
                            // a first load, the old counts kept otherwise.
                            if (couponNum == null) {
                                emptyView.showErrorView();
                            }
                        }
                    }
                }));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_coupon, container, false);
        // Binding must come first, because setupTabs uses the bound pager and tab bar.
        ButterKnife.bind(this, view);
        setupTabs();
        // The empty view covers the root in a loading state until the first count response hides
        // it or turns it into the error view.
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo((ViewGroup) view);
        emptyView.showLoadingView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends count requests still in flight, so their callbacks do not touch views after the
        // fragment is destroyed.
        subscriptions.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts reload on every resume, for example after returning from a page opened through
        // openCoupon, so the counts and lists follow any change.
        loadCouponNum();
    }

    public void setupTabs() {
        // Clearing first keeps each of the three lists at exactly three entries if the tabs are
        // built again.
        fragments.clear();
        presenters.clear();
        tabTitles.clear();

        tabTitles.add(getString(R.string.unused));
        FZCouponListFragment fzCourseListActivityFragment1 = new FZCouponListFragment();
        // Each presenter gets its tab index, 0, 1 or 2, which loadCouponNum relies on when it
        // refreshes a tab.
        presenters.add(new FZCouponPresenter(fzCourseListActivityFragment1, 0));
        fragments.add(fzCourseListActivityFragment1);

        tabTitles.add(getString(R.string.already_used));
        FZCouponListFragment fzCourseListActivityFragment2 = new FZCouponListFragment();
        presenters.add(new FZCouponPresenter(fzCourseListActivityFragment2, 1));
        fragments.add(fzCourseListActivityFragment2);

        tabTitles.add(getString(R.string.expired_ygq));
        FZCouponListFragment fzCourseListActivityFragment3 = new FZCouponListFragment();
        presenters.add(new FZCouponPresenter(fzCourseListActivityFragment3, 2));
        fragments.add(fzCourseListActivityFragment3);

        mViewPager.setAdapter(new FZBaseFragmentAdapter(getChildFragmentManager(), fragments));
        // With three pages, a limit of 2 keeps every tab alive from any position, so the
        // presenters keep their loaded lists.
        mViewPager.setOffscreenPageLimit(2);
        // Pager and tab bar drive each other: swipes move the underline and the selection, and tab
        // taps change the page.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTopTabBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTopTabBar.updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTopTabBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
            @Override
            public void onTabSelected(int newTabIndex) {
                mViewPager.setCurrentItem(newTabIndex);
            }
        });
        // Titles start without counts. loadCouponNum rewrites them with the numbers once they
        // arrive.
        mTopTabBar.setTitles(tabTitles);
        mTopTabBar.setLineWidth(FZScreenUtils.dp2px(mActivity, 20));
    }
}
