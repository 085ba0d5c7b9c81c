/*
 * Follow-up report that is built in one step and only read afterwards. Every field is private, is
 * set in the constructor and has a getter but no setter. Unlike the entities beside it, it does
 * not implement IKeep.
 */
package com.fz.module.syncpractice.data.entity;

import java.util.List;

public class FollowUpReportEntity {

    private String title;
    private String summary;
    private String imageUrl;
    private String shareUrl;
    private List<Data> dataList;
    private int score;
    private int rank;
    private int duration;
    private int progress;

    /**
     * Stores each argument as given. The dataList reference is kept, not copied, so later edits to
     * that list by the caller show through getDataList.
     */
    public FollowUpReportEntity(String title, String summary, String imageUrl, String shareUrl, List<Data> dataList, int score, int rank, int duration, int progress) {
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.shareUrl = shareUrl;
        this.dataList = dataList;
        this.score = score;
        this.rank = rank;
        this.duration = duration;
        this.progress = progress;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public List<Data> getDataList() {
        return dataList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getDuration() {
        return duration;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getScore() {
        return score;
    }

    public String getSummary() {
        return summary;
    }

    public int getProgress() {
        return progress;
    }

    public static class Data {

        public Data(String title, String num, int type) {

        }

    }

}
