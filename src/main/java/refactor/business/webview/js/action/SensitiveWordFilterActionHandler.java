/*
 * Checks text sent by the web page against the shared SensitiveWordFilter instance and replies
 * through callJs. The reply's status is always 1, and the check result is carried only in data:
 * isHealth is 0 when a sensitive word is found and 1 otherwise.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import com.fz.lib.net.bean.FZResponse;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.utils.FZUtils;

import refactor.common.base.FZBean;
import refactor.common.baseUi.webView.FZJsAction;

public class SensitiveWordFilterActionHandler extends ActionHandler {

    public SensitiveWordFilterActionHandler(FZJsAction jsAction, WebView webView,
                                            Activity activity) {
        super(jsAction, webView, activity);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void execute() {
        // Empty content sends no reply at all.
        if (!FZUtils.isEmptyString(jsAction.content)) {
            FilterContent filterContent = serializationService.parseObject(jsAction.content,
                    FilterContent.class);
            // The declared type is the library FZResponse but the object is the project's
            // FZResponse, so the language requires the latter to be assignable to the former.
            FZResponse<Result> response = new refactor.service.net.FZResponse<>();
            response.status = 1;
            if (SensitiveWordFilter.getInstance().containsSensitiveWord(filterContent.content)) {
                response.data = new Result(0);
            } else {
                response.data = new Result(1);
            }
            callJs(filterContent, serializationService.object2Json(response));
        }
    }

    /**
     * Holds the text to check in content, next to the callback fields inherited from
     * ActionContent.
     */
    private static class FilterContent extends ActionContent {
        public String content;
    }

    private static class Result implements FZBean {
        public int isHealth;//1=健康，0=不健康

        public Result(int isHealth) {
            this.isHealth = isHealth;
        }
    }
}
