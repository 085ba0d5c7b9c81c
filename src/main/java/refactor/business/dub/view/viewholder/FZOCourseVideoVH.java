/*
 * Plays a course video and swaps a dub panel in around it. updateView accepts two item types. A
 * course loads its cover and starts the video once through playCourse. A local recommendation only
 * shows its cover with the dub panel and no start button. The video view reports back through the
 * FZVideoViewCallBack methods: an error shows a toast and tears the player down through hide, and
 * state 5 reveals the panel with the start button. hide clears the loaded flag immediately and
 * hides and destroys the player 300 ms later.
 */
package refactor.business.dub.view.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.space.webview.WebViewActivity;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZGuessLoveLocal;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.video.view.FZVideoView;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZOCourseVideoVH extends FZBaseViewHolder<Object> implements FZVideoView.FZVideoViewCallBack {
    @BindView(R.id.videoView)
    FZVideoView videoView;

    @BindView(R.id.layoutDub)
    LinearLayout layoutDub;

    @BindView(R.id.imgCourseBg)
    ImageView imgCourseBg;

    @BindView(R.id.btnStartDub)
    LinearLayout btnStartDub;

    /**
     * The last course bound. updateView sets it before calling playCourse, and onActionClicked
     * reads it to build the correction link.
     */
    FZCourseDetail course;
    boolean videoLoaded;
    OCoursePlayerListener playerListener;

    @Override
    public void onError(String errorMessage) {
        FZToast.show(mContext, errorMessage);

        // hide resets videoLoaded, so the next bind of a course tries loading again.
        try {
            hide();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStateChanged(int state) {
        // Only this one state value is handled; every other value leaves the views as they are.
        if(state == 5) {
            layoutDub.setVisibility(View.VISIBLE);
            imgCourseBg.setVisibility(View.GONE);
            btnStartDub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onProgress(int progress) {}

    public void playCourse(FZCourseDetail item) {
        try {
            // videoLoaded makes this a one-time load until hide() clears it. The flag is set
            // before the load and cleared again if a later step throws, so a later bind retries.
            if(!videoLoaded) {
                videoLoaded = true;

                course = item;

                //set player
                String url = IShowDubbingApplication.getProxyCacheServer(mContext).getProxyUrl(course.video, true);
                // The URL logged and played is the one returned by the application's proxy cache
                // server for course.video, not course.video itself.
                FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "video-Url: " + url);

                // Shows the player and hides the dub panel before playback starts, the reverse of
                // what hide and state 5 do later.
                videoView.setVisibility(View.VISIBLE);
                layoutDub.setVisibility(View.GONE);

                videoView.playVideo(url, null);
                videoView.setVideoTitle(course.title);

                videoView.resumeOnVisible();
            }
        } catch(Exception e) {
            videoLoaded = false;
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "video load failed: " + e);
        }
    }

    @Override
    public void onActionClicked(View view, int actionId) {
        if(actionId == 101) {
            ((Activity) mContext).onBackPressed();
        } else if(actionId == 102) {
            // Appends the query directly after a "?", so feedback_url must not carry one of its
            // own. For example, feedback_url B, id 7, token t and uid 9 give
            // "B?course_id=7&auth_token=t&uid=9".
            String redirectUrl = course.feedback_url + "?course_id=" + course.id
                    + "&auth_token=" + FZLoginManager.getInstance().getUser().auth_token
                    + "&uid=" + FZLoginManager.getInstance().getUser().uid;

            //Youmeng Event
            YouMengEvent.trackEventWithValue("Video_detail", "Tap", "correction");

            mContext.startActivity(WebViewActivity.createIntent(mContext, redirectUrl, mContext.getString(R.string.text_course_correction)));
        } else if (actionId == 201) {
            // Action 201 only ever hides the panel and never shows it.
            if (layoutDub.getVisibility() == View.VISIBLE) {
                layoutDub.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void findView(View rootView) {
        // Runs after the base findView, since the lines below use the bound videoView.
        super.findView(rootView);

        // 101: back action, 102: correction action
        videoView.getTopActionBar().showAction(101);
        videoView.getTopActionBar().showAction(102);
        videoView.setCallBack(this);
        videoView.setFitsSystem(true);
    }

    public void hide() {
        try {
            videoLoaded = false;

            // videoLoaded is already cleared at this point, while hiding the player, showing the
            // dub panel and destroying the player all wait 300 ms.
            videoView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        videoView.setVisibility(View.GONE);
                        layoutDub.setVisibility(View.VISIBLE);

                        videoView.destroy();
                    }catch(Exception e){

                    }
                }
            }, 300);
        } catch(Exception e) {

        }
    }

    @OnClick({
            R.id.btnStartDub
    })
    public void onClick(View view) {
        if(view.getId() == R.id.btnStartDub) {//start dub
            // playerListener is not null-checked, so the owner must set it before the button can
            // be tapped.
            playerListener.onStartDub();
        }
    }

    @Override
    public void updateView(Object item, int position) {
        // Any other item type, and null, leaves the views unchanged.
        if(item != null) {
            if(item instanceof FZCourseDetail) {
                //Course Item
                course = (FZCourseDetail) item;

                //load cover image
                FZImageLoadHelper.create().loadImage(this, imgCourseBg, course.pic, R.color.black, R.color.black);

                //load video
                playCourse((FZCourseDetail) item);
            } else if(item instanceof FZGuessLoveLocal) {
                // A local recommendation has no video: the player is hidden and the cover shown
                // under the dub panel, with the start button also hidden.
                FZGuessLoveLocal local = (FZGuessLoveLocal) item;
                FZImageLoadHelper.create().loadImage(this, imgCourseBg, local.pic, R.color.black, R.color.black);

                videoView.setVisibility(View.GONE);
                layoutDub.setVisibility(View.VISIBLE);
                imgCourseBg.setVisibility(View.VISIBLE);

                btnStartDub.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_ocourse_player;
    }

    /**
     * Implemented by the owner of this holder to start dubbing when btnStartDub is tapped.
     */
    public interface OCoursePlayerListener {
        void onStartDub();
    }
}
