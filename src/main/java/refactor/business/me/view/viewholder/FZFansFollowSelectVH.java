/*
 * Selectable fan/follower row from an FZFansFollow. It reflects isSelected on the check image,
 * loads the avatar and shows the nickname.
 */
package refactor.business.me.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZFansFollow;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZFansFollowSelectVH extends FZBaseViewHolder<FZFansFollow> {
    @BindView( R.id.img_select ) ImageView mImgSelect;
    @BindView( R.id.img_head ) ImageView mImgHead;
    @BindView( R.id.tv_name ) TextView mTvName;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fans_follow_select;
    }

    @Override
    public void updateView(FZFansFollow data, int position) {
        // Only the selected state changes here. The image's drawables decide how selected and
        // unselected look.
        mImgSelect.setSelected( data.isSelected() );
        FZImageLoadHelper.create().load( mContext, mImgHead, data.avatar );
        mTvName.setText( data.nickname );
    }
}
