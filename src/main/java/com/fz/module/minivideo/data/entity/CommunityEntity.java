/*
 * Holds a set of integer counters and levels plus one URL string, each with a plain getter and
 * setter that keep the field's underscored name. Nothing is validated or derived, and fields that
 * are never set read as 0, or null for shop_url. MiniVideoRepository.getCommunityLevel returns it
 * wrapped in a Response.
 */
package com.fz.module.minivideo.data.entity;

import com.fz.module.common.data.IKeep;

public class CommunityEntity implements IKeep {
    private int chat;
    private int comment;
    /**
     * community_level, community_score and next_score are separate fields, and no setter keeps
     * them consistent with each other.
     */
    private int community_level;
    private int community_score;
    private int group_add;
    private int next_score;
    private int report;
    private String shop_url;
    private int total;
    private int total_expire;

    public int getChat() {
        return chat;
    }

    public int getComment() {
        return comment;
    }

    public int getCommunity_level() {
        return community_level;
    }

    public int getCommunity_score() {
        return community_score;
    }

    public int getGroup_add() {
        return group_add;
    }

    public int getNext_score() {
        return next_score;
    }

    public int getReport() {
        return report;
    }

    public String getShop_url() {
        return shop_url;
    }

    public int getTotal() {
        return total;
    }

    public int getTotal_expire() {
        return total_expire;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCommunity_level(int community_level) {
        this.community_level = community_level;
    }

    public void setCommunity_score(int community_score) {
        this.community_score = community_score;
    }

    public void setGroup_add(int group_add) {
        this.group_add = group_add;
    }

    public void setNext_score(int next_score) {
        this.next_score = next_score;
    }

    public void setReport(int report) {
        this.report = report;
    }

    /**
     * Accepts null, and the URL's format is not checked.
     */
    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_expire(int total_expire) {
        this.total_expire = total_expire;
    }
}
