package refactor.business.learn.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZUtils;

/**
 * Row of an FM course's lesson list on the course page: play button, title, lock, play count,
 * length, how much was heard, and a tag on the lesson heard last.
 */
public class FZFmCourseContentVH extends FZBaseViewHolder<FZFmCourseContent> {
    @BindView(R.id.img_play)
    ImageView mImgPlay;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_lock)
    ImageView mImgLock;
    @BindView(R.id.tv_play_count)
    TextView mTvPlayCount;
    @BindView(R.id.tv_duration)
    TextView mTvDuration;
    @BindView(R.id.tv_play_progress)
    TextView mTvPlayProgress;
    @BindView(R.id.tv_play_tag)
    TextView mTvPlayTag;

    private final OnPlayListener listener;

    public interface OnPlayListener {
        void onPlay(int position);
    }

    public FZFmCourseContentVH(OnPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fm_course_content;
    }

    @Override
    public void updateView(final FZFmCourseContent content, final int position) {
        mTvTitle.setText(content.lesson_title);
        mTvTitle.setSelected(content.isCurrent);
        mImgPlay.setImageResource(content.isPlaying ? R.drawable.ic_fm_play_pause : R.drawable.ic_fm_play_play);
        mImgLock.setVisibility(content.hasObtain() ? View.GONE : View.VISIBLE);
        mTvPlayCount.setText(String.valueOf(content.views));
        mTvDuration.setText(FZUtils.formatDuration(content.duration));
        int progress = content.getPlayProgress();
        if (content.isProgressFull() && content.playProgress > 0) {
            mTvPlayProgress.setText(R.string.fm_play_finished);
        } else if (progress > 0) {
            mTvPlayProgress.setText(mContext.getString(R.string.fm_play_progress, progress));
        } else {
            mTvPlayProgress.setText("");
        }
        mTvPlayTag.setVisibility(content.isCurrent ? View.VISIBLE : View.GONE);
        mImgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlay(position);
                }
            }
        });
    }
}
