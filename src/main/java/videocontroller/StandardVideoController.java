/*
 * Drives a video player's control overlay: it inflates a fixed layout, wires up a double-tap like
 * view and a loading spinner, and shows or hides them as play states arrive from the gesture
 * controller base. A host supplies the work and page origin through setWorkData and a listener
 * through setCallback. A like always forwards the stored work to that listener, and likes made in
 * full screen also send a tracking event through a service injected by ARouter.
 */
package videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.dub.R;
import com.fz.module.dub.custom.CustomLikeClickView;
import com.fz.module.dub.works.data.WorksFollowEntity;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

import videoplayer.controller.GestureVideoController;
import videoplayer.util.PlayerUtils;

public class StandardVideoController extends GestureVideoController implements View.OnClickListener {

    private CustomLikeClickView likeView;
    protected ProgressBar loadingBar;

    /**
     * Filled by ARouter.inject in initView and null before that, so trackClick depends on initView
     * having run.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private Callback callback;

    /**
     * Handed to the like callback as is; stays null until setWorkData is called.
     */
    private WorksFollowEntity worksEntity;

    /**
     * Sent as page_from in tracking events; null until setWorkData is called.
     */
    private String pageFrom;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_dub_dkplayer_layout_standard_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        // Injection fills mTrackService before the like listener below is attached, so no like can
        // reach trackClick without it.
        ARouter.getInstance().inject(this);
        likeView = (CustomLikeClickView) findViewById(R.id.like_click);
        likeView.setCallback(new CustomLikeClickView.Callback() {
            @Override
            public void onLiked() {
                callback.onLike(worksEntity);
                // The callback is notified on every like. The tracking event is sent only when
                // the player is full screen.
                if (StandardVideoController.this.mControlWrapper.isFullScreen()) {
                    trackClick("双击点赞");
                }
            }
        });
        loadingBar = (ProgressBar) findViewById(R.id.loading);
    }

    public interface Callback {
        void onLike(WorksFollowEntity worksEntity);
    }

    /**
     * Must be called before the first like, because the like handler calls the callback without a
     * null check.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setWorkData(WorksFollowEntity worksData, String pageFrom) {
        this.worksEntity = worksData;
        this.pageFrom = pageFrom;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the lock view's id is acted on; clicks from any other view change nothing.
        if (i == R.id.lock) {
            mControlWrapper.toggleLockState();
        }
    }

    @Override
    protected void onLockStateChanged(boolean visibility) {
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        mControlWrapper.isFullScreen();
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // States -1, 2, 4 and 7 hide both the like view and the spinner; 1 and 6 show only the
        // spinner; 3 reveals the like view and hides the spinner; 0 and 5 only hide the spinner;
        // any other value leaves both as they are.
        switch (playState) {
            case -1:
            case 2:
            case 4:
            case 7:
                likeView.setIsShow(false);
                loadingBar.setVisibility(GONE);
                break;
            case 0:
                loadingBar.setVisibility(GONE);
                break;
            case 1:
            case 6:
                loadingBar.setVisibility(VISIBLE);
                break;
            case 3:
                likeView.setIsShow(true);
                loadingBar.setVisibility(GONE);
                break;
            case 5:
                loadingBar.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // Player state 10 stretches the controller to fill its FrameLayout parent, since -1 is
        // MATCH_PARENT in both dimensions.
        if (playerState == 10) {
            setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        }
        if (mActivity != null && hasCutout()) {
            mActivity.getRequestedOrientation();
            PlayerUtils.dp2px(getContext(), 24f);
            getCutoutHeight();
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    private void trackClick(String clickPosition) {
        // For example, a full-screen like with pageFrom "home" sends works_landscape_click with
        // page_from "home" and click_position set to the like label; if pageFrom was never set,
        // HashMap stores a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("page_from", pageFrom);
        map.put("click_position", clickPosition);
        mTrackService.trackEvent("works_landscape_click", map);
    }
}
