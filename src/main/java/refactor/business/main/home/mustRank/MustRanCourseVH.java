/*
 * Binds one ranked course row: findView runs first to attach the data binding, build the image
 * options and size the cover to the screen, then updateView pushes each course and those options
 * into the binding. The play counter shows only when the global mode equals 1 and the play count
 * is positive; the dub counter shows whenever the mode equals 1.
 */
package refactor.business.main.home.mustRank;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemHomeMustRankCourseBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.FZApplicationGlobalData;
import refactor.business.main.home.hotRank.HotRankCourse;

public class MustRanCourseVH extends BaseViewHolder<HotRankCourse> {
    private ItemHomeMustRankCourseBinding binding;
    private LoaderOptions loaderOptions;

    @Override
    public void updateView(HotRankCourse bean, int position) {
        binding.setCourse(bean);
        binding.setOptions(loaderOptions);
        // Flushes the binding now, so the row shows this course at once instead of on the next
        // frame, which matters when recycled rows are rebound.
        binding.executePendingBindings();

        binding.hotCount.setVisibility(bean.getPlayCount() > 0 && FZApplicationGlobalData.mode == 1 ? View.VISIBLE : View.GONE);
        binding.dubCount.setVisibility(FZApplicationGlobalData.mode == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void findView(View itemView) {
        binding = ItemHomeMustRankCourseBinding.bind(itemView);

        // Built once per holder and reused for every course it binds; the 4 dp border width is
        // converted to pixels for the current screen density.
        loaderOptions = new LoaderOptions()
            .setPlaceholderResId(R.color.c7)
            .setErrorResId(R.color.c7)
            .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
            .setBorderWidth(FZUtils.dip2px(mContext, 4));

        ViewGroup.LayoutParams params = binding.coverImage.getLayoutParams();
        // The width is the screen width scaled by 168/375, and the height keeps a 168:95 ratio.
        // For example, 750 px gives a width of 336 and a height of 190, with integer division
        // truncating.
        params.width = FZUtils.getScreenWidth(mContext) * 168 / 375;
        params.height = params.width * 95 / 168;
        binding.coverImage.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_must_rank_course;
    }
}
