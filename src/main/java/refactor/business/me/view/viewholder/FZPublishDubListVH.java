/*
 * Fills one published-dub row from an FZDubWork with its cover image, course title, creation time,
 * comment and praise counts, and an optional score. getLayoutResId names the row layout.
 * FZPublishDubListVH_ViewBinding assigns the annotated view fields, and updateView reads them.
 */
package refactor.business.me.view.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.me.model.bean.FZDubWork;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZPublishDubListVH extends FZBaseViewHolder<FZDubWork> {

    @BindView(R.id.img_dub_cover)
    ImageView mImgDubCover;
    @BindView(R.id.tv_dub_name)
    TextView mTvDubName;
    @BindView(R.id.tv_dub_time)
    TextView mTvDubTime;
    @BindView(R.id.tv_count_praise)
    TextView mTvCountPraise;
    @BindView(R.id.tv_count_comment)
    TextView mTvCountComment;
    @BindView(R.id.tv_score)
    TextView mTvScore;

    @Override
    public void updateView(FZDubWork dubWork, int position) {
        ImageLoadHelper.getInstance().display(mContext, mImgDubCover, dubWork.pic);
        mTvDubName.setText(dubWork.course_title);
        mTvDubTime.setText(dubWork.create_time);

        mTvCountComment.setText(String.valueOf(dubWork.comments));
        mTvCountPraise.setText(String.valueOf(dubWork.supports));

        // A null or empty score hides the score view, and any other score shows it with that text.
        // Both branches set visibility, so a recycled row does not keep the previous item's state.
        if (TextUtils.isEmpty(dubWork.score)) {
            mTvScore.setVisibility(View.GONE);
        } else {
            mTvScore.setVisibility(View.VISIBLE);
            mTvScore.setText(dubWork.score);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_person_dub;
    }
}
