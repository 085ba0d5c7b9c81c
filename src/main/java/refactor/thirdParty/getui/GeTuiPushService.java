/*
 * An Android Service that cannot be bound, since onBind returns null for every intent.
 */
package refactor.thirdParty.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class GeTuiPushService extends Service
{
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
