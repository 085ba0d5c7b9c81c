package refactor.business.webview.intercept;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/**
 * {@code outside_webview?url=...}: opens the page in the phone's browser instead of the app's web view.
 */
public class OutsideWebviewIntercept extends BaseIntercept {
    @Override
    public String getAction() {
        return "outside_webview";
    }

    @Override
    public boolean handle(Context context, String action, Map<String, String> params) {
        String url = params.get("url");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
