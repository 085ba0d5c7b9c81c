/*
 * Opens press content for "seleted_album": with no publish_id it shows the press list, otherwise
 * it opens that press's textbook page using the grade saved in preferences.
 */
package refactor.business.webview.intercept;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.main.publishingHome.activity.FZPressListActivity;
import refactor.business.main.publishingHome.activity.FZPressTextbookActivity;

public class SelectedAlbumIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        String pressId = params.get("publish_id");
        String from = params.get("from");
        // TextUtils.isEmpty treats a missing key (null) and "" alike, so both go to the list page,
        // which still receives the from value as given.
        if (TextUtils.isEmpty(pressId)) {
            FZPressListActivity.createJumpWithFrom(context, from).start();
        } else {
            context.startActivity(FZPressTextbookActivity.createIntent(context, pressId, "", "", FZPreferenceHelper.getInstance().getPressGradeSelected()));
        }
        // True is returned from both branches.
        return true;
    }

    @Override
    public String getAction() {
        return "seleted_album";
    }
}
