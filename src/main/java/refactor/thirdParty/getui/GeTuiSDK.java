/*
 * Static entry points for push setup and intent handling; each body is empty, so calls have no
 * effect.
 */
package refactor.thirdParty.getui;

import android.content.Context;
import android.content.Intent;

public class GeTuiSDK {

    public static void initialize() {
    }

    public static void register(Context context) {
    }

    public static void handleIntent(Context context, Intent intent) {
    }

}
