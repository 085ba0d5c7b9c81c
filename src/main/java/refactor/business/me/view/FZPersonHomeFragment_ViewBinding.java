/*
 * Connects the person home fragment's views and clicks to layout ids. The constructor finds each
 * required view in the given root and stores it in a fragment field. Seventeen of those views get
 * a debounced listener, and every one forwards to the fragment's single onClick(View), which has
 * to tell them apart by view id. unbind undoes this in one pass: it clears the fragment's view
 * fields and then detaches each listener. The binding serves one fragment, and a second unbind
 * throws.
 */
package refactor.business.me.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import refactor.common.baseUi.widget.FZVipView;

public class FZPersonHomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind. A null value here is how a
     * repeated unbind is detected.
     */
    private FZPersonHomeFragment target;

    /**
     * Each of these keeps a click-wired view so unbind can detach its listener. The follow and
     * fans layouts have no matching fragment field, so these are the binding's only references to
     * them.
     */
    private View viewImgHead;
    private View viewTvId;
    private View viewTvAlertInfo;
    private View viewTvTalent;
    private View viewImgBack;
    private View viewImgMore;
    private View viewImgMedal;
    private View viewLayoutFollow;
    private View viewTvCancelFollow;
    private View viewLayoutActionFollow;
    private View viewLayoutActionMsg;
    private View viewImgMedal1;
    private View viewImgMedal2;
    private View viewImgMedal3;
    private View viewBackImage;
    private View viewTvBlackListOperation;
    private View viewLayoutFans;

    /**
     * Binds in a fixed order against source, which must be the inflated root holding every id
     * below. Utils.findRequiredView throws an IllegalStateException naming the field if an id is
     * missing. For example, a layout without tv_black_list_operation fails here rather than later
     * with a null field.
     */
    public FZPersonHomeFragment_ViewBinding(final FZPersonHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up and casts in one step. A view of the wrong class at
        // view_pager therefore fails at once, with the quoted field name in the message.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
        target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
        // One local is reused for every clickable view. It holds the raw view long enough to cast
        // it into the fragment field, save it for unbind and give it a listener.
        View view;
        // Clickable views are found and cast in two steps because the uncast view is also needed
        // for the listener. The description names both the field and onClick, so a lookup failure
        // points at either.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'mImgHead' and method 'onClick'");
        // castView checks the found view against AvatarView and throws with the field name if it
        // is another class.
        target.mImgHead = Utils.castView(view, R.id.img_head, "field 'mImgHead'", AvatarView.class);
        // Kept apart from target.mImgHead because unbind nulls the fragment field before it
        // removes listeners.
        viewImgHead = view;
        // The debouncing listener drops a click that arrives while an earlier click is still
        // pending, so a double tap on the avatar reaches onClick once. Every other listener here
        // follows the same pattern.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seventeen listeners call this same method, so the fragment's onClick must
                // switch on v.getId().
                target.onClick(v);
            }
        });
        // Plain fields like this one are only looked up and cast. They get no listener and no
        // saved copy, so unbind simply nulls them.
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'mTvFans'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_id, "field 'mTvId' and method 'onClick'");
        target.mTvId = Utils.castView(view, R.id.tv_id, "field 'mTvId'", TextView.class);
        viewTvId = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvAlertInfo, "field 'mTvAlertInfo' and method 'onClick'");
        target.mTvAlertInfo = Utils.castView(view, R.id.mTvAlertInfo, "field 'mTvAlertInfo'", TextView.class);
        viewTvAlertInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mImgHeadTalent = Utils.findRequiredViewAsType(source, R.id.img_head_talent, "field 'mImgHeadTalent'", ImageView.class);
        target.mImgTalent = Utils.findRequiredViewAsType(source, R.id.img_talent, "field 'mImgTalent'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_talent, "field 'mTvTalent' and method 'onClick'");
        target.mTvTalent = Utils.castView(view, R.id.tv_talent, "field 'mTvTalent'", TextView.class);
        viewTvTalent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_more, "field 'mImgMore' and method 'onClick'");
        target.mImgMore = Utils.castView(view, R.id.img_more, "field 'mImgMore'", ImageView.class);
        viewImgMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mImgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'mImgGender'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_medal, "field 'mImgMedal' and method 'onClick'");
        target.mImgMedal = Utils.castView(view, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
        viewImgMedal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View with no cast, so any view type at this id is accepted. The same
        // holds for layout_content and layout_empty below.
        target.mViewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
        target.mTvActionFollow = Utils.findRequiredViewAsType(source, R.id.tv_action_follow, "field 'mTvActionFollow'", TextView.class);
        target.mPbFollow = Utils.findRequiredViewAsType(source, R.id.pb_follow, "field 'mPbFollow'", ProgressBar.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'mTvLevel'", TextView.class);
        target.mImgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'mImgVip'", FZVipView.class);
        target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
        target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
        // Cancel-follow reaches the same onClick as the follow action layout below, so the
        // fragment decides by id which one was tapped.
        view = Utils.findRequiredView(source, R.id.tv_cancel_follow, "field 'mTvCancelFollow' and method 'onClick'");
        target.mTvCancelFollow = Utils.castView(view, R.id.tv_cancel_follow, "field 'mTvCancelFollow'", TextView.class);
        viewTvCancelFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_action_follow, "field 'layoutActionFollow' and method 'onClick'");
        target.layoutActionFollow = Utils.castView(view, R.id.layout_action_follow, "field 'layoutActionFollow'", RelativeLayout.class);
        viewLayoutActionFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_action_msg, "field 'layoutActionMsg' and method 'onClick'");
        target.layoutActionMsg = Utils.castView(view, R.id.layout_action_msg, "field 'layoutActionMsg'", RelativeLayout.class);
        viewLayoutActionMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutPersonhomeBottom = Utils.findRequiredViewAsType(source, R.id.layout_personhome_bottom, "field 'layoutPersonhomeBottom'", LinearLayout.class);
        // The three medal slots are bound one by one, each with its own listener and saved
        // reference, though all reach the same onClick.
        view = Utils.findRequiredView(source, R.id.img_medal1, "field 'imgMedal1' and method 'onClick'");
        target.imgMedal1 = Utils.castView(view, R.id.img_medal1, "field 'imgMedal1'", ImageView.class);
        viewImgMedal1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_medal2, "field 'imgMedal2' and method 'onClick'");
        target.imgMedal2 = Utils.castView(view, R.id.img_medal2, "field 'imgMedal2'", ImageView.class);
        viewImgMedal2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_medal3, "field 'imgMedal3' and method 'onClick'");
        target.imgMedal3 = Utils.castView(view, R.id.img_medal3, "field 'imgMedal3'", ImageView.class);
        viewImgMedal3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onClick'");
        target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
        viewBackImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLayoutBlack = Utils.findRequiredViewAsType(source, R.id.layout_black, "field 'mLayoutBlack'", ConstraintLayout.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_black_list_operation, "field 'mTvBlackListOperation' and method 'onClick'");
        target.mTvBlackListOperation = Utils.castView(view, R.id.tv_black_list_operation, "field 'mTvBlackListOperation'", TextView.class);
        viewTvBlackListOperation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as ViewGroup, so any ViewGroup subclass at this id passes the cast.
        target.mLayoutFollowExpand = Utils.findRequiredViewAsType(source, R.id.layout_follow_expand, "field 'mLayoutFollowExpand'", ViewGroup.class);
        // The follow layout is clickable but has no fragment field. Only the listener is bound,
        // and viewLayoutFollow is its sole reference for unbind.
        view = Utils.findRequiredView(source, R.id.layout_follow, "method 'onClick'");
        viewLayoutFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last binding in the constructor. Like the follow layout, fans is wired for
        // clicks only.
        view = Utils.findRequiredView(source, R.id.layout_fans, "method 'onClick'");
        viewLayoutFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reads and clears this.target first, so a second call sees null and throws. It then nulls all
     * forty view fields of the fragment and finally removes the seventeen listeners.
     */
    @Override
    public void unbind() {
        FZPersonHomeFragment target = this.target;
        // Nothing has been changed when this throws, so a double unbind leaves state as it was.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views after this binding is
        // released.
        target.mViewPager = null;
        target.mTabs = null;
        target.mImgBg = null;
        target.mImgHead = null;
        target.mTvFollow = null;
        target.mTvFans = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mTvAlertInfo = null;
        target.mImgHeadTalent = null;
        target.mImgTalent = null;
        target.mTvTalent = null;
        target.mAppbar = null;
        target.mToolbar = null;
        target.mLayoutTitle = null;
        target.mTvTitle = null;
        target.mImgBack = null;
        target.mImgMore = null;
        target.mImgGender = null;
        target.mImgMedal = null;
        target.mViewBottomLine = null;
        target.mTvActionFollow = null;
        target.mPbFollow = null;
        target.mTvLevel = null;
        target.mImgVip = null;
        target.mLayoutContent = null;
        target.mLayoutEmpty = null;
        target.mTvCancelFollow = null;
        target.collapsingToolbar = null;
        target.layoutActionFollow = null;
        target.layoutActionMsg = null;
        target.layoutPersonhomeBottom = null;
        target.imgMedal1 = null;
        target.imgMedal2 = null;
        target.imgMedal3 = null;
        target.mBackImage = null;
        target.mLayoutBlack = null;
        target.mTitleLayout = null;
        target.mTvBlackListOperation = null;
        target.mLayoutFollowExpand = null;

        // Each listener's anonymous class captures target, so clearing it drops the view's link to
        // the fragment. Each saved view reference is nulled right after.
        viewImgHead.setOnClickListener(null);
        viewImgHead = null;
        viewTvId.setOnClickListener(null);
        viewTvId = null;
        viewTvAlertInfo.setOnClickListener(null);
        viewTvAlertInfo = null;
        viewTvTalent.setOnClickListener(null);
        viewTvTalent = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgMore.setOnClickListener(null);
        viewImgMore = null;
        viewImgMedal.setOnClickListener(null);
        viewImgMedal = null;
        viewTvCancelFollow.setOnClickListener(null);
        viewTvCancelFollow = null;
        viewLayoutActionFollow.setOnClickListener(null);
        viewLayoutActionFollow = null;
        viewLayoutActionMsg.setOnClickListener(null);
        viewLayoutActionMsg = null;
        viewImgMedal1.setOnClickListener(null);
        viewImgMedal1 = null;
        viewImgMedal2.setOnClickListener(null);
        viewImgMedal2 = null;
        viewImgMedal3.setOnClickListener(null);
        viewImgMedal3 = null;
        viewBackImage.setOnClickListener(null);
        viewBackImage = null;
        viewTvBlackListOperation.setOnClickListener(null);
        viewTvBlackListOperation = null;
        viewLayoutFollow.setOnClickListener(null);
        viewLayoutFollow = null;
        viewLayoutFans.setOnClickListener(null);
        viewLayoutFans = null;
    }
}
