/*
 * Leaderboard dub-work row drawn from an FZDubWork through a view-binding object instead of
 * ButterKnife. findView creates the binding from the inflated row. Each updateView then sends an
 * exposure tracking event and fills in the cover, title, time and counts. It also handles the
 * section header chosen by flag, the cooperation, album and second-study tags, the hidden marker
 * and a play count shown only in one global mode. Each branch sets visibility both ways, so a
 * recycled row does not keep earlier state.
 */
package refactor.business.me.view.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzItemDubWorkBinding;

import java.util.HashMap;
import java.util.Map;

import refactor.FZApplicationGlobalData;
import refactor.business.me.model.bean.FZDubWork;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZNumberUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZDubWorkVH<D extends FZDubWork> extends FZBaseViewHolder<D> {

    /**
     * Set in findView; updateView must not run before findView, or every binding access fails.
     */
    FzItemDubWorkBinding binding;

    /**
     * Returning false turns off ButterKnife for this holder, since views come from
     * FzItemDubWorkBinding instead.
     */
    @Override
    public boolean shouldBindButterKnife() {
        return false;
    }

    @Override
    public void updateView(FZDubWork data, int position) {
        // Each bind, including rebinding of recycled rows, sends one "works_recommend" event with
        // the "曝光" and "排行榜" values and the course and show ids.
        Map<String, Object> properties = new HashMap<>();
        properties.put("nterbehavior", "曝光");
        properties.put("page", "排行榜");
        properties.put("course_id", data.course_id);
        properties.put("show_id", data.id);
        FZSensorsTrack.trackEvent("works_recommend", properties);

        ImageLoader.getInstance().display(binding.imgDubCover,
                new LoaderOptions().setErrorResId(R.color.c7)
                        .setCornerRadius(R.color.c7)
                        .setUrl(data.pic));
        binding.tvDubName.setText(data.course_title);
        binding.tvDubTime.setText(data.create_time);

        binding.tvCountComment.setText(String.valueOf(data.comments));
        binding.tvCountPraise.setText(String.valueOf(data.supports));

        // Only dubbing_type "3" shows the face icon; any other value, or null, hides it.
        if ("3".equals(data.dubbing_type)) {
            binding.imgDubFace.setVisibility(View.VISIBLE);
        } else {
            binding.imgDubFace.setVisibility(View.GONE);
        }

        // 顶部标题相关
        switch (data.flag) {
            // flag 1 shows the header with the top_dub text and no spacer. flag 2 shows the
            // normal_dub header with a spacer above it, except on the first row. Any other flag
            // hides both. Both texts take flagCount as their format argument.
            case 1:
                binding.layoutTitle.setVisibility(View.VISIBLE);
                binding.viewSpace.setVisibility(View.GONE);
                binding.tvTitle.setText(mContext.getString(R.string.top_dub, data.flagCount));
                break;
            case 2:
                binding.layoutTitle.setVisibility(View.VISIBLE);
                if (position == 0) {
                    binding.viewSpace.setVisibility(View.GONE);
                } else {
                    binding.viewSpace.setVisibility(View.VISIBLE);
                }
                binding.tvTitle.setText(mContext.getString(R.string.normal_dub, data.flagCount));
                break;
            default:
                binding.layoutTitle.setVisibility(View.GONE);
                binding.viewSpace.setVisibility(View.GONE);
                break;
        }

        // 协作
        binding.tvTagCooperation.setVisibility(data.isCooperation() ? View.VISIBLE : View.GONE);
        // Tag and count follow the same isCooperation test, so they are always shown or hidden
        // together.
        if (data.isCooperation()) {
            binding.tvCountCooperation.setVisibility(View.VISIBLE);
            binding.tvCountCooperation.setText(String.valueOf(data.cooperates));
        } else {
            binding.tvCountCooperation.setVisibility(View.GONE);
        }

        // 专辑、二次学习标签，只显示一种
        if (data.album_id != 0) {
            // A non-zero album_id takes precedence: the album tag shows even if isSecondStudy is
            // also true, and the shared icon is tinted with c11.
            binding.imgTagSecond.setVisibility(View.VISIBLE);
            binding.tvTagAlbum.setVisibility(View.VISIBLE);
            binding.tvTagSecond.setVisibility(View.GONE);
            binding.imgTagSecond.setColorFilter(ContextCompat.getColor(mContext, R.color.c11));
            binding.tvCountPraise.setVisibility(View.VISIBLE);
            binding.tvCountComment.setVisibility(View.VISIBLE);
        } else if (data.isSecondStudy()) {
            // A second-study work tints the icon c1 and hides the praise and comment counts, which
            // the other two branches show again.
            binding.imgTagSecond.setVisibility(View.VISIBLE);
            binding.imgTagSecond.setColorFilter(ContextCompat.getColor(mContext, R.color.c1));
            binding.tvTagSecond.setVisibility(View.VISIBLE);

            binding.tvTagAlbum.setVisibility(View.GONE);
            binding.tvCountPraise.setVisibility(View.GONE);
            binding.tvCountComment.setVisibility(View.GONE);

            binding.tvTagSecond.setText(R.string.second_study);
        } else {
            binding.imgTagSecond.setVisibility(View.GONE);
            binding.tvTagSecond.setVisibility(View.GONE);
            binding.tvTagAlbum.setVisibility(View.GONE);
            binding.tvCountPraise.setVisibility(View.VISIBLE);
            binding.tvCountComment.setVisibility(View.VISIBLE);
        }

        // 隐藏
        binding.imgShowHide.setVisibility(data.isShowHide() ? View.VISIBLE : View.GONE);

        // 播放量
        if (FZApplicationGlobalData.mode == 1) {
            // The play count appears only when FZApplicationGlobalData.mode is 1. The raw views
            // value is formatted by FZNumberUtils.formatCount first.
            String count = FZNumberUtils.formatCount(data.views);
            binding.tvCountPlay.setText(count);
            binding.tvCountPlay.setVisibility(View.VISIBLE);
        } else {
            binding.tvCountPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_dub_work;
    }

    @Override
    public void findView(View view) {
        // The base lookup runs first, then the binding is created from the same row view for
        // updateView to use.
        super.findView(view);
        binding = FzItemDubWorkBinding.bind(view);
    }
}
