/*
 * Bridges the page's record commands to the shared RecordHelper: handle 1 starts a take of maxTime
 * seconds and handle 0 stops it. Results arrive through the helper's callback and reach the page
 * as a JSON response. Success carries status 1 with the uploaded key as savePath, and failure
 * carries status 0 with an error message.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import com.fz.lib.net.bean.FZResponse;
import com.fz.lib.utils.FZUtils;

import refactor.business.webview.js.RecordHelper;
import refactor.common.base.FZBean;
import refactor.common.baseUi.webView.FZJsAction;

/**
 * 录音
 */

public class RecordActionHandler extends ActionHandler{
    private RecordHelper recordHelper;
    private RecordContent recordContent;

    public RecordActionHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
        // The helper is a singleton, so constructing a handler re-runs init and replaces the
        // callback of any earlier handler.
        recordHelper = RecordHelper.getInstance();
        recordHelper.init(activity);
        recordHelper.setCallback(new RecordHelper.RecordCallback() {
            @Override
            public void onSuccess(String savePath) {
                RecordCallback callback = new RecordCallback(savePath);
                FZResponse response = new refactor.service.net.FZResponse<>();
                response.status = 1;
                response.data = callback;
                // Replies go to the callback named in the most recently executed content. Before
                // any execute, recordContent is null and callJs sends nothing.
                callJs(recordContent, serializationService.object2Json(response));
            }

            @Override
            public void onError(String msg) {
                FZResponse response = new refactor.service.net.FZResponse<>();
                response.status = 0;
                response.msg = msg;
                callJs(recordContent, serializationService.object2Json(response));
            }
        });
    }

    @Override
    public void onDestroy() {
        // release disposes the helper's container, so recording again needs a newly constructed
        // handler, whose constructor runs init.
        recordHelper.release();
    }

    @Override
    public void execute() {
        if (!FZUtils.isEmptyString(jsAction.content)) {
            recordContent = serializationService.parseObject(jsAction.content, RecordContent.class);
            // Handle values other than 0 and 1 are ignored.
            switch (recordContent.handle) {
                case RecordContent.HANDLE_START_RECORD:
                    recordHelper.startRecording(recordContent.maxTime);
                    break;
                case RecordContent.HANDLE_STOP_RECORD:
                    recordHelper.stopRecording();
                    break;
                default:
                    break;
            }
        }
    }

    private static class RecordContent extends ActionContent {
        public static final int HANDLE_STOP_RECORD = 0;
        public static final int HANDLE_START_RECORD = 1;
        public int maxTime;
        public int handle;
    }

    private static class RecordCallback implements FZBean {
        public String savePath;

        public RecordCallback(String savePath) {
            this.savePath = savePath;
        }
    }
}
