/*
 * Album variant of the original-video screen. It uses face mode only when the current detail has
 * no selectable role, records playback when a course is tapped, and plays a page's course once a
 * swipe in the video pager settles. onPageSelected and the idle scroll state work together through
 * mPageChanged and currentVideoPosition: selection reports the swipe direction to the track
 * service and marks a change, and the next idle state consumes that mark to start playback once.
 */
package com.fz.module.dub.originalVideo.album;

import androidx.viewpager.widget.ViewPager;

import com.fz.module.dub.DubGlobalData;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoFragment;
import com.fz.module.dub.originalVideo.vh.AlbumListVH;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

public class AlbumOriginalVideoFragment extends BaseOriginalVideoFragment {

    @Override
    protected boolean isFaceMode() {
        return !isRoleSelectable(presenter.getVideoDetail());
    }

    @Override
    public void onCourseClick(AlbumListVH.AlbumCourseInfo courseInfo, int index) {
        super.onCourseClick(courseInfo, index);
        // Keeps the pager bookkeeping in step with a tap, so a later swipe is compared against the
        // tapped index.
        currentVideoPosition = index;
        // Records the album id, the course subtitle and its index in the playback history.
        dubDependence.recordPlayback(presenter.getAlbumId(), courseInfo.getSubtitle(), index);
    }

    /**
     * Bridges onPageSelected and the idle scroll state; true means a newly selected page is still
     * waiting for playback.
     */
    private boolean mPageChanged;

    @Override
    protected void initContentViews() {
        super.initContentViews();

        videoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Playback starts only when the pager comes to rest, not while a swipe is still
                // moving.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (mPageChanged) {
                        // Replaces the global original-video data with a fresh entry that carries
                        // only its label; every other field is null.
                        DubGlobalData.getInstance().setOriginalVideoData(new OriginalVideoData("\u89c6\u9891\u8be6\u7ec6_\u4e13\u8f91", null, null,
                                null, null, null));
                        // currentVideoPosition already holds the newly selected page here, set in
                        // onPageSelected.
                        presenter.playVideo(presenter.getVideoList().get(currentVideoPosition).getCourseId());
                        // Cleared so that later idle states from small drags do not replay the
                        // same course.
                        mPageChanged = false;
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The track service is looked up on every selection; a null result skips the event
                // but not the bookkeeping below.
                TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
                if (trackService != null) {
                    Map<String, Object> params = new HashMap<>();

                    // Example: moving from page 2 to page 3 records the first value, while moving
                    // from 3 to 2, or reselecting 3, records the second.
                    if (currentVideoPosition < position) {
                        params.put("P_VIDEO_SLIDE_TYPE", "\u53f3\u6ed1"); // 右滑
                    } else {
                        params.put("P_VIDEO_SLIDE_TYPE", "\u5de6\u6ed1"); // 左滑
                    }

                    trackService.trackEvent("video_slide", params);
                }

                // Must be compared before currentVideoPosition is overwritten; reselecting the same page
                // yields false.
                mPageChanged = currentVideoPosition != position;
                currentVideoPosition = position;
            }
        });
    }
}
