/*
 * Starts the series list screen for "series_detail", passing the id and title params straight
 * through; a missing key passes null.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.main.activity.FZSeriesListActivity;

public class SeriesDetailIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        context.startActivity(FZSeriesListActivity.newIntent(context, params.get("id"), params.get("title")));
        // Returns true unconditionally.
        return true;
    }

    @Override
    public String getAction() {
        return "series_detail";
    }
}
