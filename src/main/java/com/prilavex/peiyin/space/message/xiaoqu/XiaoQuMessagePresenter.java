/*
 * Presenter behind a message screen: it pages messages from the server into one shared list and
 * sends text, audio and picture messages back. The messages list and offset are shared across
 * calls. loadMore fetches pages of 20 and merges them one of two ways, depending on chatMode. On
 * the sending side, text goes straight to sendMessage. Audio first goes through sendFile's upload,
 * and pictures are compressed, uploaded and passed through a censor request before sendMessage.
 * Each step reports progress by setting sendState on the message and asking the view to scroll.
 * Every async chain is added to the inherited subscriptions.
 */
package com.prilavex.peiyin.space.message.xiaoqu;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.feizhu.publicutils.FilePathUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.prilavex.peiyin.Constants;
import com.qiniu.auth.Authorizer;
import com.qiniu.io.IO;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.PutExtra;
import com.qiniu.rs.UploadCallRet;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import refactor.business.login.model.FZUser;
import refactor.common.base.FZBaseModel;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class XiaoQuMessagePresenter extends FZBasePresenter implements XiaoQuMessageContract$Presenter {
    private Context context;
    private XiaoQuMessageContract$View view;
    /**
     * Offset of the next page to request. refresh resets it to 0, each non-empty load advances it
     * by 20, and loadMore also uses it to pick the scroll position.
     */
    private int offset = 0;
    /**
     * getMessages returns this same list object, so the view reads the very list that loadMore and
     * the send methods change.
     */
    private List<SystemMessage> messages = new ArrayList<>();
    private FZBaseModel model;
    /**
     * Chooses both the endpoint in requestMessages and the merge rules in loadMore; it comes from
     * the showInputPanel constructor argument.
     */
    public boolean chatMode;

    public XiaoQuMessagePresenter(Context context, boolean showInputPanel, XiaoQuMessageContract$View view) {
        this.context = context;
        this.chatMode = showInputPanel;
        this.view = view;
        model = new FZBaseModel();
    }

    /**
     * Uploads the file at message.content, then sends the message through sendMessage with
     * content replaced by the uploaded key.
     */
    @Override
    public void sendFile(final SystemMessage message) {
        if (message == null) {
            FZLogger.log(tag, "sendFile filePath == null");
            return;
        }
        // A missing user or upload token only logs and returns, leaving the message's sendState as
        // it was.
        if (getCurrentUser() == null || getCurrentUser().upload_msgtoken == null) {
            FZLogger.log(tag, "sendFile user == null");
            return;
        }
        final Authorizer authorizer = new Authorizer();
        authorizer.setUploadToken(getCurrentUser().upload_msgtoken);
        // The upload key is taken from the local path in message.content by FilePathUtils.
        String fileKey = FilePathUtils.getFileName(message.content);
        FZLogger.log(tag, "sendFile key:" + fileKey);
        final PutExtra extra = new PutExtra();
        extra.params = new HashMap<>();
        extra.params.put("x:a", "测试中文信息");
        // The Uri holds only a path component, built from the local file path.
        final Uri uri = new Uri.Builder().path(message.content).build();

        // Single.create turns the callback-based IO.putFile into a single success or error;
        // onProcess progress is ignored.
        Single<UploadCallRet> fromCallable = Single.create(new Single.OnSubscribe<UploadCallRet>() {
            @Override
            public void call(final SingleSubscriber<? super UploadCallRet> singleSubscriber) {
                CallBack callBack = new CallBack() {
                    @Override
                    public void onSuccess(UploadCallRet uploadCallRet) {
                        singleSubscriber.onSuccess(uploadCallRet);
                    }

                    @Override
                    public void onFailure(CallRet callRet) {
                        // The CallRet details are dropped, so the subscriber gets only a bare
                        // Throwable.
                        singleSubscriber.onError(new Throwable());
                    }

                    @Override
                    public void onProcess(long l, long l1) {
                    }
                };
                IO.putFile(context, authorizer, fileKey, uri, extra, callBack);
            }
        });

        // No scheduler is set, so the upload starts on the calling thread at subscribe time, and
        // results arrive on whatever thread the upload callback uses.
        subscriptions.add(
                fromCallable
                        .subscribe(new SingleSubscriber<UploadCallRet>() {
                            @Override
                            public void onSuccess(UploadCallRet value) {
                                // sendMessage adds the message to the list if absent and sends
                                // the remote key rather than the local path.
                                message.content = value.getKey();
                                message.isUpload = true;
                                sendMessage(message);
                            }

                            @Override
                            public void onError(Throwable error) {
                                // Marks the upload as failed and does not call sendMessage.
                                message.sendState = 2;
                                view.scrollToBottom();
                            }
                        }));
    }

    /**
     * 加载下一页消息
     */
    @Override
    public void loadMore() {
        // The page size 20 here must match the offset += 20 below, or later pages would skip or
        // repeat messages.
        subscriptions.add(
                FZNetBaseSubscription.subscribe(requestMessages(offset, 20),
                        new FZNetBaseSubscriber<FZResponse<List<SystemMessage>>>() {
                            @Override
                            public void onSuccess(FZResponse<List<SystemMessage>> response) {
                                super.onSuccess(response);
                                // Offset 0 means a first load or a refresh. The old list is
                                // cleared only here, on success, so a failed refresh keeps what
                                // was shown.
                                if (offset == 0) {
                                    messages.clear();
                                }
                                // Outside chat mode, the page is appended, then every msg_type 1
                                // entry is removed from the whole list. The list is sorted using
                                // SystemMessage itself as the Comparator.
                                if (!chatMode) {
                                    messages.addAll(response.data);
                                    Iterator<SystemMessage> iterator = messages.iterator();
                                    while (iterator.hasNext()) {
                                        SystemMessage message = iterator.next();
                                        if (message.msg_type == 1) {
                                            iterator.remove();
                                        }
                                    }
                                    Collections.sort(messages, new SystemMessage());
                                } else {
                                    // In chat mode, each expanded message is inserted at index 0.
                                    // A page therefore ends up reversed and placed above the pages
                                    // already loaded.
                                    SystemMessage prev = null;
                                    long prevTime = 0;
                                    for (SystemMessage current : expandMessages(response.data)) {
                                        long currentTime = current.create_time;
                                        if (prev != null) {
                                            // Within one page, a message whose time is within
                                            // 10*60 of the previous one gets create_time -1.
                                            // prevTime keeps the original value, so times 1000,
                                            // 1500, 2000 become 1000, -1, -1, while 1000, 1700
                                            // stay unchanged. The first message of each page
                                            // always keeps its time.
                                            if (currentTime - prevTime <= 10 * 60) {
                                                current.create_time = -1;
                                            }
                                        }
                                        messages.add(0, current);
                                        prev = current;
                                        prevTime = currentTime;
                                    }
                                }

                                // If the merged list is empty, offset is not advanced. In non-chat
                                // mode, a first page made only of msg_type 1 entries ends here.
                                if (FZListUtils.isListEmpty(messages)) {
                                    view.onLoadFailed();
                                } else {
                                    // Example: the first load of 20 scrolls to index 19 and sets
                                    // offset to 20. A second load of 20 makes the size 40 and
                                    // scrolls to 40 - 20 = 20.
                                    view.scrollToPosition(offset == 0 ? messages.size() - 1
                                            : messages.size() - offset);
                                    offset += 20;
                                    // The last message's reply value decides the input panel: 2
                                    // hides it, and any other value shows it.
                                    if (messages.get(messages.size() - 1).reply == 2) {
                                        view.hideInputPanel();
                                    } else {
                                        view.showInputPanel();
                                    }
                                }
                            }

                            // On error, offset is unchanged, so the next loadMore asks for the
                            // same page again.
                            @Override
                            public void showErrorToast(String msg) {
                                super.showErrorToast(msg);
                                view.onDataLoaded();
                            }
                        }));
    }

    @Override
    public void refresh() {
        // Resetting offset makes the next successful load clear the list before merging.
        offset = 0;
        loadMore();
    }

    private FZUser getCurrentUser() {
        return FZLoginManager.getInstance().getUser();
    }

    /**
     * Chat mode calls the request API's getMyMessageSystem; otherwise the base model supplies
     * system messages.
     */
    private Observable<FZResponse<List<SystemMessage>>> requestMessages(int offset, int count) {
        return chatMode ? FZNetManager.getInstance().getRequestApi()
                .getMyMessageSystem(offset, count)
                : model.getSystemMessages(offset, count);
    }

    /**
     * 将混合消息拆分为单一类型消息
     */
    private List<SystemMessage> expandMessages(List<SystemMessage> messages) {
        // A msg_type 1 entry is split into separate messages in this order: text, single pic,
        // img_list pictures, then video_list videos. Example: content, pic and two images give
        // four messages. Other types pass through unchanged.
        List<SystemMessage> newMessages = new ArrayList<>();
        for (SystemMessage message : messages) {
            if (message.msg_type == 1) {
                // The original object is reused as the text message, so an entry with empty
                // content is dropped and only its parts are kept.
                if (!TextUtils.isEmpty(message.content)) {
                    newMessages.add(toTextMessage(message));
                }
                if (!TextUtils.isEmpty(message.pic)) {
                    SystemMessage pictureMessage = createPictureMessages(message, Collections.singletonList(message.pic)).get(0);
                    // reply is copied only onto the single-pic message; messages from img_list and
                    // video_list keep their default reply.
                    pictureMessage.reply = message.reply;
                    newMessages.add(pictureMessage);
                }
                if (!FZUtils.isEmpty(message.img_list)) {
                    newMessages.addAll(createPictureMessages(message, message.img_list));
                }
                if (!FZUtils.isEmpty(message.video_list)) {
                    newMessages.addAll(createVideoMessages(message, message.video_list));
                }
            } else {
                newMessages.add(message);
            }
        }
        return newMessages;
    }

    private SystemMessage toTextMessage(SystemMessage message) {
        // Changes the passed object in place rather than making a copy.
        message.msg_type = 0;
        return message;
    }

    /**
     * 生成图片消息实体
     */
    private List<SystemMessage> createPictureMessages(SystemMessage message, List<String> pictures) {
        // Each copy takes time, sender id, avatar and nickname from the source, so all parts of a
        // split message share one create_time.
        List<SystemMessage> newMessages = new ArrayList<>();
        for (String picture : pictures) {
            SystemMessage pictureMessage = new SystemMessage();
            pictureMessage.msg_type = 1;
            pictureMessage.create_time = message.create_time;
            pictureMessage.from_uid = message.from_uid;
            pictureMessage.avatar = message.avatar;
            pictureMessage.nickname = message.nickname;
            pictureMessage.pic = picture;
            newMessages.add(pictureMessage);
        }
        return newMessages;
    }

    private List<SystemMessage> createVideoMessages(SystemMessage message, List<String> videos) {
        List<SystemMessage> newMessages = new ArrayList<>();
        for (String picture : videos) {
            SystemMessage pictureMessage = new SystemMessage();
            // Video parts use msg_type 100 and keep their URL in video rather than pic.
            pictureMessage.msg_type = 100;
            pictureMessage.create_time = message.create_time;
            pictureMessage.from_uid = message.from_uid;
            pictureMessage.avatar = message.avatar;
            pictureMessage.nickname = message.nickname;
            pictureMessage.video = picture;
            newMessages.add(pictureMessage);
        }
        return newMessages;
    }

    @Override
    public List<SystemMessage> getMessages() {
        return messages;
    }

    @Override
    public void sendTextMessage(String content) {
        SystemMessage message = new SystemMessage();
        // Local messages use System.currentTimeMillis(), while the 10*60 gap in loadMore compares
        // raw server create_time values.
        message.create_time = System.currentTimeMillis();
        message.msg_type = 0;
        message.sendState = 1;
        message.from_uid = getCurrentUser().uid;
        message.avatar = getCurrentUser().avatar;
        message.nickname = getCurrentUser().nickname;
        message.content = content;
        // For text, timelen carries the character count, e.g. "hi" gives "2".
        message.timelen = String.valueOf(content.length());
        sendMessage(message);
    }

    @Override
    public ArrayList<String> getPicUrls() {
        // A local path wins over a remote pic. Messages with neither are skipped, so list indexes
        // here need not match indexes in messages.
        ArrayList<String> urls = new ArrayList<>();
        for (SystemMessage message : messages) {
            if (!TextUtils.isEmpty(message.picLocal)) {
                urls.add(message.picLocal);
            } else if (!TextUtils.isEmpty(message.pic)) {
                urls.add(message.pic);
            }
        }
        return urls;
    }

    @Override
    public void sendMessage(final SystemMessage msg) {
        // msg_type, content and timelen are sent as strings, and cate is always "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("msg_type", String.valueOf(msg.msg_type));
        params.put("content", msg.content);
        params.put("timelen", msg.timelen);
        params.put("cate", "0");

        // contains relies on SystemMessage equality. Picture messages are already in the list from
        // sendPictures, and a resent failed message is not added twice.
        if (!messages.contains(msg)) {
            messages.add(msg);
        }
        // sendState is 1 while in flight, 0 after success and 2 after failure. Each change is
        // followed by scrollToBottom so the view redraws.
        msg.sendState = 1;
        view.scrollToBottom();

        Subscription subscription = FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().getRequestApi().sendSystemMessage(params),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String error) {
                        super.showErrorToast(error);
                        msg.sendState = 2;
                        view.scrollToBottom();
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        msg.sendState = 0;
                        view.scrollToBottom();
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void sendAudioMessage(String remoteFile, int duration) {
        SystemMessage message = new SystemMessage();
        message.create_time = System.currentTimeMillis();
        // Type 2 is audio, and timelen holds the duration. The message joins the list only when
        // sendFile's upload succeeds, since sendMessage adds it.
        message.msg_type = 2;
        message.sendState = 1;
        message.from_uid = getCurrentUser().uid;
        message.avatar = getCurrentUser().avatar;
        message.nickname = getCurrentUser().nickname;
        // remoteFile is uploaded first; sendFile replaces content with the uploaded key.
        message.content = remoteFile;
        message.timelen = String.valueOf(duration);

        sendFile(message);
    }

    @Override
    public void sendPictures(List<String> paths) {
        // Each path becomes its own message and is added right away with picLocal, so it shows
        // before its upload. Each upload runs independently.
        for (String path : paths) {
            SystemMessage message = new SystemMessage();
            message.create_time = System.currentTimeMillis();
            message.msg_type = 1;
            message.sendState = 1;
            message.from_uid = getCurrentUser().uid;
            message.avatar = getCurrentUser().avatar;
            message.nickname = getCurrentUser().nickname;
            message.picLocal = path;
            message.timelen = "0";
            messages.add(message);

            uploadImageMessage(context, message);
        }

        // The scroll happens once after the loop; an empty list of paths only scrolls.
        view.scrollToBottom();
    }

    /**
     * The chain compresses the image, uploads it, asks the server to censor it, and only then
     * sends the message.
     */
    private void uploadImageMessage(final Context context, final SystemMessage message) {
        final FZUser user = FZLoginManager.getInstance().getUser();
        // The key is a yyyy-MM-dd folder, then the current millis, then the user's uid, then
        // ".jpg". The millis keep keys unique for one user, and the same key is reused later for
        // the message content.
        final String remoteKey = new SimpleDateFormat("yyyy-MM-dd",
                Locale.CHINA).format(new Date()) + File.separator + System.currentTimeMillis() + user.getStringUid() + ".jpg";

        Observable compressObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    File dir = new File(Constants.CACHE_DIR);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Luban writes the compressed copy into the "image" directory from FileFactory
                    // and emits its absolute path. An IOException ends the chain with an error.
                    subscriber.onNext(Luban.with(context)
                            .setTargetDir(FileFactory.INSTANCE.getDirPath("image"))
                            .get(message.picLocal).getAbsolutePath());
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                }
            }
        });

        Observable upLoadObservable = compressObservable.flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(final String s) {
                Observable upLoadObservable = Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(final Subscriber<? super String> subscriber) {
                        // The compressed file is uploaded with the user's upload_msgtoken under
                        // remoteKey. Success emits a censor URL whose key is msglog_url plus
                        // remoteKey.
                        FZNetManager.getInstance().uploadFile(s, user.upload_msgtoken, remoteKey, new FZNetManager.UploadCallback() {
                            @Override
                            public void onProgress(double percent) {
                            }

                            @Override
                            public void onError(String info) {
                                subscriber.onError(new Throwable(info));
                            }

                            @Override
                            public void onSuccess(JSONObject res) {
                                String remoteUrl = "http://api.media.example/image/censor?key="
                                        + user.msglog_url + remoteKey;
                                subscriber.onNext(remoteUrl);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
                return upLoadObservable;
            }
        });

        // observeOn(Schedulers.io()) moves the censorImage request onto the io scheduler.
        Observable reportObservable = upLoadObservable.observeOn(Schedulers.io()).flatMap(new Func1<String, Observable<FZResponse>>() {
            @Override
            public Observable<FZResponse> call(String s) {
                return FZNetManager.getInstance().getRequestApi().censorImage(s);
            }
        });

        // A failure at any stage that reaches showErrorToast marks the message as failed. The
        // message stays in the list, so it can be sent again without being duplicated.
        subscriptions.add(FZNetBaseSubscription.subscribe(reportObservable, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                message.sendState = 2;
                view.scrollToBottom();
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                // 上传成功后，将图片设置为远程图片地址
                message.content = user.msglog_url + remoteKey;
                // The message is already in the list from sendPictures, so sendMessage only sends
                // it and updates sendState.
                sendMessage(message);
            }
        }));
    }

}
