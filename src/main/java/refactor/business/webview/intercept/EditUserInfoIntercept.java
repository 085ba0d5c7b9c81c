/*
 * Handles "edit_account_page" by opening the account edit screen through the generated intent
 * creator, using no URL parameters, and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import aptintent.lib.AptIntent;

import java.util.Map;

import refactor.business.FZIntentCreator;

public class EditUserInfoIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(AptIntent.create(FZIntentCreator.class).editActivity(context));
        return true;
    }

    @Override
    public String getKey() {
        return "edit_account_page";
    }
}
