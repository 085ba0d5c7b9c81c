/*
 * Generated ButterKnife binding for FZMatchJoinedPersonVH. The constructor looks up all eight
 * views by id and stores them in the holder's fields with no click handlers, and unbind nulls them
 * again.
 */
package refactor.business.contest.ui.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZVipView;

public class FZMatchJoinedPersonVH_ViewBinding implements Unbinder {
    private FZMatchJoinedPersonVH target;

    public FZMatchJoinedPersonVH_ViewBinding(FZMatchJoinedPersonVH target, View source) {
        this.target = target;

        // Each required lookup throws with the quoted field description when the id is missing or
        // has another type, so the layout must contain all eight ids.
        target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUserNumber'", TextView.class);
        target.tvToDetail = Utils.findRequiredViewAsType(source, R.id.tv_to_detail, "field 'tvToDetail'", ImageView.class);
        // viewLineTop is a plain View, so no cast is needed.
        target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", FZVipView.class);
        target.layoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layoutUser'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling target before clearing the fields makes a second unbind throw
        // IllegalStateException.
        FZMatchJoinedPersonVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvRanking = null;
        target.imgAvatar = null;
        target.tvNickname = null;
        target.tvUserNumber = null;
        target.tvToDetail = null;
        target.viewLineTop = null;
        target.imgVip = null;
        target.layoutUser = null;
    }
}
