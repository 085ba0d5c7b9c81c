/*
 * Handles my_words by starting NewWordsActivity through getStartIntent, forwarding the from
 * parameter as given (null if absent), and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.nwords.NewWordsActivity;

public class NewWordsIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "my_words";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        context.startActivity(NewWordsActivity.getStartIntent(context, params.get("from")));
        return true;
    }
}
