/*
 * An adapter delegate that wraps a given list in a recycler adapter and lays it out as a single
 * vertical list. View holders come from the supplied provider, and row taps go to the supplied
 * listener.
 */
package refactor.business.main.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.data.javaimpl.FZCourseAlbumAdapterDelegate;
import refactor.business.main.model.bean.FZICourseVideo;

public class FZCourseAlbumAdapterJK implements FZCourseAlbumAdapterDelegate {
    private Context context;
    /**
     * Null until createDelegate runs. getAdapter returns whatever the last createDelegate call
     * built.
     */
    protected CommonRecyclerAdapter<FZICourseVideo> adapter;

    public FZCourseAlbumAdapterJK(Context context) {
        this.context = context;
    }

    @Override
    public FZCourseAlbumAdapterDelegate createDelegate(final List<FZICourseVideo> videoList, final VHProvider vhProvider, CommonRecyclerAdapter.OnItemClickListener onItemClickListener) {
        adapter = new CommonRecyclerAdapter<FZICourseVideo>(videoList) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return vhProvider.createViewHolder(viewType);

            }
        };
        adapter.setOnItemClickListener(onItemClickListener);
        return this;
    }

    @Override
    public CommonRecyclerAdapter<FZICourseVideo> getAdapter() {
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager obtainLayoutManager() {
        // A new vertical LinearLayoutManager is made on every call, since one layout manager
        // serves only one recycler view.
        return new LinearLayoutManager(context);
    }
}
