/*
 * Forwards the "textbook" action to the sync practice module service found by router path, passing
 * the book_id and from params to openBookDetail.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.service.SyncPracticeService;

import java.util.Map;

public class SyncPracticeBookIntercept  extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        String bookId = params.get("book_id");
        String from = params.get("from");
        SyncPracticeService service = (SyncPracticeService) Router.getInstance().navigateByPath("/serviceSyncPractice/syncPractice");
        if(service != null){
            service.openBookDetail(bookId, from);
        }
        // True is returned even when the router yields no service, so a missing module does
        // nothing; SecondStudyIntercept returns false in that case.
        return true;
    }

    @Override
    public String getAction() {
        return "textbook";
    }
}
