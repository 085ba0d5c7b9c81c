/*
 * Runs a two-step submit for the create-topic screen: uploadCover turns the picked cover file into
 * an upload key, and submitTopic sends the topic with that key. uploadCover checks the file and
 * user, returns a cached key for a path already uploaded, and otherwise uploads with the user's
 * picture token. On success it caches the key and calls view.onCoverUploaded; the screen then
 * gathers the form and calls submitTopic. submitTopic validates the fields, subscribes to the
 * model's createTopic, and reports through onTopicCreated or onCreateFailed. The uploadedKeys map
 * is the only state kept between calls.
 */
package refactor.business.circle.publish.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import refactor.business.circle.publish.contract.FZCreateTopicContract$Model;
import refactor.business.circle.publish.contract.FZCreateTopicContract$View;
import refactor.business.circle.publish.model.FZCreateTopicModel;
import refactor.business.circle.topic.bean.FZDebateInfo;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZIBasePresenter;
import refactor.common.baseUi.FZToast;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZCreateTopicPresenter implements FZIBasePresenter {

    /**
     * Maps a local cover path to the key returned by its upload, so a retry after a failed create
     * reuses the key instead of uploading again; entries are only ever added.
     */
    private Map<String, String> uploadedKeys = new HashMap<>();
    private Context context;
    private FZCreateTopicContract$Model model;
    private FZCreateTopicContract$View view;

    public FZCreateTopicPresenter(Context context, FZCreateTopicContract$View view) {
        this.context = context;
        this.model = new FZCreateTopicModel();
        this.view = view;
    }

    @Override public void subscribe() {
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast and no view
     * callback; the request starts only when all checks pass. coverUrl is passed through
     * unchecked.
     */
    public void submitTopic(final String topicName, final String des,
                            final String coverUrl, final boolean isDebate,
                            FZDebateInfo debateInfo){
        if (TextUtils.isEmpty(topicName)){
            FZToast.showInputHint(context, "\u8bdd\u9898\u540d\u79f0");
            return;
        }
        if (TextUtils.isEmpty(des)){
            FZToast.showInputHint(context, "\u8bdd\u9898\u63cf\u8ff0");
            return;
        }
        // Debate checks run only when isDebate is true: a null debateInfo is rejected, then the
        // title, claim and counterClaim must be non-empty and both claims at least 5 characters
        // long.
        if (isDebate){
            if (debateInfo == null){
                FZToast.show(context, "\u6570\u636e\u9519\u8bef");
                return;
            }else {
                if (TextUtils.isEmpty(debateInfo.title)) {
                    FZToast.showInputHint(context, "\u8fa9\u9898\u540d\u79f0");
                    return;
                } else {
                    if (TextUtils.isEmpty(debateInfo.claim)) {
                        FZToast.showInputHint(context, "\u6b63\u65b9\u89c2\u70b9");
                        return;
                    } else {
                        // length() counts UTF-16 chars, so a 4-char claim fails here before
                        // counterClaim is looked at, and a 5-char claim passes.
                        if (debateInfo.claim.length() < 5) {
                            FZToast.show(context, "\u6b63\u65b9\u89c2\u70b9\u4e0d\u5f97\u5c11\u4e8e5\u4e2a\u5b57");
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(debateInfo.counterClaim)){
                    FZToast.showInputHint(context, "\u53cd\u65b9\u89c2\u70b9");
                    return;
                }else {
                    if (debateInfo.counterClaim.length() < 5){
                        FZToast.show(context, "\u53cd\u65b9\u89c2\u70b9\u4e0d\u5f97\u5c11\u4e8e5\u4e2a\u5b57");
                        return;
                    }
                }
            }
        }
        // Each override runs the base subscriber's handling first, then forwards to the view: a
        // failure message reaches onCreateFailed and a success reaches onTopicCreated.
        FZNetBaseSubscription.subscribe(model.createTopic(topicName, des,
                coverUrl, isDebate, debateInfo), new FZNetBaseSubscriber(){
            @Override public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.onCreateFailed(msg);
            }

            @Override public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                view.onTopicCreated();
            }
        });
    }

    /**
     * Starts the submit: it resolves the cover to an upload key and hands it to
     * view.onCoverUploaded, which leads to submitTopic. A null file or user stops with a toast and
     * no view callback.
     */
    public void uploadCover(File coverFile, FZUser userBean) {
        if (coverFile == null){
            FZToast.show(context, "\u8bf7\u9009\u62e9\u5c01\u9762");
            return;
        }
        if (userBean == null) {
            FZToast.showRes(context, R.string.toast_getmessage_failed);
            return;
        }
        // reuse the key of a cover that was already uploaded
        String serKey = uploadedKeys.get(coverFile.getPath());
        if (!TextUtils.isEmpty(serKey)) {
            view.onCoverUploaded(serKey);
            return;
        }
        // Uploads with the user's picture upload token; progress is forwarded to the view as bytes
        // sent and total.
        FZAppUtils.uploadFile(context, coverFile.getPath(),
                userBean.upload_pictoken, new CallBack() {
                    @Override
                    public void onProcess(final long current, final long total) {
                        view.onUploadProgress(current, total);
                    }

                    @Override
                    public void onSuccess(UploadCallRet ret) {
                        // A null result counts as a failure and reports -1, which keeps it apart
                        // from the onFailure path that passes the status code.
                        if (ret != null) {
                            uploadedKeys.put(coverFile.getPath(), ret.getKey());
                            view.onCoverUploaded(ret.getKey());
                        } else {
                            view.onUploadFailed(-1);
                        }
                    }
                    @Override
                    public void onFailure(CallRet ret) {
                        // The toast shows the resource text followed directly by the numeric
                        // status code, so a status of 401 ends the text with "401".
                        ToastUtils.show(context, context.getResources().getString(
                                R.string.text_upload_failcode)+ret.getStatusCode());
                        view.onUploadFailed(ret.getStatusCode());
                    }
                });
    }
}
