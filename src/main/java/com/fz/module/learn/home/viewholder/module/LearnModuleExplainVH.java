/*
 * Shows a home-page module that lists explanation courses in a two-column grid under the common
 * module header. updateView runs on each bind: it remembers the module, builds the inner adapter
 * and its click listener once, then hands the adapter the module's course list. onMoreClick and
 * item clicks open course screens and send track events keyed by the module title. The constructor
 * asks Router to inject the @Autowired mTrackService, and findView must bind mRvExplain before the
 * first updateView.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.fz.module.learn.common.LearnException;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.viewholder.BaseLearnHomeModuleVH;
import com.fz.module.learn.home.viewholder.courseVideo.FmExplainCourseVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：凡人说课
 */
public class LearnModuleExplainVH<D extends LearnModuleExplainVH.LearnModuleExplain> extends BaseLearnHomeModuleVH<D> {
    @BindView(R2.id.rv_explain)
    RecyclerView mRvExplain;

    /**
     * Created on the first bind and reused on later binds of this holder, so only its data
     * changes.
     */
    private CommonRecyclerAdapter<FmExplainCourseVH.FmExplain> adapter;
    /**
     * The module from the most recent updateView; onMoreClick and the item listener read their
     * titles from it.
     */
    private D module;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    public LearnModuleExplainVH() {
        Router.getInstance().inject(this);
    }

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_item_module_explain;
    }

    @Override
    protected void onMoreClick() {
        // Opens the full explanation-course list, then logs course_recommend_use with object_index
        // 0 and the module title under the type, title and module-type keys, followed by the
        // shared click tracking in trackClick.
        LearnRouter.navigateToMoreExplainCourse();
        //说课更多跳转
        Map<String, Object> map = new HashMap<>();
        map.put("course_module_type", module.getTitle());
        map.put("object_index", 0);
        map.put("object_type", module.getTitle());
        map.put("object_title", module.getTitle());
        map.put("using_behavior", "查看更多");
        mTrackService.trackEvent("course_recommend_use", map);

        trackClick(module.getTitle());
    }

    @Override
    public void updateView(D data, int position) {
        super.updateView(data, position);
        module = data;
        // The null check keeps one adapter, layout manager and listener per RecyclerView instead
        // of replacing them on every rebind.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<FmExplainCourseVH.FmExplain>() {
                @Override
                public BaseViewHolder<FmExplainCourseVH.FmExplain> createViewHolder(int viewType) {
                    return new FmExplainCourseVH();
                }
            };
            // Two columns, so a list of 5 courses lays out as 3 rows.
            mRvExplain.setLayoutManager(new GridLayoutManager(mContext, 2));
            mRvExplain.setAdapter(adapter);
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                // This listener is created once, so it reads module, the field that tracks the
                // latest bind.
                @Override
                public void onItemClick(View view, int position) {
                    FmExplainCourseVH.FmExplain fmExplain = adapter.getItem(position);
                    // A null item is reported as a LearnException through the track service
                    // instead of navigating; the click is still tracked below.
                    if (fmExplain != null) {
                        LearnRouter.navigateToFmCourseDetail(fmExplain.getId());
                    } else {
                        mTrackService.reportError(new LearnException("fmExplain = null"));
                    }
                    trackClick(module.getTitle());
                }
            });
        }
        // Runs on every bind, so a recycled holder shows the new module's list.
        adapter.setDatas(data.getFmExplainList());
    }

    @Override
    public void findView(View view) {
        // Runs the base setup first; fields are bound against moduleView, not the row root passed
        // in.
        super.findView(view);
        ButterKnife.bind(this, moduleView);
    }

    /**
     * Row data: the common LearnHomeModule fields plus the course list the grid shows.
     */
    public static class LearnModuleExplain extends LearnHomeModule {

        private List<FmExplainCourseVH.FmExplain> fmExplainList;

        public LearnModuleExplain(String id, String title, String subTitle, String logo, boolean showMoreTip, List<FmExplainCourseVH.FmExplain> fmExplainList) {
            super(id, title, subTitle, logo, showMoreTip);
            this.fmExplainList = fmExplainList;
        }

        public List<FmExplainCourseVH.FmExplain> getFmExplainList() {
            return fmExplainList;
        }
    }
}
