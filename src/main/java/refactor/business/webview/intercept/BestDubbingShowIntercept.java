/*
 * Handles "best_dubbing_show" by opening the best-show screen through the generated intent creator
 * with the fixed title "高手秀场", using no URL parameters, and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import aptintent.lib.AptIntent;

import java.util.Map;

import refactor.business.FZIntentCreator;

public class BestDubbingShowIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        context.startActivity(AptIntent.create(FZIntentCreator.class).bestShowActivity(context,"高手秀场"));
        return true;
    }
    @Override
    public String getKey() {
        return "best_dubbing_show";
    }
}
