/*
 * Handles my_dubbing by starting the intent from MyDubListActivity.createIntent. It reads no
 * request parameters and returns true after the start call.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.me.myDubList.MyDubListActivity;

public class MyDubListIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "my_dubbing";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        context.startActivity(MyDubListActivity.createIntent(context));
        return true;
    }
}
