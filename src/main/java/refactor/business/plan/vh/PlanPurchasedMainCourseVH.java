/*
 * Binds a purchased main-course card: cover, title, course count, learner count, VIP price and an
 * add-to-plan button. The price text and add button are always made visible. The course's own
 * isCanAddPlan flag gates the add action, rather than a membership hook, and blocked taps pass
 * through to the item's click.
 */
package refactor.business.plan.vh;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhPlanPurchasedMaincourseBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.data.PlanPurchasedMainCourse;
import refactor.business.plan.helper.PlanHelper;

public class PlanPurchasedMainCourseVH extends BaseViewHolder<Object> {
    private VhPlanPurchasedMaincourseBinding binding;
    private PlanPurchasedMainCourse course;
    private LoaderOptions options;
    private Callback callback;

    public interface Callback {
        void onCancelPlan(PlanPurchasedMainCourse album);

        void onExpose(PlanPurchasedMainCourse course);

        void onAddPlan(PlanPurchasedMainCourse album);
    }

    public PlanPurchasedMainCourseVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_plan_purchased_maincourse;
    }

    @Override
    public void findView(View itemView) {
        // Cover options are built once here and reused on each bind with the course's cover URL.
        binding = VhPlanPurchasedMaincourseBinding.bind(itemView);
        Drawable drawable = new DrawableCreator.Builder().setSolidColor(ContextCompat.getColor(mContext, R.color.c7))
                .setCornersRadius(FZUtils.dip2px(mContext, 8)).build();
        options = new LoaderOptions()
                .setBorderWidth(FZUtils.dip2px(mContext, 8))
                .setPlaceholder(drawable)
                .setErrorPlaceholder(drawable)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND);
    }

    @Override
    public void updateView(Object item, int position) {
        // The cast is unchecked, so this holder accepts only PlanPurchasedMainCourse items.
        course = (PlanPurchasedMainCourse) item;
        // Reported as exposed on every bind.
        callback.onExpose(course);
        ImageLoader.getInstance().display(binding.imgCover, options.setUrl(course.getCover()));
        binding.tvTitle.setText(course.getTitle());
        binding.tvSubTitle.setText(course.getSubTitle());
        binding.tvAlbumNum.setText(new StringBuilder()
                .append(mContext.getString(R.string.featured_videos))
                .append(course.getCourseCount())
                .append(mContext.getString(R.string.unit_ge)));

        // Resets these views first so recycled rows start hidden. An add_num of 0 shows the
        // subtitle; any other value shows the count and the learning label, so 12 shows "12".
        binding.tvSubTitle.setVisibility(View.GONE);
        binding.tvJoinCount.setVisibility(View.GONE);
        binding.tvLearning.setVisibility(View.GONE);

        int addNum = course.add_num;
        if (addNum == 0) {
            binding.tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvJoinCount.setText(String.valueOf(addNum));
            binding.tvJoinCount.setVisibility(View.VISIBLE);
            binding.tvLearning.setVisibility(View.VISIBLE);
        }

        // Unlike the album card, price visibility here does not depend on any lock state.
        binding.priceText.setVisibility(View.VISIBLE);
        binding.tvVipPrice.setText(course.vip_price);

        binding.tvAdd.setVisibility(View.VISIBLE);

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Added courses cancel and addable ones add; otherwise performClick hands the tap
                // to the item view's own listener.
                if (course.hasAddPlan()) {
                    callback.onCancelPlan(course);
                } else if(course.isCanAddPlan()){
                    callback.onAddPlan(course);
                }else{
                    mItemView.performClick();
                }
            }
        });
        // Sets the button's look from hasAddPlan as it is at bind time.
        PlanHelper.setAddState(mContext, binding.tvAdd, course.hasAddPlan());
    }

}
