/*
 * Previews a finished dub before it is published and runs everything after that: playback, score
 * display, volume and timing adjustments, the choice of share channel, and the publish follow-up.
 * Three ExoPlayer instances play together. A muted video player drives the other two through a
 * listener, and a periodic timer updates subtitles and reseeks any audio that drifts. The View
 * methods of the contract update the screen and the players, and all preview state is read through
 * mPresenter.getDubPreview(). Publishing ends in several ways: an upload broadcast and draft
 * deletion, then the complete page, the show page, a share target or another follow-up screen.
 */
package refactor.business.dub.dubPreview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.imageloader.DrawableRequestListener;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.media.data.SrtData;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.DubConfig;
import com.fz.module.dub.common.ToastShareCallback;
import com.fz.module.dub.service.DubService;
import com.fz.module.learn.service.ModuleLearnService;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.service.SyncPracticeService;
import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.prilavex.peiyin.Room.Share.ShareBean;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.FzFragmentDubPreviewBinding;
import com.prilavex.peiyin.databinding.ViewShareCoverJapanBinding;
import com.prilavex.peiyin.databinding.ViewVideoControlBinding;
import com.prilavex.peiyin.group.shareToGroup.GroupListShareActivity;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.ShareUtils;
import com.prilavex.peiyin.util.WeakHandler;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import refactor.AppRouter;
import refactor.FZApplicationCompat;
import refactor.FZApplicationGlobalData;
import refactor.business.FZIntentCreator;
import refactor.business.FZPreferenceHelper;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.complete.DubCompleteData;
import refactor.business.dub.dialog.ReduceLevelDialog;
import refactor.business.dub.dubbing.DubMode;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.dub.model.bean.FZDubScoreResult;
import refactor.business.dub.model.bean.FZShowMiniShareEntity;
import refactor.business.dub.view.viewholder.FZShareItemVH;
import refactor.business.dub.view.viewholder.FZShowMiniProgramShareVH;
import refactor.business.event.FZEventCompletePlan;
import refactor.business.event.FZEventSignFinished;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.me.myDubList.MyDubListActivity;
import refactor.business.schoolClass.activity.FZWordExerciseActicity;
import refactor.business.schoolClass.model.bean.FZWordExercieVideo;
import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.business.schoolClass.model.bean.FZWrapperWordExercise;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class DubPreviewFragment extends FZBaseFragment<DubPreviewContract$Presenter> implements DubPreviewContract$View, View.OnClickListener {
    @BindView(R.id.cb_show_visible)
    CheckBox mCbShowVisible;
    @BindView(R.id.layout_show_visible)
    View mLayoutShowVisible;
    @BindView(R.id.layout_score_visible)
    RelativeLayout mLayoutScoreVisible;
    @BindView(R.id.score_visible_checkbox)
    CheckBox mScoreVisibleCheckbox;
    @BindView(R.id.layout_save)
    RelativeLayout mBtnSave;
    @BindView(R.id.gv_share)
    RecyclerView mGvShare;
    @BindView(R.id.tv_publish_share)
    TextView mTvPublishShare;
    @BindView(R.id.sv_content)
    View mSvContent;
    @BindView(R.id.layout_bottom)
    View mLayoutBottom;

    @Autowired(name = "/serviceLearn/learn")
    ModuleLearnService mModuleLearnService;

    @Autowired(name = "/serviceSyncPractice/syncPractice")
    SyncPracticeService mSyncPracticeService;

    @Autowired(name = "/serviceDub/dub")
    DubService mDubService;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * binding and controlBinding wrap the same inflated tree as the ButterKnife fields;
     * controlBinding covers only the player control layout inside it.
     */
    private FzFragmentDubPreviewBinding binding;
    private ViewVideoControlBinding controlBinding;
    private ViewGroup rootView;

    private CommonRecyclerAdapter<ShareBean> shareAdapter;
    private List<ShareBean> shareBeans;
    /**
     * One entity is created in initShareList and reused for every share, so shareToChannel
     * rewrites each field it relies on, bitmap included, before sharing.
     */
    private ShareEntity shareEntity;
    private ShareUtils shareUtils;
    /**
     * The full label for the current publish mode, chosen in showPublished;
     * updatePublishButtonText shortens it while no channel is selected.
     */
    private String publishButtonText;
    /**
     * These three arrays are parallel: index i of each gives one channel's id, icon and title.
     * initShareList walks them by index, so they must keep the same length and order.
     */
    private int[] shareChannelIds = new int[]{17, 3, 2, 5};
    private int[] shareIconResIds =
            new int[]{R.drawable.module_common_ic_share_facebook,
                    R.drawable.module_common_ic_share_circle,
                    R.drawable.module_common_ic_share_wechat,
                    R.drawable.module_common_ic_share_group};
    private int[] shareNameResIds = new int[]{R.string.module_common_share_facebook,
            R.string.share_friend, R.string.share_wechat,
                    R.string.share_group};

    /**
     * Starts at zero for each fragment instance and is never read back from preferences, so the
     * count stored by onOpenVipClick is the number of taps on this instance.
     */
    private int vipClickCount;
    /**
     * Null until showWordExercises runs; showPublished and onPublishSuccess check it before
     * reading exercises.
     */
    @Nullable
    private FZWrapperWordExercise wordExerciseWrapper;
    /**
     * Kept as a field so the done callback can capture the card view that was created for it.
     */
    private FZShowMiniProgramShareVH miniProgramShareHolder;
    private SimpleExoPlayer originalPlayer;
    private SimpleExoPlayer audioPlayer;
    /**
     * Muted in initPlayers; sound comes from audioPlayer and, while hasOriginalTrack is true, from
     * originalPlayer.
     */
    private SimpleExoPlayer videoPlayer;

    /**
     * Only prepareAdjustedAudio sets this to true, and prepareMediaSources clears it. While it is
     * false, originalPlayer is never started or resynced.
     */
    private boolean hasOriginalTrack;
    /**
     * These are the offsets last passed to showVolumeControls. The volume bars convert with them,
     * and "use recommended volume" restores them.
     */
    private float bgVolumeOffset;
    private float voiceVolumeOffset;
    /**
     * Holds the audio position taken before a timing nudge. reloadShiftedAudio seeks both players
     * back to it after the media is re-prepared.
     */
    private long playPosition;
    /**
     * Set by shareToChannel and passed on to DubCompleteData.
     */
    private boolean hasShared;
    private ProgressDialog uploadProgressDialog;
    /**
     * Set only by showPublishToast on the first publish of the day; navigateToCompletePage passes
     * it on and then clears it.
     */
    private boolean isPublishedNow;

    /**
     * A snapshot of the off-screen cover built in onCreateView for Japanese courses. It stays null
     * until that image has loaded and 500 ms have passed; shares made before then go without it.
     */
    private Bitmap japanCoverBitmap;
    private Disposable japanCoverDisposable;

    /**
     * With no channel selected, the sharing labels shrink: publish-and-share or publish-and-invite
     * becomes plain publish, and publish-with-sign becomes complete-sign. Any other label is left
     * as it is. With a channel selected, the full publishButtonText is shown, so selecting and
     * deselecting in onShareItemClick switches between the two.
     */
    private void updatePublishButtonText() {
        if (getSelectedShareBean() == null) {
            if (getString(R.string.publish_and_share).equals(publishButtonText) || getString(R.string.publish_and_invite).equals(publishButtonText)) {
                mTvPublishShare.setText(R.string.publish);
            } else if (getString(R.string.btn_text_publish_sign).equals(publishButtonText)) {
                mTvPublishShare.setText(R.string.btn_text_complete_sign);
            }
        } else {
            mTvPublishShare.setText(publishButtonText);
        }
    }
    private Disposable progressDisposable;
    private void startProgressTimer() {
        // Ticks every 100 ms on the computation scheduler and hands each tick to
        // syncSubtitleAndPlayers on the main thread, where the players and views may be touched.
        // It is started in onViewCreated and disposed in onDestroyView.
        progressDisposable = Flowable.interval(100l, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::syncSubtitleAndPlayers)
                .subscribe();
    }

    /**
     * 跳转到配音完成页面
     */
    private void navigateToCompletePage() {
        // Reached from onResume once showId is set, and from onPublishSuccess when no channel is
        // selected. The activity is finished before the complete page starts, so back does not
        // return here.
        DubPreview preview = mPresenter.getDubPreview();
        Bundle bundle = new Bundle();
        // Long.parseLong throws NumberFormatException if courseId is empty or not a number;
        // finishAfterUpload wraps the same parse in a try, but this method does not.
        bundle.putLong("course_id", Long.parseLong(preview.courseId));
        BroadCastReceiverUtil.sendBroadcast(getActivity(), "com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS", "course", bundle);
        // Deleting the draft and closing the original-video pages happen before the activity
        // finishes, the same steps that finishAfterUpload takes.
        mPresenter.deleteDraft();
        mDubService.finishOriginalVideo();
        mActivity.finish();

        // The same show-share preference is read in showPublished. Value 1, the default when
        // unset, gives the normal complete UI and keeps the share list; any other value picks the
        // new UI.
        int showShareType = PreferProcessFactory.getProcess("module_main").getInt(FZLoginManager.getInstance().getUser().uid, "PREFER_KEY_SHOW_SHARE", 1).intValue();
        int completeUiType = (showShareType == 1 ? DubCompleteData.COMPLETE_UI_NORMAL : DubCompleteData.COMPLETE_UI_NEW);
        // The scoring flag passed here is true only when the course can be scored and the dub is
        // neither kind of cooperation nor a Japanese course. hasShared and isPublishedNow carry
        // what happened on this page to the complete screen.
        DubCompleteData data = new DubCompleteData(preview.courseId, preview.course.album_id + "",
                preview.courseTitle, preview.showId,
                preview.cover, preview.gradeResult,
                getDescription(), preview.shareUrl,
                preview.isCooperation || preview.isCooperationNew,
                preview.isOriginCooperation(), preview.course.isSensitive(),
                preview.isTask(), buildDubbingArt(preview),
                preview.cooperationName, preview.shows, preview.mini_id,
                preview.mini_path, preview.fans, preview.course.duration, preview.course.album_title,
                preview.course.category, preview.course.dif_level + "",
                preview.course.isCanScore() && !preview.isCooperation && !preview.isCooperationNew && !preview.course.isJapan(),
                isPublishedNow, preview.course.isJapan(), preview.course.getLanguage(),
                preview.learnPlanId, getCustomDesc().toString(), completeUiType, preview.dubMode, preview.register_day, preview.transcend_percent, preview.mini_toast, preview.mini_toast_width, preview.mini_toast_height,hasShared);

        data.mDubKnowledgePoints = preview.mDubKnowledgePoints;
        data.shareTitle = preview.shareTitle;
        data.sharePic = preview.sharePic;
        // The knowledge version of the complete page is used only in DubMode.NEW with a non-null
        // knowledge object holding at least one item; every other case opens the plain page.
        if (preview.dubMode.equals(DubMode.NEW) && data.mDubKnowledgePoints != null && FZUtils.isNotEmpty(data.mDubKnowledgePoints.kpLists)) {
            AppRouter.startDubCompleteWithKnowledge(data);
        } else {
            AppRouter.startDubComplete(data);
        }
        // Cleared so that a later call, for example from onResume, passes false rather than
        // reporting the publish as new again.
        isPublishedNow = false;
    }

    /**
     * 预览页相关点击
     */
    private void trackPublishClick(String clickLocation) {
        // Sends publish_page_click with only the click location and course language;
        // trackPublishClickWithShare sends the same event with more properties.
        Map<String, Object> properties = new HashMap<>();
        properties.put("click_location", clickLocation);
        properties.put("language",mPresenter.getCourseDetail().getLanguage());

        FZSensorsTrack.trackEvent("publish_page_click", properties);
    }

    /**
     * 预览页发布视频点击事件
     */
    private void trackPublishClickWithShare(String shareChannels, boolean hideScore) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("share_channels", shareChannels);
        // hide_score is added only for VIP users, so events from other users lack the key.
        // is_ktv_mode is recorded as the inverse of isCanBack.
        if (FZLoginManager.getInstance().getUser().isVip()) {
            properties.put("hide_score", hideScore);
        }
        properties.put("click_location", "发布");
        properties.put("is_ktv_mode", !mPresenter.getDubPreview().isCanBack);
        properties.put("dub_model", mPresenter.getDubPreview().dubModel);
        properties.put("language",mPresenter.getCourseDetail().getLanguage());

        FZSensorsTrack.trackEvent("publish_page_click", properties);
    }

    /**
     * Publishing takes one of two paths depending on isFirstShareToday. Because recordSignIn
     * stores today's time, a call made after sign-in is recorded today always takes the
     * trackPublishAndShare path. The channel name is empty when nothing is selected.
     */
    private void submitWork() {
        ShareBean shareBean = getSelectedShareBean();

        // getCustomDesc may return null; TextUtils.isEmpty treats null as empty, so the
        // description flag passed on is false.
        String cName = shareBean != null ? getString(shareBean.titleResId) : "";
        if (isFirstShareToday()) {
            mPresenter.trackCheckInAndShare(!TextUtils.isEmpty(getCustomDesc()), cName);
        } else {
            mPresenter.trackPublishAndShare(!TextUtils.isEmpty(getCustomDesc()), cName);
        }
    }

    /**
     * 分享事件
     *
     * @param shareId     分享id
     * @param shareManner 分享渠道
     */
    private void trackShareEvent(String shareId, String shareManner) {
        FZCourseDetail courseDetail = mPresenter.getCourseDetail();
        Map<String, Object> properties = new HashMap<>();
        properties.put("share_classify", "自己作品");
        properties.put("video_classify", courseDetail.category);
        properties.put("event_attribute", courseDetail.nature);
        // The difficulty is sent as the floor of dif_level cast to int, so 2.7 is sent as 2.
        properties.put("video_difficulty", (int) Math.floor(courseDetail.dif_level));
        properties.put("video_id", courseDetail.id);
        properties.put("share_id", shareId);
        properties.put("share_manner", shareManner);
        properties.put("video_language", courseDetail.getLanguage());

        FZSensorsTrack.trackEvent("share", properties);
    }

    /**
     * Broadcasts the upload, deletes the draft, and then runs exactly one follow-up. That
     * follow-up is the plan event, finishing sync practice, or opening the published show. In
     * every case the original-video pages are closed and the activity finished.
     */
    private void finishAfterUpload() {
        Bundle bundle = new Bundle();
        try {
            // A non-numeric courseId leaves course_id out of the bundle, but the broadcast is
            // still sent.
            bundle.putLong("course_id", Long.parseLong(mPresenter.getDubPreview().courseId));
        } catch (Exception e) {
            //ignore
        }
        BroadCastReceiverUtil.sendBroadcast(getActivity(), "com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS", "course", bundle);
        mPresenter.deleteDraft();
        // isUserPlan is checked before isSyncPractice, so a preview matching both only posts the
        // plan event.
        if (mPresenter.getDubPreview().isUserPlan()) {
            EventBus.getDefault().post(new FZEventCompletePlan());
        } else if (mPresenter.getDubPreview().isSyncPractice()) {
            mSyncPracticeService.updateUnitPractice();
        } else {
            // Only this branch opens another screen; Integer.parseInt throws if showId is not
            // numeric.
            startActivity(FZShowDubActivity.getFormPreviewIntent(Integer.parseInt(mPresenter.getDubPreview().showId), mPresenter.getDubPreview().gradeResult));
        }
        mDubService.finishOriginalVideo();
        mActivity.finish();
    }

    /**
     * 构建 DubbingArt
     */
    private DubbingArt buildDubbingArt(DubPreview preview) {
        DubbingArt info = new DubbingArt();
        // Integer.parseInt throws NumberFormatException when showId is empty or not numeric, so
        // every caller needs a numeric show id.
        info.id = Integer.parseInt(preview.showId);
        info.pic = preview.cover;
        info.uid = getUser().uid;
        info.show_role = preview.role;
        // Only isCooperation sets role 4; a preview with only isCooperationNew keeps the role
        // DubbingArt starts with.
        if (preview.isCooperation) {
            info.role = 4;
        }
        info.nickname = getUser().nickname;
        info.course_title = preview.courseTitle;
        info.cooperate_nickname = preview.cooperationName;
        info.cooperate_id = preview.cooperationId;
        info.cooperate_uid = preview.cooperationUid;
        info.audio = preview.audioUrl;
        info.status = preview.course.status;
        return info;
    }

    private void recordSignIn() {
        // Runs only on the first publish of the day. The tracking call and the clearing of the two
        // day counters sit in a try whose errors are ignored, so the stored time and the
        // sign-finished event still follow. Storing the current time makes isFirstShareToday false
        // for the rest of the day.
        if (isFirstShareToday()) {
            try {
                FZSensorsTrack.trackEventVarargs("sign_in", "from", "配音详情页",
                        "Accumulative_days", FZSensorsConstant.accumulativeDays, "is_done",
                        true, "lasting_days", FZSensorsConstant.lastingDays);
                // The static counters are cleared after being sent once, so any later sign-in
                // event in this process reports them empty.
                FZSensorsConstant.accumulativeDays = "";
                FZSensorsConstant.lastingDays = "";
            } catch (Exception ignored) {
            }
            FZPreferenceHelper.getInstance().setSignInDoneShowTime(getUser().uid + "", System.currentTimeMillis());
            EventBus.getDefault().post(new FZEventSignFinished());
        }
    }

    private void shareMiniProgram(final ShareEntity shareEntity, final String shareId) {
        // The share waits for the holder's done callback, because the bitmap is captured from the
        // card view only after that callback fires.
        miniProgramShareHolder = new FZShowMiniProgramShareVH(new FZShowMiniProgramShareVH.ViewDoneListener() {
            @Override
            public void onViewDone() {
                WXMiniProgramObject wxMiniProgramObject = new WXMiniProgramObject();
                wxMiniProgramObject.webpageUrl = shareEntity.url;
                wxMiniProgramObject.miniprogramType = 0;
                wxMiniProgramObject.userName = mPresenter.getDubPreview().mini_id;
                wxMiniProgramObject.path = mPresenter.getDubPreview().mini_path;
                shareEntity.miniProgram = wxMiniProgramObject;
                // captureMiniProgramBitmap draws the card that is added to rootView below;
                // shareType 3 and share channel 3 are set together on the same entity.
                shareEntity.bitmap = captureMiniProgramBitmap();
                shareEntity.shareType = 3;
                ShareProxy.getInstance().share(mActivity, 3, shareEntity, new ToastShareCallback(mActivity){
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        // Only a confirmed share is reported; this callback calls reportShare
                        // directly and does not go through onShareSucceeded.
                        mPresenter.reportShare(shareId);
                    }

                    @Override
                    public void onFailure(String type, String toast) {
                        super.onFailure(type, toast);
                        // The failure message depends on network state: the failed-share text when
                        // online, the no-network text otherwise.
                        if (FZUtils.isNetworkAvailable(mActivity)) {
                            FZToast.show(mActivity, R.string.toast_shared_failed);
                        } else {
                            FZToast.show(mActivity, R.string.share_fail_no_network);
                        }
                    }
                });
            }
        });
        // inflate gets rootView only for layout params and does not attach the card. The card is
        // filled, set INVISIBLE and then added, so it takes part in layout without being seen.
        miniProgramShareHolder.bindView(LayoutInflater.from(getContext()).inflate(miniProgramShareHolder.getLayoutResId(), rootView, false));
        FZCourseDetail courseDetail = mPresenter.getCourseDetail();
        FZShowMiniShareEntity miniShareEntity = new FZShowMiniShareEntity(courseDetail.pic, courseDetail.getTitle(),
                "", "", FZAppUtils.formatCountString(mPresenter.getDubPreview().fans),
                FZLoginManager.getInstance().getUser().nickname, FZLoginManager.getInstance().getUser().avatar, courseDetail.isJapan());
        miniProgramShareHolder.updateView(miniShareEntity, 0);
        miniProgramShareHolder.getItemView().setVisibility(View.INVISIBLE);
        rootView.addView(miniProgramShareHolder.getItemView());
    }

    private Bitmap captureViewBitmap(View view) {
        // Measures with UNSPECIFIED so the view takes its natural width, then lays it out at a 5:4
        // ratio. A measured width of 500 gives a height of 400, and 750 gives 600.
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        FZLogger.e("aaa", "width---->" + width);
        view.layout(0, 0, width, width * 400 / 500);
        view.buildDrawingCache(true);
        // The cache is copied into a new bitmap before the cache is disabled, because disabling it
        // discards the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private Bitmap captureMiniProgramBitmap() {
        return captureViewBitmap(miniProgramShareHolder.getItemView());
    }

    /**
     * Returns null when the field has no Editable. getDescription returns this same text.
     */
    private String getCustomDesc() {
        if (binding.editDesc.getText() == null) {
            return null;
        }
        return binding.editDesc.getText().toString();
    }

    @Nullable
    private ShareBean getSelectedShareBean() {
        // Returns the first selected item, or null when none is selected or the list is empty.
        // shareBeans is built in initShareList, so this can only run after that.
        for (ShareBean bean : shareBeans) {
            if (bean.isSelect) {
                return bean;
            }
        }
        return null;
    }

    private void initShareList() {
        shareBeans = new ArrayList<>();
        // The last channel used is read per user. shareToChannel stores it, and onPublishSuccess
        // stores -1 when publishing with no channel; -1 matches no id here, so nothing is
        // preselected next time.
        int lastShareChannelId = FZPreferenceHelper.getInstance().getShareTypeId(FZLoginManager.getInstance().getUser().uid + "");
        for (int i = 0; i < shareIconResIds.length; ++i) {
            // isMiniProgramEnabled returns false, so this skip is not taken.
            if (isMiniProgramEnabled() && shareIconResIds[i] == R.drawable.module_common_ic_share_mini_program) {
                continue;
            }
            ShareBean shareBean = new ShareBean();
            shareBean.iconResId = shareIconResIds[i];
            shareBean.titleResId = shareNameResIds[i];
            shareBean.id = shareChannelIds[i];
            // A channel whose id equals the stored one starts selected, so the last choice is
            // carried over to the next preview.
            if (lastShareChannelId == shareChannelIds[i]) {
                shareBean.isSelect = true;
            }
           // A channel with id 9 is added only for VIP users who have a specific app package
           // installed; every other id is always added.
           if (shareBean.id != 9 || (FZLoginManager.getInstance().getUser().isVip() && FZAppUtils.isPackageInstalled(mActivity, "com.ss.android.ugc.aweme"))) {
                shareBeans.add(shareBean);
            }
        }
        // The single ShareEntity and ShareUtils built here are reused by every share from this
        // page.
        shareEntity = new ShareEntity();
        shareUtils = new ShareUtils(mActivity, shareEntity);
    }

    private void initShareView() {
        // The share title copies the list's visibility only at this moment; showPublished later
        // hides both together where needed.
        if (mGvShare.getVisibility() == View.VISIBLE) {
            binding.tvShareTitle.setVisibility(View.VISIBLE);
        }
        // Every row uses FZShareItemVH. Clicks go to onShareItemClick with the adapter position,
        // which indexes shareBeans directly because the adapter holds that same list.
        shareAdapter = new CommonRecyclerAdapter<ShareBean>(shareBeans) {
            @Override
            public BaseViewHolder<ShareBean> createViewHolder(int viewType) {
                return new FZShareItemVH(true);
            }
        };
        shareAdapter.setOnItemClickListener(this::onShareItemClick);
        mGvShare.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 3 dp on the right of every item and 3 dp on the left of the first, so the
                // row has the same gap at both ends.
                outRect.set(parent.getChildAdapterPosition(view) == 0 ? FZUtils.dp2px(mActivity, 3) : 0,
                        0, FZUtils.dp2px(mActivity, 3), 0);
            }
        });
        mGvShare.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mGvShare.setAdapter(shareAdapter);
    }

    private void initPlayers() {
        // 播放器大小
        ViewGroup.LayoutParams layoutParams = binding.playerView.getLayoutParams();
        // Keeps a 375:210 aspect from the screen width. For example, a 1080-pixel-wide screen
        // gives 1080 * 210 / 375 = 604 after integer division. onConfigurationChanged uses the
        // same formula for portrait.
        layoutParams.height = FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) * 210 / 375;
        binding.playerView.setLayoutParams(layoutParams);
        // The video track is muted so only the separate audio players are heard.
        videoPlayer.setVolume(0);
        videoPlayer.addListener(new Player.EventListener() {
            // After any seek on the video, the audio player jumps to the same position, and
            // originalPlayer does too while a background track is loaded.
            @Override
            public void onSeekProcessed() {
                if (hasOriginalTrack) {
                    originalPlayer.seekTo(videoPlayer.getCurrentPosition());
                }
                audioPlayer.seekTo(videoPlayer.getCurrentPosition());
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Playing state is mirrored: audioPlayer follows the video, and originalPlayer
                // follows only while hasOriginalTrack is true. This listener is what starts the
                // audio players, since prepareMediaSources and prepareAdjustedAudio leave them
                // paused.
                originalPlayer.setPlayWhenReady(isPlaying && hasOriginalTrack);
                audioPlayer.setPlayWhenReady(isPlaying);
            }
        });
        binding.playerView.setPlayer(videoPlayer);
        // The start icon is hidden when backing out is not allowed.
        controlBinding.imgTipStart.setVisibility(mPresenter.getDubPreview().isCanBack ? View.VISIBLE : View.INVISIBLE);
        // The preference is cleared before the tip is shown, so it appears only once; it is hidden
        // again after 2 s by hideJapanHint.
        if (mPresenter.getDubPreview().isCanBack && FZPreferenceHelper.getInstance().isShowBackTip()) {
            FZPreferenceHelper.getInstance().setShowBackTip(false);
            controlBinding.imgBackTip.setVisibility(View.VISIBLE);
        }
        if (controlBinding.imgBackTip.getVisibility() == View.VISIBLE) {
            new WeakHandler().postDelayed(this::hideJapanHint, 2000L);
        }
    }

    private boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    private boolean isFirstShareToday() {
        // True whenever this user's stored sign-in time does not fall on today's date, so it turns
        // false as soon as recordSignIn stores the current time.
        return !DateUtils.isToday(FZPreferenceHelper.getInstance().getSignInDoneShowTime(getUser().uid + ""));
    }

    private void onShareItemClick(View v, int position) {
        // Tapping the selected channel clears it; tapping another selects it and clears the rest,
        // so at most one remains selected.
        for (int i = 0; i < shareBeans.size(); ++i) {
            if (i == position) {
                shareBeans.get(i).isSelect = !shareBeans.get(i).isSelect; // 这里采用toggle切换，须保证各个分享项之间互斥
            } else {
                shareBeans.get(i).isSelect = false;
            }
        }
        updatePublishButtonText();
        shareAdapter.notifyDataSetChanged();
    }

    private void hideJapanHint() {
        controlBinding.imgBackTip.setVisibility(View.GONE);
    }

    private void onShareSucceeded(String shareId) {
        // Runs when ShareUtils reports success: publish tracking first, then the share report with
        // the show id.
        submitWork();
        mPresenter.reportShare(shareId);
    }

    /**
     * Checking the box hides the share list and clears every selection, but shows the full
     * publishButtonText rather than the shortened form. Unchecking shows the list again only for
     * non-sensitive courses; for sensitive courses the list stays hidden.
     */
    private void onShowVisibleChanged(DubPreview preview, CompoundButton compoundButton, boolean b) {
        preview.isShowVisible = b;
        if (b) {
            mGvShare.setVisibility(View.GONE);
            mTvPublishShare.setText(publishButtonText);
            for (int i = 0; i < shareBeans.size(); ++i) {
                shareBeans.get(i).isSelect = false;
            }
            shareAdapter.notifyDataSetChanged();
        } else if (!preview.course.isSensitive()) {
            mGvShare.setVisibility(View.VISIBLE);
            updatePublishButtonText();
        }
    }

    private void onOpenVipClick(DubPreview preview, View view) {
        FZCourseDetail course = preview.course;
        FZSensorsTrack.trackEventVarargsTyped("check_report", "open_promptly", "预览页-立即开通",
                "is_album", course.isalbum > 0, "album_title", course.album_title + "",
                "video_title", course.title + "", "video_id", course.id,
                "from", FZSensorsTrack.getPageName() + "", "video_difficulty", course.dif_level,
                "video_classify", course.category + "", "event_attribute", course.nature + "");
        FZSensorsTrack.trackEventVarargs("vip_open_pay", "vip_pay", "成绩单-立即开通");
        // The incremented count and the current time are stored per user before the VIP center
        // opens.
        FZPreferenceHelper.getInstance().setOpenVipCount(FZLoginManager.getInstance().getUser().uid + "", ++vipClickCount);
        FZPreferenceHelper.getInstance().setOpenVipTime(FZLoginManager.getInstance().getUser().uid + "",
                System.currentTimeMillis());
        VipCenterActivity.createJump(mActivity, 1, "预览页开通会员").start();
        trackPublishClick("立即开通");
    }

    private static void onScoreVisibleChanged(DubPreview preview, CompoundButton buttonView, boolean isScoreVisible) {
        // Visible maps to 1 and hidden to 0. The listener is registered only inside the branch of
        // showPublished that has checked scoreResult is non-null.
        preview.scoreResult.visible = isScoreVisible ? 1 : 0;
    }

    private void openMainActivity() {
        mActivity.startActivity(FZMainActivity.createTabIntent(mActivity, 0));
    }

    // 0: 横屏, 1: 竖屏
    private int screenOrientation = 1;

    private void syncSubtitleAndPlayers(Long tick) throws Exception {
        // Errors in the subtitle step are swallowed, so the resync below still runs on every tick.
        try {
            // Finds the first subtitle whose inclusive start-to-end range holds the video
            // position; if none does, the text is set to null, which clears it. For example, with
            // lines at 1000–2500 and 3000–4000, position 2800 blanks the text and 3000 shows the
            // second line. Nothing changes when showSrt is false or the list is empty.
            long currentPosition = videoPlayer.getCurrentPosition();
            DubPreview preview = mPresenter.getDubPreview();
            if (preview.showSrt && preview.srts.size() > 0) {
                String srtText = null;
                for (int srtIndex = 0; srtIndex < preview.srts.size(); srtIndex++) {
                    SrtData srts = preview.srts.get(srtIndex);
                    if (currentPosition <= srts.getEnd() && currentPosition >= srts.getStart()) {
                        srtText = srts.getSrt();
                        break;
                    }
                }
                if (srtText != null) {
                    binding.tvSrt.setText(srtText);
                } else {
                    binding.tvSrt.setText(srtText);
                }
            }
        } catch (Exception e) {
            //ignore
        }

        // 同步audioPlayer和videoPlayer
        if (Math.abs(videoPlayer.getCurrentPosition() - audioPlayer.getCurrentPosition()) >= 500) {
            // The threshold is 500 ms. Video at 10,000 and audio at 9,400 differ by 600, which
            // triggers a seek to 10,000; audio at 9,600 is left alone, so small drift does not
            // cause constant seeking.
            audioPlayer.seekTo(videoPlayer.getCurrentPosition());
        }

        // originalPlayer is resynced only while a background track is loaded.
        if (hasOriginalTrack && Math.abs(videoPlayer.getCurrentPosition() - originalPlayer.getCurrentPosition()) >= 500) {
            originalPlayer.seekTo(videoPlayer.getCurrentPosition());
        }

    }


    /**
     * 更新 ExoPlayer 状态
     *
     * @param videoUrl 视频链接
     * @param audioUrl 音频链接
     */
    private void prepareMediaSources(String videoUrl, String audioUrl) {
        // Both sources share one data source factory, with the package name given as the user
        // agent.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mActivity, mActivity.getPackageName() + "");

        ProgressiveMediaSource videoMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl));
        videoPlayer.prepare(videoMediaSource);
        // The video starts as soon as it is ready; audioPlayer is started by the isPlaying
        // listener added in initPlayers.
        videoPlayer.setPlayWhenReady(true);

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Constant-bitrate seeking lets the audio player seek in files that have no seek index,
        // which the seek-based resync and nudges depend on.
        extractorsFactory.setConstantBitrateSeekingEnabled(true);
        ProgressiveMediaSource audioMediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(Uri.parse(audioUrl));
        audioPlayer.prepare(audioMediaSource);
        audioPlayer.setPlayWhenReady(false); // audio play manually
        // originalPlayer is only paused, not re-prepared. Clearing hasOriginalTrack below keeps
        // the listener and timer from starting or resyncing it, so playback returns to the single
        // mixed audio track.
        originalPlayer.setPlayWhenReady(false);

        hasOriginalTrack = false;
    }

    private void shareToChannel(ShareBean shareBean, final String shareId) {
        // Set before the share starts, so it is true even if the share is later cancelled or
        // fails.
        hasShared = true;
        trackShareEvent(shareId, getString(shareBean.titleResId));
        // The chosen channel id is stored per user, so initShareList preselects it next time.
        FZPreferenceHelper.getInstance().setShareTypeId(FZLoginManager.getInstance().getUser().uid + "", shareBean.id);
        DubPreview preview = mPresenter.getDubPreview();
        FZCourseDetail course = preview.course;
        FZLoveReportManager.getInstance().report(course, "show_add");
        String title = preview.courseTitle;
        String summary;
        String customDesc = getCustomDesc();
        // The summary text is chosen in this order: the custom description with sensitive words
        // replaced by '*', then shareTitle but only for id 2, then the fixed cooperation text,
        // then the formatted nickname and shows count.
        if (!TextUtils.isEmpty(customDesc)) {
            summary = SensitiveWordFilter.getInstance().replaceSensitiveWords(customDesc, "*");
            FZLog.logTaggedMessage(TAG, "customDesc == " + customDesc + ", title == " + summary);
        } else if (!TextUtils.isEmpty(preview.shareTitle) && shareBean.id == 2) {
            summary = preview.shareTitle;
        } else if (preview.isCooperation || preview.isCooperationNew) {
            summary = "喜欢这段配音吗？快来和我一起合作吧";
        } else {
            summary = String.format(Locale.CHINA, getString(R.string.s_has_insisted_on_dubbing_d_and_the_spoken_language_is_getting_more_and_more_fluent),
                    FZLoginManager.getInstance().getUser().nickname, preview.shows);
        }
        // The entity's title gets the chosen text and its summary gets the course title; the cases
        // below overwrite one or both for some ids.
        shareEntity.summary = title;
        shareEntity.title = summary;
        shareEntity.url = preview.shareUrl;
        // sharePic is used only for ids 2 and 3 when it is present; every other id, and an empty
        // sharePic, falls back to the cover.
        if (!TextUtils.isEmpty(preview.sharePic)) {
            if (shareBean.id == 2 || shareBean.id == 3) {
                shareEntity.imageUrl = preview.sharePic;
            } else {
                shareEntity.imageUrl = preview.cover;
            }
        } else {
            shareEntity.imageUrl = preview.cover;
        }
        // Cleared because the entity is shared across calls; only ids 2 and 3 may set a bitmap
        // again below.
        shareEntity.bitmap = null;
        DubbingArt art = buildDubbingArt(preview);
        // Set before a channel is chosen so the success callback carries this share id into
        // onShareSucceeded.
        shareUtils.setShareListener(() -> onShareSucceeded(shareId));
        // Id 17 is handled before the switch: its summary becomes the app name and it uses share
        // channel 8.
        if (shareBean.id == 17) {
            shareEntity.summary = FZApplicationGlobalData.getInstance().getAppName();
            shareUtils.onShareChannelChosen(8);
            return;
        }
        // Ids map to shareUtils channels: 0 to 1, 1 to 2, 2 to 3, 3 to 4, 4 to 5 and 7 to 7. Ids 5
        // and 6 open screens with the DubbingArt instead, and any other id shows the posted toast
        // and finishes through finishAfterUpload.
        switch (shareBean.id) {
            case 0:
                shareUtils.onShareChannelChosen(1);
                break;
            case 1:
                shareUtils.onShareChannelChosen(2);
                break;
            case 2: {
                // With the mini-program flag on, the share goes through shareMiniProgram and its
                // own callback instead of shareUtils.
                if (DubConfig.SHARE_MINI_PROGRAM) {
                    FZToast.showText(mActivity, getString(R.string.processing_sharing_content));
                    shareMiniProgram(shareEntity, shareId);
                } else {
                    // The Japanese cover snapshot is attached only if it has finished loading;
                    // otherwise the bitmap stays null.
                    if (japanCoverBitmap != null) {
                        shareEntity.bitmap = Bitmap.createBitmap(japanCoverBitmap);
                    }
                    shareUtils.onShareChannelChosen(3);
                }
                break;
            }
            case 3: {
                if (japanCoverBitmap != null) {
                    shareEntity.bitmap = Bitmap.createBitmap(japanCoverBitmap);
                }
                // For dubs that are not cooperations, the summary is chosen in this order: custom
                // description, then shareTitle, then a formatted line with the nickname and course
                // title. The title is then set to the same text. Cooperation dubs keep the fields
                // set above.
                if (!preview.isCooperation && !preview.isCooperationNew) {
                    if (!TextUtils.isEmpty(customDesc)) {
                        shareEntity.summary = shareEntity.title;
                    } else if (!TextUtils.isEmpty(preview.shareTitle)) {
                        shareEntity.summary = preview.shareTitle;
                    } else {
                        shareEntity.summary = String.format(getString(R.string.come_and_watch_s_s_dubbing_work_s_you_can_try_it_too), getUser().nickname, preview.courseTitle);
                    }
                    shareEntity.title = shareEntity.summary;
                }
                shareUtils.onShareChannelChosen(4);
                break;
            }
            case 4:
                // Id 4 puts the course title in the title and appends the description on a new
                // line after the summary.
                shareEntity.title = title;
                shareEntity.summary = summary + "\n" + getDescription();
                shareUtils.onShareChannelChosen(5);
                break;
            case 5:
                startActivity(GroupListShareActivity.newIntentForArt(mActivity, art));
                break;
            case 6:
                startActivity(AptIntent.create(FZIntentCreator.class).myAttentionActivity(mActivity, getUser().getStringUid(), art));
                break;
            case 7:
                shareUtils.onShareChannelChosen(7);
                break;
            default:
                FZToast.show(mActivity, R.string.text_post_success);
                finishAfterUpload();
                break;
        }
    }

    private boolean isMiniProgramEnabled() {
        return false;
    }

    private void updateOffsetText() {
        // The audio time bar is centred at index 30, and each step away from it is 10 units. Index
        // 27 gives |27 - 30| * 10 = 30 with the 延后 wording, index 33 gives 30 with 提前, and index
        // 30 shows the alignment hint.
        int index = binding.audioTimeBar.getIndex();
        if (index == 30) {
            binding.tvAudioChangeTime.setText(R.string.vocal_accompaniment_out_of_alignment_try_tweaking_here);
        } else {
            int t = Math.abs(index - 30) * 10;
            binding.tvAudioChangeTime.setText(getString(R.string.one_dub_change_time, index > 30 ? "提前" : "延后", t));
        }
    }

    @Override
    public void showWordExercises(List<FZWordExercise> wordExercises) {
        // The wrapper bundles the exercises with the presenter's course id, task id, grade and
        // course id list, so onPublishSuccess can hand everything to the word-exercise page.
        wordExerciseWrapper = new FZWrapperWordExercise();
        wordExerciseWrapper.wordExercises = wordExercises;
        wordExerciseWrapper.courseId = mPresenter.getCourseId();
        wordExerciseWrapper.taskId = mPresenter.getClassTaskId();
        wordExerciseWrapper.grade = mPresenter.getGrade();
        wordExerciseWrapper.coursrIdListStr = mPresenter.getCourseIdListStr();

        // The word-exercise label is used only when there are exercises and getHasWordExercise()
        // returns "1". showPublished repeats the same check.
        if (wordExerciseWrapper.wordExercises != null && wordExerciseWrapper.wordExercises.size() > 0 && mPresenter.getHasWordExercise().equals("1")) {
            mTvPublishShare.setText(R.string.submit_homework_word_exercise);
        } else {
            mTvPublishShare.setText(R.string.submit_homework);
        }
    }

    private void showPublishToast(String contentType) {
        // contentType is the contest id passed by onPublishSuccess, and a non-empty one counts as
        // a contest entry. The first publish of the day always records sign-in; without a contest
        // it sets isPublishedNow instead of showing a toast. A later publish with a contest only
        // shows a toast, and one without a contest does nothing.
        if (isFirstShareToday() && hasText(contentType)) {
            FZToast.showText(mActivity, "恭喜您参赛作品提交成功并完成打卡");
            recordSignIn();
        } else if (isFirstShareToday()){
            isPublishedNow = true;
            recordSignIn();
        } else if (hasText(contentType)) {
            FZToast.showText(mActivity, "恭喜您参赛作品提交成功");
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is created in onCreateView, so these dialog methods only work after that has
        // run.
        uploadProgressDialog.dismiss();
    }

    @Override
    public void showUploadProgress(int progress) {
        // Progress uses the 0 to 100 scale set in onCreateView.
        uploadProgressDialog.setProgress(progress);
    }

    @Override
    public void showPublished(DubPreview preview, boolean isInit) {
        // Save is hidden for ONE_DUB; the branches below may hide it but nothing here shows it
        // again.
        mBtnSave.setVisibility(preview.dubMode == DubMode.ONE_DUB ? View.GONE : View.VISIBLE);
        // publishButtonText is set only after this call, so the label set here is replaced by the
        // setText and update calls further down.
        updatePublishButtonText();

        // Starts video playback with the mixed audio and clears any background track.
        prepareMediaSources(preview.videoPath, preview.audioPath);

        publishButtonText = getString(R.string.publish);

        // initShareView builds shareAdapter, which the sensitive-course branch below notifies, so
        // it must run first.
        initShareView();

        // A show-share value other than 1 hides the list and clears any preselected channel, the
        // same value that picks the new complete UI in navigateToCompletePage.
        if (PreferProcessFactory.getProcess("module_main").getInt(FZLoginManager.getInstance().getUser().uid, "PREFER_KEY_SHOW_SHARE", 1) != 1) {
            mGvShare.setVisibility(View.GONE);
            binding.tvShareTitle.setVisibility(View.GONE);
            for (ShareBean shareBean : shareBeans) {
                shareBean.isSelect = false;
            }
        }

        // Only the first matching case applies, in this order: preview-only, cooperation, group
        // task, contest, class task, then ordinary works that are not user plans. User-plan works
        // keep the plain publish label.
        if (preview.isOnlyPreview) {
            // 仅预览
            rootView.setBackgroundColor(0xff000000);
            mSvContent.setVisibility(View.GONE);
            mLayoutBottom.setVisibility(View.GONE);
        } else if (preview.isCooperation || preview.isCooperationNew) { // 协作
            binding.tvInfo.setVisibility(View.VISIBLE);
            binding.tvInfo.setText(R.string.cooperation_complete_text);
            publishButtonText = getString(R.string.publish_and_invite);
            mLayoutScoreVisible.setVisibility(View.GONE);
        } else if (preview.isTask()) { // 小组作业
            mBtnSave.setVisibility(View.GONE);
            publishButtonText = getString(R.string.btn_text_group_publish_share);

            mGvShare.setVisibility(View.GONE);
            binding.tvShareTitle.setVisibility(View.GONE);
        } else if (preview.isContest()) { // 参赛配音
            publishButtonText = getString(R.string.btn_text_dubbing_game_publish_share);

            mGvShare.setVisibility(View.GONE);
            binding.tvShareTitle.setVisibility(View.GONE);
        } else if (preview.isClassTask()) { // 班级作业
            mBtnSave.setVisibility(View.GONE);
            mGvShare.setVisibility(View.GONE);
            binding.tvShareTitle.setVisibility(View.GONE);
            if (wordExerciseWrapper != null && wordExerciseWrapper.wordExercises != null && wordExerciseWrapper.wordExercises.size() > 0 && mPresenter.getHasWordExercise().equals("1")) {
                publishButtonText = getString(R.string.submit_homework_word_exercise);
            } else {
                publishButtonText = getString(R.string.submit_homework);
            }
        } else if (!preview.isUserPlan()) {
            // On the first publish of the day, ordinary works get a sign-in label, with the
            // sharing form if a channel is already selected. The show-visible toggle appears in
            // both cases.
            if (isFirstShareToday()) {
                ShareBean selectedShareBean = getSelectedShareBean();
                if (selectedShareBean == null) {
                    publishButtonText = getString(R.string.btn_text_complete_sign);
                } else {
                    publishButtonText = getString(R.string.btn_text_publish_sign);
                }
                mLayoutShowVisible.setVisibility(View.VISIBLE);
            } else {
                mLayoutShowVisible.setVisibility(View.VISIBLE);
            }
        }
        // The full label is set and then passed through updatePublishButtonText, so with no
        // channel selected the sharing forms change to their short versions.
        mTvPublishShare.setText(publishButtonText);
        updatePublishButtonText();
        mCbShowVisible.setOnCheckedChangeListener((compoundButton, b) -> onShowVisibleChanged(preview, compoundButton, b));

        // The score display and the VIP link apply only to dubs that are neither cooperations nor
        // preview-only.
        if (!preview.isCooperation && !preview.isOnlyPreview && !preview.isCooperationNew) {
            binding.tvOpenVipSeeReport.setOnClickListener(v -> onOpenVipClick(preview, v));
            FZDubScoreResult scoreResult = preview.scoreResult;
            // The real score is shown only for a graded result on a course that can be scored.
            if (scoreResult != null && scoreResult.isGraded && preview.course.isCanScore()) {
                binding.layoutScore.setVisibility(View.VISIBLE);
                int score = preview.scoreResult.totalScore;
                binding.tvScore.setText(String.valueOf(score));
                // In the score bands, below 60 shows no number and a fighting background. 60 to
                // 70, 71 to 84, and 85 and above each get their own text colour and background. A
                // score of 72, for example, falls in the third band.
                if (score < 60) {
                    binding.tvScore.setText("");
                    // Each band has two backgrounds, chosen by isJapanese.
                    binding.tvScore.setBackgroundResource(mPresenter.isJapanese() ? R.drawable.img_score_japan_fight : R.drawable.img_score_fighting);
                } else if (score <= 70) {
                    binding.tvScore.setTextColor(Color.parseColor("#F9AD28"));
                    binding.tvScore.setBackgroundResource(mPresenter.isJapanese() ? R.drawable.img_score_japan_good : R.drawable.img_score_en_great);
                } else if (score <= 84) {
                    binding.tvScore.setTextColor(Color.parseColor("#3FA1F6"));
                    binding.tvScore.setBackgroundResource(mPresenter.isJapanese() ? R.drawable.img_score_japan_greate : R.drawable.img_score_en_excellent);
                } else {
                    binding.tvScore.setTextColor(Color.parseColor("#2ACF6F"));
                    binding.tvScore.setBackgroundResource(mPresenter.isJapanese() ? R.drawable.img_score_excellent : R.drawable.img_score_en_super);
                }

                binding.tvAccuracyScore.setText(String.valueOf(preview.scoreResult.accuracy));
                binding.pbAccuracy.setProgress(preview.scoreResult.accuracy);
                binding.tvFluencyScore.setText(String.valueOf(preview.scoreResult.fluency));
                binding.pbFluency.setProgress(preview.scoreResult.fluency);
                binding.tvIntegrityScore.setText(String.valueOf(preview.scoreResult.integrity));
                binding.pbIntegrity.setProgress(preview.scoreResult.integrity);
                mLayoutScoreVisible.setVisibility(View.VISIBLE);
                // VIP users do not see the open-VIP link; other users do.
                if (FZLoginManager.getInstance().getUser().isVip()) {
                    binding.tvOpenVipSeeReport.setVisibility(View.GONE);
                } else {
                    binding.tvOpenVipSeeReport.setVisibility(View.VISIBLE);
                }
                mScoreVisibleCheckbox.setOnCheckedChangeListener((compoundButton, b) -> onScoreVisibleChanged(preview, compoundButton, b));
            } else if (preview.course.isCanScore() && preview.dubMode != DubMode.ONE_DUB && FZPreferenceHelper.getInstance().isShowScoreHint()) {
                // 显示隐藏的评分占位
                binding.layoutScore.setVisibility(View.VISIBLE);
                // This placeholder appears when the course can be scored but there is no graded
                // result, the mode is not ONE_DUB and the hint preference is on. It uses fixed
                // digits and bar values, and the visibility toggle is hidden because there is no
                // real score to hide.
                binding.tvScore.setBackgroundResource(R.drawable.img_score_hide);
                binding.tvAccuracyScore.setText("?9");
                binding.pbAccuracy.setProgress(77);
                binding.tvFluencyScore.setText("?9");
                binding.pbFluency.setProgress(88);
                binding.tvIntegrityScore.setText("?9");
                binding.pbIntegrity.setProgress(66);
                binding.tvOpenVipSeeReport.setVisibility(View.VISIBLE);
                mLayoutScoreVisible.setVisibility(View.GONE);
            }

            if (preview.course.isSensitive()) {
                // A sensitive course overrides earlier choices: the list is hidden, the label is
                // forced to plain publish and every selection is cleared. onShowVisibleChanged
                // then keeps the list hidden when the box is unchecked.
                FZToast.showText(requireContext(), getString(R.string.sensitive_works_cannot_share));
                mGvShare.setVisibility(View.GONE);
                mTvPublishShare.setText(R.string.publish);
                for (int i = 0; i < shareBeans.size(); ++i) {
                    shareBeans.get(i).isSelect = false;
                }
                shareAdapter.notifyDataSetChanged();
            }
        }

        if (preview.isSyncPractice()) {
            // Sync-practice works hide save, whatever the branches above did.
            mBtnSave.setVisibility(View.GONE);
        }
    }


    @Override
    public void disableAudioShift() {
        // Nudging is disabled until reloadShiftedAudio re-enables it.
        binding.imgAudioChangeLeft.setEnabled(false);
        binding.imgAudioChangeRight.setEnabled(false);
    }

    @Override
    public void reloadShiftedAudio() {
        // prepareMediaSources restarts the video and clears hasOriginalTrack, so after a nudge
        // only the mixed audio plays, starting from the saved position.
        prepareMediaSources(mPresenter.getDubPreview().videoPath, mPresenter.getDubPreview().audioPath);
        videoPlayer.seekTo(playPosition);
        audioPlayer.seekTo(playPosition);
        binding.imgAudioChangeLeft.setEnabled(true);
        binding.imgAudioChangeRight.setEnabled(true);
    }

    @Override
    public void showLoading() {
        uploadProgressDialog.setProgress(10);
        uploadProgressDialog.show();
    }

    @Override
    public void showVolumeControls(float bgDb, float voiceDb) {
        bgVolumeOffset = bgDb;
        voiceVolumeOffset = voiceDb;
        // Maps dB to progress as 100 - db * 100 / -40: 0 dB gives 100, -20 dB gives 50 and -40 dB
        // gives 0.
        binding.sbBgVolume.setProgress(100 - (int) (bgDb * 100 / -40));
        binding.sbBgVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the position where the thumb is released is used; dragging changes nothing
                // until then.
                int index = seekBar.getProgress();
                // Converts the bar back using the stored offset. For example, progress 50 with
                // bgVolumeOffset -20 gives -40 + 20 + 20 = 0.
                int i = (int) (-40 - (int) (index * -40 / 100.0f) - bgVolumeOffset);
                // Any manual change reveals the link that restores the recommended volume.
                mPresenter.setBgVolume(i);
                binding.tvUseVolumeRecommend.setVisibility(View.VISIBLE);
            }
        });
        binding.sbVoiceVolume.setProgress(100 - (int) (voiceDb * 100 / -40));
        binding.sbVoiceVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int index = seekBar.getProgress();
                // Uses the same conversion as the background bar, with voiceVolumeOffset. Progress
                // 100 with offset 0 gives -40 + 40 - 0 = 0, and progress 0 with offset -10 gives
                // -40 - 0 + 10 = -30.
                int i = (int) (-40 - (int) (index * -40 / 100.0f) - voiceVolumeOffset);
                mPresenter.setVoiceVolume(i);
                binding.tvUseVolumeRecommend.setVisibility(View.VISIBLE);
            }
        });
        // The expand row appears only once the bars have been set up here.
        binding.layoutVolumeExpand.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSaveSuccess() {
        Intent[] intents = {
                FZMainActivity.createTabIntent(mActivity, 0),
                MyDubListActivity.createIntentWithTab(mActivity, 100)
        };
        // Started as one stack, so the list tab sits above the main tab and back from the list
        // lands on the main screen; this activity then finishes.
        mActivity.startActivities(intents);
        mActivity.finish();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK shows the VIP success text and disables the first entry of
        // shareBeans, whichever channel that is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            binding.tvInfo.setVisibility(View.VISIBLE);
            binding.tvInfo.setText(R.string.open_vip_success_next_score_see);
            shareBeans.get(0).isEnabled = false;
            shareAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onClick(View view) {
        if (view == controlBinding.imgTipStart) {
            // The start icon first leaves landscape. Only in portrait does it close the page, and
            // only when backing out is allowed.
            if (exitFullscreenIfNeeded()) {
                if (mPresenter.getDubPreview().isCanBack) {
                    mActivity.finish();
                }
            }
        } else if (view == controlBinding.imgTipEnd) {
            // Only the requested orientation and the icon change here; screenOrientation is
            // updated in onConfigurationChanged when the rotation arrives.
            if (screenOrientation == 0) {
                ((ImageView) view).setImageResource(R.drawable.module_common_ic_fullscrren_open);
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                ((ImageView) view).setImageResource(R.drawable.module_common_ic_fullscreen_close);
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape makes the player fill the screen and hides the scroll content; portrait
        // restores the 375:210 height from initPlayers and shows the content again.
        // screenOrientation records the result for onClick and exitFullscreenIfNeeded.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            SystemBarHelper.setStatusBarColor(mActivity, Color.TRANSPARENT,0);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            screenOrientation = 0;
            binding.playerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.svContent.setVisibility(View.GONE);
        } else {
            SystemBarHelper.setStatusBarColor(mActivity, Color.BLACK,0);
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            screenOrientation = 1;
            binding.playerView.getLayoutParams().height = FZScreenUtils.getScreenWidth(FZApplicationCompat.getContext()) * 210 / 375;
            binding.svContent.setVisibility(View.VISIBLE);

        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order of setup matters: views and bindings first, then injection, then the three
        // players that initPlayers uses, then the share list, before anything reads shareBeans.
        rootView = (ViewGroup) inflater.inflate(R.layout.fz_fragment_dub_preview, container, false);
        binding = FzFragmentDubPreviewBinding.bind(rootView);
        controlBinding = ViewVideoControlBinding.bind(this.rootView.findViewById(R.id.layout_player_control));
        controlBinding.timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                // The scrub callbacks only print positions.
                System.out.println("onScrubStart " + position);
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                System.out.println("onScrubMove " + position);
            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                System.out.println("onScrubStop " + position);
            }
        });
        controlBinding.setClickListener(this);
        unbinder = ButterKnife.bind(this, rootView);
        Router.getInstance().inject(this);
        mPresenter.loadWordExercises();
        originalPlayer = new SimpleExoPlayer.Builder(mActivity).build();
        audioPlayer = new SimpleExoPlayer.Builder(mActivity).build();
        videoPlayer = new SimpleExoPlayer.Builder(mActivity).build();
        initPlayers();
        initShareList();
        binding.editDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the description at 100 characters: pasting 120 keeps the first 100 and
                // moves the cursor to the end. The setText call fires this watcher again, but at
                // length 100 it does nothing, so it does not loop.
                if (s.length() > 100) {
                    FZToast.show(mActivity, R.string.toast_over_max_num);
                    binding.editDesc.setText(s.subSequence(0, 100));
                    binding.editDesc.setSelection(binding.editDesc.length());
                }
            }
        });

        int maxProgress = 100;
        // The dialog runs from 0 to 100; showLoading shows it, hideLoading dismisses it, and
        // touching outside does not dismiss it.
        uploadProgressDialog = new ProgressDialog(getActivity());
        uploadProgressDialog.setTitle(R.string.uploading);
        uploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        uploadProgressDialog.setMax(maxProgress);
        uploadProgressDialog.setCanceledOnTouchOutside(false);
        // For Japanese courses, the share cover is built once. The layout is added to rootView as
        // INVISIBLE so it is laid out, its image is loaded, and the view is then drawn into
        // japanCoverBitmap for ids 2 and 3 in shareToChannel.
        if (mPresenter.getCourseDetail() != null && mPresenter.getCourseDetail().isJapan() && japanCoverBitmap == null) {
            ViewShareCoverJapanBinding coverBinding = ViewShareCoverJapanBinding.inflate(LayoutInflater.from(mActivity));
            ImageLoader.getInstance().display(coverBinding.coverImage, new LoaderOptions().setUrl(mPresenter.getCourseDetail().getPic()).setRequestListener(new DrawableRequestListener() {
                @Override
                public boolean onLoadSuccess(Drawable resource) {
                    coverBinding.coverImage.setImageDrawable(resource);
                    // The snapshot is taken on the main thread 500 ms after the drawable is set.
                    // The disposable is kept so onDestroyView can cancel a pending timer.
                    Single.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            japanCoverDisposable = d;
                        }

                        @Override
                        public void onSuccess(Long aLong) {
                            View view = coverBinding.getRoot();
                            view.setDrawingCacheEnabled(true);
                            view.buildDrawingCache(true);
                            japanCoverBitmap = Bitmap.createBitmap(view.getDrawingCache());
                            view.setDrawingCacheEnabled(false);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
                    return true;
                }

                @Override
                public boolean onLoadFailed(Exception e) {
                    return false;
                }
            }));
            rootView.addView(coverBinding.getRoot(), new ViewGroup.LayoutParams(-2, -2));
            coverBinding.getRoot().setVisibility(View.INVISIBLE);
        }
        // The audio timing controls appear only in ONE_DUB mode.
        binding.layoutChangeAudioTime.setVisibility(mPresenter.getDubPreview().dubMode == DubMode.ONE_DUB ? View.VISIBLE : View.GONE);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All three players are released here, and disposing the timer stops ticks that would
        // otherwise read them.
        videoPlayer.release();
        originalPlayer.release();
        audioPlayer.release();
        unbinder.unbind();
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        if (japanCoverDisposable != null) {
            japanCoverDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the video also pauses the audio players through the isPlaying listener.
        videoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any resume with a non-empty showId leaves for the complete page at once.
        if (!TextUtils.isEmpty(mPresenter.getDubPreview().showId)) {
            navigateToCompletePage();
        }
    }

    @OnClick({R.id.tv_publish_share, R.id.layout_save, R.id.imgAudioChangeLeft, R.id.imgAudioChangeRight, R.id.layout_volume_expand, R.id.tv_use_volume_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_volume_expand:
                // Toggles the volume panel and turns the arrow to match: 0 degrees when closed,
                // 180 when open.
                if (binding.layoutChangeVolume.getVisibility() == View.VISIBLE) {
                    binding.layoutChangeVolume.setVisibility(View.GONE);
                    binding.imgVolumeArrow.setRotation(0);
                } else {
                    binding.layoutChangeVolume.setVisibility(View.VISIBLE);
                    binding.imgVolumeArrow.setRotation(180);
                }

                break;
            case R.id.tv_use_volume_recommend:
                // Restores the recommended state: pauses both audio players, resets the bars from
                // the stored offsets, re-prepares the mixed media (which clears hasOriginalTrack)
                // and asks the presenter to reset the volume.
                binding.tvUseVolumeRecommend.setVisibility(View.GONE);
                originalPlayer.setPlayWhenReady(false);
                audioPlayer.setPlayWhenReady(false);
                showVolumeControls(this.bgVolumeOffset, this.voiceVolumeOffset);
                DubPreview preview = mPresenter.getDubPreview();
                prepareMediaSources(preview.videoPath, preview.audioPath);
                mPresenter.resetVolume();
                break;
            case R.id.imgAudioChangeLeft:
                audioPlayer.setPlayWhenReady(false);
                videoPlayer.setPlayWhenReady(false);
                // The position is saved before the nudge, so reloadShiftedAudio can return to it.
                playPosition = audioPlayer.getCurrentPosition();
                // decreaseIndex moves the bar one step toward the low end, and updateOffsetText
                // then relabels it from the new index.
                binding.audioTimeBar.decreaseIndex();
                // The new bar index is passed to shiftVoice.
                mPresenter.shiftVoice(binding.audioTimeBar.getIndex());
                updateOffsetText();
                break;
            case R.id.imgAudioChangeRight:
                audioPlayer.setPlayWhenReady(false);
                videoPlayer.setPlayWhenReady(false);
                playPosition = audioPlayer.getCurrentPosition();
                binding.audioTimeBar.increaseIndex();
                mPresenter.shiftVoice(binding.audioTimeBar.getIndex());
                updateOffsetText();
                break;
            case R.id.layout_save:
                // Guests are redirected and nothing is saved; for other users, result code 1000 is
                // set before showSaveSuccess finishes the activity.
                if (FZLoginManager.getInstance().redirectIfGuest()) {
                    return;
                }
                mActivity.setResult(1000);
                showSaveSuccess();
                break;
            case R.id.tv_publish_share:
                // Guests are redirected without publishing, but the ten-dub key below is still
                // written on every tap.
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    videoPlayer.setPlayWhenReady(false);
                    // If a show id is already present, the publish follow-up runs at once;
                    // otherwise only setCanBack(false) is sent to the presenter here.
                    if (!FZUtils.isEmpty(mPresenter.getDubPreview().showId))
                        onPublishSuccess(mPresenter.getDubPreview());
                    else mPresenter.setCanBack(false);
                    ShareBean selectedShareBean = getSelectedShareBean();
                    String name = "无";
                    if (selectedShareBean != null) {
                        name = getString(selectedShareBean.titleResId);
                        // Dub config is loaded only when a channel is selected; the tracked
                        // channel name is 无 when none is selected.
                        mPresenter.loadDubConfig();
                    }
                    trackPublishClickWithShare(name, mPresenter.getDubPreview().scoreResult != null && mPresenter.getDubPreview().scoreResult.visible == 1);
                }
                String uid = FZLoginManager.getInstance().getUser().getStringUid();
                // The key joins today's date and the user id.
                String key = FZTimeUtils.getCurrentDate() + uid;
                FZPreferenceHelper.getInstance().setTenDubDone(key);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The timer starts once the view exists, because each tick reads the players and the
        // binding.
        startProgressTimer();
    }

    @Override
    public String getDescription() {
        return getCustomDesc();
    }

    public boolean exitFullscreenIfNeeded() {
        // In landscape, requests portrait and returns false so the caller does nothing more; in
        // portrait, returns true.
        if (screenOrientation == 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return false;
        }
        return true;
    }

    @Override
    public void prepareAdjustedAudio(String bgPath, String voicePath) {
        // Loads three sources: the video (started, and muted by initPlayers), bgPath into
        // originalPlayer and voicePath into audioPlayer. Both audio players stay paused until the
        // video's isPlaying listener starts them.
        DefaultDataSourceFactory dataSource = new DefaultDataSourceFactory(mActivity, mActivity.getPackageName() + "");

        ProgressiveMediaSource videoMediaSource = new ProgressiveMediaSource.Factory(dataSource).createMediaSource(Uri.parse(mPresenter.getDubPreview().videoPath));
        videoPlayer.prepare(videoMediaSource);
        videoPlayer.setPlayWhenReady(true);

        ProgressiveMediaSource originalMediaSource = new ProgressiveMediaSource.Factory(dataSource).createMediaSource(Uri.parse(bgPath));
        originalPlayer.prepare(originalMediaSource);
        originalPlayer.setPlayWhenReady(false);

        ProgressiveMediaSource audioMediaSource = new ProgressiveMediaSource.Factory(dataSource).createMediaSource(Uri.parse(voicePath));
        audioPlayer.prepare(audioMediaSource);
        audioPlayer.setPlayWhenReady(false);

        hasOriginalTrack = true;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPublishSuccess(DubPreview preview) {
        // Every path counts the upload and runs showPublishToast first. That may record today's
        // sign-in before submitWork chooses its tracking call.
        YouMengEvent.trackEvent("event_id_dubbing_art_num_upload");
        showPublishToast(preview.contestId);
        // A skip_url takes priority over every other branch. finishAfterUpload runs before the
        // next screen is started from mActivity.
        if (!TextUtils.isEmpty(preview.skip_url)) {
            submitWork();
            finishAfterUpload();
            FZWebViewActivity.createUrlJump(mActivity, preview.skip_url).start();
        } else if (preview.isTask()) {
            submitWork();
            DubbingArt art = buildDubbingArt(preview);
            // The art is marked as a task share and sent with the group id to the group chat,
            // which opens with CLEAR_TOP.
            art.setTaskShare(1);
            finishAfterUpload();
            GroupChatWrapperActivity.createOriginJump(mActivity).putString("groupId", preview.groupId).putSerializable("dubbing_art", art).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
        } else if (preview.isContest()) {
            submitWork();
            FZLog.logTaggedMessage(TAG, "参赛配音发布成功");
            EventBus.getDefault().post("com.fz.peiyin.ACTION_CONTEST_VIDEO_DUB_SUC");
            finishAfterUpload();
            if (!TextUtils.isEmpty(preview.skip_url)) {
                FZWebViewActivity.createUrlJump(mActivity, preview.skip_url).start();
            }
        } else if (preview.isClassTask()) {

            submitWork();
            // The word-exercise page opens only when exercises exist and getHasWordExercise
            // returns "1"; its video fields come from the preview.
            if (wordExerciseWrapper != null && wordExerciseWrapper.wordExercises != null && wordExerciseWrapper.wordExercises.size() > 0) {
                FZWordExercieVideo wordExercieVideo = new FZWordExercieVideo();
                wordExercieVideo.id = preview.courseId;
                wordExercieVideo.videoTitle = preview.courseTitle;
                wordExercieVideo.videoUrl = preview.videoUrl;
                wordExercieVideo.subtitle_en = preview.subtitle_en;
                wordExercieVideo.if_subtitle = preview.if_subtitle;

                if (wordExerciseWrapper != null && wordExerciseWrapper.wordExercises != null && wordExerciseWrapper.wordExercises.size() > 0 && mPresenter.getHasWordExercise().equals("1")) {
                    FZWordExerciseActicity.start(mActivity, wordExercieVideo, wordExerciseWrapper);
                }
            }
            finishAfterUpload();
        } else {
            ShareBean selectedShareBean = getSelectedShareBean();
            // With no channel, -1 is stored so initShareList preselects nothing next time, the
            // complete page is started, and then publish tracking runs. With a channel,
            // shareToChannel takes over.
            if (selectedShareBean == null) {
                FZPreferenceHelper.getInstance().setShareTypeId(FZLoginManager.getInstance().getUser().uid + "", -1);
                navigateToCompletePage();
                submitWork();
            } else {
                shareToChannel(selectedShareBean, preview.showId);
            }
            // Learn data is refreshed only for works that reach this last branch.
            mModuleLearnService.refreshLearnData();
        }
    }


    @Override
    public void showReduceLevelDialog(String levelNow, String levelAfter) {
        ReduceLevelDialog dialog = ReduceLevelDialog.newInstance(levelNow, levelAfter);
        // When the dialog finishes, the main screen opens on tab 0.
        dialog.setFinishListener(this::openMainActivity);
        if (getChildFragmentManager() != null) {
            dialog.show(getChildFragmentManager(), "custom");
        }
    }
}
