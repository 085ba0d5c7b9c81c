/*
 * Shows special columns in the likes/favorites collection screen. Row taps are handled by the
 * listener passed to the view holder, which records the tap and then opens the column's detail
 * screen by id. The fragment's own onItemClick does nothing, and the fragment is also registered
 * as the holder's check listener.
 */
package refactor.business.me.collection.view;

import android.view.View;

import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.business.specialColumn.model.bean.FZSpecialCol;
import refactor.business.specialColumn.view.viewholder.FZSpecialColListItemVH;

public class FZCollectionSpecialColFragment extends FZCollectionFragment<FZSpecialCol, FZSpecialCol> {

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    protected BaseViewHolder<FZSpecialCol> createItemViewHolder() {
        FZSpecialColListItemVH holder = new FZSpecialColListItemVH(false, true,
                new FZSpecialColListItemVH.SpecialColListItemListener() {
                    @Override
                    public void onSpecialColClick(FZSpecialCol specialCol) {
                        // Tracking runs before navigation and uses the column's title, not its id,
                        // as the related content.
                        trackSpecialColClick(specialCol.title);
                        startActivity(FZSpeColDetailActivity.newIntent(mActivity, specialCol.id));
                    }

                }, null);
        holder.setCheckListener(this);
        return holder;
    }

    @Override
    protected void onItemClick(View view, int pos) {

    }

    /**
     * Looks up the tracking service by router path on every call and sends one app_page_click
     * event whose fields name this tab and element type.
     */
    private void trackSpecialColClick(String specialName) {
        TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");
        Map<String,Object> trackMap = new HashMap<>();
        trackMap.put("event_type", "点击");
        trackMap.put("page", "点赞/收藏");
        trackMap.put("page_tab", "专栏");
        trackMap.put("elements_type", "专栏");
        trackMap.put("elements_content", "专栏");
        trackMap.put("elements_relational_content", specialName);
        trackService.trackEvent("app_page_click", trackMap);
    }
}
