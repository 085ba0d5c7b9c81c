/*
 * Handles "birthday_detail" by opening the birthday detail screen for the "id" parameter, passed
 * as found and possibly null, and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.main.dynamic.activity.FZBirthDayDetailActivity;

public class BirthdayDetailIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(FZBirthDayDetailActivity.createIntent(context,map.get("id")));
        return true;
    }
    @Override
    public String getKey() {
        return "birthday_detail";
    }
}
