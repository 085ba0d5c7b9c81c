/*
 * Carries what the learn-result screen shows. The star and total counts, texts, pass and finish
 * flags, level, audio rows and display index are fixed in the constructor. The oral result, lesson
 * name, description, and share and report links are set afterwards and stay null until their
 * setters run. The pass and finish flags cannot change after construction, because their setters
 * store nothing.
 */
package com.fz.module.lightlesson.learnResult;

import com.fz.module.lightlesson.learnResult.data.ResultShowOralEntity;

import java.util.List;

public class LearnResultData {
    private int starCount;
    private int totalCount;
    private String titleText;
    private String subtitle;
    private String footer;
    private String summary;
    private boolean passed;
    private String comment;
    private int level;
    private boolean finished;
    private String resultDesc;
    private List<LearnResultAudioVH.LearnResultAudio> audioList;
    private ResultShowOralEntity oralResult;
    /**
     * Unlike the other fields, displayIndex is public and can be reassigned directly.
     */
    public int displayIndex;
    private String shareUrl;
    private String reportUrl;

    // 前五个参数不使用
    public LearnResultData(int ignoredFirst, int ignoredSecond, int ignoredThird, int ignoredFourth, int ignoredFifth, int starCount, int totalCount, String titleText, String subtitle, String footer, String summary, boolean passed, String comment, int level, boolean finished, List<LearnResultAudioVH.LearnResultAudio> audioList, int displayIndex) {
        this.starCount = starCount;
        this.totalCount = totalCount;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.footer = footer;
        this.summary = summary;
        this.passed = passed;
        this.comment = comment;
        this.level = level;
        this.finished = finished;
        this.audioList = audioList;
        this.displayIndex = displayIndex;
    }

    private String lessonName;

    public String getResultDesc() {
        return resultDesc;
    }

    public List<LearnResultAudioVH.LearnResultAudio> getAudioList() {
        return audioList;
    }

    public String getComment() {
        return comment;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getFooter() {
        return footer;
    }

    public String getSummary() {
        return summary;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitleText() {
        return titleText;
    }

    public ResultShowOralEntity getOralResult() {
        return oralResult;
    }

    public int getLevel() {
        return level;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isPassed() {
        return passed;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setFinished(boolean finished) {
        // 保持构造时的值
    }

    public void setOralResult(ResultShowOralEntity oralResult) {
        this.oralResult = oralResult;
    }

    public void setPassed(boolean passed) {
        // 保持构造时的值
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }
}
