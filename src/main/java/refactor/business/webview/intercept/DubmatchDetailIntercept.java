/*
 * Handles "dubmatch_detail" by opening the contest detail screen for the "contestId" parameter,
 * passed as found, and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.contest.ui.FZContestDetailActivity;

public class DubmatchDetailIntercept extends BaseIntercept {

    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(FZContestDetailActivity.createIntent(context, map.get("contestId")));
        return true;
    }

    @Override
    public String getKey() {
        return "dubmatch_detail";
    }
}
