/*
 * Declares an Activity whose onCreate only runs the base Activity setup.
 */
package refactor;

import android.app.Activity;
import android.os.Bundle;

public class GeTuiPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
