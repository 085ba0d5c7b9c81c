/*
 * Handles "click_read" by opening the collation detail screen for book_id, with the "type"
 * parameter converted to a number, and returns true.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.StringUtil;

import java.util.Map;

import refactor.business.FZIntentCreator;

public class ClickReadIntercept extends BaseIntercept{
    @Override
    public boolean intercept(Context context, String url, Map<String, String> map) {
        String bookId = map.get("book_id");
        String type = map.get("type");
        // StringUtil.toInt turns the type text into the int that the intent creator expects.
        context.startActivity(AptIntent.create(FZIntentCreator.class).collationDetailActivity(context,bookId,StringUtil.toInt(type)));
        return true;
    }
    @Override
    public String getKey() {
        return "click_read";
    }
}
