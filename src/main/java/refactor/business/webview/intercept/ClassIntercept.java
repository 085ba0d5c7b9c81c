/*
 * Handles "class_group" by opening the main screen with child tab 2, the CLASS square tab ordinal
 * and a true flag, then returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.circle.main.bean.SquareTab;
import refactor.business.main.activity.FZMainActivity;

public class ClassIntercept extends BaseIntercept{
     @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        // Passing the ordinal ties this call to SquareTab's declaration order, so reordering that
        // enum changes the value sent.
        context.startActivity(FZMainActivity.createIntentWithChildTabAndClassTab(
                context, 2, SquareTab.CLASS.ordinal(), true));
        return true;
    }
    @Override
    public String getKey() {
        return "class_group";
    }
}
