/*
 * Connects the fragment's ten view fields to views in its inflated layout and later clears them
 * again. The constructor looks up each id in source and stores the result on target. unbind nulls
 * the same fields so the fragment keeps no view references once its view is gone.
 */
package refactor.business.contest.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.baseUi.widget.FZVipView;

public class FZMatchPersonDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks that the bindings have
     * already been cleared.
     */
    private FZMatchPersonDetailFragment target;

    public FZMatchPersonDetailFragment_ViewBinding(FZMatchPersonDetailFragment target, View source) {
        this.target = target;

        // Fails with an error naming the quoted field when the id is absent from source or the
        // view there is not of the given class.
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tvUserNumber'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", FZSwipeRefreshRecyclerView.class);
        target.layoutUserDetail = Utils.findRequiredViewAsType(source, R.id.layout_user_detail, "field 'layoutUserDetail'", LinearLayout.class);
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", FZVipView.class);
    }

    @Override
    public void unbind() {
        FZMatchPersonDetailFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAvatar = null;
        target.tvNickname = null;
        target.tvUserNumber = null;
        target.tvRealName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvPhoneNumber = null;
        target.refreshView = null;
        target.layoutUserDetail = null;
        target.imgVip = null;
    }
}
