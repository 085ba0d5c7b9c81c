/*
 * Handles "collect_dub_detail" by opening the dub folder info screen for a numeric category_id,
 * with an empty name and a false flag.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import java.util.Map;

import refactor.business.me.collection.activity.FZDubFolderInfoActivity;

public class CollectDubDetailIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        String categoryId = map.get("category_id");
        int category_id=0;
        // Any parse failure leaves the id at 0, e.g. "12" gives 12 while "abc" or a missing value
        // gives 0.
        try {
            category_id = Integer.valueOf(categoryId);
        }catch (Exception e){}
        context.startActivity(FZDubFolderInfoActivity.createIntent(context,"",false,category_id));
        return true;
    }

    @Override
    public String getKey() {
        return "collect_dub_detail";
    }
}
