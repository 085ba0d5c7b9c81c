/*
 * Shows a series' courses as a two-column grid inside one row, and routes course taps by course
 * kind. Each bind with an FZSeriesListDetail builds a new adapter over its lists and attaches it
 * to the grid. A tap on an album notifies the listener and opens the album screen. A second-study
 * course is saved through a routed service, and any other course is opened through the dub
 * service.
 */
package refactor.business.main.view.viewholder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.module.dub.service.DubService;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZSeriesListDetail;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZSeriesListCoursesVH extends FZBaseViewHolder<Object> {

    private CommonRecyclerAdapter<FZSeriesListDetail.ListsBean.CourseBean> courseAdapter;
    @BindView(R.id.mSwipeListView)
    RecyclerView mSwipeListView;
    private SeriesListListener listener;
    private String channelName;

    public FZSeriesListCoursesVH(SeriesListListener listener,String channelName) {
        this.listener = listener;
        this.channelName = channelName;
    }

    @Override
    public void updateView(Object data, int position) {
        // Data of any other type leaves the grid showing whatever it had before.
        if (data instanceof FZSeriesListDetail) {
            final FZSeriesListDetail seriesListDetail = (FZSeriesListDetail) data;
            // A new adapter and click listener are made on every bind, so the grid always reflects
            // the detail just bound.
            courseAdapter = new CommonRecyclerAdapter<FZSeriesListDetail.ListsBean.CourseBean>(seriesListDetail.lists) {
                @Override
                public BaseViewHolder<FZSeriesListDetail.ListsBean.CourseBean> createViewHolder(int viewType) {
                    return new FZBaseCourseVideoVH<>();
                }
            };
            // Nested scrolling is turned off so the grid does not scroll on its own inside the
            // outer list.
            mSwipeListView.setNestedScrollingEnabled(false);
            mSwipeListView.setAdapter(courseAdapter);
            mSwipeListView.setLayoutManager(new GridLayoutManager(mContext, 2));
            courseAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    FZSeriesListDetail.ListsBean.CourseBean courseBean = courseAdapter.getItem(position);
                    if (courseBean != null) {
                        // Album is checked first, so a course reporting both album and second
                        // study takes the album path.
                        if (courseBean.isAlbum()) {
                            // The listener is called on every album tap and is not checked for
                            // null.
                            listener.onAlbumClick(courseBean);
                            Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mContext, courseBean.getId());
                            // The source extra is a fixed prefix followed by the channel name
                            // passed at construction.
                            intent.putExtra("from", "频道页"+channelName);
                            mContext.startActivity(intent);
                        } else if (courseBean.isSecondStudy()){
                            ModuleSecondStudyService service = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
                            // If the router returns no service, the tap records nothing.
                            if (service!=null){
                                service.saveRecord(courseBean.getId(),courseBean.getCover());
                            }
                        } else {
                            DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                            // If the dub service is not available from the router, the tap does
                            // nothing.
                            if (service != null) {
                                service.openRecommendOriginalVideo(courseBean.getId());
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_series_list_courses;
    }

    public interface SeriesListListener {
        void onAlbumClick(FZSeriesListDetail.ListsBean.CourseBean item);
    }
}
