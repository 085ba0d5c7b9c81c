/*
 * Shows a two-column grid of course videos inside a footer row and opens a detail screen when a
 * video is tapped. updateView keeps the last non-empty list in courseVideos. The first call that
 * has both a list and a bound recyclerView builds the adapter, makes the root view visible and
 * sets adapterSet, so later calls do not build it again. The type given to the constructor picks
 * which detail screen onItemClick opens.
 */
package refactor.business.me.subscribe.view.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZSubscribeFootVH extends FZBaseViewHolder<List<FZICourseVideo>> implements CommonRecyclerAdapter
        .OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    List<FZICourseVideo> courseVideos;
    /**
     * Stays true once the adapter is attached, so a later list replaces courseVideos but no new
     * adapter is created.
     */
    boolean adapterSet;
    /**
     * Selects the detail screen: 1 opens the course detail intent, 2 opens FZTVDetailActivity, and
     * any other value makes a tap do nothing.
     */
    int type;
    public FZSubscribeFootVH(int type) {
        this.type = type;
    }

    @Override
    public void updateView(List<FZICourseVideo> fzicourseVideos, int position) {
        // A null or empty list keeps the previous one, so an empty update never clears the stored
        // videos.
        if (fzicourseVideos !=null && fzicourseVideos.size() >0) {
            this.courseVideos = fzicourseVideos;
        }
        // recyclerView is null until view binding runs, so an early call only stores the list and
        // a later call sets up the adapter.
        if (!adapterSet && courseVideos!= null && recyclerView!= null) {
            adapterSet = true;
            rootView.setVisibility(View.VISIBLE);
            CommonRecyclerAdapter<FZICourseVideo> adapter = new CommonRecyclerAdapter<FZICourseVideo>(courseVideos) {
                @Override
                public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                    return new FZCourseVideoVH();
                }
            };
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            // Two columns, so for example five videos fill three rows and the last row has one
            // cell.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_subscribe_foot;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes courseVideos as it is at tap time.
        FZICourseVideo video = courseVideos.get(position);
        switch (type) {
            case 1:
                mContext.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mContext, video.getId
                        ()));
                break;
            case 2:
                mContext.startActivity(FZTVDetailActivity.newCourseIntent(mContext, video.getId()));
                break;
        }
    }
}
