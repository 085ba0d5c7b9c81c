/*
 * Shows one contest participant as a round avatar with a default placeholder, a nickname and an
 * "ID: " line with the user id. A null item leaves the views unchanged.
 */
package refactor.business.contest.view.viewHolder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.contest.model.bean.FZContestUser;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * Desc: 大赛用户
 */

public class FZContestUsersVH extends FZBaseViewHolder<FZContestUser> {

    @BindView(R.id.imgAvatar)
    ImageView imgAvatar;
    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.textId)
    TextView textId;

    @Override
    public void updateView(FZContestUser object, int position) {
        if (object == null) {
            return;
        }
        ImageLoadHelper.getInstance()
                .loadCircle(this, imgAvatar, object.getAvatar(),
                        R.drawable.img_default_avatar, R.drawable.img_default_avatar);
        textUserName.setText(object.getNickName());
        // The uid is joined to the prefix as text, so a uid of 123 shows "ID: 123".
        textId.setText("ID: " + object.getUid());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_contest_user_item;
    }
}
