/*
 * Handles "errorBook" by reading five camelCase keys (bookId, lessonId, type, bookTitle,
 * lessonTitle) and passing them in that order to the sync practice service's openErrorPractice.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.service.SyncPracticeService;

import java.util.Map;

public class SyncPracticeErrorBookIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        String bookId = params.get("bookId");
        String lessonId = params.get("lessonId");
        String type = params.get("type");
        String bookTitle = params.get("bookTitle");
        String lessonTitle = params.get("lessonTitle");
        // Same router path as SyncPracticeBookIntercept, but that class reads book_id while this
        // one reads bookId. With a null service nothing opens, yet true is still returned.
        SyncPracticeService service = (SyncPracticeService) Router.getInstance().navigateByPath("/serviceSyncPractice/syncPractice");
        if(service != null){
            service.openErrorPractice(bookId, lessonId, type, bookTitle, lessonTitle);
        }
        return true;
    }

    @Override
    public String getAction() {
        return "errorBook";
    }
}
