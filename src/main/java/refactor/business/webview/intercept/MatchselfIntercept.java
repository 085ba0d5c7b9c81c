/*
 * Handles matchSelf by building a certificate jump from FZContestCertificateActivity with the
 * matchId and groupId parameters, as raw strings, and starting it at once. It then returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.contest.ui.FZContestCertificateActivity;

public class MatchselfIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "matchSelf";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        String matchId = params.get("matchId");
        String groupId = params.get("groupId");
        FZContestCertificateActivity.jumpWithIds(context, matchId, groupId).start();
        return true;
    }
}
