package refactor.business.learn.view.viewholder;

import android.view.View;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.prilavex.peiyin.databinding.FzItemFmAudioListBinding;

import refactor.business.learn.model.bean.FZFmCourseContent;

/**
 * Row of an FM course's lesson list: the title, a lock for lessons not obtained, and an animation
 * on the lesson that is playing.
 */
public class FZFmAudioListVH extends BaseViewHolder<FZFmCourseContent> {
    private FzItemFmAudioListBinding binding;

    @Override
    public void findView(View convertView) {
        binding = FzItemFmAudioListBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fm_audio_list;
    }

    @Override
    public void updateView(FZFmCourseContent content, int position) {
        binding.tvTitle.setText(content.lesson_title);
        binding.tvTitle.setSelected(content.isCurrent);
        binding.imgLock.setVisibility(content.hasObtain() ? View.GONE : View.VISIBLE);
        if (content.isPlaying) {
            binding.lottiePlaying.setVisibility(View.VISIBLE);
            binding.lottiePlaying.playAnimation();
        } else {
            binding.lottiePlaying.cancelAnimation();
            binding.lottiePlaying.setVisibility(View.GONE);
        }
    }
}
