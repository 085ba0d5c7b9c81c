/*
 * Holds the plan tab header values as strings and turns them into display values. The text getters
 * fall back to "0" when a field is empty, and the int getters parse that text and give 0 when
 * parsing fails. float_score is split into a whole part and a fractional part so they can be shown
 * separately.
 */
package refactor.business.plan.data;

import android.text.TextUtils;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.common.data.IKeep;

public class TabPlanHeader extends OnItemExposeListener.BaseExposeItem implements IKeep {
    public String report_url;
    public String share_report_url;

    public String evaluate_level;
    public String evaluate_level_str;
    public String score;
    public String finish_times;
    public String open_times;
    public String study_seconds;

    public String level;
    public String next_level;
    public String float_score;

    public boolean showDurationUp;
    public boolean showSpeakUp;
    public String avatar;
    public boolean showPlanUp;

    /**
     * Empty finish_times becomes "0" in getFinishTimes, and non-numeric text is caught in getInt,
     * so both cases give 0.
     */
    public int getFinishTimeInt(){
        return getInt(getFinishTimes());
    }
    public int getOpenTimesInt(){
        return getInt(getOpenTimes());
    }
    public int getLearnDayInt(){
        return 0;
    }
    /**
     * Parses the rounded-up minute count from getLearnDuration, not the raw seconds.
     */
    public int getLearnDurationInt(){
        return getInt(getLearnDuration());
    }

    private int getInt(String value){
        try {
            return Integer.parseInt(value);
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * True only when no level is set, that is when evaluate_level is null, empty or "-1".
     */
    public boolean showEvaluate() {
        return TextUtils.isEmpty(evaluate_level) || "-1".equals(evaluate_level);
    }

    public int getProgress() {
        return getInt(score);
    }

    /**
     * Keeps the part before the first dot, so "86.75" gives "86"; a value with no dot comes back
     * unchanged.
     */
    public String getFloatScoreOne(){
        if(TextUtils.isEmpty(float_score)){
            return "0";
        }
        try {
            if(float_score.contains(".")){
                return float_score.substring(0,float_score.indexOf("."));
            }
        }catch (Exception e){
            return "0";
        }
        return float_score;
    }

    /**
     * Gives at most two digits after the first dot, without padding: "86.75" gives "75", "86.5"
     * gives "5", "86." gives an empty string, and no dot gives "00".
     */
    public String getFloatScoreTwo(){
        if(TextUtils.isEmpty(float_score)){
            return "00";
        }
        try {
            if(float_score.contains(".")){
                return float_score.substring(float_score.indexOf(".")+1,Math.min(float_score.indexOf(".")+3,float_score.length()));
            }
        }catch (Exception e){}
        return "00";
    }

    public String getLevel(){
        return TextUtils.isEmpty(level) ? "0" : level;
    }
    public String getFinishTimes(){
        return TextUtils.isEmpty(finish_times)?"0":finish_times;
    }
    public String getOpenTimes(){
        return TextUtils.isEmpty(open_times)?"0":open_times;
    }

    /**
     * Rounds seconds up to whole minutes: 61 gives 61/60 + 1 = 2, 120 gives exactly 2 and 30 gives
     * 1. Zero, negative or unparseable input gives "0".
     */
    public String getLearnDuration(){
        int value = getInt(study_seconds);
        if(value > 0 && value < 60){//大于0秒小于1分钟算1分钟
            return "1";
        }
        if(value <= 0)return "0";
        return ""+ (value/60+((value%60 == 0)?0:1));
    }

    public static TabPlanHeader createGuesterEntity(){
        return new TabPlanHeader();
    }


}
