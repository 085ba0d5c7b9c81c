package refactor.business.learn.view.viewholder;

import android.view.View;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.prilavex.peiyin.databinding.FzItemFmAudioCommentEmptyBinding;

/**
 * Row shown in an FM audio's comment list when it has no comments, or when comments are closed.
 */
public class FZFmAudioCommentEmptyVH<T> extends BaseViewHolder<T> {
    private FzItemFmAudioCommentEmptyBinding binding;

    /**
     * The list item standing for "no comments"; isClosed when the course forbids comments.
     */
    public static class Empty {
        public boolean isClosed;
    }

    @Override
    public void findView(View convertView) {
        binding = FzItemFmAudioCommentEmptyBinding.bind(convertView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fm_audio_comment_empty;
    }

    @Override
    public void updateView(T itemData, int position) {
        boolean closed = itemData instanceof Empty && ((Empty) itemData).isClosed;
        binding.tvEmpty.setText(closed ? R.string.fm_audio_comment_closed : R.string.fm_audio_comment_empty);
    }
}
