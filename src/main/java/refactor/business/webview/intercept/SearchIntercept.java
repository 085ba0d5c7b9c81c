/*
 * Handles search by creating an FZIntentCreator through AptIntent.create and starting its search
 * intent, with the title parameter as the default search key, then returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import aptintent.lib.AptIntent;

import java.util.Map;

import refactor.business.FZIntentCreator;

public class SearchIntercept extends BaseIntercept{
    @Override
    public String getAction() {
        return "search";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        context.startActivity(AptIntent.create(FZIntentCreator.class).searchActivityWithDefaultKey(context, params.get("title")));
        return true;
    }
}
