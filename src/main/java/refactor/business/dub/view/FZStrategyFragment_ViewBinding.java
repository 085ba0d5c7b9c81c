/*
 * Binds the views of the strategy screen's layout into FZStrategyFragment's fields and routes
 * clicks on six of them to the fragment's single onClick method. The constructor does all the
 * lookups and listener wiring in one pass over the source view. Each clickable view is also kept
 * in a field here, so unbind can detach its listener after the fragment's own fields have been
 * nulled. unbind may run once per binding, and the fragment must not touch its bound fields
 * afterwards.
 */
package refactor.business.dub.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;

import refactor.common.baseUi.FZTopTabBar;

/**
 * Implements ButterKnife's Unbinder, so the fragment can release every binding made here with a
 * single unbind call.
 */
public class FZStrategyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null is the marker that bindings were already
     * cleared.
     */
    private FZStrategyFragment target;

    /**
     * One field per view that got a click listener; unbind clears these, so each must be set
     * exactly once in the constructor.
     */
    private View viewImgBack;
    private View viewImgBackNormal;
    private View viewImgShare;
    private View viewImgShareNormal;
    private View viewStartBuy;
    private View viewLayoutTeacher;

    /**
     * Every id looked up here must exist in source, and the typed lookups must match the declared
     * class; otherwise the required lookup fails with an exception whose text names the quoted
     * field or method.
     */
    public FZStrategyFragment_ViewBinding(final FZStrategyFragment target, View source) {
        this.target = target;

        // Reused scratch reference for the views that need both a field assignment and a click
        // listener.
        View view;
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Clickable views are found first as plain Views and then cast, so the same uncast
        // reference can be stored for listener removal.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
        target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
        viewImgBack = view;
        // The debouncing listener filters rapid repeated clicks, then forwards the view to
        // target.onClick; all six clickable views share that one method, so onClick must tell them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "field 'mImgShare' and method 'onClick'");
        target.mImgShare = Utils.castView(view, R.id.img_share, "field 'mImgShare'", ImageView.class);
        viewImgShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back_normal, "field 'mImgBackNormal' and method 'onClick'");
        target.mImgBackNormal = Utils.castView(view, R.id.img_back_normal, "field 'mImgBackNormal'", ImageView.class);
        viewImgBackNormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share_normal, "field 'mImgShareNormal' and method 'onClick'");
        target.mImgShareNormal = Utils.castView(view, R.id.img_share_normal, "field 'mImgShareNormal'", ImageView.class);
        viewImgShareNormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_buy, "field 'mTvStartBuy' and method 'onClick'");
        target.mTvStartBuy = Utils.castView(view, R.id.start_buy, "field 'mTvStartBuy'", TextView.class);
        viewStartBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, the views are bound for display only and get no listener, apart from
        // layout_teacher.
        target.mImgStrategyCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgStrategyCover'", ImageView.class);
        target.mTvLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_learn_count, "field 'mTvLearnCount'", TextView.class);
        target.mTvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'mTvAlbumTitle'", TextView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", FZTopTabBar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // Bound as a plain View with no type check, so any view type under layout_buy is accepted.
        target.mLayoutBuy = Utils.findRequiredView(source, R.id.layout_buy, "field 'mLayoutBuy'");
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        // layout_teacher is both a plain View field and a click source, so it needs no cast.
        view = Utils.findRequiredView(source, R.id.layout_teacher, "field 'mLayoutTeacher' and method 'onClick'");
        target.mLayoutTeacher = view;
        viewLayoutTeacher = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last lookup; any id missing from the layout stops construction before this point,
        // leaving the binding unfinished.
        target.mViewTeacherLine = Utils.findRequiredView(source, R.id.view_teacher_line, "field 'mViewTeacherLine'");
    }

    @Override
    public void unbind() {
        FZStrategyFragment target = this.target;
        // A second call throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields keeps it from holding views after they are released; every
        // field assigned in the constructor is listed here.
        target.mAppbar = null;
        target.mToolbar = null;
        target.mTvTitle = null;
        target.mImgBack = null;
        target.mImgShare = null;
        target.mImgBackNormal = null;
        target.mImgShareNormal = null;
        target.mTvStartBuy = null;
        target.mImgStrategyCover = null;
        target.mTvLearnCount = null;
        target.mTvAlbumTitle = null;
        target.mTopBar = null;
        target.mViewPager = null;
        target.mLayoutBuy = null;
        target.mTvPrice = null;
        target.mTvVipPrice = null;
        target.mImgHead = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mLayoutTeacher = null;
        target.mViewTeacherLine = null;

        // Removing listeners drops the views' references to the anonymous listeners, which capture
        // target; each saved view field is then cleared.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgShare.setOnClickListener(null);
        viewImgShare = null;
        viewImgBackNormal.setOnClickListener(null);
        viewImgBackNormal = null;
        viewImgShareNormal.setOnClickListener(null);
        viewImgShareNormal = null;
        viewStartBuy.setOnClickListener(null);
        viewStartBuy = null;
        viewLayoutTeacher.setOnClickListener(null);
        viewLayoutTeacher = null;
    }
}
