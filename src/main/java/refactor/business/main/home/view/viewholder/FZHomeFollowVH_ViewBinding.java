/*
 * Binds the fields of FZHomeFollowVH to the views under one item view and sends taps on five of
 * those views to the holder's onClick, which picks a branch by view id. The constructor must run
 * before updateView reads any field. unbind clears the fields and listeners and may be called only
 * once.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public class FZHomeFollowVH_ViewBinding implements Unbinder {
    private FZHomeFollowVH target;
    /**
     * These views are kept only so unbind can remove their click listeners. The follow button is
     * kept here even though the holder has no field for it.
     */
    private View viewImgAvatar;
    private View viewHotItemAdvBtn;
    private View viewBtnFollow;
    private View viewTextSuportNum;
    private View viewTextCommentNum;

    public FZHomeFollowVH_ViewBinding(final FZHomeFollowVH target, View source) {
        this.target = target;
        // The lookup throws if the id is absent, and the description string names the field and
        // method in that message. Views that carry a listener are fetched as plain Views first and
        // then cast, because each is both a field and a click source.
        View view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'onClick'");
        target.imgAvatar = Utils.castView(view, R.id.imgAvatar, "field 'imgAvatar'", AvatarView.class);
        this.viewImgAvatar = view;
        // Each debouncing listener drops taps that arrive before clicks are re-enabled after the
        // previous one. Each also captures target, so these views keep a reference to the holder
        // until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and type-checked in one call, and a view of the
        // wrong class throws.
        target.imgMaster = Utils.findRequiredViewAsType(source, R.id.imgMaster, "field 'imgMaster'", ImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.imgImg = Utils.findRequiredViewAsType(source, R.id.imgImg, "field 'imgImg'", ImageView.class);
        target.relatvieBottom = Utils.findRequiredViewAsType(source, R.id.relatvieBottom, "field 'relatvieBottom'", RelativeLayout.class);
        target.textPlayNum = Utils.findRequiredViewAsType(source, R.id.textPlayNum, "field 'textPlayNum'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.textCommentNum, "field 'textCommentNum' and method 'onClick'");
        target.textCommentNum = Utils.castView(view2, R.id.textCommentNum, "field 'textCommentNum'", TextView.class);
        this.viewTextCommentNum = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.textSuportNum, "field 'textSuportNum' and method 'onClick'");
        target.textSuportNum = Utils.castView(view3, R.id.textSuportNum, "field 'textSuportNum'", TextView.class);
        this.viewTextSuportNum = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.hotItem_adv_btn, "field 'hotItem_adv_btn' and method 'onClick'");
        target.hotItem_adv_btn = Utils.castView(view4, R.id.hotItem_adv_btn, "field 'hotItem_adv_btn'", RelativeLayout.class);
        this.viewHotItemAdvBtn = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutAdvDetailTip = Utils.findRequiredViewAsType(source, R.id.layoutAdvDetailTip, "field 'layoutAdvDetailTip'", LinearLayout.class);
        target.mTvTagCooperation = Utils.findRequiredViewAsType(source, R.id.tv_tag_cooperation, "field 'mTvTagCooperation'", TextView.class);
        target.mTvCooperation = Utils.findRequiredViewAsType(source, R.id.tv_cooperation, "field 'mTvCooperation'", TextView.class);
        // The follow button is bound only for clicks and is stored in no field. The holder's
        // switch has no case for it, so its taps reach the default branch.
        View view5 = Utils.findRequiredView(source, R.id.btnFollow, "method 'onClick'");
        this.viewBtnFollow = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copies target to a local and nulls the field first, so a second unbind finds null and
        // reaches the exception below.
        FZHomeFollowVH target = this.target;
        if (target != null) {
            this.target = null;
            target.imgAvatar = null;
            target.imgMaster = null;
            target.textName = null;
            target.textTime = null;
            target.textTitle = null;
            target.imgImg = null;
            target.relatvieBottom = null;
            target.textPlayNum = null;
            target.textCommentNum = null;
            target.textSuportNum = null;
            target.hotItem_adv_btn = null;
            target.layoutAdvDetailTip = null;
            target.mTvTagCooperation = null;
            target.mTvCooperation = null;
            // Removing each listener breaks the link from its view back to the holder that the
            // anonymous listener holds.
            this.viewImgAvatar.setOnClickListener(null);
            this.viewImgAvatar = null;
            this.viewTextCommentNum.setOnClickListener(null);
            this.viewTextCommentNum = null;
            this.viewTextSuportNum.setOnClickListener(null);
            this.viewTextSuportNum = null;
            this.viewHotItemAdvBtn.setOnClickListener(null);
            this.viewHotItemAdvBtn = null;
            this.viewBtnFollow.setOnClickListener(null);
            this.viewBtnFollow = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
