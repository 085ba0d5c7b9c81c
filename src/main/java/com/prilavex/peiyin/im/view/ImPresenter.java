/*
 * Runs a chat screen: keeps the in-memory message rows and a separate ordered list of voice
 * messages, sends text, share, image and voice messages, and turns taps on message parts into
 * screen launches. Incoming messages and send results reach the Handler as what 1, 2 or 3, and
 * sent messages are matched back by their locally stamped msgTime. Image and voice files are
 * uploaded and pass a remote censor check before ImManager.getIm() sends them; status 1 marks a
 * sent message and 2 a failed one. Subclasses supply history paging, message creation, report type
 * and view refresh, and onDestroy releases the receiver, EventBus registration and Rx
 * subscriptions.
 */
package com.prilavex.peiyin.im.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.CacheUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.maincourse.service.IMyMainCourse;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.minivideo.MiniVideoRouter;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.baseclass.BasePresenter;
import com.prilavex.peiyin.data.bean.CheckImAudioEntity;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.im.ForbiddenTime;
import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.MessageStatus;
import com.prilavex.peiyin.im.MsgContent;
import com.prilavex.peiyin.im.PhotoDataLoader;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.RongYun.RongImTarget;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.prilavex.peiyin.space.photo.PictureViewActivity;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import refactor.business.FZIntentCreator;
import refactor.business.contest.ui.FZContestDetailActivity;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.activity.FZStrategyActivity;
import refactor.business.group.model.bean.FZGroupShareInfo;
import refactor.business.login.model.FZUser;
import refactor.business.me.collection.activity.FZDubFolderInfoActivity;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.common.base.FZBaseModel;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZRequestApi;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import top.zibin.luban.Luban;

/**
 * Abstract base shared by the chat types, also serving as the row click listener and the broadcast
 * callback; one instance belongs to one Activity and one conversation.
 */
abstract public class ImPresenter extends BasePresenter implements BroadCastReceiverUtil.OnReceiveBroadcast, OnChatClickListener {
    /**
     * Voice messages (content type 2) of this conversation in play order; playNextAudio looks up
     * the finished message here to find the next one. History pages are inserted at the front and
     * live arrivals are appended at the end.
     */
    protected List<ImMessage> audioMessages = new ArrayList<>();
    public boolean isLoadingMore;
    /**
     * True when the last history page came back full (10 items), meaning older messages may still
     * exist.
     */
    public boolean hasMoreMessages;
    /**
     * Set by onHistoryLoaded: the page size for a full page, otherwise one less than the page
     * size.
     */
    public int loadedCount;
    public List<ImMessage> messages = new ArrayList<>();
    /**
     * Both chat type fields start as the imType passed to the constructor.
     */
    public int chatType;
    public int currentChatType;
    /**
     * Millisecond time of the last message that got a visible time label; stampMessageTime and
     * markShowTime compare against it so a label appears at most once per 60-second gap.
     */
    protected long lastShowTime;
    protected boolean isLoaded;
    /**
     * True while playback is advancing on its own from one voice message to the next.
     */
    protected boolean isAutoPlaying;
    /**
     * Whether the voice message now playing had already been heard before it started;
     * playNextAudio continues the chain only when this is false.
     */
    protected boolean wasListened;
    protected Activity activity;
    protected BroadcastReceiver receiver;
    protected Handler handler;
    protected IImView view;
    /**
     * Stays -1 until startLoading records the id of the row at index 1.
     */
    protected long lastLoadedMsgId = -1;
    /**
     * Counts messages that arrived for this conversation through Handler case 1.
     */
    protected int newMessageCount = 0;
    /**
     * Set first thing in onDestroy so late asynchronous callbacks, such as the one in
     * onRecallClick, can return without touching the finished screen.
     */
    protected boolean isDestroyed;
    protected IConversation conversation;
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Placeholder row kept at index 0 of messages while hasMoreMessages is true.
     */
    protected HeadMore headMore;
    /**
     * Set to "group_show" for group messages (imType 2) and passed to the show screen; null
     * otherwise.
     */
    private String groupShowType;
    /**
     * Report flag taken from the task status response in loadCommunityLevel.
     */
    private int reportStatus;

    /**
     * Registers the broadcast receiver for the subclass's actions and the EventBus subscriber
     * here, so each construction must be paired with onDestroy to undo both.
     */
    public ImPresenter(Activity activity, IImView view, IConversation conversation, int imType) {
        this.chatType = imType;
        this.currentChatType = imType;
        this.activity = activity;
        this.view = view;
        this.conversation = conversation;
        headMore = new HeadMore();
        receiver = BroadCastReceiverUtil.registerReceiver(activity, getReceiverActions(), this);
        // The Handler is built without an explicit Looper, so it runs on the thread that
        // constructs the presenter; what 1 is a new incoming message, 2 a failed send and 3 a
        // successful send.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        ImMessage msg = (ImMessage) message.obj;
                        // Incoming messages get the device's current time, not their own send
                        // time, which also decides whether the row shows a time label.
                        stampMessageTime(msg);
                        // Only messages whose target matches this conversation's id, after
                        // toRongId conversion, become rows; the list is refreshed in every case.
                        if (msg.targetId.equals(RongImTarget.toRongId(conversation.getId()))) {
                            // Type 2 is the voice type, as used by sendAudioFile and the retry
                            // switch, so it also joins the auto-play list.
                            if (msg.msgContent.type == 2) {
                                audioMessages.add(msg);
                            }
                            messages.add(msg);
                            newMessageCount++;
                            view.onNewMessageArrived();
                        }
                        refreshMessages();
                        break;
                    case 2:
                        ImMessage fail = (ImMessage) message.obj;
                        for (ImMessage m : messages) {
                            // Sent messages are found by the msgTime that stampMessageTime gave
                            // them; only the first row with an equal time is updated.
                            if (m.msgTime == fail.msgTime) {
                                m.status = 2;
                                break;
                            }
                        }
                        view.refreshAdapter();
                        break;
                    case 3:
                        ImMessage success = (ImMessage) message.obj;
                        for (ImMessage m : messages) {
                            if (m.msgTime == success.msgTime) {
                                m.status = 1;
                                break;
                            }
                        }
                        view.refreshAdapter();
                        break;
                }
                // Returning false reports the message as unhandled, so the Handler's own
                // handleMessage also runs after this callback.
                return false;
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        loadCommunityLevel();

    }

    /**
     * Applies the cached chat level for the current uid at once when it is above zero (the default
     * is 0, so a first run waits for the network), then fetches the task status, caches the new
     * level, applies it and stores the report flag.
     */
    public void loadCommunityLevel() {
        int level = PreferProcessFactory.getProcess("module_main").getInt(FZLoginManager.getInstance().getUser().uid, "chat_community_level",0);
        if(level>0){
            view.setInputMode(level);
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(new FZBaseModel().getTaskStatus(), new FZNetBaseSubscriber<FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity>>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
            }
            @Override
            public void onSuccess(FZResponse<TaskNetEntity.TaskEntity.TaskStatusEntity> response) {
                super.onSuccess(response);
                PreferProcessFactory.getProcess("module_main").putInt(FZLoginManager.getInstance().getUser().uid, "chat_community_level",response.data.getChat());
                view.setInputMode(response.data.getChat());
                reportStatus =response.data.getReport();
            }
        }));

    }

    /**
     * Called for the actions from getReceiverActions; does nothing at this level.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    /**
     * get broadcast receiver actions
     */
    protected abstract String[] getReceiverActions();

    /**
     * After subscriptions.unsubscribe(), RxJava's CompositeSubscription unsubscribes anything
     * later added to it straight away, so upload callbacks that finish after this point cannot
     * start new checks.
     */
    @Override
    public void onDestroy() {
        isDestroyed = true;
        if (receiver != null) {
            BroadCastReceiverUtil.unregisterReceiver(activity, receiver);
        }

        AudioFileManager.getInstance().stopPlay();
        // The subclass decides what to do with the unsent input text.
        deleteCache(view.getInputText());
        // Drops the cache entry stored under "file_group" for this conversation id.
        CacheUtils.remove(activity, "file_group", conversation.getId());
        EventBus.getDefault().unregister(this);
        subscriptions.unsubscribe();
    }

    /**
     * Load more history messages
     */
    abstract public void loadMoreHistory();

    abstract protected void deleteCache(String content);

    protected void resetLoadingFlag() {
        isLoadingMore = false;
    }

    /**
     * Opens the course album for the message's dataId, passing 1001 and the album visibility flag
     * as given.
     */
    @Override
    public void onLongClick(ImMessage message) {
        activity.startActivity(
                AptIntent.create(FZIntentCreator.class).courseAlbumActivity(
                        activity, message.msgContent.dataId, 1001, message.msgContent.isAlbumVisible()));
    }

    /**
     * Removes the row and deletes the stored copy by msgId with no callback; msgId is narrowed to
     * int, so only its low 32 bits reach the local store.
     */
    @Override
    public void onMenuClick(ImMessage message) {
        messages.remove(message);
        List<Integer> msgIdList = new ArrayList<>();
        msgIdList.add((int) message.msgId);
        ImManager.getImLocal().deleteConversations(msgIdList, null);
        view.refreshAdapter();
    }

    /**
     * Builds a gallery starting at the tapped image. The message must be in messages, otherwise
     * indexOf returns -1 and subList throws IndexOutOfBoundsException.
     */
    @Override
    public void onRecallClick(ImMessage message) {
        ArrayList<String> imageUrls = new ArrayList<>();
        // Collects image URLs (type 1 with a non-empty source) from the tapped row to the end of
        // the list, in display order.
        for (ImMessage msg : messages.subList(messages.indexOf(message), messages.size())) {
            if (msg.msgContent.type == 1 && !TextUtils.isEmpty(msg.imgSource)) {
                imageUrls.add(msg.imgSource);
            }
        }

        // Then loads up to 10 stored messages relative to this msgId for the same chat type and
        // conversation.
        ImManager.getImLocal().loadMessages(message.imType, conversation.getId(), (int) message.msgId, 10, 1, new ResultCallback<List<ImMessage>>() {
            @Override
            public void onSuccess(List<ImMessage> messageList) {
                if (isDestroyed) {
                    return;
                }

                for (ImMessage msg : messageList) {
                    if (msg.msgContent.type == 1 && !TextUtils.isEmpty(msg.imgSource)) {
                        // Each URL is inserted at index 0, so the loaded block ends up reversed: a
                        // result [A, B] gives [B, A, tapped, ...].
                        imageUrls.add(0, msg.imgSource);
                    }
                }
                // Position is the first URL equal to the tapped source; it stays 0 if none
                // matches.
                int position = 0;
                for (int i = 0; i < imageUrls.size(); i++) {
                    if (imageUrls.get(i).equals(message.imgSource)) {
                        position = i;
                        break;
                    }
                }
                if (messageList.size() > 0) {
                    // The id of the last loaded message lets PhotoDataLoader fetch further pages
                    // of 10 for this conversation; with an empty result no loader is passed.
                    int oldestId = (int) messageList.get(messageList.size() - 1).msgId;
                    PhotoDataLoader loader = new PhotoDataLoader(oldestId, 10, conversation.getId());
                    activity.startActivity(PictureViewActivity.createIntent(activity, 0, position, imageUrls, loader));
                } else {
                    activity.startActivity(PictureViewActivity.createIntent(activity, 0, position, imageUrls, null));
                }
            }

            @Override
            public void onError(int code) {

            }
        });
    }

    /**
     * Marks the message with MessageStatus(3) in the local store, settles auto-play state for a
     * manual tap, then plays it.
     */
    @Override
    public void onAvatarClick(ImMessage message) {
        ImManager.getImLocal().updateMessageStatus((int) message.msgId, new MessageStatus(3));
        updateListenedState();
        playAudio(message);
    }

    @Override
    public void onImageClick(ImMessage message) {
        // dataId is parsed as an int, so a non-numeric id throws NumberFormatException; the intent
        // is built with the top Activity as context.
        activity.startActivity(FZDubFolderInfoActivity.createIntent(IShowDubbingApplication.getInstance().getTopActivity(), "", false, Integer.parseInt(message.msgContent.dataId)));
    }

    @Override
    public void onItemClick(ImMessage message) {
        activity.startActivity(FZContestDetailActivity.createIntent(activity,message.msgContent.dataId));
    }

    /**
     * An empty extraType opens sign-in; otherwise extraType is used as the web page address.
     */
    @Override
    public void onStatusClick(ImMessage message) {
        if(FZUtils.isEmptyString(message.msgContent.extraType)){
            activity.startActivity(AptIntent.create(FZIntentCreator.class).signInActivity(activity));
        }else {
            activity.startActivity(WebViewActivity.createIntent(activity, message.msgContent.extraType, ""));
        }
    }

    /**
     * Second-study messages go to that module's service when the router finds it; others open a
     * show screen by numeric dataId.
     */
    @Override
    public void onDeleteClick(ImMessage message) {
        if (message.msgContent.getIsSecondStudy()) {
            ModuleSecondStudyService moduleSecondStudyService = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
            if (moduleSecondStudyService != null) {
                moduleSecondStudyService.openSecondStudy(message.msgContent.dataId);
            }
        } else {
            if (message.imType == 2) {
                groupShowType = "group_show";
            } else {
                groupShowType = null;
            }
            MsgContent msgContent = message.msgContent;
            // Content type 22 opens the face show screen with the show id and from-value 0 instead
            // of the regular show screen.
            if (msgContent.type == 22) {
                FZDubFaceShowActivity.Companion.originJump(activity).putExtra("extra_show_id", Integer.parseInt(message.msgContent.dataId)).putExtra("extra_show_from", 0).start();
            } else {
                activity.startActivity(FZShowDubActivity.createIntent(Integer.parseInt(msgContent.dataId), groupShowType));
            }
        }
    }

    /**
     * Hands the tapped message back to the view.
     */
    @Override
    public void onContentClick(ImMessage message) {
        view.onMessageAdded(message);
    }

    @Override
    public void onLinkClick(String content, String url) {
    }

    /**
     * Opens the report page for a message. A voice message with no uploaded dataUrl is uploaded
     * first and this method runs again from the upload callback.
     */
    @Override
    public void onPlayClick(ImMessage message) {
        final MsgContent msgContent = message.msgContent;
        if (msgContent.type == 2) {
            if (FZUtils.isEmptyString(msgContent.dataUrl)) {
                uploadVoiceMessage(message);
                return;
            }
        }
        FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
            @Override
            public void onResult(FZHtml5UrlBean data, String error) {
                // Nothing happens when the URL fetch fails and data is null.
                if (data != null) {
                    String t = "";
                    // The report carries URL-encoded text for type 0 (for example "hi there"
                    // becomes hi%20there), the file URL for types 1 and 2, and an empty value for
                    // any other type.
                    switch (msgContent.type) {
                        case 0:
                            t = Uri.encode(msgContent.content);
                            break;
                        case 1:
                        case 2:
                            t = msgContent.dataUrl;
                            break;
                    }
                    String url = data.report_url + "&type=" + getReportType() + "&tyid=" + message.msgUid +
                            "&uid=" + FZLoginManager.getInstance().getUser().getStringUid() + "&member_id=" + message.userId +
                            "&tymsg=" + t;
                    FZLogger.debug("report url = " + url);
                    view.openWebView(url);
                }
            }

            @Override
            public void onRequestStart() {

            }
        });

    }

    protected abstract int getReportType();

    /**
     * Uploads the voice file under "yyyy-MM-dd/<millis><uid>.wav" in the user's message storage,
     * then re-enters onPlayClick.
     */
    private void uploadVoiceMessage(final ImMessage message) {
        view.showProgress();
        final FZUser user = FZLoginManager.getInstance().getUser();
        String fileName = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + File.separator + System.currentTimeMillis() + user.getStringUid() + ".wav";
        FZNetManager.getInstance().uploadFile(message.audio, user.upload_msgtoken, fileName, new FZNetManager.UploadCallback() {
            @Override
            public void onError(String error) {
                // A non-empty placeholder stops onPlayClick from uploading again, so a failed
                // upload cannot loop.
                message.msgContent.dataUrl = "upload fail";
                onPlayClick(message);
                view.hideProgress();
            }

            @Override
            public void onSuccess(JSONObject responseJson) {
                // The public address is the user's msglog_url joined with the uploaded file name.
                message.msgContent.dataUrl = user.msglog_url + fileName;
                onPlayClick(message);
                view.hideProgress();
            }

            @Override
            public void onProgress(double percent) {

            }
        });
    }

    /**
     * Opens the course detail (strategy) screen for dataId.
     */
    @Override
    public void onForwardClick(ImMessage message) {
        activity.startActivity(FZStrategyActivity.getCourseDetailIntent(activity, message.msgContent.dataId));
    }

    /**
     * Opens the mini-video album for dataId.
     */
    @Override
    public void onCollectClick(ImMessage message) {
        MiniVideoRouter.openAlbum(message.msgContent.dataId);
    }

    /**
     * Opens the FM course detail screen for dataId.
     */
    @Override
    public void onCancelClick(ImMessage message) {
        activity.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(activity, message.msgContent.dataId));
    }

    /**
     * Opens extraType as a web page with an empty title.
     */
    @Override
    public void onUserClick(ImMessage message) {
        activity.startActivity(WebViewActivity.createIntent(activity, message.msgContent.extraType,""));
    }

    /**
     * Opens the TV course detail screen for dataId.
     */
    @Override
    public void onReportClick(ImMessage message) {
        activity.startActivity(FZTVDetailActivity.newCourseIntent(activity, message.msgContent.dataId));
    }

    /**
     * Opens the special column detail screen for dataId.
     */
    @Override
    public void onReplyClick(ImMessage message) {
        activity.startActivity(FZSpeColDetailActivity.newIntent(activity, message.msgContent.dataId));
    }

    /**
     * Opens the main course by id when the router returns the service.
     */
    @Override
    public void onCopyClick(ImMessage message) {
        MainCourseService mainCourseService = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
        if(mainCourseService!=null){
            mainCourseService.openCourseById(message.msgContent.dataId);
        }
    }

    /**
     * Opens the sender's personal home page, with userId turned into a string.
     */
    @Override
    public void onResendClick(ImMessage message) {
        activity.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(activity, message.userId+""));

    }

    /**
     * Opens the single mini-video detail when the router returns the service.
     */
    @Override
    public void onShareClick(ImMessage message) {
        MiniVideoService miniVideoService = (MiniVideoService) Router.getInstance().navigateByPath("/serviceMiniVideo/minivideo");
        if(miniVideoService!=null){
            miniVideoService.openSingleDetail(message.msgContent.dataId);
        }
    }

    /**
     * Resends a message: the row is removed, onMenuClick also deletes the stored copy, status is
     * reset to 0 and the send path is picked by content type.
     */
    @Override
    public void onRetryClick(ImMessage message) {
        messages.remove(message);
        onMenuClick(message);
        message.status = 0;
        switch (message.msgContent.type) {
            case 1:
                sendImageFile(message);
                break;
            case 2:
                // Voice retries build a fresh message from the same file path and length instead
                // of reusing this object.
                sendAudioFile(message.audio, message.audioLen);
                break;
            default:
                // The same object is stamped with a new time and appended again at the end of the
                // list.
                sendMessage(message);
                break;
        }
    }

    /**
     * The empty last argument is passed to MessageCreator as given.
     */
    public void sendText(String content) {
        ImMessage message = createMessage();
        MessageCreator.shareText(message, content, conversation, FZLoginManager.getInstance().getUser(),"");
        sendMessage(message);

    }

    /**
     * The image goes through compression, upload and censor check in sendImageFile before it is
     * sent.
     */
    public void sendImagePath(String path) {
        ImMessage message = createMessage();
        MessageCreator.shareUnsupported(message, path, conversation, FZLoginManager.getInstance().getUser());
        sendImageFile(message);
    }

    public void sendGroupShare(FZGroupShareInfo mGroup) {
        if (mGroup != null) {
            ImMessage message = createMessage();
            // Type 1 groups share their picture as an image message; either kind is sent directly
            // without any upload.
            if (mGroup.type == 1) {
                MessageCreator.shareUnsupported(message, mGroup.picture, conversation, FZLoginManager.getInstance().getUser());
            } else {
                MessageCreator.shareGroupInfo(message, mGroup, conversation, FZLoginManager.getInstance().getUser());
            }
            sendMessage(message);
        }
    }

    public void sendDubbingArt(DubbingArt art) {
        if (art != null) {
            ImMessage message = createMessage();
            MessageCreator.shareDubbingArt(message, art, conversation, FZLoginManager.getInstance().getUser());
            sendMessage(message);
        }
    }

    /**
     * Shows the voice row at once, uploads the file as "yyyy-MM-dd/<millis><uid>.amr", asks the
     * censor service to check the uploaded URL and sends only after the check passes; an upload or
     * check-request error marks the row failed.
     */
    public void sendAudioFile(String path, int audioLen) {
        final FZRequestApi api = FZNetManager.getInstance().getRequestApiForUrl(refactor.service.net.FZNetConfig.apiUrl("http://censor.app.example"));
        final ImMessage message = createMessage();
        MessageCreator.shareAudio(message, path, audioLen, conversation, FZLoginManager.getInstance().getUser());
        addMsg(message);
        final FZUser user = FZLoginManager.getInstance().getUser();
        final String fileName = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) + File.separator + System.currentTimeMillis() + user.getStringUid() + ".amr";
        FZNetManager.getInstance().uploadFile(path, user.upload_msgtoken, fileName, new FZNetManager.UploadCallback() {
            @Override
            public void onError(String error) {
                message.status = 2;
                view.refreshAdapter();
            }

            @Override
            public void onSuccess(JSONObject responseJson) {
                Observable<FZResponse<CheckImAudioEntity>> observable = api.checkAudioCensor(user.msglog_url + fileName);
                subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<CheckImAudioEntity>>() {
                    @Override
                    public void onSuccess(final FZResponse<CheckImAudioEntity> response) {
                        super.onSuccess(response);
                        // query the audio check result and map it to its status
                        Observable<Integer> observable1 = Observable
                                .interval(500, TimeUnit.MILLISECONDS)
                                .flatMap(aLong -> api.queryAudioCensor(response.data.queryId))
                                .takeFirst(listFZResponse -> listFZResponse.data.status != 2)
                                .map(listFZResponse -> listFZResponse.data.status);
                        // Polls every 500 ms until a status other than 2 arrives and takes only
                        // that first one: 1 sends the message, 0 marks it failed, any other value
                        // leaves it pending. For example, answers 2, 2, 1 send the message after
                        // about 1.5 seconds.
                        subscriptions.add(FZNetBaseSubscription.subscribe(observable1, new FZDefaultSubscriber<Integer>() {
                            @Override
                            public void onNext(Integer status) {
                                super.onNext(status);
                                if (status == 1) {
                                    sendAudioMessage(message);
                                } else if (status == 0) {
                                    message.status = 2;
                                    view.refreshAdapter();
                                }
                            }
                        }));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        message.status = 2;
                        view.refreshAdapter();
                    }
                }));
            }

            @Override
            public void onProgress(double percent) {
            }
        });
    }

    /**
     * The common send step used by sendMessage and the voice path; on success the server msgId
     * replaces the local one.
     */
    protected void sendAudioMessage(final ImMessage message) {
        ImManager.getIm().sendMessage(message, new ResultCallback<ImMessage>() {
            @Override
            public void onSuccess(ImMessage m) {
                message.status = 1;
                message.msgId = m.msgId;
                view.scrollToBottom();
            }

            @Override
            public void onError(int code) {
                message.status = 2;
                view.scrollToBottom();
                // Error code 405 also shows the rejection toast.
                if (code == 405) {
                    view.showRejectedToast();
                }
            }
        });
    }

    /**
     * Shows the row at once, compresses the image with Luban into CACHE_DIR, uploads it, fetches
     * the censor URL for the uploaded file and sends on success.
     */
    protected void sendImageFile(final ImMessage message) {
        stampMessageTime(message);
        messages.add(message);
        view.scrollToBottom();

        final FZUser user = FZLoginManager.getInstance().getUser();
        // The random UUID next to the millisecond time keeps names distinct when sendImagePaths
        // sends several images within the same millisecond.
        final String fileName = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()) +
                File.separator + System.currentTimeMillis() + UUID.randomUUID().toString() + user.getStringUid() + ".jpg";

        Observable<FZResponse> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    File outputDir = new File(Constants.CACHE_DIR);
                    // Luban writes into CACHE_DIR, so the folder is created first when missing.
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    // Compression runs synchronously inside the Observable; an IOException ends
                    // the chain through onError.
                    File output = Luban.with(activity).setTargetDir(Constants.CACHE_DIR).get(message.imgSource);
                    subscriber.onNext(output.getAbsolutePath());
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        }).flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(final String s) {
                return Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(final Subscriber<? super String> subscriber) {
                        FZNetManager.getInstance().uploadFile(s, user.upload_msgtoken, fileName, new FZNetManager.UploadCallback() {
                            @Override
                            public void onError(String error) {
                                subscriber.onError(new Throwable(error));
                            }

                            @Override
                            public void onSuccess(JSONObject responseJson) {
                                // The censor request carries the uploaded file's public address as
                                // its key.
                                String url = refactor.service.net.FZNetConfig.apiUrl("http://censor.app.example/image/censor?key=" + user.msglog_url + fileName);
                                subscriber.onNext(url);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onProgress(double percent) {

                            }
                        });
                    }
                });
            }
        }).observeOn(Schedulers.io())
                .flatMap(new Func1<String, Observable<FZResponse>>() {
                    @Override
                    public Observable<FZResponse> call(String s) {
                        return FZNetManager.getInstance().getRequestApi().fetchUrl(s);
                    }
                });

        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String err) {
                // On an error reported here the row is removed entirely instead of being marked
                // failed.
                super.showErrorToast(err);
                messages.remove(message);
                view.scrollToBottom();
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                // The thumbnail, source and dataUrl all point at the uploaded full-size file.
                message.imgSource = user.msglog_url + fileName;
                message.imgThumb = user.msglog_url + fileName;
                message.msgContent.dataUrl = message.imgSource;

                sendImageMessage(message);
            }
        }));
    }

    /**
     * Both outcomes force content type 1 so the row renders as an image; status 1 means sent and 2
     * failed.
     */
    protected void sendImageMessage(final ImMessage message) {
        ImManager.getIm().sendMessage(message, new ResultCallback<ImMessage>() {
            @Override
            public void onSuccess(ImMessage msg) {
                message.msgContent.type = 1;
                message.status = 1;
                message.msgId = msg.msgId;
                view.scrollToBottom();
            }

            @Override
            public void onError(int code) {
                message.msgContent.type = 1;
                message.status = 2;
                view.scrollToBottom();
            }
        });
    }

    /**
     * Stamps the local time that Handler cases 2 and 3 use for matching, appends the row and sends
     * it.
     */
    protected void sendMessage(final ImMessage message) {
        stampMessageTime(message);
        messages.add(message);
        view.scrollToBottom();
        sendAudioMessage(message);
    }

    public void sendCourse(IMyMainCourse course) {
        ImMessage message = createMessage();
        MessageCreator.shareCourse(message, course, conversation, FZLoginManager.getInstance().getUser());
        sendMessage(message);
    }

    /**
     * Subclasses build an empty message bound to their chat type; every send path starts here.
     */
    protected abstract ImMessage createMessage();

    public abstract void refreshData();

    protected abstract void initListeners();

    /**
     * Clears the playing flag and lets playNextAudio decide whether to continue.
     */
    private void onAudioCompleted(ImMessage message, MediaPlayer mp) {
        message.isPlaying = false;
        view.refreshAdapter();
        playNextAudio(message);
    }

    /**
     * Any current playback is stopped first. wasListened keeps the message's state from before
     * this start, which decides whether the chain continues afterwards. With an empty audio path
     * only the local status is updated.
     */
    private void playAudio(ImMessage message) {
        ImManager.getImLocal().updateMessageStatus((int) message.msgId, new MessageStatus(3));
        if (!TextUtils.isEmpty(message.audio)) {
            if (AudioFileManager.getInstance().isPlaying()) {
                AudioFileManager.getInstance().stopPlay();
            }

            final String audio = message.audio;
            wasListened = message.isListened;
            message.isPlaying = true;
            message.isListened = true;
            view.refreshAdapter();
            AudioFileManager.getInstance().startPlay(audio, mp -> onAudioCompleted(message, mp), null);

        }
    }

    /**
     * Continues only when the finished message is in audioMessages and was unheard at start. With
     * [a, b, c] and a tap on unheard a, b plays next if unheard and the chain stops at the first
     * heard message or at the end.
     */
    public void playNextAudio(ImMessage message) {
        int position = audioMessages.indexOf(message);
        if (position >= 0 && !wasListened) {
            if (position < audioMessages.size() - 1) {
                ImMessage next = audioMessages.get(position + 1);
                if (next.isListened) {
                    isAutoPlaying = false;
                } else {
                    playAudio(next);
                    isAutoPlaying = true;
                }
            } else {
                isAutoPlaying = false;
            }
        }
    }

    /**
     * Used on a manual tap: stops any running chain. The wasListened value set here is replaced by
     * playAudio when the tapped message has an audio path.
     */
    public void updateListenedState() {
        if (isAutoPlaying) {
            wasListened = true;
            isAutoPlaying = false;
        } else {
            wasListened = false;
        }
    }

    /**
     * Used for history, where each message keeps its own time; the absolute difference makes the
     * order of comparison irrelevant. With diffSeconds giving 45 no label is shown; with 90 the
     * label shows and lastShowTime moves to this message.
     */
    public void markShowTime(ImMessage message) {
        message.isShowTime = Math.abs(TimeUtil.diffSeconds(message.msgTime, lastShowTime)) >= 60;
        if (message.isShowTime) {
            lastShowTime = message.msgTime;
        }
    }

    public abstract void refreshView();

    public abstract void refreshMessages();

    /**
     * Receives ImMessage events posted on EventBus and is also called directly by sendAudioFile;
     * msgTime is overwritten with the device time.
     */
    @Subscribe
    public void addMsg(final ImMessage msg) {
        stampMessageTime(msg);
        messages.add(msg);
        view.scrollToBottom();
    }

    public void onForbiddenTime(ImMessage message, ForbiddenTime bean) {

    }

    public void onGroupChanged(String groupId) {

    }

    /**
     * Prepends a history page. Voice messages are inserted one by one at index 0 of audioMessages,
     * so that block is reversed relative to the incoming list.
     */
    protected void onHistoryLoaded(List<ImMessage> list) {
        for (ImMessage msg : list) {
            if (msg.msgContent.type == 2) {
                audioMessages.add(0, msg);
            }
        }
        // The page is sorted by ImMessage's own ordering before time labels are assigned and
        // before it goes in front of the current rows.
        Collections.sort(list);
        for (ImMessage msg : list) {
            markShowTime(msg);
        }
        messages.addAll(0, list);
        // A page of exactly 10 means more may exist; loadedCount becomes 10, or size minus one
        // otherwise, so 4 gives 3 and an empty page gives -1.
        hasMoreMessages = list.size() == 10;
        loadedCount = list.size() + (hasMoreMessages ? 0 : -1);
        // decide whether the load-more item is needed at the top
        if (hasMoreMessages) {
            // Prepending pushes an earlier placeholder down, so it is removed before being put
            // back at index 0, keeping a single copy.
            if (messages.contains(headMore)) {
                messages.remove(headMore);
            }
            messages.add(0, headMore);
        } else if (messages.contains(headMore)) {
            messages.remove(headMore);
        }
        refreshMessages();
    }

    /**
     * Index 0 is skipped because it holds headMore while more history exists; with one row or
     * fewer lastLoadedMsgId keeps its old value.
     */
    public void startLoading() {
        isLoaded = true;
        if (messages.size() > 1) {
            lastLoadedMsgId = messages.get(1).msgId;
        }
        loadMoreHistory();
    }


    /**
     * Uses the device clock, not the message's own time, for both the label decision and msgTime,
     * with no absolute value; a gap of 60 or more since lastShowTime shows a label.
     */
    public void stampMessageTime(ImMessage message) {
        long currTime = System.currentTimeMillis();
        message.isShowTime = TimeUtil.diffSeconds(currTime, lastShowTime) >= 60;
        if (message.isShowTime) {
            lastShowTime = currTime;
        }
        message.msgTime = currTime;
    }

    /**
     * Sends the text to the censor endpoint and hands the returned list and the original text to
     * view.checkSensitiveWords.
     */
    public void loadReportOptions(String content) {
        FZNetBaseSubscriber<FZResponse<List<String>>> subscriber = new FZNetBaseSubscriber<FZResponse<List<String>>>() {
            @Override
            public void onSuccess(FZResponse<List<String>> response) {
                super.onSuccess(response);
                view.checkSensitiveWords(response.data, content);
            }
        };
        FZRequestApi requestApi = FZNetManager.getInstance().getRequestApiForUrl(refactor.service.net.FZNetConfig.apiUrl("http://censor.app.example"));
        subscriptions.add(FZNetBaseSubscription.subscribe(requestApi.censorText(content), subscriber));
    }

    /**
     * Each path becomes its own message and runs its own compression and upload chain.
     */
    public void sendImagePaths(List<String> paths) {
        for (String path : paths) {
            sendImagePath(path);
        }
    }

}
