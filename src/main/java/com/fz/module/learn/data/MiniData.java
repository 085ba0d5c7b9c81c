/*
 * Carries one mini-program record in six private fields with getters and no setters. It exposes
 * id, frequency, HTML URL and target user through MiniProgramService.IMiniData, adds title and
 * start time, and implements IKeep.
 */
package com.fz.module.learn.data;

import com.fz.module.service.service.MiniProgramService;

public class MiniData implements MiniProgramService.IMiniData, IKeep {
    private String id;
    private int frequency;
    private String title;
    private String html_url;
    private int target_user;
    private long start_time;

    @Override
    public int getFrequency() {
        return frequency;
    }

    @Override
    public String getHtmlUrl() {
        return html_url;
    }

    @Override
    public String getId() {
        return id;
    }

    public long getStartTime() {
        return start_time;
    }

    @Override
    public int getTargetUser() {
        return target_user;
    }

    public String getTitle() {
        return title;

    }
}
