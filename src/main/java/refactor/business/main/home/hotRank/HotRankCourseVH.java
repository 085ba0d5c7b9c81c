/*
 * Binds one ranked-course row through data binding: the course, its rank and shared image options.
 * The cover is sized from the screen width once per holder. Both count views are shown only in one
 * global mode.
 */
package refactor.business.main.home.hotRank;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemHomeHotRankCourseBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.FZApplicationGlobalData;

public class HotRankCourseVH extends BaseViewHolder<HotRankCourse> {
    private ItemHomeHotRankCourseBinding binding;
    private LoaderOptions loaderOptions;

    @Override
    public void updateView(HotRankCourse data, int position) {
        binding.setCourse(data);
        binding.setRank(data.getPosition());
        binding.setLoaderOptions(loaderOptions);
        // Applies the bindings at once, so a recycled row does not show the previous course for a
        // frame.
        binding.executePendingBindings();
        // The two count views are visible only when the global mode equals 1.
        binding.tvDubCount.setVisibility(FZApplicationGlobalData.mode == 1 ? View.VISIBLE : View.GONE);
        binding.tvHotCount.setVisibility(FZApplicationGlobalData.mode == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_hot_rank_course;
    }

    @Override
    public void findView(View convertView) {
        binding = ItemHomeHotRankCourseBinding.bind(convertView);
        // Built once per holder in findView and reused on every bind.
        loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 4));
        ViewGroup.LayoutParams p = binding.ivCover.getLayoutParams();
        // Width is 128/375 of the screen and height keeps 128:72, with integer truncation; on a
        // 1080 px screen that gives 368 px by 207 px.
        p.width = FZUtils.getScreenWidth(mContext) * 128 / 375;
        p.height = p.width * 72 / 128;
        binding.ivCover.setLayoutParams(p);
    }
}
