/*
 * Adds a fixed set of five share targets to the library share dialog after its own setup has run.
 */
package refactor.business.main.view;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fz.lib.ui.view.ShareDialog;

public class FZScreenShotShareDialog extends ShareDialog {
    public FZScreenShotShareDialog(@NonNull Context context, String url, ShareListener listener) {
        super(context, url, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The items are added in this order after super.onCreate, so they appear after whatever
        // the base dialog sets up.
        addItem(ShareItem.WECHAT);
        addItem(ShareItem.FRIENDS);
        addItem(ShareItem.QQ);
        addItem(ShareItem.QZONE);
        addItem(ShareItem.WEIBO);
    }
}
