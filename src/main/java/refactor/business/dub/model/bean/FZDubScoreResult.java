/*
 * Score fields for one dubbing; getScore packs five of them into one comma-separated string.
 */
package refactor.business.dub.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZDubScoreResult implements FZBean, Serializable {
    public int totalScore;
    public int accuracy;
    public int fluency;
    public int integrity;

    public int visible = 0;

    public int errorWordCount;

    public boolean isOnlyTotalScore;
    public boolean isGraded;

    /**
     * Joins five ints in fixed order; for example, 85, 80, 90, 88 and 0 give "85,80,90,88,0".
     * errorWordCount and the two flags are left out.
     */
    public String getScore() {
        return totalScore + "," + accuracy + "," + fluency + "," + integrity + "," + visible;
    }
}
