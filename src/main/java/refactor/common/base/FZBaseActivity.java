/*
 * Base activity that wraps each content view in a shared layout holding a toolbar. It tints the
 * status bar during onCreate and forwards every touch to the application object before normal
 * dispatch. setContentView must run before the toolbar helpers, since it inflates the wrapper and
 * fills the view fields they use. Teardown goes through releaseOnce, reached from onPause when
 * finishing or from onDestroy, so subclasses release resources in one onReleaseResources override.
 * It also offers a reusable wait dialog, soft-keyboard and status-bar helpers, and the names used
 * for tracking and jump sources.
 */
package refactor.common.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.baseimpl.ITrackResource;
import com.fz.module.viparea.data.constants.SensorsConstant;
import com.fz.peiyin.R;

import refactor.FZApplicationCompat;
import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZSystemBarHelper;
import refactor.thirdParty.FZUmengEvent;

/**
 * 类功能：基Activity
 */
public class FZBaseActivity extends BaseActivity implements ITrackResource {
    /**
     * Simple class name of the running subclass, set at the very start of onCreate.
     */
    protected String className;

    protected RelativeLayout rootLayout;
    protected Activity activity;
    protected ViewGroup toolbar;
    public ImageView leftTitleIcon;
    public ImageView rightTitleIcon;
    public TextView rightTitleView;
    protected ImageView leftSecondIcon;
    public TextView titleView;
    protected View dividerView;
    protected View contentView;
    private WaitDialog waitDialog;
    /**
     * Guards releaseOnce; it is never reset, so onReleaseResources runs at most once per instance.
     */
    private boolean isDestroyHandled;

    /**
     * Set on the first back press; together with isFinishing it turns later presses into no-ops.
     */
    private boolean isBackPressHandled;

    /**
     * Makes onReleaseResources run once, whether it is reached from onPause while finishing or from
     * onDestroy.
     */
    private void releaseOnce() {
        if (!isDestroyHandled) {
            isDestroyHandled = true;
            onReleaseResources();
        }
    }

    /**
     * Subclasses return false to leave the status bar untouched in onCreate.
     */
    protected boolean shouldFitStatusBar() {
        return true;    //默认自适应
    }

    /**
     * A color resource id, not a color value; onCreate resolves it through ContextCompat.getColor.
     */
    protected int getStatusBarColor() {
        return R.color.white;
    }

    /**
     * Hook run once at teardown, as early as onPause when the activity is finishing, so overrides
     * cannot assume onDestroy has already run.
     */
    protected void onReleaseResources() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The application sees the event first; the return value still comes only from the normal
        // dispatch.
        FZApplicationCompat.getInstance().onActivityTouch(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Once a press has left the activity finishing, further presses are ignored. This
        // includes presses from the toolbar back icon.
        if (isBackPressHandled && isFinishing()) {
            return;
        }
        isBackPressHandled = true;
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the name is already filled in during the superclass's
        // creation work.
        className = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        activity = this;

        // Runs only when the helper reports support and the subclass opts in: status bar content
        // is made dark, then the bar is colored with the resolved resource.
        if (FZSystemBarHelper.isStatusBarSupported() && shouldFitStatusBar()) {
            setStatusBarDark(true);
            FZSystemBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, getStatusBarColor()), 0f);
        }
    }

    @Override
    protected void onDestroy() {
        // super runs first, then the release hook; releaseOnce makes this a no-op if onPause
        // already released.
        super.onDestroy();
        releaseOnce();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing at pause time when finishing runs the hook before onDestroy, which comes
        // later.
        if (isFinishing()) {
            releaseOnce();
        }
    }

    /**
     * 是否控制 基布局
     */
    public boolean isContentFullScreen() {
        // Returning true drops the BELOW rule in setContentView, so the content starts at the top
        // of the root layout instead of under the toolbar.
        return false;
    }

    /**
     * Inflates a new wrapper on each call. The toolbar fields stay null until setContentView runs,
     * so hideToolbar, showToolbar and setToolbarTitle need it first.
     */
    protected final void initBaseLayout() {
        // Inflated without a parent; setContentView later hands this wrapper to the window.
        rootLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.fz_activity_base, null);
        toolbar = rootLayout.findViewById(R.id.toolbar);
        leftTitleIcon = rootLayout.findViewById(R.id.img_title_left);
        rightTitleIcon = rootLayout.findViewById(R.id.img_title_right);
        titleView = rootLayout.findViewById(R.id.tv_title);
        TextView leftTitleView = rootLayout.findViewById(R.id.tv_title_left);
        rightTitleView = rootLayout.findViewById(R.id.tv_title_right);
        leftSecondIcon = rootLayout.findViewById(R.id.img_title_left_second);
        dividerView = rootLayout.findViewById(R.id.divider_toolbar);
        // The left toolbar icon acts as back, so its clicks pass through the same single-finish
        // guard in onBackPressed.
        leftTitleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        this.initBaseLayout();
        // Inflating with a null parent ignores the layout root's own params; they are replaced
        // below with match-parent params.
        contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (!isContentFullScreen()) {
            param.addRule(RelativeLayout.BELOW, R.id.toolbar);
        }
        contentView.setLayoutParams(param);
        rootLayout.addView(contentView);
        // The wrapper, not the caller's layout, becomes the window content, so findViewById
        // reaches both the toolbar views and the content views.
        super.setContentView(rootLayout);
    }

    @Override
    public void setContentView(View view) {
        this.initBaseLayout();
        // The given view's existing layout params are replaced, so any params the caller set are
        // lost.
        contentView = view;
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (!isContentFullScreen()) {
            param.addRule(RelativeLayout.BELOW, R.id.toolbar);
        }
        contentView.setLayoutParams(param);
        rootLayout.addView(contentView);
        super.setContentView(rootLayout);
    }

    /**
     * From KitKat on, sets the view's height to the status bar height and makes it visible. Only
     * RelativeLayout and LinearLayout parents are handled; with any other parent layoutParams
     * stays null and the height assignment throws NullPointerException.
     */
    public void autoFillStatusBar(View autoFillView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.MarginLayoutParams layoutParams = null;
            if (autoFillView.getParent() instanceof RelativeLayout) {
                layoutParams = (RelativeLayout.LayoutParams) autoFillView.getLayoutParams();
            } else if (autoFillView.getParent() instanceof LinearLayout) {
                layoutParams = (LinearLayout.LayoutParams) autoFillView.getLayoutParams();
            }
            layoutParams.height = FZSystemBarHelper.getStatusBarHeight(activity);
            autoFillView.setLayoutParams(layoutParams);
            autoFillView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTrackName() {
        // The simple class name, so each subclass reports its own name; getPageSource returns the
        // same value.
        return getClass().getSimpleName();
    }

    public FZUser getLoginUser() {
        return FZLoginManager.getInstance().getUser();
    }

    //显示toolbar
    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * 等待框
     */
    public void showWaitDialog() {
        try {
            // The dialog is created once and reused until dismissWaitDialog clears it.
            if (waitDialog == null) {
                waitDialog = new WaitDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            }
            waitDialog.setCanceledOnTouchOutside(false);
            // Showing is skipped while the activity is finishing or destroyed, because the dialog
            // can no longer attach to its window then; any other exception is swallowed.
            if(!isFinishing() && !isDestroyed()) waitDialog.show();
        } catch (Exception e) {
        }
    }

    //关闭等待框
    public void dismissWaitDialog() {
        try {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
            // Cleared even when not showing, so the next showWaitDialog builds a fresh dialog.
            waitDialog = null;
        } catch (Exception e) {
        }
    }

    /**
     * 显示软键盘
     */
    public void showSoftInput4() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                // 1 is InputMethodManager.SHOW_IMPLICIT; the request targets the window's decor
                // view rather than a specific field.
                imm.showSoftInput(getWindow().getDecorView(), 1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setToolbarTitle(String title) {
        titleView.setText(title);
    }

    //深色背景，深色字；浅色背景，浅色字
    public void setStatusBarDark(boolean flag) {
        if (flag) {
            FZSystemBarHelper.enableDarkStatusBar(this);
        } else {
            FZSystemBarHelper.disableDarkStatusBar(this);
        }
    }


    public void sendUmengEvent(String event) {
        FZUmengEvent.onEvent(event);
    }

    public String getJumpFrom() {
        // Reads the jump_from intent extra and falls back to the default constant when the extra
        // is absent.
        String result = this.getIntent().getStringExtra("jump_from");
        return result == null ? SensorsConstant.DEFAULT_JUMP_FROM : result;
    }

    /** This page's name, handed on as the source of jumps that start here. */
    public String getPageSource() {
        return getTrackName();
    }

}
