/*
 * Shows the member's current level, next level and growth progress in the VIP home list, with a
 * description and button whose wording depends on canAccelerate and canReactivate. onClick first
 * sends logged-out users to login, then opens the grade center or the VIP center and records click
 * tracking. mCompatService is filled by the ARouter autowired injector for the
 * /serviceCompat/compat path.
 */
package com.fz.module.viparea.vh;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.javabean.UserGrowBean;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.presenter.VipHomePresenter;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.module.viparea.ui.VipGradeCenterActivity;
import com.fz.module.viparea.ui.VipGradeCenterFragment;
import com.fz.module.viparea.ui.VipHomeActivity;

public class VipGradeCenterVH extends MyBaseViewHolder<IVipModuleDataItem> implements View.OnClickListener {
    TextView jumpGradeCenterText;
    TextView levelText;
    TextView levelNextText;
    ProgressBar levelProgress;
    TextView accelerateText;
    TextView descriptionText;

    VipHomePresenter homePresenter;

    UserService userService;
    private Activity activity;
    /**
     * bindData and onClick check these flags in this order: canAccelerate wins over canReactivate,
     * and when both are false the open-membership texts are shown.
     */
    boolean canAccelerate;
    boolean canReactivate;

    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;

    @Override
    public void bindData(IVipModuleDataItem item, int position) {
        UserGrowBean userGrowBean = item.getUserGrowBean();
        // A null bean leaves the texts and progress unchanged, but the listeners below are still
        // set.
        if (userGrowBean != null) {
            levelText.setText(String.format("V%d", userGrowBean.grow_level));
            levelNextText.setText(String.format("V%d", userGrowBean.next_level));
            // The bar spans from zero to the start of the next level, so grow 150 with
            // next_start_grow 300 fills it halfway.
            levelProgress.setMax(userGrowBean.next_start_grow);
            levelProgress.setProgress(userGrowBean.grow);
            if (canAccelerate) {
                descriptionText.setText(String.format("还需%d成长值可升级,可享%d项特权", userGrowBean.next_up_grow, userGrowBean.next_privilege_num));
                accelerateText.setText("加速升级");
            } else if (canReactivate) {
                descriptionText.setText(String.format("续费会员重新激活%d项特权", userGrowBean.grow_privilege_num));
                accelerateText.setText("重新激活");
            } else {
                descriptionText.setText(String.format("开通会员激活%d项特权", userGrowBean.next_privilege_num));
                accelerateText.setText("开通会员");
            }
        }

        // Listeners are set on every bind. Taps on levelText, levelNextText and levelProgress pass
        // the login check but match no branch below.
        jumpGradeCenterText.setOnClickListener(this);
        accelerateText.setOnClickListener(this);
        levelText.setOnClickListener(this);
        levelNextText.setOnClickListener(this);
        levelProgress.setOnClickListener(this);
    }

    @Override
    public void findView(View itemView) {
        jumpGradeCenterText = itemView.findViewById(R.id.tv_jump_grade_center);
        levelText = itemView.findViewById(R.id.tv_level);
        levelNextText = itemView.findViewById(R.id.tv_level_next);
        levelProgress = itemView.findViewById(R.id.pb_my_level_progress);
        accelerateText = itemView.findViewById(R.id.tv_accelerate);
        descriptionText = itemView.findViewById(R.id.tv_description);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vip_grade_center_item;
    }

    @Override
    public void onClick(View view) {
        // The login check runs for every tapped view before any branch.
        if (!userService.isLogin()) {
            Router.getInstance().openLogin(true);
            return;
        }
        if (view == jumpGradeCenterText) {
            VipGradeCenterActivity.createJump(mContext, "会员专区",String.valueOf(homePresenter.pageSize)).start();
            TrackHelper.trackPageClick("会员专区", "点击", "按钮", "查看等级特权", null);
        } else if (view == accelerateText) {
            if (canAccelerate) {
                TrackHelper.trackPageClick("会员专区", "点击", "按钮", "加速升级", null);
                // Sets the static VipGradeCenterFragment.scrollOnLoad flag and then launches the
                // same grade center jump as the link; setting the flag is the only difference
                // between the two paths.
                VipGradeCenterFragment.scrollOnLoad = true;
                VipGradeCenterActivity.createJump(mContext, "会员专区",String.valueOf(homePresenter.pageSize)).start();
            } else {
                // gradeVip is 0 for a general VIP who is not SVIP, otherwise 1.
                int gradeVip = 1;
                if (userService.isGeneralVip() && !userService.isSVip()) {
                    gradeVip = 0;
                }
                // The cast requires this holder's context to be a VipHomeActivity, whose track
                // name labels the jump.
                VipCenterActivity.createJump(mContext, gradeVip, ((VipHomeActivity) mContext).getTrackName()).start();
            }
        }
    }
}
