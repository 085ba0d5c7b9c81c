/*
 * Describes an active plan entry for the home tab: ids, titles, learner avatars, media and video
 * details, progress bounds, and hidden and audio-playing states.
 */
package refactor.business.plan.impl;

import java.util.List;

import refactor.business.plan.data.PlanIndexEntity;

public interface HomeTabCommonPlan {
    
    String getType();

    String getPlanId();

    PlanIndexEntity getPlanIndexEntity();

    String getNormalTitle();

    String getLeaningCountStr();

    List<String> getLearningAvatars();

    // media
    String getMediaTag();

    String getMediaCover();

    String getMediaCoverSmall();

    String getMediaState();

    String getMediaTitle();

    /**
     * This is the only setter here, so voiceFlag can change after the entry is built while every
     * other value is read-only.
     */
    void setVoiceFlag(int voiceFlag);

    int voiceFlag();

    String getVideoUrl();

    int getMax();

    int getProgress();

    boolean isHide();

    boolean isAudioPlaying();
}
