/*
 * Shows sign-in days as a pager of month grids, one seven-column RecyclerView per list in
 * monthDays, opening on the last page. Arrow buttons step one page and are hidden at either end,
 * and the title month is baseTimeMillis shifted back by the page's distance from the last page.
 * After each page change the pager height is reset, following a 300 ms delay, to fit that month's
 * row count. The introduce button opens introduceUrl in a web page and dismisses the dialog.
 */
package refactor.business.main.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.main.view.viewholder.FZSignInDaySmallVH;
import refactor.common.utils.FZScreenUtils;

/**
 * 日历对话框
 */
public class FZSignInCalendarDialog extends AlertDialog {

    @BindView(R.id.tv_year_month)
    TextView mTvYearMonth;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.img_arrow_left)
    ImageView mImgArrowLeft;
    @BindView(R.id.img_arrow_right)
    ImageView mImgArrowRight;

    private SimpleDateFormat monthFormat;
    /**
     * The month shown on the last page; each earlier page is one calendar month before the next.
     */
    private long baseTimeMillis;
    /**
     * One list per page in page order; each list fills a seven-column grid, so its size sets that
     * page's row count.
     */
    private List<List<FZSignInDay>> monthDays;
    /**
     * Built in onCreate in the same order as monthDays, and the pager adapter hands out these same
     * instances instead of creating views.
     */
    private List<RecyclerView> monthViews = new ArrayList<>();
    private String introduceUrl;

    protected FZSignInCalendarDialog() {
        super(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_sign_in_calendar);
        ButterKnife.bind(this);
        // Width fixed at 260 dp, height wrapping the content.
        getWindow().setLayout(FZScreenUtils.dp2px(getContext(), 260), ViewGroup.LayoutParams.WRAP_CONTENT);

        // monthDays has to be assigned before the dialog is shown, since this loop reads it
        // directly.
        for (List<FZSignInDay> days : monthDays) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
            CommonRecyclerAdapter<FZSignInDay> smallAdapter = new CommonRecyclerAdapter<FZSignInDay>(days) {
                @Override
                public BaseViewHolder<FZSignInDay> createViewHolder(int viewType) {
                    return new FZSignInDaySmallVH();
                }
            };
            recyclerView.setAdapter(smallAdapter);
            monthViews.add(recyclerView);
        }
        final CalendarAdapter calendarAdapter = new CalendarAdapter();
        mViewPager.setAdapter(calendarAdapter);
        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // The left arrow is hidden on the first page and the right arrow on the last, so
                // the arrow clicks cannot step outside the pages.
                if (position == 0) {
                    mImgArrowLeft.setVisibility(View.INVISIBLE);
                } else {
                    mImgArrowLeft.setVisibility(View.VISIBLE);
                }
                if (position == calendarAdapter.getCount() - 1) {
                    mImgArrowRight.setVisibility(View.INVISIBLE);
                } else {
                    mImgArrowRight.setVisibility(View.VISIBLE);
                }

                updateMonthTitle(position);

                // The resize runs 300 ms later, using the position captured for that selection.
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Rows are the day count divided by seven, rounded up: 35 days give 5
                        // rows, 36 give 6.
                        int rows = monthDays.get(position).size() / 7 + (monthDays.get(position).size() % 7 > 0 ? 1 : 0);
                        int minHeight = FZScreenUtils.dp2px(getContext(), 35);
                        int availiableHeigth = rows * minHeight;
                        // Five rows give 5 × 35 dp plus 10 dp, so the pager becomes 185 dp tall.
                        availiableHeigth += FZScreenUtils.dp2px(getContext(), 10);
                        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
                        params.height = availiableHeigth;
                        mViewPager.setLayoutParams(params);
                    }
                }, 300);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // Opens on the last month. Selecting the page that is already current fires no
        // onPageSelected, so with a single page the listener is called by hand to set the arrows,
        // title and height.
        mViewPager.setCurrentItem(monthViews.size() - 1);
        if (monthViews.size() == 1) {
            pageChangeListener.onPageSelected(0);
        }
    }

    private void updateMonthTitle(int position) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(baseTimeMillis);
        // Zero for the last page and negative before it: with three months, position 0 shifts the
        // month by -2.
        int monthAmount = position - monthDays.size() + 1;
        calendar.add(Calendar.MONTH, monthAmount);
        // Calendar and formatter share GMT+8, so the shown month matches the month computed from
        // baseTimeMillis.
        monthFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String month = monthFormat.format(calendar.getTime());
        mTvYearMonth.setText(month);
    }

    @OnClick({R.id.img_introduce, R.id.img_arrow_left, R.id.img_arrow_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_arrow_left:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                break;
            case R.id.img_arrow_right:
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                break;
            case R.id.img_introduce:
                // Opens the introduction page with an empty second argument, then closes the
                // dialog.
                getContext().startActivity(AptIntent.create(FZIntentCreator.class).webViewActivity(getContext(), introduceUrl, ""));
                dismiss();
                break;
        }
    }

    /**
     * Serves the prebuilt month grids; pages are only attached to and detached from the pager,
     * never rebuilt.
     */
    private class CalendarAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return monthViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the page view itself, so identity comparison
            // matches a page to its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(monthViews.get(position), new ViewPager.LayoutParams());
            return monthViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view leaves the pager but stays in monthViews, ready to be added again.
            container.removeView(monthViews.get(position));
        }
    }
}
