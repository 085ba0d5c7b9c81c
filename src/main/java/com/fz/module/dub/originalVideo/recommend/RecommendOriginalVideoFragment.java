/*
 * Recommend-mode detail fragment that adds swipe handling to the base original-video fragment. It
 * keeps a narrower presenter reference, refreshes the pager adapter when the presenter reports new
 * videos, and on each page selection sends a slide tracking event and passes the new index to the
 * presenter. Playback of the newly selected video waits until the pager settles:
 * pendingSlideReport carries the change from onPageSelected to onPageScrollStateChanged.
 */
package com.fz.module.dub.originalVideo.recommend;

import androidx.viewpager.widget.ViewPager;

import com.fz.module.dub.DubGlobalData;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoContract$Presenter;
import com.fz.module.dub.originalVideo.base.BaseOriginalVideoFragment;
import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：推荐模式
 */
public class RecommendOriginalVideoFragment extends BaseOriginalVideoFragment implements RecommendOriginalVideoContract$View {

    private RecommendOriginalVideoContract$Presenter presenter2;
    private boolean pendingSlideReport;

    @Override
    public void setPresenter(BaseOriginalVideoContract$Presenter presenter) {
        super.setPresenter(presenter);
        // Throws ClassCastException for any other presenter type; presenter2 is needed for
        // onPageChanged, which the base contract lacks.
        presenter2 = (RecommendOriginalVideoContract$Presenter) presenter;
    }

    @Override
    protected boolean isFaceMode() {
        return !isRoleSelectable(presenter.getVideoDetail());
    }

    @Override
    public void notifyDataChanged() {
        // Does nothing while the pager has no adapter.
        if (videoPager.getAdapter() != null) {
            videoPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        videoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
                if (null != trackService) {
                    Map<String, Object> maps = new HashMap<>();
                    // currentVideoPosition still holds the previous page here, so a larger new
                    // index gets the first label and an equal or smaller one gets the second.
                    if (currentVideoPosition < position) {
                        maps.put("P_VIDEO_SLIDE_TYPE", "右滑");
                    } else {
                        maps.put("P_VIDEO_SLIDE_TYPE", "左滑");
                    }
                    trackService.trackEvent("video_slide", maps);
                }
                // Set only when the index really changed; at idle the handler stores the source
                // data, plays that page's course once and clears the flag, so settling back on the
                // same page starts nothing.
                pendingSlideReport = currentVideoPosition != position;
                currentVideoPosition = position;
                presenter2.onPageChanged(currentVideoPosition);
            }

            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && pendingSlideReport) {
                    DubGlobalData.getInstance().setOriginalVideoData(new OriginalVideoData("视频详细_猜你喜欢", null, null, null, null, null));
                    presenter.playVideo(presenter.getVideoList().get(currentVideoPosition).getCourseId());
                    pendingSlideReport = false;
                }
            }
        });
    }
}
