/*
 * Shows the first course of a sentence module's home wrapper as a rounded cover with an optional
 * title. Cover taps go to an OnHomeSentenceListener with that course and its wrapper. updateView
 * hides the row for any other data type.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZHomeSentenceWrapper;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeSentenceVH extends FZBaseViewHolder<Object> {

    private OnHomeSentenceListener listener;

    @BindView(R.id.img_cover)
    ImageView mImgCover;
    @BindView(R.id.tv_sentence_title)
    TextView mTvSentenceTitle;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    public FZHomeSentenceVH(OnHomeSentenceListener listener) {
        this.listener = listener;
    }

    private void onCoverClicked(FZICourseVideo video, FZHomeSentenceWrapper item, View v) {
        listener.onSentenceClick(video, item.homeWrapper);
    }

    @Override
    public void updateView(Object o, int pos) {
        if (!(o instanceof FZHomeSentenceWrapper)) {
            rootView.setVisibility(View.GONE);
            return;
        }
        FZHomeSentenceWrapper item = (FZHomeSentenceWrapper) o;
        rootView.setVisibility(View.VISIBLE);
        // Only the first entry of getCourseData is shown; the wrapper must hold at least one
        // entry, and that entry must be a FZICourseVideo for the cast to succeed.
        FZICourseVideo video = (FZICourseVideo) item.homeWrapper.getCourseData().get(0);
        FZImageLoadHelper.create()
                .loadRoundImage(mContext, mImgCover,video.getCover(),FZScreenUtils.dp2px(mContext, 6),R.color.c8,R.color.c8);
        mTvSentenceTitle.setText(video.getTitle());
        mTvSentenceTitle.setVisibility(item.isShowSubtitle ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's video and item, so a recycled holder reports the item it
        // currently shows.
        mImgCover.setOnClickListener(v -> onCoverClicked(video,item, v));
        mTvCount.setText(video.getCount());
        mTvCount.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_sentence;
    }

    public interface OnHomeSentenceListener {
        void onSentenceClick(FZICourseVideo video, FZHomeWrapper homeWrapper);
    }

}
