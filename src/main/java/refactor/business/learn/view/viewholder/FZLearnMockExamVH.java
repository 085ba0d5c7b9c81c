/*
 * Shows the learn page's mock exam entry as a cover image whose height is fixed at two fifths of
 * the screen width when the views are found. Each bind loads the cover of the given
 * FZLearnMockExam. It also sets a click on the whole row that calls jumpListener, if one is set.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learn.model.bean.FZLearnMockExam;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

/**
 * Desction: 学习页模拟考试入口
 */

public class FZLearnMockExamVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.img_cover)
    ImageView mImgCover;

    private OnMockExamJumpListener jumpListener;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_mock_exam;
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        ViewGroup.LayoutParams params = mImgCover.getLayoutParams();
        // The height is set once here rather than on each bind. Multiplying before dividing keeps
        // integer precision: a 1080px wide screen gives a 432px tall cover.
        params.height = FZScreenUtils.getScreenWidth(mContext) * 2 / 5;
        mImgCover.setLayoutParams(params);
    }

    @Override
    public void updateView(Object data, int position) {
        // data must be a FZLearnMockExam; any other type throws ClassCastException here.
        FZLearnMockExam mockExam = (FZLearnMockExam) data;
        FZImageLoadHelper.create().loadSized(mContext, mImgCover, mockExam.cover, R.color.c7, R.color.c7);
        // A new listener is set on each bind, and it reads jumpListener at click time.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jumpListener != null) {
                    jumpListener.onJump();
                }
            }
        });
    }

    public interface OnMockExamJumpListener {
        void onJump();
    }
}
