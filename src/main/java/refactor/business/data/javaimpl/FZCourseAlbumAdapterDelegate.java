package refactor.business.data.javaimpl;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.main.model.bean.FZICourseVideo;

/**
 * How an album page lists its courses (normal list or the JK layout): the adapter and its layout
 * manager, with view holders from the page.
 */
public interface FZCourseAlbumAdapterDelegate {

    FZCourseAlbumAdapterDelegate createDelegate(List<FZICourseVideo> videoList, VHProvider vhProvider,
                                                CommonRecyclerAdapter.OnItemClickListener onItemClickListener);

    CommonRecyclerAdapter<FZICourseVideo> getAdapter();

    RecyclerView.LayoutManager obtainLayoutManager();

    interface VHProvider {
        BaseViewHolder<FZICourseVideo> createViewHolder(int type);
    }
}
