/*
 * Holds the shared behaviour of a guess-love row's video player. It builds an FZVideoView for the
 * current item on first play, attaches it to the container a subclass supplies, starts playback at
 * a given seek, and pauses, resumes or releases it. Subclasses supply the activity, orientation,
 * course detail, listener, layout params, container and item through abstract getters. The
 * orientation selects different player controls, role dialog and popup variants. User actions
 * leave through the Callback interface, and choosing a role in the dialog starts the dubbing page
 * for the current course.
 */
package refactor.business.main.guesslove.vh;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.video.DefinitionSelectPopupWindow;
import com.fz.lib.media.video.FZVideoDefinition;
import com.fz.lib.media.video.FZVideoView;
import com.fz.lib.media.video.FZVideoViewListener;
import com.fz.module.common.crash.CrashManager;
import com.fz.peiyin.R;

import refactor.AppException;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.main.guesslove.popupwindow.FZGuessLoveFullPopWindow;
import refactor.business.main.guesslove.popupwindow.FZGuessLovePopWindow;
import refactor.business.main.model.bean.FZGuessLove;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZVideoDefinitionUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 猜你喜欢条目的基础ViewHolder，负责视频播放、角色选择弹框和更多弹窗
 */
public abstract class FZBaseGuessLoveVH extends FZBaseViewHolder<FZGuessLove> {
    /**
     * Receiver for the row's events; it is called without null checks, so it must be non-null.
     */
    protected Callback callback;

    // 视频播放
    protected FZVideoView videoView;
    /**
     * Cached role-choice dialog, paired with roleDialogCourse to record which course it was built
     * for.
     */
    protected Dialog roleDialog;
    /**
     * The course the cached dialog was built for, compared by reference in showRoleDialog.
     */
    private FZCourseDetail roleDialogCourse;

    public FZBaseGuessLoveVH(Callback callback) {
        this.callback = callback;
    }

    /**
     * Attaches the player only when both the container and the player exist. Layout params are
     * applied after the view is added, and only if the subclass supplies them.
     */
    protected void addVideoView() {
        if(getVideoContainer() != null && videoView != null) {
            getVideoContainer().addView(videoView);
            if(getVideoLayoutParams() != null) {
                videoView.setLayoutParams(getVideoLayoutParams());
            }
        }
    }

    protected FZVideoView createVideoView(String title, String pic, boolean isLandscape) {
        // The player gets a more button, a 2-second control hide delay, no network check and URL
        // resolution, with its own full screen and auto-rotate turned off.
        FZVideoView.Builder builder = new FZVideoView.Builder()
                .putExtraView(FZMediaConstants.MORE, R.drawable.dubbing_icon_more_vertical)
                .setHideDelay(2000)
                .setSkipNetworkCheck(true)
                .setFitsSystem(true)
                .setResolveUrl(true)
                .setFullScreenEnabled(false)
                .setAutoRotate(false)
                .setDefinitionListener(new DefinitionSelectPopupWindow.DefinitionChangedListener() {
                    @Override
                    public void onDefinitionChanged(FZVideoDefinition videoDefinition, String url) {
                        // The chosen definition is saved and forwarded to the callback before the
                        // analytics block, so a failure while building the event cannot stop
                        // either step.
                        FZVideoDefinitionUtils.getInstance().saveDefinition(videoDefinition);
                        callback.onDefinitionChanged(videoDefinition);
                        try {
                            String definitionName = "";
                            // Only the three known definitions get a display name; any other value
                            // leaves definitionName at its initial value.
                            if (videoDefinition == FZVideoDefinition.STANDARD) {
                                definitionName = "标清";
                            } else if (videoDefinition == FZVideoDefinition.HEIGHT) {
                                definitionName = "高清";
                            } else if (videoDefinition == FZVideoDefinition.SUPER) {
                                definitionName = "超清";
                            }

                            // Anything thrown while reading course fields here, such as from a
                            // null course detail, is caught below, and the event is then simply
                            // not sent.
                            FZSensorsTrack.trackEventVarargs("definition_set_click",
                                    "definition_set_source", "沉浸式",
                                    "definition_type", definitionName,
                                    "user_status", FZSensorsTrack.getMembershipName(),
                                    "is_super_definition", true,
                                    "is_album", getCourseDetail().isalbum == 1 ? "是" : "否",
                                    "album_title", getCourseDetail().album_title,
                                    "video_title", getCourseDetail().title,
                                    "video_id", getCourseDetail().id,
                                    "video_difficulty", getCourseDetail().dif_level,
                                    "is_cooperate", getCourseDetail() != null && getCourseDetail().isCooperation(),
                                    "video_classify", getCourseDetail().category + "",
                                    "event_attribute", getCourseDetail().nature);
                        } catch (Exception e) {

                        }
                    }
                })
                .setViewListener(getVideoViewListener());
        // Landscape adds dub and back buttons, touch control of volume and brightness, and a
        // shrink icon on the full-screen control, while portrait hides the landscape-only
        // controls.
        if(isLandscape) {
            builder.putExtraView(FZMediaConstants.DUB, R.drawable.fz_lib_media_icon_dub);
            builder.putExtraView(FZMediaConstants.BACK, R.drawable.ic_back_white);
        }
        FZVideoView videoView = builder.build(mContext);
        videoView.setVideoTitle(title);
        videoView.getFZVideoActionView().showCover(pic);
        if(isLandscape) {
            videoView.setVolumeTouchEnable(true);
            videoView.setBrightnessTouchEnable(true);
            videoView.getFZVideoActionView().showControlIcon(FZMediaConstants.FULL_SCREEN, R.drawable.fz_lib_media_shrink);
        }else {
            videoView.getFZVideoActionView().hideControlsFor(FZMediaConstants.LANDSCAPE_ACTION);
        }
        return videoView;
    }

    /**
     * Runs after removeVideoView in recycleVideoView. Nulling the field makes the next playVideo
     * build a fresh player.
     */
    protected void releaseVideoView() {
        if(videoView != null) {
            videoView.release();
            videoView = null;
        }
    }

    protected void removeVideoView() {
        if(getVideoContainer() != null) {
            getVideoContainer().removeView(videoView);
        }
    }

    public void recycleVideoView() {
        removeVideoView();
        releaseVideoView();
    }

    public void pauseVideo() {
        if(videoView != null) {
            videoView.onHostPause();
        }
    }

    /** 恢复正在播放的视频 */
    public void resumeVideo() {
        if(videoView != null) {
            videoView.onHostResume();
        }
    }

    /**
     * Returns true in this class.
     */
    public boolean isAutoPlay() {
        return true;
    }

    /** 选择角色后进入配音页，0表示不指定角色 */
    private View.OnClickListener roleClickListener = new View.OnClickListener() {
        // Field of the listener, rewritten on every click before it is read.
        int role;
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_role_a:
                    role = 1;
                    break;
                case R.id.layout_role_b:
                    role = 2;
                    break;
                default:
                    role = 0;
                    break;
            }

            // The dialog is dismissed before the dubbing page is started.
            roleDialog.dismiss();

            FZDubbingActivityExtra extra = new FZDubbingActivityExtra();
            extra.courseId = String.valueOf(getCourseDetail().id);
            if(role != 0) {
                extra.role = role;
            }
            FZDubbingActivity.createFzJump(mContext)
                    .putSerializable("extra", extra)
                    .start();
        }
    };

    protected void showRoleDialog() {
        // The dialog is built once per course and cached; later calls for the same course only show it again.
        if(roleDialog == null || roleDialogCourse != getCourseDetail()) {
            View view;
            if(isLandscape()) {
                // Landscape uses a centred dialog style and layout; portrait uses a bottom-dialog
                // style and layout.
                roleDialog = new Dialog(getActivity(), R.style.MyDialogStyle);
                view = LayoutInflater.from(getActivity()).inflate(R.layout.fz_view_choose_role_landscape, null, false);
            }else {
                roleDialog = new Dialog(getActivity(), R.style.QpyBottomDialog);
                view = LayoutInflater.from(getActivity()).inflate(R.layout.fz_view_choose_role, null, false);
            }
            view.findViewById(R.id.layout_role_a).setOnClickListener(roleClickListener);
            view.findViewById(R.id.layout_role_b).setOnClickListener(roleClickListener);
            view.findViewById(R.id.layout_role_all).setOnClickListener(roleClickListener);
            TextView tv_role_a = (TextView) view.findViewById(R.id.tv_role_a);
            TextView tv_role_b = (TextView) view.findViewById(R.id.tv_role_b);
            ImageView img_role_a = (ImageView) view.findViewById(R.id.img_role_a);
            ImageView img_role_b = (ImageView) view.findViewById(R.id.img_role_b);
            ImageView img_sex_a = (ImageView) view.findViewById(R.id.img_sex_a);
            ImageView img_sex_b = (ImageView) view.findViewById(R.id.img_sex_b);

            FZCourseDetail courseDetail = getCourseDetail();
            if (courseDetail != null && courseDetail.rolea != null) {
                tv_role_a.setText(courseDetail.rolea.name);
                tv_role_b.setText(courseDetail.roleb.name);
                // A sex value of 1 picks the male icon and boy head; any other value picks the
                // female pair.
                if (courseDetail.rolea.sex == 1) {
                    img_sex_a.setImageResource(R.drawable.ic_male_circle);
                    img_role_a.setImageResource(R.drawable.head_role_boy);
                } else {
                    img_sex_a.setImageResource(R.drawable.ic_female_circle);
                    img_role_a.setImageResource(R.drawable.head_role_girl);
                }
                if (courseDetail.roleb.sex == 1) {
                    img_sex_b.setImageResource(R.drawable.ic_male_circle);
                    img_role_b.setImageResource(R.drawable.head_role_boy);
                } else {
                    img_sex_b.setImageResource(R.drawable.ic_female_circle);
                    img_role_b.setImageResource(R.drawable.head_role_girl);
                }
            }else {
                // Without role A data, a crash report is filed and roleDialog is reset to null, so
                // nothing is shown and the next call builds the dialog again.
                CrashManager.reportException(new AppException("Course : " +
                        getGuessLove().getId() + "角色信息错误"));
                roleDialog = null;
                return;
            }


            roleDialog.setContentView(view);
            // The course is recorded only after the content is set, so a build that returned early
            // is retried on the next call.
            roleDialogCourse = courseDetail;

            roleDialog.setCanceledOnTouchOutside(true);
            Window window = roleDialog.getWindow();
            if(isLandscape()) {
                window.setGravity(Gravity.CENTER);
                // Both orientations fix the dialog height at 175 dp; landscape wraps the width
                // while portrait fills it and adds a window animation.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, FZScreenUtils.dp2px(getActivity(), 175));
            }else {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.BottomDlgAnim);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, FZScreenUtils.dp2px(getActivity(), 175));

            }
        }
        roleDialog.show();
    }

    /**
     * Nothing is shown without course detail. Landscape uses the full-screen popup variant, and
     * the popup drops below the anchor, shifted up by 20 dp.
     */
    protected void showPopWindow(View anchorView) {
        if(getCourseDetail() != null) {
            FZGuessLovePopWindow popWindow;
            if(isLandscape()) {
                popWindow = new FZGuessLoveFullPopWindow(getActivity());
            }else {
                popWindow = new FZGuessLovePopWindow(getActivity());
            }
            popWindow.setCallback(callback.getPopWindowCallback());
            popWindow.setData(getCourseDetail(), getGuessLove());
            popWindow.showAsDropDown(anchorView, 0,
                    -FZScreenUtils.dp2px(mContext, 20));
        }
    }

    protected void playVideo(int startTime) {
        // Skips playback when the host activity is already destroyed. isDestroyed exists only from
        // API 17, so on older devices this check is skipped.
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed()) {
            return;
        }
        // The player is built on first play and reused afterwards; later calls only reload its
        // video data, seek and URL.
        if (videoView == null) {
            FZLog.logTaggedMessage(className, "开始播放， mVideoView == null");
            videoView = createVideoView(getGuessLove().title, getGuessLove().pic, isLandscape());
            addVideoView();
        }
        videoView.setVideoDatas(getGuessLove().getFZVideoData());
        // startTime is applied through setSeek before playMedia is called.
        videoView.setSeek(startTime);
        videoView.playMedia(getGuessLove().getDefaultVideoUrl(mContext), null, getGuessLove().pic);
    }

    protected abstract Activity getActivity();

    protected abstract boolean isLandscape();

    protected abstract FZCourseDetail getCourseDetail();

    protected abstract FZVideoViewListener getVideoViewListener();

    protected abstract ViewGroup.LayoutParams getVideoLayoutParams();

    protected abstract ViewGroup getVideoContainer();

    protected abstract FZGuessLove getGuessLove();

    /**
     * Events a row sends to its host; the list fragment implements every method, several of them
     * as empty bodies.
     */
    public interface Callback {
        /** 获得播放的视频 */
        void onItemSelected(View view, int position);

        void onItemStart(int position);
        void onItemStop(int position);

        /** 提示向上滑动切换 */
        void onSlideHint();

        void onItemViewed(int position);

        /** 获取弹出框的监听器 */
        FZGuessLovePopWindow.Callback getPopWindowCallback();

        /** 开始播放 */
        void onStartPlay(int position);

        /** 切换为全屏 */
        void onFullScreenClick(View view, int position);
        /** 视频清晰度变更 */
        void onDefinitionChanged(FZVideoDefinition definition);
        void onItemClick(View view, int position);

        void onPositionChanged(int oldPosition, int newPosition);

    }
}
