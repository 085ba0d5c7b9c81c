/*
 * Album presenter that keeps the base presenter's videoInfos list aligned with the album's courses
 * and tells the view which page to show. setCourseList appends one entry per course, reusing the
 * detail's own video info for the current course. setVideoInfo later swaps an updated entry into
 * the slot whose course id matches.
 */
package com.fz.module.dub.originalVideo.album;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.common.schedulers.BaseSchedulerProvider;
import com.fz.module.dub.data.entity.CourseEntity;
import com.fz.module.dub.data.source.DubRepository;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$View;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoPresenter;
import com.fz.module.dub.originalVideo.vh.VideoVH;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import java.util.List;

public class AlbumOriginalVideoPresenter extends BaseOriginalVideoPresenter {

    AlbumOriginalVideoPresenter(BaseOriginalVideoContract$View view, DubRepository dubRepo,
                                BaseSchedulerProvider schedulerProvider, UserService userService,
                                TrackService trackService, CompatService compatService, String videoId, String albumId) {
        super(view, dubRepo, schedulerProvider, userService, trackService, videoId);
        // Stored in a field inherited from the base presenter, because the base constructor takes
        // only videoId.
        this.albumId = albumId;
    }

    @Override
    protected void setVideoInfo(VideoVH.VideoInfo videoInfo) {
        // Nothing happens while the list is empty, so an update that arrives before the course
        // list is dropped.
        if (!FZUtils.isListEmpty(videoInfos)) {
            int index = -1;

            if (!FZUtils.isListEmpty(videoInfos)) {
                // Matches by course id: the first match is replaced in place, and its index
                // becomes the page to show.
                for (VideoVH.VideoInfo VNVideoInfo : videoInfos) {
                    if (videoInfo.getCourseId().equals(VNVideoInfo.getCourseId())) {
                        index = videoInfos.indexOf(VNVideoInfo);
                        videoInfos.set(index, videoInfo);
                        break;
                    }
                }
            }

            // With no match the first slot is overwritten; for example, list [A,B,C] with an
            // update for D becomes [D,B,C] and page 0 is shown.
            if (index == -1) {
                videoInfos.set(0, videoInfo);
                view.showVideoAt(0);
            } else {
                view.showVideoAt(index);
            }
        }
    }

    @Override
    protected void setCourseList(List<CourseEntity> courseList) {
        // The base handling runs first, and the entries below are then appended after whatever
        // videoInfos already holds.
        super.setCourseList(courseList);

        if (courseList != null) {
            for (CourseEntity courseEntity : courseList) {
                // The entity id is the receiver, so a null entity id throws; a null detail course
                // id simply never matches.
                if (courseEntity.id.equals(detail.getCourseId())) {
                    videoInfos.add(detail.getVideoInfo());
                } else {
                    videoInfos.add(new VideoVH.VideoInfo(courseEntity.id, courseEntity.pic, courseEntity.title));
                }
            }

            // If no course id matched and no equal entry exists, indexOf yields -1, and the view
            // receives that value as it is.
            view.showVideoAt(videoInfos.indexOf(detail.getVideoInfo()));
        }
    }
}
