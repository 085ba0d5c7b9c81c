/*
 * Binds one purchased plan into a list row with a cover image, a title and a date range.
 * PurchasedPlan is the immutable item the presenter builds from each purchase. updateView formats
 * both raw times as calendar dates and asks ImageLoader to load the cover.
 */
package refactor.business.learnPlan.purchasedPlan;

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

/**
 * The type parameter D lets a subclass bind any subtype of PurchasedPlan.
 */
public class PurchasedPlanVH<D extends PurchasedPlanVH.PurchasedPlan> extends FZBaseViewHolder<D> {
    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_plan_title)
    TextView mTvPlanTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * One options object is kept per holder and reused on every bind. setUrl replaces the URL each
     * time, so the corner radius and error placeholder are set only once.
     */
    private LoaderOptions loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7);
    /**
     * Each holder owns its formatter, and a bind only touches its own holder's formatter. Both
     * ends of the range use the same yyyy/MM/dd pattern.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

    PurchasedPlanVH() {
    }

    @Override
    public void updateView(D plan, int position) {
        // The text is the formatted start date, then " - ", then the formatted end date. Each raw
        // time goes through FZTimeUtils.toMillis before it is wrapped in a Date.
        String time = dateFormat.format(new Date(FZTimeUtils.toMillis(plan.getStartTime()))) + " - " +
                dateFormat.format(new Date(FZTimeUtils.toMillis(plan.getEndTime())));
        mTvTime.setText(time);
        mTvPlanTitle.setText(plan.getTitle());
        ImageLoader.getInstance().display(mImgCover, loaderOptions.setUrl(plan.getPic()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_purchased_plan;
    }

    public static class PurchasedPlan {
        private String title;
        private String pic;
        /**
         * startTime and endTime are kept in the units the server sent and are converted only when
         * the row is displayed.
         */
        private int startTime;
        private int endTime;

        public PurchasedPlan(String title, String pic, int startTime, int endTime) {
            this.title = title;
            this.pic = pic;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public String getPic() {
            return pic;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

    }
}
