/*
 * Renders one word-list entry with a cover image, title, word count, an optional learner count and
 * an add or remove button. findView sizes the cover from the screen width and prepares the
 * image-loading options once. updateView stores the item, notifies the callback's onBind first,
 * then fills the views. A tap on the add button reports the stored item to onAddClick or
 * onRemoveClick, depending on its isAdd state.
 */
package refactor.business.plan.vh;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhPlanWordListItemBinding;
import com.noober.background.drawable.DrawableCreator;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.plan.data.PlanWordData;
import refactor.business.plan.helper.PlanHelper;

public class PlanWordListItemVH extends BaseViewHolder<Object> implements View.OnClickListener {
    private Callback callback;

    private LoaderOptions loaderOptions;
    private VhPlanWordListItemBinding binding;
    private PlanWordData data;
    public PlanWordListItemVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void findView(View itemView) {
        binding = VhPlanWordListItemBinding.bind(itemView);
        ViewGroup.LayoutParams layoutParams = binding.imgCover.getLayoutParams();
        // Width is 77/375 of the screen and height keeps a 77:100 ratio; on a 1080 px screen,
        // 1080*77/375 gives 221 and 100*221/77 gives 287. Multiplying before dividing keeps
        // integer division from cutting most of the size away.
        layoutParams.width = FZUtils.getScreenWidth(mContext) * 77 / 375;
        layoutParams.height = 100 * layoutParams.width / 77;
        binding.imgCover.setLayoutParams(layoutParams);
        Drawable bg = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.c7))
                .setCornersRadius(FZUtils.dip2px(mContext, 8))
                .build();
        // One options object is reused for every bind, each time with the new image url set, and
        // the rounded placeholder drawable is also shown when loading fails.
        loaderOptions = new LoaderOptions()
                .setCornerRadius(FZUtils.dip2px(mContext, 8))
                .setPlaceholder(bg)
                .setErrorPlaceholder(bg)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvAdd) {
            if (data.isAdd()) {
                callback.onAddClick(data);
            } else {
                callback.onRemoveClick(data);
            }
        }
    }

    @Override
    public void updateView(Object data, int position) {
        this.data = (PlanWordData) data;
        callback.onBind(this.data);

        ImageLoader.getInstance().display(binding.imgCover, loaderOptions.setUrl(this.data.image));
        binding.tvTitle.setText(this.data.title);
        binding.tvJoinCount.setText(this.data.join_num);
        binding.tvWordCountValue.setText(this.data.words_num + mContext.getString(R.string.unit_ge));
        binding.tvAdd.setOnClickListener(this);
        // Both learner views start hidden on each bind so a recycled row does not keep them; they
        // come back only when add_num is non-zero, and then add_num replaces the join_num text set
        // above.
        binding.tvJoinCount.setVisibility(View.GONE);
        binding.tvLearning.setVisibility(View.GONE);
        if (this.data.add_num != 0) {
            binding.tvJoinCount.setText(String.valueOf(this.data.add_num));
            binding.tvJoinCount.setVisibility(View.VISIBLE);
            binding.tvLearning.setVisibility(View.VISIBLE);
        }
        PlanHelper.setMemorizeState(mContext, binding.tvAdd, this.data.isAdd());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_plan_word_list_item;
    }

    public interface Callback {
        void onAddClick(PlanWordData item);
        void onRemoveClick(PlanWordData item);
        void onBind(PlanWordData item);
    }
}
