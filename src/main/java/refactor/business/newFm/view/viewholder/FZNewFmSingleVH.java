/*
 * Shows one course wrapper as a tappable list row with a square cover and a VIP, SVIP or paid tag,
 * opening the course detail page on tap. findView builds the binding, image options and cover size
 * once; updateView binds the wrapper, chooses the tag, and replaces the row's click listener with
 * one capturing the current item. A click starts the detail activity and then sends an analytics
 * event.
 */
package refactor.business.newFm.view.viewholder;

import android.view.View;
import android.view.ViewGroup;

import aptintent.lib.AptIntent;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzItemNewSingelMoreFmBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.newFm.model.bean.FZSingleFmWrapper;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZNewFmSingleVH<D extends FZSingleFmWrapper> extends BaseViewHolder<D> {
    private FzItemNewSingelMoreFmBinding binding;
    /**
     * Created once in findView and passed to the layout on each bind: placeholder and error image,
     * center crop with rounded corners, 5dp border.
     */
    private LoaderOptions loaderOptions;

    @Override
    public void findView(View itemView) {
        binding = FzItemNewSingelMoreFmBinding.bind(itemView);
        loaderOptions = new LoaderOptions()
                .setPlaceholderResId(R.drawable.module_home_img_fm)
                .setErrorResId(R.drawable.module_home_img_fm)
                .setTransformations(
                        LoaderOptions.Transformation.CENTER_CROP,
                        LoaderOptions.Transformation.ROUND)
                .setBorderWidth(FZUtils.dip2px(mContext, 5));
        // The cover is square. Its side is (screen width minus 48dp) / 3, for example 312px on a
        // 1080px screen at density 3.
        ViewGroup.LayoutParams layoutParams = binding.cover.getLayoutParams();
        layoutParams.height = (FZUtils.getScreenWidth(mContext) - FZScreenUtils.dp2px(mContext, 48)) / 3;
        layoutParams.width = layoutParams.height;
        binding.cover.setLayoutParams(layoutParams);
    }

    @Override
    public void updateView(final D data, int position) {
        binding.setWrapper(data);
        binding.setOptions(loaderOptions);
        binding.executePendingBindings();

        // is_vip "1" gives the VIP label and "2" the SVIP label on the VIP background; isNeedBuy
        // is checked only when neither matches, and each branch sets visibility so a recycled row
        // drops an old tag.
        if ("1".equals(data.is_vip) || "2".equals(data.is_vip)) {
            binding.tag.setVisibility(View.VISIBLE);
            binding.tag.setBackgroundResource(R.drawable.bg_tag_vip);
            binding.tag.setText("1".equals(data.is_vip) ? R.string.vip_audio : R.string.svip_audio);
        } else {
            if (data.isNeedBuy()) {
                binding.tag.setVisibility(View.VISIBLE);
                binding.tag.setBackgroundResource(R.drawable.bg_tag_pay);
                binding.tag.setText(R.string.paying_audio);
            } else {
                binding.tag.setVisibility(View.GONE);
            }
        }

        //列表页打开课程详情
        getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(AptIntent.create(FZIntentCreator.class)
                        .fmCourseDetailActivity(mContext, data.id, "列表", data.title)
                );
                trackSingleClick(data);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_new_singel_more_fm;
    }

    /**
     * Sends the same "home_page_course_album" event as the three-column row, with this course's id
     * and title.
     */
    private void trackSingleClick(FZSingleFmWrapper singleFm) {
        Map<String, Object> map = new HashMap<>();
        map.put("audio_id", singleFm.id);
        map.put("audio_title", singleFm.title);
        map.put("module_name", "听力_tab");
        map.put("nterbehavior", "点击");
        FZSensorsTrack.trackEvent("home_page_course_album", map);
    }
}
