/*
 * Lists the user's liked items without pull-to-refresh and opens each one on click. Type 2 items
 * open a mini video by course_id. Other items open a dubbing show, through the face show screen
 * when dubbing_type is "3". onCreate runs the router injection and creates a FZPraisePresenter,
 * and the base subscribe runs only on the first onResume. Every click is reported as
 * app_page_click with the item kind and id.
 */
package refactor.business.me.collection.view;

import refactor.common.base.FZListDataContract$Presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;

import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.me.collection.contract.FZPraiseContract$View;
import refactor.business.me.collection.model.FZCollectionModel;
import refactor.business.me.collection.model.bean.FZPraiseBean;
import refactor.business.me.collection.presenter.FZPraisePresenter;
import refactor.business.me.view.viewholder.FZPraiseVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZPraiseFragment extends FZListDataFragment<FZListDataContract$Presenter<FZPraiseBean>, FZPraiseBean> implements FZPraiseContract$View {
    /**
     * Guards subscribe so the base subscribe runs on the first onResume only, not on every return
     * to this screen.
     */
    private boolean subscribed;

    /**
     * Set from the minivideo route by FZPraiseFragment$$ARouter$$Autowired.inject and used only
     * for type 2 items.
     */
    @Autowired(name = "/serviceMiniVideo/minivideo")
    MiniVideoService mMiniVideoService;

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Pull-to-refresh is off, so the list is filled only through subscribe.
        refreshView.setRefreshEnable(false);
        refreshView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
    }

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Override
    protected FZBaseViewHolder<FZPraiseBean> createItemViewHolder() {
        return new FZPraiseVH();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Router injection for the two @Autowired service fields, which item clicks need later.
        Router.getInstance().inject(this);
        new FZPraisePresenter(this, new FZCollectionModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    private void trackClick(String elementsContent, String relationalContent) {
        Map<String, Object> params = new HashMap<>();
        params.put("event_type", "点击");
        params.put("page", "点赞/收藏");
        params.put("page_tab", "点赞");
        params.put("elements_type", elementsContent);
        params.put("elements_content", elementsContent);
        params.put("elements_relational_content", relationalContent);
        mTrackService.trackEvent("app_page_click", params);
    }

    /**
     * A null item still sends a tracking event with an empty type and id. Non-type-2 items need an
     * id that parses as an int: id "1024" opens show 1024, while a non-numeric id throws
     * NumberFormatException.
     */
    @Override
    protected void onItemClick(View v, int position) {
        FZPraiseBean bean = adapter.getItem(position);
        String type = "";
        String id = "";
        if (bean != null) {
            if (bean.type == 2) {
                id = bean.course_id;
                //小视频
                mMiniVideoService.openSingleDetail(id);
                type = "小视频";
            } else {
                id = adapter.getItem(position).id;
                int showId;
                //配音作品
                showId = Integer.parseInt(adapter.getItem(position).id);
                if ("3".equals(bean.dubbing_type)) {
                    //秀配音
                    FZDubFaceShowActivity.Companion.originJump(mActivity).putExtra("extra_show_id", showId)
                            .putExtra("extra_show_from", 0)
                            .setFrom("点赞界面")
                            .start();
                } else {
                    startActivity(FZShowDubActivity.getOtherShowIntent(showId));
                }
                type = "作品";
            }
        }
        trackClick(type, id);
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribe();
    }

    @Override
    protected void subscribe() {
        if (!subscribed) {
            subscribed = true;
            super.subscribe();
        }
    }

}
