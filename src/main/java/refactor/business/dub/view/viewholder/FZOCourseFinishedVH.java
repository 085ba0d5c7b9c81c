/*
 * Shows one finished user as a row with an avatar and a nickname, passing img_default_avatar for
 * both of the image loader's default drawables. A null item leaves the row's views as they were,
 * so a recycled row keeps whatever it showed before.
 */
package refactor.business.dub.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZOCourseFinishedVH extends FZBaseViewHolder<FZShowDubedUser> {
    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;

    @BindView(R.id.textName)
    public TextView textName;

    @Override
    public void updateView(FZShowDubedUser item, int position) {
        if(item != null) {
            ImageLoadHelper.getInstance().loadAvatar(this, imgAvatar, item.avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);

            textName.setText(item.nickname);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_course_finished_item;
    }
}
