/*
 * Yes/no queries a plan-mode view answers about which links, services, modes and sections it
 * allows. PlanOriginalVideoFragment returns false for every one.
 */
package com.fz.module.dub.originalVideo.plan;

public interface PlanViewControl {
    boolean canOpenLink();

    boolean canStartDubService();

    boolean canOpenTeacher();

    boolean canOpenLabel();

    boolean showAlbumList();

    boolean showDubExplain();

    boolean showGuessYouLike();

    boolean showDubbedPeople();

    boolean showAvatarRank();

    boolean canTeachMode();
}
