/*
 * Renders a plan card for any CommonPlan: the cover is loaded with rounded options built in
 * findView, followed by the title and either the subtitle or the learner count. When the plan
 * allows it, an add button shows the added state, and a click on it asks the callback to add or
 * cancel the plan. A plan with an H5 delegate opens its URL in a web page when the item is
 * clicked. findView must run before updateView, because it creates both the binding and the image
 * options.
 */
package refactor.business.plan.vh;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhPlanCommonItemBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.helper.PlanHelper;
import refactor.business.plan.impl.CommonPlan;
import refactor.business.plan.impl.PlanCallback;
import refactor.business.webview.ui.FZWebViewActivity;

public class CommonPlanItemVH<T extends CommonPlan> extends BaseViewHolder<T> {
    
    private VhPlanCommonItemBinding binding;
    
    private LoaderOptions loaderOptions;
    
    private PlanCallback<T> callback;
    
    /**
     * The plan bound most recently; the click listeners read it through the outer instance, so
     * they act on the current item.
     */
    private T plan;

    public CommonPlanItemVH(PlanCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(T plan, int position) {
        this.plan = plan;
        ImageLoader.getInstance().display(binding.imgCover, loaderOptions.setUrl(this.plan.getPic()));
        binding.tvTitle.setText(this.plan.getTitle());
        binding.tvSubTitle.setText(this.plan.getSubTitle());
        // All three optional views are hidden first, so a recycled holder never keeps the
        // visibility set for an earlier plan.
        binding.tvSubTitle.setVisibility(View.GONE);
        binding.tvJoinCount.setVisibility(View.GONE);
        binding.tvLearning.setVisibility(View.GONE);
        // A count of zero shows the subtitle in place of the count and the learning label.
        if (this.plan.learningCount() == 0) {
            binding.tvSubTitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvJoinCount.setText(String.valueOf(this.plan.learningCount()));
            binding.tvJoinCount.setVisibility(View.VISIBLE);
            binding.tvLearning.setVisibility(View.VISIBLE);
        }
        if (this.plan.showAddView()) {
            binding.tvAdd.setVisibility(View.VISIBLE);
            // The button's look follows hasAddPlan at bind time.
            PlanHelper.setAddState(mContext, binding.tvAdd, this.plan.hasAddPlan());
            binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null callback the button still shows its state but does nothing on
                    // click.
                    if (callback == null) {
                        return;
                    }
                    // hasAddPlan is read when the click happens, so a plan that is already added
                    // is cancelled and any other plan is added.
                    if (CommonPlanItemVH.this.plan.hasAddPlan()) {
                        callback.onCancelPlan(CommonPlanItemVH.this.plan);
                    } else {
                        callback.onAddPlan(CommonPlanItemVH.this.plan);
                    }
                }
            });
        } else {
            binding.tvAdd.setVisibility(View.GONE);
        }
        if (this.plan.getSchemeH5Delegate() != null) {
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delegate and its URL are read when the click happens, from the plan
                    // bound at that time.
                    FZWebViewActivity.createUrlJump(mContext, CommonPlanItemVH.this.plan.getSchemeH5Delegate().getUrl()).start();
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_plan_common_item;
    }

    @Override
    public void findView(View convertView) {
        binding = VhPlanCommonItemBinding.bind(convertView);
        // The same rounded 8dp drawable in color c7 serves as both the placeholder and the error
        // image; the options are built once and reused for every bind, with only the URL changing.
        Drawable drawable = new DrawableCreator.Builder().setSolidColor(ContextCompat.getColor(mContext, R.color.c7))
                .setCornersRadius(FZUtils.dip2px(mContext, 8)).build();
        loaderOptions = new LoaderOptions()
                .setBorderWidth(FZUtils.dip2px(mContext, 8))
                .setPlaceholder(drawable)
                .setErrorPlaceholder(drawable)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
    }
}
