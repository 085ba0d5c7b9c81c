/*
 * Binds one lesson row of a strategy course: course and lesson titles, a lock or detail marker
 * chosen by purchase state, and a play-progress control. For lessons that are bought or open for
 * trial listening, the control toggles playback and writes the new play state and the row's
 * position back into the model before notifying OnRecordClickListener. For locked lessons, it
 * notifies the listener without changing any state.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.dub.model.bean.FZStrategyContentInfo;
import refactor.business.me.purchase.view.FZPlayProgressView;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZStrategyContentVH extends FZBaseViewHolder<FZStrategyContentInfo> {
    @BindView(R.id.play_progress_view)
    FZPlayProgressView mPlayView;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_course_title)
    TextView mTvVideoTitle;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.img_lock)
    ImageView mImgLock;

    public interface OnRecordClickListener {
        void onRecordClick(FZStrategyContentInfo model);
    }

    /**
     * Optional and set after construction. With no listener, a click on a playable lesson only
     * toggles and stores the play state.
     */
    private OnRecordClickListener recordClickListener;

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.recordClickListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_strategy_course;
    }

    @Override
    public void updateView(final FZStrategyContentInfo data, final int position) {
        // Null data leaves the views unchanged and keeps the previous click listener on the play
        // control.
        if (data != null) {
            mTvCourseName.setText(data.strate_title);
            mTvVideoTitle.setText(data.title);

            // There are three cases. Bought shows neither marker. Not bought but open for trial
            // shows only the detail text. Anything else shows only the lock.
            if (data.isBuy) {
                mTvDetail.setVisibility(View.GONE);
                mImgLock.setVisibility(View.GONE);
            } else {
                if (data.isTestListening()) {
                    mTvDetail.setVisibility(View.VISIBLE);
                    mImgLock.setVisibility(View.GONE);
                } else {
                    mTvDetail.setVisibility(View.GONE);
                    mImgLock.setVisibility(View.VISIBLE);
                }
            }

            mPlayView.setPlayState(data.play_state);
            mPlayView.setProgress(data.progress);
            mPlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.isBuy || data.isTestListening()) {
                        // The current state is read from the view, not the model, then switched.
                        // It is stored back into data so a later bind restores it through
                        // setPlayState.
                        int state = mPlayView.getPlayState();
                        mPlayView.switchPlayState(state);
                        data.play_state = mPlayView.getPlayState();
                        // This is the position captured when the row was bound, not looked up at
                        // click time.
                        data.position = position;
                        if (recordClickListener != null) {
                            recordClickListener.onRecordClick(data);
                        }
                    } else {
                        if (recordClickListener != null) {
                            recordClickListener.onRecordClick(data);
                        }
                    }
                }
            });
        }
    }
}
