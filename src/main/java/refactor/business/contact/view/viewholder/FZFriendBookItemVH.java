/*
 * Shows one friend's avatar as a cell in the horizontal address-book strip: the binding class
 * fills mIvFriend from the layout named by getLayoutResId, and updateView loads the avatar into
 * it.
 */
package refactor.business.contact.view.viewholder;

import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZFriendBookItemVH extends FZBaseViewHolder<FZFriendInfo> {
    @BindView(R.id.user_icon_iv)
    ImageView mIvFriend;

    @Override
    public void updateView(FZFriendInfo fzFriendInfo, int i) {
        // A null entry is skipped and the image view is left unchanged.
        if (null != fzFriendInfo) {
            ImageLoadHelper.getInstance().loadImage(mContext, mIvFriend, fzFriendInfo.avatar);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_find_friend_book;
    }
}
