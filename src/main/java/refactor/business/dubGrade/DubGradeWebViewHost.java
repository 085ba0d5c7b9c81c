/*
 * Forwards a grading presenter's record, playback and score events to JavaScript callbacks on a
 * WebView. The presenter is attached through setPresenter. Each callback builds a status payload
 * (1 for success, 0 for failure), serializes it with the JSON service that the constructor looks
 * up through the router, and calls a named page function by loading a javascript: URL. Score
 * results skip the payload and pass the presenter's JSON string straight to the page.
 */
package refactor.business.dubGrade;

import android.content.Context;
import android.webkit.WebView;

import com.fz.lib.lib_grade.GradeEngine;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.JsonServiceImpl;

import refactor.business.FZPreferenceHelper;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.GradeEngineHelper;

/**
 * 配音评分（WebView）的视图层
 */
public class DubGradeWebViewHost implements DubGradeContract$View {
    private Context context;
    private WebView webView;
    private DubGradeContract$Presenter presenter;
    private JsonServiceImpl jsonService;
    private String filePath;

    public DubGradeWebViewHost(Context context,WebView webView){
        this.context = context;
        this.webView = webView;
        FZLoginManager.getInstance().getUser();
        jsonService = (JsonServiceImpl) Router.getInstance().navigateByPath("/serviceJson/json");
    }

    private void callJs(WebView webView, String methodName, String params){
        // The call takes the form javascript:methodName('params'), so the page function receives
        // the serialized payload as one quoted string argument.
        webView.loadUrl("javascript:" + methodName + "('" + params + "')");
    }

    private String toJson(Object object){
        // Serialization goes through the JSON service fetched in the constructor, so the
        // constructor must run before any callback fires.
        return jsonService.object2Json(object);
    }

    /**
     * Every callback below uses this payload with code 1 for success or 0 for failure.
     */
    private class CallbackData{
        int code;

        public CallbackData(int code){
            this.code = code;
        }
    }

    @Override
    public void setPresenter(DubGradeContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public GradeEngine getGradeEngine() {
        // A new engine is built on every call, using the dub grade type currently stored in
        // preferences.
        return GradeEngineHelper.createGradeEngine(context, FZPreferenceHelper.getInstance().getDubGradeType());
    }

    @Override
    public void onStartRecordSuccess() {
        CallbackData data = new CallbackData(1);
        // startRecordCallBack receives both the success and the failure outcome, and the page
        // tells them apart only by code.
        callJs(webView, "startRecordCallBack",toJson(data));
    }

    @Override
    public void onStartRecordFail() {
        CallbackData data = new CallbackData(0);
        callJs(webView, "startRecordCallBack",toJson(data));
    }

    @Override
    public void onRecordFail() {
        CallbackData data = new CallbackData(0);
        // stopRecordCallBack is shared by onRecordFail (code 0) and onRecordSuccess (code 1).
        callJs(webView, "stopRecordCallBack",toJson(data));
    }

    @Override
    public void onRecordSuccess(String recordPath) {
        // Keeps the path of the latest finished recording before the page is told that recording
        // stopped.
        this.filePath = recordPath;
        CallbackData data = new CallbackData(1);
        callJs(webView, "stopRecordCallBack",toJson(data));
    }

    @Override
    public void onPausePlayRecordSuccess(String recordPath) {
        CallbackData data = new CallbackData(1);
        callJs(webView, "pauseVoiceCallBack",toJson(data));
    }

    @Override
    public void onStopPlayRecordSuccess(String recordPath) {
        CallbackData data = new CallbackData(1);
        callJs(webView, "stopVoiceCallBack",toJson(data));
    }

    @Override
    public void onPlayRecordSuccess(String recordPath) {
        CallbackData data = new CallbackData(1);
        callJs(webView, "playVoiceCallBack",toJson(data));
    }

    @Override
    public void onPlayRecordFail(String recordPath) {
        CallbackData data = new CallbackData(0);
        // playVoiceCallBack is shared with onPlayRecordSuccess, with code 0 here and 1 there.
        callJs(webView, "playVoiceCallBack",toJson(data));
    }

    @Override
    public void onPlayComplete(String recordPath) {
        CallbackData data = new CallbackData(1);
        callJs(webView, "onVoicePlayEndCallBack",toJson(data));
    }

    @Override
    public void onGradeResult(String jsonmessage) {
        CallbackData data = new CallbackData(1);
        // The page receives the grading JSON exactly as the presenter produced it, not wrapped in
        // a code payload.
        callJs(webView, "speechScoreCallBack",jsonmessage);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showToast(String toast) {
    }

    @Override
    public void showToast(int resId) {
    }

    @Override
    public void finish() {
    }
}
