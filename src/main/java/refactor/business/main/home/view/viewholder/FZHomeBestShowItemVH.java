/*
 * Lays out one card in the horizontal expert-show row. It fills the inherited card views from a
 * Show and hides the course tag and duration. Padding depends on where the card sits among the
 * itemCount cards, so the row has no outer gap.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.FZHeadIconHelper;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZHomeBestShowItemVH extends FZBaseShowVideoVH {

    /**
     * The number of cards in the row when this holder was created; it decides which position
     * counts as last.
     */
    int itemCount;

    public FZHomeBestShowItemVH(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void updatePadding(int position) {
        // Each card gets half the spacing on its inner sides only. With 3 items, position 0 pads
        // right, position 2 pads left and position 1 pads both; a lone item falls into the first
        // branch.
        if (position == 0) {
            rootView.setPadding(0, 0, spacing / 2, FZUtils.dip2px(mContext, 10));
        }
        else if (position >= itemCount - 1) {
            rootView.setPadding(spacing / 2, 0, 0, FZUtils.dip2px(mContext, 10));
        }
        else {
            rootView.setPadding(spacing / 2, 0, spacing / 2, FZUtils.dip2px(mContext, 10));
        }
    }

    @Override
    public void updateView(FZHomeShowModuleWrapper.Show data, int position) {
        if (data != null) {
            updatePadding(position);

            show = data;

            FZImageLoadHelper.create().loadImageWithPlaceholder(this, mImgBg, show.getCover(), R
                    .drawable.module_common_ic_placeholder, R.drawable
                    .module_common_ic_placeholder);
            mTextPlayNum.setText(FZUtils.toSafeString(show.getCount()));
            mTextTitle.setText(show.getSubTitle());

            // 配音秀头像
            FZImageLoadHelper.create().loadAvatar(this, mImgAvatar, show.getHead(), R.drawable
                    .img_default_avatar, R.drawable.img_default_avatar);
            // 装扮头像
            FZHeadIconHelper.setHeadIconFrom(mImgIcon, show);
            // 名字
            mTextName.setText(show.getTitle());
            //课程
            mTextCourseTag.setVisibility(View.GONE);
            //时长
            mTextDuration.setVisibility(View.GONE);
        }
    }

    @Override
    public void findView(View rootView) {
        super.findView(rootView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutBg
                .getLayoutParams();
        // A fixed 130 x 67 unit thumbnail, unlike the screen-based sizes used by the other home
        // holders. The cast needs a LinearLayout parent.
        layoutParams.height = FZUtils.dip2px(mContext, 67);
        layoutParams.width = FZUtils.dip2px(mContext, 130);
        mLayoutBg.setLayoutParams(layoutParams);
    }
}
