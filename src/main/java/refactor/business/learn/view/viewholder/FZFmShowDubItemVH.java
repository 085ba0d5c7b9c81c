/*
 * Shows one dub show entry: a round avatar, nickname, like count, duration, creation date, an
 * optional score and a play icon that animates while the entry is playing. Views come from a view
 * binding created in findView, which must run before updateView. Taps on the like icon or the like
 * count go to the Callback along with the row position stored at the last bind.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhFmShowDubItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.learn.model.bean.FmDubShow;
import refactor.common.utils.FZUtils;

public class FZFmShowDubItemVH extends BaseViewHolder<FmDubShow> implements View.OnClickListener {
    /**
     * Supplied at construction; it receives like taps.
     */
    public Callback callback;

    public FZFmShowDubItemVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_fm_show_dub_item;
    }

    VhFmShowDubItemBinding binding;
    /**
     * Position from the last updateView; onClick reports it.
     */
    private int position;

    @Override
    public void updateView(FmDubShow data, int position) {
        this.position = position;
        ImageLoader.getInstance().display(binding.imgAvatar, new LoaderOptions()
                .setPlaceholderResId(R.color.c7)
                .setErrorResId(R.color.c7)
                .setUrl(data.avatar)
                .setTransformations(LoaderOptions.Transformation.CIRCLE)
        );

        binding.tvNickname.setText(data.nickname);
        binding.tvGoodCount.setText(String.valueOf(data.supports));
        binding.tvDuration.setText(FZUtils.formatDuration(data.audio_duration));
        // create_time is in seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so large values cannot overflow int.
        binding.tvCreateTime.setText(com.fz.lib.utils.FZUtils.formatTime(data.create_time * 1000L, "yyyy-MM-dd"));
        // score is a string. The values "-1" and "0" both hide the score, and any other value is
        // shown with the 分 suffix.
        if (!"-1".equals(data.score) && !"0".equals(data.score)) {
            binding.tvScore.setVisibility(View.VISIBLE);
            binding.tvScore.setText(String.format("%s分", data.score));
        } else {
            binding.tvScore.setVisibility(View.GONE);
        }

        // A playing row takes over the shared animation. A row that is not playing stops the
        // animation only if it runs on its own icon, then shows the still frame.
        if (data.isPlaying) {
            FZFmShowDubItemAnimController.getInstance().start(binding.imgPlay);
        } else {
            FZFmShowDubItemAnimController.getInstance().stopIfShowing(binding.imgPlay);
            binding.imgPlay.setImageResource(R.drawable.ic_play_white_three);
        }

        binding.imgGood.setImageResource(data.hasSupport ? R.drawable.module_dub_icon_zan_done : R.drawable.module_dub_icon_zan);
        // Listeners are set again on every bind. This holder is the listener, and onClick tells
        // the two views apart.
        binding.imgGood.setOnClickListener(this);
        binding.tvGoodCount.setOnClickListener(this);
    }

    @Override
    public void findView(View rootView) {
        binding = VhFmShowDubItemBinding.bind(rootView);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgGood || v == binding.tvGoodCount) {
            callback.onSupportClick(position);
        }
    }

    public interface Callback {
        void onSupportClick(int position);
    }
}
