/*
 * Shows a sign-in calendar screen: month pages in a ViewPager, a strip for the current week, a
 * medal grid with a progress tip, and dialogs for back-filling missed days, opening treasure boxes
 * and showing awarded medals. The presenter holds the data and counters (continue days, total
 * days, current time, card picture, bag URL) and calls the view methods implemented here.
 * showSignInDays builds one RecyclerView per month into monthViews, CalendarAdapter pages through
 * that list, and the page listener updates the arrows, the year-month label and the pager height.
 * showProgress and hideProgress use the waitDialog that initContentViews creates. The tracking
 * helpers all send events through mTrackService, which the ARouter injection in onCreate sets.
 */
package refactor.business.sign.calendar;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.util.TimeUtil;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.view.FZMedalDetailDialog;
import refactor.business.sign.calendar.data.SignInDetail;
import refactor.business.sign.calendar.viewholder.MedalVH;
import refactor.business.sign.main.data.OpenTreasureBoxEntity;
import refactor.business.sign.main.data.SignSupplyEntity;
import refactor.business.sign.main.dialog.EncourageDialog;
import refactor.business.sign.main.viewholder.SignInDayBigVH;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.utils.FZScreenUtils;

public class SignCalendarFragment extends MvpFragment<SignCalendarContract$Presenter> implements View.OnClickListener, SignCalendarContract$View {
    @BindView(R.id.img_arrow_left)
    ImageView mImgArrowLeft;
    @BindView(R.id.tv_year_month)
    TextView mTvYearMonth;
    @BindView(R.id.img_arrow_right)
    ImageView mImgArrowRight;
    @BindView(R.id.day_layout)
    LinearLayout mDayLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.calendar_layout)
    ConstraintLayout mCalendarLayout;
    @BindView(R.id.medal_recycle)
    RecyclerView mMedalRecycleView;
    @BindView(R.id.sum_sing_day)
    TextView mSumSingDay;
    @BindView(R.id.week_recycle_view)
    RecyclerView mWeekRecycleView;
    @BindView(R.id.title_medal)
    TextView mTitleMedal;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.title_medal_tip)
    TextView mTitleMedalTip;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Holds the ButterKnife binding made in initContentViews.
     */
    Unbinder unbinder;
    private Context context;
    /**
     * Holds the most recently created encourage dialog; each show method replaces it, and the
     * anonymous callbacks dismiss whichever instance the field holds when they fire, not
     * necessarily the one they were attached to.
     */
    private EncourageDialog encourageDialog;
    /**
     * Lets the first onResume pass without subscribing; every later resume, such as coming back
     * from the VIP or web screens, calls presenter.subscribe again.
     */
    private boolean resumedOnce = false;
    /**
     * One RecyclerView per month page, rebuilt by showSignInDays and read by CalendarAdapter by
     * index, so its order must match monthDays.
     */
    private List<RecyclerView> monthViews = new ArrayList<>();
    /**
     * Day lists per month in page order; null until showSignInDays runs. updateYearMonth maps the
     * last index to the month of the presenter's current time.
     */
    private List<List<FZSignInDay>> monthDays;
    /**
     * Produces the year and two-digit month label; its time zone is set to GMT+8 again before each
     * format.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private WaitDialog waitDialog;
    /**
     * -1 means no page has been selected yet, so showSignInDays opens the last page; after a
     * selection, a reload reopens the page the user last viewed.
     */
    private int selectedPage = -1;

    /**
     * Only days with status 3 open a dialog; any other status does nothing. When
     * getSignInDayCount() is zero or less, the dialog leads to the VIP center and tracks exposure
     * and click; otherwise it shows that count and the presenter's card picture, and confirm calls
     * presenter.signIn for that day. Cancel only dismisses in both cases.
     */
    private void showBackupSignDialog(final FZSignInDay signInDay) {
        if (3 == signInDay.getStatus()) {
            if (presenter.getSignInDayCount() <= 0) {
                encourageDialog = new EncourageDialog(context, "type_vip");
                encourageDialog.setTitleContent(TimeUtil.formatDate(signInDay.getTime()) + "未打卡");
                encourageDialog.setCallback(new EncourageDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        encourageDialog.dismiss();
                        VipCenterActivity.createJump(getContext(), 1, "补签卡提示").start();
                        trackMemberPop("点击");
                    }

                    @Override
                    public void onCancel() {
                        encourageDialog.dismiss();
                    }
                });
                encourageDialog.show();
                trackMemberPop("曝光");
            } else {
                encourageDialog = new EncourageDialog(context, "type_backup_sign");
                encourageDialog.setTitleContent(TimeUtil.formatDate(signInDay.getTime()) + "未打卡");
                encourageDialog.setSupplementText(String.valueOf(presenter.getSignInDayCount()));
                encourageDialog.setImageUrl(presenter.getCardPic());
                encourageDialog.setCallback(new EncourageDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        encourageDialog.dismiss();
                        presenter.signIn(signInDay);
                    }

                    @Override
                    public void onCancel() {
                        encourageDialog.dismiss();
                    }
                });
                encourageDialog.show();
            }
            // Tracked once for every status-3 click, whichever of the two dialogs opened.
            trackCalendarClick("补签日期");
        }
    }

    /**
     * Horizontal one-row list of the presenter's weekday headers, drawn with the same
     * SignInDayBigVH as the month pages but with no item click listener, so tapping it does
     * nothing here.
     */
    private void setupWeekView() {
        //本周
        CommonRecyclerAdapter<FZSignInDay> adapter = new CommonRecyclerAdapter<FZSignInDay>(presenter.getWeekdayHeaders()) {
            @Override
            public BaseViewHolder<FZSignInDay> createViewHolder(int viewType) {
                return new SignInDayBigVH();
            }
        };
        mWeekRecycleView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mWeekRecycleView.setAdapter(adapter);
    }

    private void initData() {
    }

    /**
     * The last page shows the month of getNowSeconds() (in seconds, hence ×1000), and each earlier
     * page steps back one month. Example: with 12 pages, page 9 gets offset 9 - 12 + 1 = -2, which
     * is two months before.
     */
    private void updateYearMonth(int currentItem) {
        // GMT+8 is used for both the calendar and the formatter, so the month boundary falls at
        // the same instant for both regardless of the device's zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(presenter.getNowSeconds() * 1000L);
        calendar.add(Calendar.MONTH, currentItem - monthDays.size() + 1);
        // Set on every call because the formatter is a shared field.
        monthFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String s = monthFormat.format(calendar.getTime());
        mTvYearMonth.setText(s);
    }

    /**
     * 埋点-日历打卡
     */
    private void trackCalendarClick(String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_location", value);
        mTrackService.trackEvent("task_calendar_page_click", map);
    }

    /**
     * 埋点-获取勋章弹框
     */
    private void trackMedalPop(String location, String behavior) {
        Map<String, Object> map = new HashMap<>();
        map.put("show_location", location);
        map.put("nterbehavior", behavior);
        mTrackService.trackEvent("task_get_medal_pop", map);
    }

    /**
     * 埋点-补签弹窗
     */
    private void trackMemberPop(String behavior) {
        Map<String, Object> map = new HashMap<>();
        map.put("show_location", "打卡日历页");
        map.put("nterbehavior", behavior);
        mTrackService.trackEvent("member_pop_replenish_sign", map);
    }

    /**
     * Confirm opens the treasure box through the presenter before closing; cancel only closes.
     */
    @Override
    public void showSupplyBox(SignSupplyEntity signSupplyEntity) {
        encourageDialog = new EncourageDialog(context, "type_open_box");
        encourageDialog.setTitleContent("Congratulations！");
        encourageDialog.setImageUrl(signSupplyEntity.getBagPic());
        encourageDialog.setCallback(new EncourageDialog.Callback() {
            @Override
            public void onConfirm() {
                presenter.openTreasureBox();
                encourageDialog.dismiss();
            }

            @Override
            public void onCancel() {
                encourageDialog.dismiss();
            }
        });
        encourageDialog.show();
    }

    /**
     * The tip names the first medal not yet owned and the days still needed, which is its day
     * minus getContinueDays(). Example: day "30" with 12 continuous days gives 18 days. An empty
     * list leaves isGetAll false, so the tip is left as it was.
     */
    @Override
    public void showMedals(List<SignInDetail.MedalBean> medals) {
        // Starts true only for a non-empty list; the loop clears it at the first medal not yet
        // owned, so the tip is hidden only when every medal is owned.
        boolean isGetAll = !medals.isEmpty();
        for (int i = 0; i < medals.size(); i++) {
            if (!medals.get(i).isGet()) {
                // day is a string, so a non-numeric value throws NumberFormatException here; a
                // count above the medal's day gives a negative number.
                int days = Integer.parseInt(medals.get(i).day) - presenter.getContinueDays();
                // Html.fromHtml renders the font tag, which colours the medal title inside the
                // sentence.
                mTitleMedalTip.setText(Html.fromHtml("再连续打卡" + days + "天可获得<font color='#2ACF6F'>" + medals.get(i).title + "</font>勋章"));
                isGetAll = false;
                break;
            }
        }
        if (isGetAll) {
            mTitleMedalTip.setVisibility(View.GONE);
        }
        // Declared final so the click listener below can look items up in the same adapter.
        final CommonRecyclerAdapter<SignInDetail.MedalBean> adapter = new CommonRecyclerAdapter<SignInDetail.MedalBean>(medals) {
            @Override
            public BaseViewHolder<SignInDetail.MedalBean> createViewHolder(int viewType) {
                return new MedalVH();
            }
        };
        // A tap opens a one-item medal detail dialog: owned medals use the share layout, others
        // the not-owned layout, and the description repeats the medal's day count.
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SignInDetail.MedalBean bean = adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                boolean isShare = false;
                List<FZAllMedalsItem> medalsItems = new ArrayList<>();
                FZMedalWallBean.AllMedalsBean.MedalsBean medalsBean = new FZMedalWallBean.AllMedalsBean.MedalsBean();
                medalsBean.pic = bean.pic;
                medalsBean.title = bean.title;
                medalsBean.description = String.format("连续打卡%s天可获得此勋章", bean.day);
                if (bean.isGet()) {
                    isShare = true;
                }
                medalsBean.is_owned = bean.is_get;
                // pic_disable reuses pic, so the detail dialog gets the same image whether the
                // medal is owned or not.
                medalsBean.pic_disable = bean.pic;
                medalsItems.add(new FZAllMedalsItem(medalsBean, isShare ? "type_share_medal_wall" : "type_not_own"));
                FZMedalDetailDialog medalDetailDialog = new FZMedalDetailDialog(context, medalsItems, null, "打卡日历");
                medalDetailDialog.startAutoDismiss();
                medalDetailDialog.show();
            }
        });
        mMedalRecycleView.setLayoutManager(new GridLayoutManager(activity, 3));
        mMedalRecycleView.setAdapter(adapter);
    }

    @Override
    public void showToast(String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showOpenTreasureBox(OpenTreasureBoxEntity openTreasureBoxEntity) {
        // Only prize lists of exactly one or two entries show a dialog; an empty list or three or
        // more prizes shows nothing. The one-prize dialog gets a single image, the two-prize
        // dialog a second image from the second entry.
        if (openTreasureBoxEntity.getPrize().size() == 1) {
            //一种奖励不需要显示第二个imageView;
            OpenTreasureBoxEntity.PrizeEntity itemPrize = openTreasureBoxEntity.getPrize().get(0);
            encourageDialog = new EncourageDialog(context, "type_one_encourage");
            encourageDialog.setTitleContent("Congratulations！");
            encourageDialog.setImageUrl(itemPrize.getPic());
            encourageDialog.setCallback(new EncourageDialog.Callback() {
                @Override
                public void onConfirm() {
                    encourageDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    // Cancel opens the presenter's bag URL in a web view when it is non-empty and
                    // does not itself dismiss the dialog; confirm only dismisses.
                    if (!FZUtils.isEmptyString(presenter.getBagUrl())) {
                        FZWebViewActivity.createUrlJump(context, presenter.getBagUrl()).start();
                    }
                }
            });
            encourageDialog.show();
        } else if (openTreasureBoxEntity.getPrize().size() == 2) {
            OpenTreasureBoxEntity.PrizeEntity firstPrizeEntity = openTreasureBoxEntity.getPrize().get(0);
            OpenTreasureBoxEntity.PrizeEntity secondPrizeEntity = openTreasureBoxEntity.getPrize().get(1);
            encourageDialog = new EncourageDialog(context, "type_two_encourage");
            encourageDialog.setTitleContent("Congratulations！");
            encourageDialog.setImageUrl(firstPrizeEntity.getPic());
            encourageDialog.setSecondImageUrl(secondPrizeEntity.getPic());
            encourageDialog.setCallback(new EncourageDialog.Callback() {
                @Override
                public void onConfirm() {
                    encourageDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    if (!FZUtils.isEmptyString(presenter.getBagUrl())) {
                        FZWebViewActivity.createUrlJump(context, presenter.getBagUrl()).start();
                    }
                }
            });
            encourageDialog.show();
        }
    }

    @Override
    public void showSupplyMedal(SignSupplyEntity signSupplyEntity) {
        // Does nothing when the entity or its medal is null.
        if (null != signSupplyEntity && signSupplyEntity.getMedal() != null) {
            List<FZAllMedalsItem> allMedalsItems = new ArrayList<>();
            FZMedalWallBean.AllMedalsBean.MedalsBean medalsBean = new FZMedalWallBean.AllMedalsBean.MedalsBean();
            // An empty picture or title leaves that bean field at its default; otherwise the same
            // picture is used for the owned and disabled images.
            if (!FZUtils.isEmptyString(signSupplyEntity.getMedal().getPic())) {
                medalsBean.pic = signSupplyEntity.getMedal().getPic();
                medalsBean.pic_disable = signSupplyEntity.getMedal().getPic();
            }
            if (!FZUtils.isEmptyString(signSupplyEntity.getMedal().getTitle())) {
                medalsBean.title = signSupplyEntity.getMedal().getTitle();
            }
            medalsBean.description = "";
            // The medal is marked owned with "1" and shown in the share layout, after which an
            // exposure with location 系统提示 is tracked.
            medalsBean.is_owned = "1";
            allMedalsItems.add(new FZAllMedalsItem(medalsBean, "type_share_medal_wall"));
            FZMedalDetailDialog medalDetailDialog = new FZMedalDetailDialog(context, allMedalsItems, null, "打卡日历");
            medalDetailDialog.startAutoDismiss();
            medalDetailDialog.show();
            trackMedalPop("系统提示", "曝光");
        }
    }


    @Override
    public void showSignInDays(List<List<FZSignInDay>> monthLists, long nowSeconds, String timeZone) {
        mSumSingDay.setText(getString(R.string.accumulate_sing_day, String.valueOf(presenter.getTotalDay())));
        monthDays = monthLists;
        // Cleared first so a repeated call replaces the old pages instead of appending after them.
        monthViews.clear();
        for (int i = 0; i < monthDays.size(); i++) {
            List<FZSignInDay> signDays = monthDays.get(i);
            RecyclerView rvMonth = new RecyclerView(context);
            // Seven columns, one per weekday, so every seven entries of a month list fill one row.
            rvMonth.setLayoutManager(new GridLayoutManager(getContext(), 7));
            //期内
            final CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<FZSignInDay>(signDays) {
                @Override
                public BaseViewHolder<FZSignInDay> createViewHolder(int viewType) {
                    return new SignInDayBigVH(new SignInDayBigVH.OnCallBack() {
                        @Override
                        public void onSignInDayClick(FZSignInDay day) {

                        }
                    });
                }
            };
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    FZSignInDay dayBean = (FZSignInDay) adapter.getItem(position);
                    // Null items are ignored, so tapping such a cell opens no dialog.
                    if (dayBean == null) {
                        return;
                    }
                    showBackupSignDialog(dayBean);
                }
            });
            rvMonth.setAdapter(adapter);
            monthViews.add(rvMonth);
        }
        final CalendarAdapter pageAdapter = new CalendarAdapter();
        // A fresh adapter is set so the pager reads the new monthViews list and its count.
        mViewPager.setAdapter(pageAdapter);
        final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Remembered so the next showSignInDays reopens this page instead of the last
                // month.
                selectedPage = position;
                // The left arrow hides on the first page and the right arrow on the last, so there
                // is no visible arrow that leads past either end.
                if (position == 0) {
                    mImgArrowLeft.setVisibility(View.INVISIBLE);
                } else {
                    mImgArrowLeft.setVisibility(View.VISIBLE);
                }
                if (position == pageAdapter.getCount() - 1) {
                    mImgArrowRight.setVisibility(View.INVISIBLE);
                } else {
                    mImgArrowRight.setVisibility(View.VISIBLE);
                }
                updateYearMonth(position);
                //根据行数重新定义高度
                final Context context = SignCalendarFragment.this.context;
                mViewPager.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Rows are the entry count divided by 7, rounded up; height is 70dp per
                        // row, 10dp between rows and 10dp extra. Example: 31 entries give 31 / 7 =
                        // 4 with remainder 3, so 5 rows and 5 × 70 + 4 × 10 + 10 = 400dp.
                        int f = monthDays.get(position).size() % 7 > 0 ? 1 : 0;
                        int row = monthDays.get(position).size() / 7 + f;
                        int calendarHeight = FZScreenUtils.dipToPx(context, 70) * row
                                + (row - 1) * FZScreenUtils.dipToPx(context, 10)
                                + FZScreenUtils.dipToPx(context, 10);
                        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
                        layoutParams.height = calendarHeight;
                        mViewPager.setLayoutParams(layoutParams);
                    }
                }, 300);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(pageListener);
        // -1 picks the last page, which updateYearMonth labels with the current month.
        int targetPage = selectedPage == -1 ? monthViews.size() - 1 : selectedPage;
        // samePage is read before setCurrentItem; when the target is already the current item the
        // listener is called directly, so the arrows, label and height are still refreshed for the
        // rebuilt pages.
        boolean samePage = mViewPager.getCurrentItem() == targetPage;
        mViewPager.setCurrentItem(targetPage);
        if (samePage) {
            pageListener.onPageSelected(targetPage);
        }

    }

    @Override
    public void hideProgress() {
        // waitDialog exists only after initContentViews, so this must not run before the views are
        // set up.
        waitDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Each arrow moves one page; ViewPager clamps an index beyond either end, and the arrow at
        // that end is invisible anyway.
        if (v == mImgArrowRight) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        } else if (v == mImgArrowLeft) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first in onCreate so mTrackService is set before anything else here; the
        // context is captured after the base onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void onDestroy() {
        // The presenter is unsubscribed before the base class tears down the fragment.
        presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume does not subscribe here; every later one calls presenter.subscribe
        // again.
        if (resumedOnce) {
            presenter.subscribe();
        }
        resumedOnce = true;
    }

    @Override
    public void showProgress() {
        waitDialog.show();
    }

    @Override
    protected void initContentViews() {
        // Binding comes first because the title, arrow listeners and week list below all use the
        // bound views.
        unbinder = ButterKnife.bind(this, rootView);
        titleView.setText(R.string.punch_calendar);
        waitDialog = new WaitDialog(activity);
        mImgArrowLeft.setOnClickListener(this);
        mImgArrowRight.setOnClickListener(this);
        initData();
        setupWeekView();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragmnet_sign_calendar;
    }

    /**
     * Pages are the prebuilt month RecyclerViews in monthViews; instantiateItem adds the view at
     * that index and returns that same view as the page key, so isViewFromObject is an identity
     * check.
     */
    private class CalendarAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view so it can be added again when the page comes back into range.
            container.removeView(monthViews.get(position));
        }

        @Override
        public int getCount() {
            return monthViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(monthViews.get(position), new ViewPager.LayoutParams());
            return monthViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
