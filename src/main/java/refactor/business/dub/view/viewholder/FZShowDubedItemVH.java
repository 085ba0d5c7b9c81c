/*
 * Shows one avatar in the list of users who finished a dubbing work: an entry with an empty id
 * gets a fixed local head icon, and any other entry loads its avatar image.
 */
package refactor.business.dub.view.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 描述：秀场-配音详情-已完成的Item
 */
public class FZShowDubedItemVH extends FZBaseViewHolder<FZShowDubedUser> {

    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;   //头像

    @Override
    public void updateView(FZShowDubedUser data, int position) {
        if (data == null) return;

        if (TextUtils.isEmpty(data.id)) {
            //没有用户id时显示默认头像
            imgAvatar.setImageResource(R.drawable.icon_circle_head);
        } else {
            // The same default drawable is passed for both fallback arguments of the image load.
            ImageLoadHelper.getInstance().loadImage(this, imgAvatar, data.avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_show_finished_item;
    }
}
