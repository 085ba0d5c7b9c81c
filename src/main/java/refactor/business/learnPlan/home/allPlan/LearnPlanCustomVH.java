/*
 * Binds a paid custom-plan card: the cover image, the title, and a status line, term dates and
 * title size chosen by the card's type code. The time and status views are hidden on every bind
 * and shown again only for the types that use them, so a recycled holder does not keep the
 * previous card's labels. LearnPlanTollCustom is the card data, read through getters; its start
 * and end times are formatted into the term text.
 */
package refactor.business.learnPlan.home.allPlan;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZTimeUtils;

public class LearnPlanCustomVH<D extends LearnPlanCustomVH.LearnPlanTollCustom> extends FZBaseViewHolder<D> {

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * One formatter per holder instance, producing zero-padded year/month/day text.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

    private LoaderOptions loaderOptions = new LoaderOptions()
            .setCornerRadius(R.color.c7)
            .setErrorResId(R.color.c7);

    /**
     * Package-private; AllPlanFragment's adapter creates it for view type 4.
     */
    LearnPlanCustomVH() {
    }

    /**
     * time goes through FZTimeUtils.toMillis, so callers pass seconds.
     */
    private String formatDate(int time) {
        return dateFormat.format(new Date(FZTimeUtils.toMillis(time)));
    }

    @Override
    public void updateView(D item, int position) {
        ImageLoader.getInstance().display(mImgCover, loaderOptions.setUrl(item.getCoverUrl())
        );
        mTvTime.setVisibility(View.GONE);
        mTvStatus.setVisibility(View.GONE);

        mTvContent.setText(item.getTitle());
        switch (item.getType()) {
            // Entry cards carry no status or dates and use the smaller 15dp title.
            case 2: //定制计划
            case 4: //更多收费课程
                mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                break;
            case 1: //已加入
                mTvStatus.setText(R.string.plan_joined);
                mTvStatus.setVisibility(View.VISIBLE);
                // Joined plans show the term as start and end dates filled into the_term string.
                mTvTime.setText(mContext.getString(R.string.the_term, formatDate(item.getStartTime()), formatDate(item.getEndTime())));
                mTvTime.setVisibility(View.VISIBLE);
                mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                break;

            case 0: //去检测
                mTvStatus.setText(R.string.customized_plan_right_now);
                mTvStatus.setVisibility(View.VISIBLE);
                mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                break;

            case 3:
                mTvStatus.setText(R.string.expired);
                mTvStatus.setVisibility(View.VISIBLE);
                mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_plan_custom;
    }

    public static class LearnPlanTollCustom {
        private String planId;
        private String coverUrl;
        private String title;
        /**
         * Start and end times are ints that are passed through formatDate for display.
         */
        private int startTime;
        private int endTime;
        /**
         * Read by hasTestReport, which picks the report or the test-start screen for type 0 cards.
         */
        private boolean hasReport;
        private int type;   //0.检测入口 1.已加入的计划 2.定制计划入口 3.过期计划 4.更多收费课程

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }

        public String getPlanId() {
            return planId;
        }

        public boolean hasTestReport() {
            return hasReport;
        }
    }
}
