/*
 * Actions a list-video screen's presenter exposes: deleting, reporting, loading recommendations,
 * following authors and recording plays.
 */
package com.fz.module.dub.listVideo;

public interface BaseListVideoContract$BaseListVideoPresenter {
    void deleteWork(String showId, int userId);

    void submitReport(String report);

    void loadRecommendList(String showId);

    void setFollowState(String userId, String followAuthorId, boolean follow);

    void recordPlay(String showId);
}
