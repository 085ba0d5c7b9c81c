/*
 * Draws one secondary role option as a single title in fz_item_role_level, with a green background
 * and white text when chosen, and a pale green background with green text otherwise.
 */
package refactor.business.login.view.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.login.model.bean.FZRoleLevelSecondary;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 二级选择角色类型显示
 */

public class FZChooseRoleSecondaryVH extends FZBaseViewHolder<FZRoleLevelSecondary> {
    private TextView titleView;

    @Override
    public void updateView(FZRoleLevelSecondary item, int position) {
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous row's state.
        if (item.isChose()) {
            titleView.setBackgroundResource(R.drawable.bg_corner20dp_green);
            titleView.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            titleView.setBackgroundResource(R.drawable.bg_corner20dp_green_alpha_7);
            titleView.setTextColor(Color.parseColor("#FF2DC22A"));
        }
        titleView.setText(item.getmTitle());
    }

    @Override
    public void findView(View parentView) {
        super.findView(parentView);
        // titleView is looked up by hand, not through ButterKnife, and must be set before
        // updateView runs.
        titleView = (TextView) parentView.findViewById(R.id.tv_role_title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_role_level;
    }
}
