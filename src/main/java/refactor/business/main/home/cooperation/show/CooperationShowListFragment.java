/*
 * Shows cooperative works in a two-column grid and binds each item with CooperationShowVH. A tap
 * opens the dubbing screen of that work and sends a tracking event. The track service is supplied
 * by the router in onCreate, so it can be used only after that call.
 */
package refactor.business.main.home.cooperation.show;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class CooperationShowListFragment extends FZListDataFragment<CooperationShowListPresenter, CooperationShow>
        implements CooperationShowListContract$View {
    /**
     * Filled by Router.getInstance().inject in onCreate through the generated Autowired class; it
     * stays null until then.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, because CooperationShowVH sizes each cell as half the screen width; the
        // span count and that sizing must change together.
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected FZBaseViewHolder<CooperationShow> createItemViewHolder() {
        return new CooperationShowVH<>();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinding every item lets CooperationShowVH recompute cover height and padding from the
        // new screen width after a rotation.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Override
    protected void onItemClick(View view, int position) {
        CooperationShow show = adapter.getItem(position);
        if (show != null) {
            // showId must parse as an int; a null or non-numeric id throws NumberFormatException
            // here, before any tracking runs.
            startActivity(FZShowDubActivity.getOtherShowIntent(Integer.parseInt(show.getShowId())));

            Map<String, Object> maps = new HashMap<>();
            // This uses the same event name as the presenter's exposure event, and only the
            // nterbehavior value tells a click from an exposure.
            maps.put("nterbehavior", "点击");
            maps.put("video_tid", show.getVideoId());
            maps.put("video_title", show.getTitle());
            maps.put("author_id", show.getUid());
            maps.put("show_id", show.getShowId());
            mTrackService.trackEvent("cooperative_zone_works_click_exposure", maps);
        }
    }
}
