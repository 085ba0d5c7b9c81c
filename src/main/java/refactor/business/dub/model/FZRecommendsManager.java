/*
 * Keeps two shared lists of recommended course videos in a lazily created singleton. Type 0
 * selects the primary list and any other type selects the secondary one, for adding, reading and
 * removing by id.
 */
package refactor.business.dub.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZICourseVideo;

public class FZRecommendsManager {

    private ArrayList<FZBaseCourseVideo> primaryVideos = new ArrayList<>(), secondaryVideos = new ArrayList<>();

    private FZRecommendsManager() {
    }

    private static FZRecommendsManager instance;

    public static FZRecommendsManager getInstance() {
        if (instance == null)
            instance = new FZRecommendsManager();
        return instance;
    }

    public void addVideos(int type, List<FZBaseCourseVideo> videos) {
        // Appends without checking for duplicates, so adding the same page twice stores its videos
        // twice.
        if (type == 0)
            primaryVideos.addAll(videos);
        else
            secondaryVideos.addAll(videos);
    }

    /**
     * Returns the stored list itself, so changes made by the caller change the shared state.
     */
    public ArrayList<FZBaseCourseVideo> getVideos(int type) {
        if (type == 0)
            return primaryVideos;
        else
            return secondaryVideos;
    }

    public void removeVideo(int type, String id) {
        // A null or empty id removes nothing.
        if (TextUtils.isEmpty(id)) return;

        if (type == 0) {
            Iterator<FZBaseCourseVideo> iterator = primaryVideos.iterator();
            while (iterator.hasNext()) {
                FZICourseVideo video = iterator.next();
                // Only the first video with a matching id is removed. The method returns at once,
                // so the iterator is never advanced over the changed list.
                if (id.equals(video.getId())) {
                    primaryVideos.remove(video);
                    return;
                }
            }
        } else {
            Iterator<FZBaseCourseVideo> iterator = secondaryVideos.iterator();
            while (iterator.hasNext()) {
                FZICourseVideo video = iterator.next();
                if (id.equals(video.getId())) {
                    secondaryVideos.remove(video);
                    return;
                }
            }
        }
    }

}
