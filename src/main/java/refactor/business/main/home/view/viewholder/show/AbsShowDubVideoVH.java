/*
 * Base view holder for one dubbing-art video page: it keeps the fragment, presenter and listener
 * given at construction, along with the current DubbingArt, and leaves the start of playback to
 * subclasses through startPlay. checkMobileNetworkAndPlay either shows the mobile-network control
 * inside the root view or plays at once. showShowHideDialog asks the user to confirm a
 * public/private switch, and onConfirmClick hands that switch to the presenter. checkLogin sends
 * guests away and forwards other users to the fragment's support click.
 */
package refactor.business.main.home.view.viewholder.show;

import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.presenter.FZShowDubPresenter;
import refactor.business.dub.view.FZShowDubFragment;
import refactor.business.dub.view.FZShowDubWrapperFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.login.FZLoginManager;

public abstract class AbsShowDubVideoVH extends FZBaseViewHolder implements ShowDubVideoVH {

    //fragment
    protected final FZShowDubFragment fragment;
    /**
     * Not final: it is set after construction through setWrapperFragment and is null until then.
     */
    protected FZShowDubWrapperFragment wrapperFragment;
    //presenter
    protected final FZShowDubPresenter presenter;
    // 当前视频数据
    protected DubbingArt dubbingArt;
    //监听接口
    protected final VideoListener listener;
    //是否开始播放
    protected boolean started = false;

    //4g下控制器
    protected MobileNetworkViewControl networkControl;

    public AbsShowDubVideoVH(VideoListener listener, FZShowDubPresenter presenter, FZShowDubFragment fragment) {
        this.listener = listener;
        this.presenter = presenter;
        this.fragment = fragment;
    }

    /**
     * Left-button handler of the privacy dialog; the presenter decides which direction the toggle
     * goes.
     */
    private void onConfirmClick(View v) {
        presenter.togglePrivate();
    }

    public void checkLogin() {
        // The support click runs only when redirectIfGuest returns false.
        if (!FZLoginManager.getInstance().redirectIfGuest()) {
            fragment.onSupportClick();
        }
    }

    /**
     * Subclass hook that starts playback; checkMobileNetworkAndPlay calls it when no network tip
     * is needed.
     */
    protected abstract void startPlay();

    public final void checkMobileNetworkAndPlay() {
        // 需要提示时显示流量控制器，否则直接播放
        if (FZPreferenceHelper.getInstance().isUseMobileNetTipExpired() && !FZUtils.isTablet(mContext)) {
           if (networkControl != null) {
               // rootView must be a ViewGroup for this cast to succeed.
               networkControl.showInContainer((ViewGroup) rootView);
           }
        } else {
            startPlay();
        }
    }

    /**
     * Default allows autoplay for every subclass that does not override it.
     */
    public boolean canAutoPlay() {
        return true;
    }

    public void showShowHideDialog() {
        // Without a presenter the toggle cannot run, so a failure toast is shown instead of the
        // dialog.
        if (presenter == null) {
            ToastUtils.show("私密设置失败");
            return;
        }

        // dubbingArt is read without a null check, so setDubbingArt must have run first; the
        // warning text depends on the current state.
        MainDialog.Builder builder = new MainDialog.Builder(mContext)
                .setTitleText("注意")
                .setContentText(dubbingArt.isShowHide() ? "配音作品设为公开后，将出现在个人首页，但无法再参与相关榜单和高手秀场。" : "配音作品设为私密后，相关的榜单数据和高手秀场记录将不再参与且不能恢复，确认设置吗？")
                .setButtonsVisible(true);

        // The button offers the opposite of the current state: a private work (isShowHide true)
        // gets set_public. The cancel button has no listener.
        int resId = dubbingArt.isShowHide() ? R.string.set_public : R.string.set_private;
        builder.setLeft(resId, view -> onConfirmClick(view))
                .setRight(R.string.cancel, null)
                .create()
                .show();
    }

    public void setWrapperFragment(FZShowDubWrapperFragment wrapperFragment) {
        this.wrapperFragment = wrapperFragment;
    }
}
