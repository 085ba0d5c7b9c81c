/*
 * Handles the "abctime_buy" key: takes the course id from the "id" parameter, starts the course
 * payment intent with fixed arguments, and always returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.commonPay.base.BasePayActivity;

public class AbcTimeBuyIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        String courseId = map.get("id");
        context.startActivity(BasePayActivity.createCourseIntent(courseId, "-1", 6));
        return true;
    }

    @Override
    public String getKey() {
        return "abctime_buy";
    }
}
