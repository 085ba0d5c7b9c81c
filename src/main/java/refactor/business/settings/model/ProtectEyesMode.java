/*
 * Lists the eye-protection timer choices, each with a title resource, a time (1800, 3600, 2 * 3600
 * = 7200) and a progress step 1 to 3; CLOSE uses 0 for both.
 */
package refactor.business.settings.model;

import com.fz.peiyin.R;

public enum ProtectEyesMode {
    THIRTY_MINUTES(R.string.thirty_minutes, 1800, 1),ONE_HOUR(R.string.one_hour, 3600,2),
    TWO_HOURS(R.string.two_hours, 2 * 3600,3),CLOSE(R.string.close, 0,0);

   public int titleResId;
   public int time;
   public int progress;

    ProtectEyesMode(int titleId, int time, int progress) {
        this.titleResId = titleId;
        this.time = time;
        this.progress = progress;
    }
}
