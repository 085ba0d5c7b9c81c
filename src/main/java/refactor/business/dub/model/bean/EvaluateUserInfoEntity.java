/*
 * Gson-mapped bean for evaluation user info. Each field is bound to a snake_case JSON key through
 * @SerializedName. The level arrives as a string and is turned into an int each time it is read.
 * Setters write the raw values back, so setLevel stores text that getLevel parses on the next
 * call.
 */
package refactor.business.dub.model.bean;

import com.fz.module.dub.data.IKeep;
import com.google.gson.annotations.SerializedName;

import refactor.common.utils.FZUtils;

/**
 * 评测 用户信息 等bean
 */

public class EvaluateUserInfoEntity implements IKeep{

    @SerializedName("evaluate_finish")
    private int evaluateFinish;
    @SerializedName("is_evaluate")
    private int isEvaluate;
    @SerializedName("level")
    private String level;
    @SerializedName("month_times")
    private int monthTimes;
    @SerializedName("report_id")
    private String reportId;
    @SerializedName("report_url")
    private String reportUrl;

    public int getEvaluateFinish() {
        return evaluateFinish;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    /**
     * Returns -1 when FZUtils.isEmpty reports the level empty. Otherwise Integer.parseInt is
     * applied, so "3" gives 3, and non-numeric text such as "A" throws NumberFormatException.
     */
    public int getLevel() {
        return FZUtils.isEmpty(level) ? -1 : Integer.parseInt(level);
    }

    public int getMonthTimes() {
        return monthTimes;
    }

    public String getReportId() {
        return reportId;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setEvaluateFinish(int evaluateFinish) {
        this.evaluateFinish = evaluateFinish;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMonthTimes(int monthTimes) {
        this.monthTimes = monthTimes;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
