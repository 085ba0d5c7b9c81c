/*
 * Binds a HomeHotCourse card through data binding. findView creates the binding and image options
 * once and sizes the cover from the screen width, and updateView pushes each course into the
 * binding. The heat and dub counts are shown or hidden by FZApplicationGlobalData.mode.
 */
package refactor.business.main.home.hot;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemHomeHotCourseBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.FZApplicationGlobalData;

public class HomeHotCourseVH<D extends HomeHotCourse>  extends BaseViewHolder<D> {
    private ItemHomeHotCourseBinding binding;
    private LoaderOptions imageOptions;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_hot_course;
    }

    @Override
    public void updateView(D data, int position) {
        binding.setCourse(data);
        binding.setLoaderOptions(imageOptions);
        // Evaluates pending binding expressions immediately instead of on the next frame.
        binding.executePendingBindings();
        // Heat needs both a positive count and mode 1, while the dub count depends only on mode.
        // Example: 120 is shown as "120热度".
        binding.tvHotCount.setVisibility(data.getHeatCount() > 0 && FZApplicationGlobalData.mode == 1 ? View.VISIBLE : View.GONE);
        binding.tvHotCount.setText(String.format("%s热度", data.getHeatCount()));
        binding.tvDubCount.setVisibility(FZApplicationGlobalData.mode == 1 ? View.VISIBLE : View.GONE);
        binding.tvDubCount.setText(String.format("%s配音", data.getDubCount()));
    }

    @Override
    public void findView(View convertView) {
        binding = ItemHomeHotCourseBinding.bind(convertView);

        imageOptions = new LoaderOptions()
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7)
                .setAnimate(false)
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 4));

        ViewGroup.LayoutParams layoutParams = binding.imgCover.getLayoutParams();
        // Width is 168/375 of the screen and height keeps a 168:95 ratio, using integer division.
        // Example: on a 1080-pixel screen, 1080*168/375 = 483 and 483*95/168 = 273.
        int width = FZUtils.getScreenWidth(mContext) * 168 / 375;
        layoutParams.width = width;
        layoutParams.height = width * 95 / 168;
        binding.imgCover.setLayoutParams(layoutParams);
    }
}
