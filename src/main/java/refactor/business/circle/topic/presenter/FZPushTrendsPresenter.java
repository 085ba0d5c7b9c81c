/*
 * Validates and publishes a text post that may carry pictures, uploads local images, and records
 * votes on either side of a debate. uploadImages uploads each file through
 * FZAppUtils.uploadFileEvolution and caches each returned key by file path in uploadedKeys. It
 * shows the key array to the view only when every slot holds a key. publishTrends sends the post
 * through the model and reports the result to the view, sending analytics in both cases.
 * supportDebate stores the vote locally, posts a success event on EventBus before the server
 * replies, and then sends the request.
 */
package refactor.business.circle.topic.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.qiniu.rs.CallBackEvolution;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.FZApplicationCompat;
import refactor.business.FZEventBusAction;
import refactor.business.circle.topic.bean.FZDebateEventBusAction;
import refactor.business.circle.topic.contract.FZPushTrendsContract$View;
import refactor.business.circle.topic.model.FZPushTrendsModel;
import refactor.business.circle.topic.model.FZTopicDetailModel;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZIBasePresenter;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZListUtils;
import refactor.service.db.dao.FZCommentLikeRecordDao;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;

public class FZPushTrendsPresenter implements FZIBasePresenter,FZITopicSupportPresenter{

    private Context context;
    private FZPushTrendsContract$View view;
    private FZPushTrendsModel model;
    /**
     * Maps a local file path to the key returned after a successful upload. Entries are never
     * removed, so later calls on this instance reuse the key for that path instead of uploading
     * the file again.
     */
    private Map<String, String> uploadedKeys = new HashMap<String, String>();
    /**
     * Sent as the Topic_Type property of the success analytics event.
     */
    private boolean topicType;

    public FZPushTrendsPresenter(Context context, FZPushTrendsContract$View view) {
        this.context = context;
        this.view = view;
        model = new FZPushTrendsModel();
    }

    /**
     * No subscriptions are held, so both lifecycle callbacks do nothing.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Returns false at the first null or empty slot, because TextUtils.isEmpty treats both as
     * empty, and returns true for an empty array. Callers use it to tell when every image has a
     * key.
     */
    private boolean allNonEmpty(String[] keys) {
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs three checks in order: viewpoint, empty text, then a length under 5. The first check
     * that fails shows its toast and returns false. Spaces count toward the length, so "ab  c" (5
     * chars) passes, while "abcd" with needViewpoint false fails only the length check.
     */
    public boolean checkPublishable(String text, boolean needViewpoint, boolean viewpointSelected) {
        if (needViewpoint && !viewpointSelected) {
            FZToast.showText(context, "必须选择观点才能发表哦");
            return false;
        }
        if (TextUtils.isEmpty(text)) {
            FZToast.showEmptyHint(context, "动态");
            return false;
        }
        if (text.length() < 5) {
            ToastUtils.showRes(context,R.string.least_input_five_words);
            return false;
        }
        return true;
    }

    @Override
    public void supportDebate(String discussId, boolean isPositive) {
        // The like record is written before the request, so it exists even when the request later
        // fails.
        FZCommentLikeRecordDao.getInstance().addLike(discussId, isPositive ? "topic_debate_positive" : "topic_debate_negative");
        Observable<FZResponse> supportTask = new FZTopicDetailModel().supportTopic(discussId, isPositive);
        // Analytics exceptions are swallowed so tracking cannot stop the vote.
        try {
            FZSensorsTrack.trackEventVarargs("Send_State", "Join_Contact", isPositive ? "支持正方" : "支持反方");
        } catch (Exception e) {
            // ignore
        }
        FZDebateEventBusAction data = new FZDebateEventBusAction(discussId, isPositive);
        // The event is posted before the server answers, so listeners such as
        // FZTopicDetailPresenter update their counts right away. A failed request does not undo
        // the change.
        EventBus.getDefault().post(new FZEventBusAction<>("com.fz.peiyin.ACTION_TOPIC_DEBATE_SUPPORT_SUC", data));

        FZNetBaseSubscription.subscribe(supportTask, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String error) {
                super.showErrorToast(error);
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                // Shows the server's message through the application context rather than the
                // presenter's context.
                FZToast.showText(FZApplicationCompat.getContext(),response.msg);
            }
        });
    }

    /**
     * The model takes item_id before picturestr, the reverse of this method's parameter order.
     * Is_InsertImage is true whenever picturestr is non-null, including when it is an empty
     * string.
     */
    public void publishTrends(String title, String picturestr, String item_id) {
        FZNetBaseSubscription.subscribe(model.publishTrends(title, item_id, picturestr), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String message) {
                super.showErrorToast(message);
                try {
                    FZSensorsTrack.trackEventVarargs("Send_State", "Is_InsertImage", picturestr != null ? true : false, "Is_Send", false);
                } catch (Exception e) {
                    // ignore
                }
                // The error message goes to the view after the base subscriber's own error
                // handling.
                view.showError(message);
            }

            @Override
            public void onSuccess(FZResponse o) {
                super.onSuccess(o);
                try {
                    FZSensorsTrack.trackEventVarargs("Send_State", "Is_InsertImage", picturestr != null ? true : false, "Is_Send", true,"Topic_Type",topicType);
                } catch (Exception e) {
                    // ignore
                }
                view.showPublishSuccess();
            }
        });
    }

    /**
     * An empty list or a null user stops the call with a toast before any upload starts. Otherwise
     * keys gets one slot per file, in list order. Each slot is filled either from the cache or
     * from its upload callback, and showUploadedPics fires whenever a fill leaves every slot full.
     */
    public void uploadImages(List<File> localImages, FZUser user) {
        if (FZListUtils.isListEmpty(localImages)) {
            FZToast.showText(context, "请选择图片");
            return;
        }
        if (user == null) {
            FZToast.showRes(context, R.string.toast_getmessage_failed);
            return;
        }
        // keys is final so the callbacks can write into it. Because each callback is built with
        // its loop index, a result lands in that file's slot whatever order the uploads finish in.
        final String[] keys = new String[localImages.size()];
        for (int i = 0; i < localImages.size(); i++) {
            File file = localImages.get(i);
            // already uploaded files reuse their stored key
            if (this.uploadedKeys.get(file.getPath()) != null) {
                keys[i] = uploadedKeys.get(file.getPath());
                if (allNonEmpty(keys)) {
                    view.showUploadedPics(keys);
                }
                continue;
            }
            // The upload is authorized with the user's upload_pictoken.
            FZAppUtils.uploadFileEvolution(context, file.getPath(), user.upload_pictoken, new CallBackEvolution(i) {
                @Override
                public void onFailure(int index, CallRet ret) {
                    // A failure leaves the slot empty, so showUploadedPics never fires for this
                    // call. A repeat call uploads only the files missing from uploadedKeys.
                    view.showUploadFailed(ret.getStatusCode());
                    ToastUtils.showText(context, context.getResources().getString(R.string.text_upload_failcode) + ret.getStatusCode());
                }

                @Override
                public void onProcess(long current, long total) {
                    // Progress is forwarded per upload with no totals across files.
                    view.showUploadProgress(current, total);
                }

                @Override
                public void onSuccess(int index, UploadCallRet ret) {
                    if (ret != null) {
                        // The key is cached before it fills the slot, so a later call with the
                        // same path skips the upload.
                        uploadedKeys.put(file.getPath(), ret.getKey());
                        keys[index] = ret.getKey();
                        if (allNonEmpty(keys)) {
                            view.showUploadedPics(keys);
                        }
                    } else {
                        // A null result is treated as a failure and reported to the view as
                        // status code -1.
                        ToastUtils.showText(context, context.getResources().getString(R.string.text_upload_failcode));
                        view.showUploadFailed(-1);
                    }
                }
            });
        }
    }
}
