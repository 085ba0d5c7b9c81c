/*
 * Binds a purchased audio course card with cover, title, lesson count, learner count and an
 * add-to-plan toggle. Unlike the album card it has no price or lock handling, so the add button
 * always calls back to add or cancel. The callback's onExpose runs on every bind.
 */
package refactor.business.plan.vh;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhPlanPurchasedFmBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.plan.helper.PlanHelper;

public class PlanPurchasedFMVH extends BaseViewHolder<Object> {
    private VhPlanPurchasedFmBinding binding;
    private FZFmCourse course;
    private LoaderOptions options;
    private Callback callback;

    public interface Callback {
        void onCancelPlan(FZFmCourse fmCourse);

        void onAddPlan(FZFmCourse fmCourse);

        void onExpose(FZFmCourse course);
    }

    public PlanPurchasedFMVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_plan_purchased_fm;
    }

    @Override
    public void findView(View itemView) {
        binding = VhPlanPurchasedFmBinding.bind(itemView);

        // Built once per holder; each bind only sets the cover URL on these options.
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
        // The cast is unchecked, so only FZFmCourse items may reach this holder.
        course = (FZFmCourse) item;
        callback.onExpose(course);
        // Resets these views before choosing: an add_num of 0 shows the subtitle, otherwise the
        // learner count and learning label show, so recycled rows do not keep stale visibility.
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

        ImageLoader.getInstance().display(binding.imgCover, options.setUrl(course.pic));
        binding.tvTitle.setText(course.title);
        binding.tvSubTitle.setText(course.sub_title);
        // Reads as the featured-audios label, then lesson_num, then the unit string.
        binding.tvAlbumNum.setText(new StringBuilder()
                .append(mContext.getString(R.string.featured_audios))
                .append(course.lesson_num)
                .append(mContext.getString(R.string.unit_ge)));

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the state at click time; audio courses have no membership check.
                if (course.hasAddPlan()) {
                    callback.onCancelPlan(course);
                } else {
                    callback.onAddPlan(course);
                }
            }
        });
        // The button's appearance follows hasAddPlan at bind time.
        PlanHelper.setAddState(mContext, binding.tvAdd, course.hasAddPlan());
    }
}
