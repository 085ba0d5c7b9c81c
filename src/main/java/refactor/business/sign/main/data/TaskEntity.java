/*
 * Task record carrying id, title, type and jump codes, progress and finish markers, score, time
 * window, medal and reward fields. String constants list type codes "1" to "7", jump codes "1" to
 * "5" and three state names; the class itself never compares against them. Logic is limited to
 * clickFinish, which reads a "1" flag, and getRewardDesc, which builds a label only for
 * time-limited tasks.
 */
package refactor.business.sign.main.data;

import com.fz.module.syncpractice.data.IKeep;

public class TaskEntity implements IKeep{

    /**
     * Compare these Strings with equals, since == checks identity rather than content.
     */
    public static final String TYPE_NEW = "1";
    public static final String TYPE_WEEK = "2";
    public static final String TYPE_CALLBACK = "3";
    public static final String TYPE_DAY = "4";
    public static final String TYPE_RESULTS = "5";
    public static final String TYPE_MONTH = "6";
    public static final String TYPE_TIME_LIMIT = "7";

    public static final String JUMP_SCHEME = "1";
    public static final String JUMP_H5 = "2";
    public static final String JUMP_PROGRAM = "3";
    public static final String JUMP_WINDOW = "4";
    public static final String JUMP_EVALUATION = "5";


    public static final String STATE_RECEIVE = "state_receive";
    public static final String STATE_COMPLETE = "state_complete";
    public static final String STATE_START_COMPLETE = "state_start_complete";

    private String id;
    private String title;
    private String type;
    private String integral;
    private String action;
    private String jump;
    private String progress;
    /**
     * No getter returns the raw String; clickFinish() exposes only whether it equals "1".
     */
    private String clickFinish;
    private String taskFinish;
    /**
     * Read and written through getAddScore and setAddScore, not getScore or setScore.
     */
    private int score;
    private String resultDescription;
    /**
     * startTime and endTime are longs with no unit or ordering check here.
     */
    private long startTime;
    private long endTime;
    private String medalName;
    private String medalImage;

    private int rewardNum;
    private String rewardDesc;
    /**
     * Gates getRewardDesc; false by default, so a task never given this flag returns a null reward
     * description.
     */
    private boolean isTimeLimit;
    private String rewardPic;

    /**
     * True only when clickFinish is exactly "1"; null, "0" or other text gives false.
     */
    public boolean clickFinish() {
        return "1".equals(clickFinish);
    }

    public String getAction() {
        return action;
    }

    public int getAddScore() {
        return score;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIntegral() {
        return integral;
    }

    public String getJump() {
        return jump;
    }

    public String getMedalImage() {
        return medalImage;
    }

    public String getMedalName() {
        return medalName;
    }

    public String getProgress() {
        return progress;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    /**
     * Returns null when isTimeLimit is false; otherwise it appends "x" and the count when
     * rewardNum is above 0. Example: rewardDesc "Card" with rewardNum 3 gives "Cardx3", and with 0
     * gives "Card"; a null rewardDesc with 2 gives "nullx2" through string concatenation.
     */
    public String getRewardDesc() {
        if (isTimeLimit()){
            if (rewardNum > 0) {
                return rewardDesc+"x"+getRewardNum();
            }else
                return rewardDesc;
        }else {
            return null;
        }
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public String getRewardPic() {
        return rewardPic;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Returned raw; unlike clickFinish there is no boolean helper, so callers interpret the
     * String.
     */
    public String getTaskFinish() {
        return taskFinish;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isTimeLimit() {
        return isTimeLimit;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddScore(int addScore) {
        this.score = addScore;
    }

    public void setClickFinish(String clickFinish) {
        this.clickFinish = clickFinish;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setMedalImage(String medalImage) {
        this.medalImage = medalImage;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setResultDescription(String resultDescription) {
        this.resultDescription = resultDescription;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setRewardPic(String rewardPic) {
        this.rewardPic = rewardPic;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTaskFinish(String taskFinish) {
        this.taskFinish = taskFinish;
    }

    /**
     * Writes the isTimeLimit field, which getRewardDesc checks before building any text.
     */
    public void setTimeLimit(boolean timeLimit) {
        isTimeLimit = timeLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
