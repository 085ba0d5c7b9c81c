/*
 * Shows one series as a vertical list: a header row built from a FZSeriesListDetail.DetailBean,
 * then course rows, with more pages fetched when scrolling stops on the last row. The presenter
 * pushes each result through showSeriesDetail, which replaces the adapter data, records whether
 * more pages exist, clears the loading flag and sets the toolbar title. The scroll listener sets
 * loading before calling loadSeries, so idle events at the bottom send no further requests until
 * showSeriesDetail runs again. Album clicks in course rows are sent as a tracking event tagged
 * with the presenter's series id.
 */
package refactor.business.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.contract.FZSeriesListContract$Presenter;
import refactor.business.main.contract.FZSeriesListContract$View;
import refactor.business.main.model.bean.FZSeriesListDetail;
import refactor.business.main.view.viewholder.FZSeriesListCoursesVH;
import refactor.business.main.view.viewholder.FZSeriesListTopDetailVH;
import refactor.common.base.FZBaseFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZSeriesListFragment extends FZBaseFragment<FZSeriesListContract$Presenter> implements FZSeriesListContract$View {

    @BindView(R.id.mSwipeListView)
    RecyclerView mSwipeListView;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.divider_toolbar)
    View dividerToolbar;

    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null before the
     * one and after the other.
     */
    Unbinder unbinder;
    private CommonRecyclerAdapter<Object> adapter;
    /**
     * Kept only so the scroll listener can compare the last visible position with the list size.
     */
    List<Object> seriesItems;
    boolean hasMore;
    boolean loading;

    /**
     * Courses whose isAlbum is false produce no event; for albums the series id goes under "from"
     * with the album's id and title.
     */
    private void trackAlbumClick(FZSeriesListDetail.ListsBean.CourseBean courseBean) {
        if (courseBean.isAlbum()) {
            Map<String, Object> map = new HashMap<>();
            map.put("from", mPresenter.getSeriesId());
            map.put("using_behavior", "点击");
            map.put("album_id", courseBean.getId());
            map.put("album_title", courseBean.getTitle());
            FZSensorsTrack.trackEvent("album_list", map);// 神策上报
        }
    }

    @Override
    public void showSeriesDetail(List<Object> datas, boolean hasMore, FZSeriesListDetail.DetailBean detailBean) {
        // The list replaces the adapter contents rather than being appended, and the same list is
        // kept for the size check in the scroll listener.
        this.seriesItems = datas;
        this.hasMore = hasMore;
        adapter.setDatas(datas);
        // The only place shown that clears the flag, so paging stays blocked until the presenter
        // delivers a result here; the title is then read from detailBean, which must be non-null.
        loading = false;
        tvTitle.setText(detailBean.title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_activity_fzseries_list, container, false);
        // Binding follows inflation because the bound fields are looked up in this view.
        unbinder = ButterKnife.bind(this, view);
        adapter = new CommonRecyclerAdapter<Object>() {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // Type 1 is the header, whose back action closes the screen; every other type
                // becomes a course row that reports album clicks and receives the series id.
                if (viewType == 1) {
                    return new FZSeriesListTopDetailVH(new FZSeriesListTopDetailVH.SeriesTopDetailLeftClick() {
                        @Override
                        public void onBackClick() {
                            finish();
                        }
                    });
                } else {
                    return new FZSeriesListCoursesVH(new FZSeriesListCoursesVH.SeriesListListener() {
                        @Override
                        public void onAlbumClick(FZSeriesListDetail.ListsBean.CourseBean course) {
                            trackAlbumClick(course);
                        }
                    }, mPresenter.getSeriesId());
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Any DetailBean item maps to type 1 and anything else to 2; for items
                // [DetailBean, course, course] the types are 1, 2, 2.
                if (adapter.getItem(position) instanceof FZSeriesListDetail.DetailBean) {
                    return 1;
                } else {
                    return 2;
                }
            }
        };
        mSwipeListView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSwipeListView.setAdapter(adapter);

        mSwipeListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs once per stop rather than on every scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager == null) {
                        return;
                    }
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // With 21 items a load starts only when position 20 is the last visible row,
                    // more pages exist and no load is running; with an empty list both sides are
                    // -1, so a load can still start if hasMore is true.
                    if (seriesItems != null && seriesItems.size() - 1 == lastVisibleItem && hasMore && !loading) {
                        // Raised before the request so repeated idle events at the bottom are
                        // ignored until showSeriesDetail resets it.
                        loading = true;
                        mPresenter.loadSeries();
                    }
                }
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so callbacks such as showSeriesDetail
        // touching tvTitle need the view to exist.
        unbinder.unbind();
    }
}
