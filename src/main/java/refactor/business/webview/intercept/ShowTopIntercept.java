/*
 * Opens the dub module's show ranking page for "show_top" with a fixed title string and "0";
 * neither the url nor the params are read.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.dub.DubRouter;

import java.util.Map;

public class ShowTopIntercept extends BaseIntercept{

    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        DubRouter.openShowRankPage("排行榜查看更多","0");
        return true;
    }

    @Override
    public String getAction() {
        return "show_top";
    }

}
