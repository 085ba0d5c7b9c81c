/*
 * Shows a horizontal list of FM courses on the learn page when given a FZLearnFmWrapper, and hides
 * its root view for any other data. The inner adapter, layout manager and item click listener are
 * set up on the first such bind only, and later binds reuse them. An item click sends a tracking
 * event and then reports the chosen course to courseListener, if one is set.
 */
package refactor.business.learn.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.learn.model.bean.FZLearnFmWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZHomeCourseVH2;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Desction: 学习页FM课程横向列表
 */

public class FZLearnFmVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.rv_fm)
    RecyclerView mRvFm;

    /**
     * Created on the first wrapper bind from that wrapper's course list. Later binds do not
     * replace it, so the list shown stays the one from the first wrapper.
     */
    public CommonRecyclerAdapter<FZICourseVideo> adapter;
    /**
     * Receives item clicks; while it is null, clicks are only tracked.
     */
    private FZHomeCourseVH2.OnHomeCourseListener courseListener;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_learn_fm;
    }

    @Override
    public void updateView(Object data, int position) {
        if (data instanceof FZLearnFmWrapper) {
            final FZLearnFmWrapper fmWrapper = (FZLearnFmWrapper) data;
            // Visibility is restored because an earlier bind with other data may have hidden the
            // root.
            rootView.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new CommonRecyclerAdapter<FZICourseVideo>(fmWrapper.courseVideos) {
                    @Override
                    public BaseViewHolder<FZICourseVideo> createViewHolder(int i) {
                        // Each inner row is a FZCourseVideoTvVH with a selectable background
                        // loaded from the outer holder's context.
                        FZBaseCourseVideoVH<FZICourseVideo> vh1 = new FZCourseVideoTvVH();
                        vh1.loadSelectableBackground(FZLearnFmVH.this.mContext);
                        return vh1;
                    }
                };
                mRvFm.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                mRvFm.setAdapter(adapter);
                // The listener captures the first fmWrapper, and its type, title and list are used
                // for every later click.
                adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Any exception from tracking is caught and ignored, so a tracking failure
                        // never keeps the click from reaching courseListener.
                        try {
                            FZSensorsTrack.trackEventVarargs("course_recommend_use",
                                    "course_module_type", fmWrapper.type,
                                    "object_index", position,
                                    "object_type", fmWrapper.title,
                                    "object_title", fmWrapper.title,
                                    "object_id", fmWrapper.courseVideos.get(position).getId(),
                                    "using_behavior", "点击");
                        } catch (Exception e) {
                        }
                        if (courseListener == null) {
                            return;
                        }
                        // Reports the module type, title, clicked course and index, with null as
                        // the last argument.
                        courseListener.onVideoClick(fmWrapper.type,
                                fmWrapper.title,
                                fmWrapper.courseVideos.get(position),
                                position,
                                null);
                    }
                });
            }
        } else {
            // Non-wrapper data hides the whole row.
            rootView.setVisibility(View.GONE);
        }
    }
}
