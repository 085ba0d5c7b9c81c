/*
 * Handles group_index by starting FZMainActivity through createIntentWithChildTab. The first tab
 * argument is fixed at 2, and the child tab comes from the index parameter.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.lib.utils.FZUtils;

import java.util.Map;

import refactor.business.circle.main.bean.SquareTab;
import refactor.business.main.activity.FZMainActivity;

public class GroupIndexIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "group_index";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        String index = params.get("index");
        // When FZUtils.isEmptyString reports index empty, the ordinal of SquareTab.SHOW is used.
        // Otherwise index must parse as an int, so "1" gives 1; a non-numeric value makes parseInt
        // throw.
        int from = SquareTab.SHOW.ordinal();
        context.startActivity(FZMainActivity.createIntentWithChildTab(
                context, 2, FZUtils.isEmptyString(index) ? from : Integer.parseInt(index)));
        return true;
    }
}
