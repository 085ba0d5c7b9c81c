/*
 * Renders one card per membership level in the grade center: bindData compares the card's level_id
 * with the user's grow_level from the shared GrowInfo to choose the certificate and current-level
 * badges, the progress bar's range and value, the from/to level labels and the action button. The
 * VIP and reactivation flags are read from UserService once, in the constructor, and both bindData
 * and onClick reuse them, so a change in membership only shows on a newly built holder. findView
 * must run before bindData and before any click, because it fills the view fields and registers
 * this holder as the listener for three views. onClick reports each tap to the presenter and then
 * opens login, the VIP center, the growth record or a certificate tab.
 */
package com.fz.module.viparea.vh;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.contract.VipGradeCenterContract$Presenter;
import com.fz.module.viparea.data.javabean.GradeCenterBean;
import com.fz.module.viparea.ui.UserGrowRecordActivity;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.module.viparea.ui.VipGradeCenterFragment;

public class VipGradeCardItemVH extends MyBaseViewHolder<GradeCenterBean.Level> implements View.OnClickListener {
    ImageView bgImage;
    TextView myLevelText;
    ImageView certificateImage;
    ProgressBar levelProgress;
    TextView levelText;
    TextView levelNextText;
    TextView growValueText;
    TextView accelerateText;
    View growListView;

    /**
     * Text and progress colors are cycled by adapter position, not by level: bindData indexes with
     * position % 6, so position 7 gets the second entry.
     */
    String[] levelColors = {
            "#596267",
            "#83662C",
            "#734C32",
            "#3B6E7B",
            "#3B5673",
            "#574D98"
    };

    GradeCenterBean.GrowInfo growInfo;
    UserService userService;
    VipGradeCenterContract$Presenter presenter;
    boolean isVip;
    boolean canReactivate;
    /**
     * Holds the level_id of the last bound item; onClick passes it to onTabSelected when the
     * certificate is tapped.
     */
    int levelId;
    VipGradeCenterFragment gradeCenterFragment;

    public VipGradeCardItemVH(VipGradeCenterFragment gradeCenterFragment, GradeCenterBean.GrowInfo item, UserService userService, VipGradeCenterContract$Presenter presenter) {
        growInfo = item;
        this.userService = userService;
        this.presenter = presenter;
        isVip = userService.isVip();
        // Reactivation is offered only to non-VIP users whose getVipEndTime is positive.
        canReactivate = !isVip && userService.getVipEndTime() > 0;
        this.gradeCenterFragment = gradeCenterFragment;
    }

    /**
     * Builds a three-layer progress drawable with 2dp rounded corners and replaces the bar's
     * drawable on every bind. ProgressBar finds the layers by the background, secondaryProgress
     * and progress ids and sets the clip levels of the last two from its progress values.
     */
    private void setProgressStyle(ProgressBar progressBar, int progressColor, int secondColor) {
        float radius = FZUtils.dip2px(mContext, 2);
        GradientDrawable progressDrawable = new GradientDrawable();
        progressDrawable.setCornerRadius(radius);
        progressDrawable.setColor(progressColor);
        ClipDrawable myProgressDrawable = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        // 10000 is the maximum drawable level, so the background clip always shows its full width
        // whatever the progress is.
        myProgressDrawable.setLevel(10000);

        GradientDrawable secondProgressDrawable = new GradientDrawable();
        secondProgressDrawable.setCornerRadius(radius);
        secondProgressDrawable.setColor(secondColor);
        ClipDrawable secondClipDrawable = new ClipDrawable(secondProgressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        // Copies the secondary shape through its constant state and mutates the copy, so the
        // progress layer does not share drawable state with the secondary layer.
        ClipDrawable mainClipDrawable = new ClipDrawable(secondProgressDrawable.getConstantState().newDrawable().mutate(), Gravity.LEFT, ClipDrawable.HORIZONTAL);

        // full-width background layer, then separate clip drawables for secondary progress and progress
        Drawable[] drawables = new Drawable[]{ myProgressDrawable, secondClipDrawable, mainClipDrawable };
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        progressBar.setProgressDrawable(layerDrawable);
    }

    @Override
    public void bindData(GradeCenterBean.Level item, int position) {
        levelId = item.level_id;
        MyImageLoader.getMyImageLoader().loadRounded(bgImage, item.bg_pic, FZUtils.dip2px(mContext, 4));
        // The certificate shows for every level the user has reached, the current one included;
        // with grow_level 3 it shows on levels 1 to 3.
        if (item.level_id <= growInfo.grow_level) {
            certificateImage.setVisibility(View.VISIBLE);
        } else {
            certificateImage.setVisibility(View.GONE);
        }
        if (growInfo.grow_level == item.level_id) {
            myLevelText.setVisibility(View.VISIBLE);
        } else {
            myLevelText.setVisibility(View.GONE);
        }
        int tempPosition = position % 6;
        int color = Color.parseColor(levelColors[tempPosition]);
        levelText.setTextColor(color);
        levelNextText.setTextColor(color);
        growValueText.setTextColor(color);
        // The background layer uses a fixed translucent white, while both clip layers use the card
        // color.
        setProgressStyle(levelProgress, Color.parseColor("#66ffffff"), color);
        String str;
        // Passed levels hide the button. Current and higher levels show it with a label chosen by
        // membership state, and onClick sends the same three labels to the presenter.
        if (item.level_id < growInfo.grow_level) {
            accelerateText.setVisibility(View.GONE);
        } else {
            accelerateText.setVisibility(View.VISIBLE);
            if (isVip) {
                accelerateText.setText("加速升级");
            } else {
                if (canReactivate) {
                    accelerateText.setText("重新激活");
                } else {
                    // A user who never had a membership sees an empty bar, labels from V0 to this
                    // level and 0 out of its start_grow. The early return skips the shared
                    // progress setup below.
                    accelerateText.setText("开通会员");
                    levelProgress.setMax(item.end_grow);
                    levelProgress.setProgress(0);
                    levelText.setText(String.format(str = "V%s", "0"));
                    levelNextText.setText(String.format(str, item.level_id));
                    growValueText.setText(String.format("0/%s", item.start_grow));
                    return;
                }
            }
        }
        // Reached by passed levels and by VIP or reactivatable users. The bar's max is this card's
        // end_grow and its value is the user's overall grow.
        levelProgress.setMax(item.end_grow);
        levelProgress.setProgress(growInfo.grow);
        if (item.level_id < growInfo.grow_level) {
            // Passed level, e.g. level 2 with grow_level 3: the labels read V1 to V2 and the text
            // reports start_grow as completed.
            levelText.setText(String.format(str = "V%s", item.level_id - 1));
            levelNextText.setText(String.format(str, item.level_id));
            growValueText.setText(String.format("成长值 %s已完成", item.start_grow));
        } else if (item.level_id == growInfo.grow_level) {
            // Current level: the labels run from this level to the next one, and the denominator
            // is end_grow + 1.
            levelText.setText(String.format(str = "V%s", item.level_id));
            levelNextText.setText(String.format(str, item.level_id + 1));
            growValueText.setText(String.format("%s/%s", growInfo.grow, item.end_grow + 1));
        } else {
            // Future level: the labels run from the user's level to this one, and grow is measured
            // against this card's start_grow.
            levelText.setText(String.format(str = "V%s", growInfo.grow_level));
            levelNextText.setText(String.format(str, item.level_id));
            growValueText.setText(String.format("%s/%s", growInfo.grow, item.start_grow));
        }
    }

    @Override
    public void findView(View itemView) {
        bgImage = itemView.findViewById(R.id.iv_bg);
        myLevelText = itemView.findViewById(R.id.tv_my_level);
        certificateImage = itemView.findViewById(R.id.iv_certificate_image);
        levelProgress = itemView.findViewById(R.id.pb_my_level_progress);
        levelText = itemView.findViewById(R.id.tv_level);
        levelNextText = itemView.findViewById(R.id.tv_level_next);
        growValueText = itemView.findViewById(R.id.tv_grow_value);
        accelerateText = itemView.findViewById(R.id.tv_accelerate);
        growListView = itemView.findViewById(R.id.v_grow_list);

        // Only these three views react to taps; onClick tells them apart by reference.
        growListView.setOnClickListener(this);
        certificateImage.setOnClickListener(this);
        accelerateText.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vip_grade_card_item;
    }

    @Override
    public void onClick(View view) {
        // Taps on the button need a login; the other two views skip the login check.
        if (view == accelerateText) {
            if (userService.isLogin()) {
                if (isVip) {
                    presenter.onExchange("加速升级");
                    // VIP users stay on the page, and the fragment's content scroll view is moved
                    // down by 1000 pixels.
                    gradeCenterFragment.contentScrollView.scrollBy(0, 1000);
                } else {
                    if (canReactivate) {
                        presenter.onExchange("重新激活");
                    } else {
                        presenter.onExchange("开通会员");
                    }
                    // gradeVip is 0 only for a general VIP who is not SVIP, otherwise 1, and it is
                    // passed to the VIP center jump together with the page label.
                    int gradeVip = 1;
                    if (userService.isGeneralVip() && !userService.isSVip()) {
                        gradeVip = 0;
                    }
                    VipCenterActivity.createJump(mContext, gradeVip,"会员成长等级").start();
                }
            } else {
                Router.getInstance().openLogin(true);
            }
        } else if (view == growListView) {
            // Opens the growth record with the user's current grow value.
            UserGrowRecordActivity.getStartIntent(mContext, growInfo.grow).start();
            presenter.onExchange("成长值栏");
        } else if (view == certificateImage) {
            presenter.onTabSelected(levelId);
            presenter.onExchange("证书图标");
        }
    }
}
