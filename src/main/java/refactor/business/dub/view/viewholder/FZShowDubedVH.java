/*
 * Shows other users' dubs as a horizontal strip of overlapping items. inflateInto inflates, binds
 * and appends the layout. On its first render, updateView builds the adapter, layout manager,
 * click handler and overlap decoration. When a DubbingArt is set, a tap on any item sends tracking
 * events and calls the dubedClickListener. The DubbingArt can be replaced with setDubbingArt after
 * construction, and it is read at tap time.
 */
package refactor.business.dub.view.viewholder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.dub.model.bean.FZShowDubedUser;
import refactor.business.dub.presenter.TrackHelper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZShowDubedVH extends FZBaseViewHolder<List<FZShowDubedUser>> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    CommonRecyclerAdapter<FZShowDubedUser> adapter;
    /**
     * Keeps the last non-null list, so a later call with null data reuses it.
     */
    List<FZShowDubedUser> users;
    boolean initialized;
    /**
     * Read when an item is tapped; while it is null, taps do nothing at all.
     */
    DubbingArt dubbingArt;
    dubedClickListener clickListener;


    public FZShowDubedVH(DubbingArt dubbingArt, dubedClickListener listener) {
        this.dubbingArt = dubbingArt;
        clickListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_dubed_user;
    }

    public void inflateInto(ViewGroup container) {
        bindView(LayoutInflater.from(container.getContext()).inflate(
                getLayoutResId(), container, false));
        container.addView(getItemView());
    }

    public void setDubbingArt(DubbingArt dubbingArt) {
        this.dubbingArt = dubbingArt;
    }

    public void show() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateView(List<FZShowDubedUser> data, int position) {
        if (data != null) {
            users = data;
        }
        // The strip is hidden when there are no users, when the recycler is not bound, or once it
        // has already rendered. So any updateView after the first render hides it.
        if (users == null || mRecyclerView == null || initialized) {
            hide();
            return;
        }
        initialized = true;
        show();
        // The item decoration is added only inside this once-only branch; adding it on every
        // update would stack the negative offsets.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<FZShowDubedUser>() {
                @Override
                public BaseViewHolder<FZShowDubedUser> createViewHolder(int viewType) {
                    return new FZShowDubedItemVH();
                }
            };
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    if (dubbingArt != null) {
                        // Any exception from tracking is caught and ignored, so it cannot stop the
                        // click callback below from running.
                        try {
                            TrackHelper.getInstance().getParams().put("click_location", "其他人配音");
                            TrackHelper.getInstance().trackCurrentPage();

                            FZSensorsTrack.trackEventVarargs("works_click", "click_position", "其他人配音");

                        } catch (Exception e) {

                        }
                        if (clickListener != null) {
                            clickListener.onDubClick();
                        }
                    }
                }
            });
            // Overlap the items horizontally, except the first one
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildLayoutPosition(view);
                    if (position != 0) {
                        // For example, with three items the second and third each get a -6dp left
                        // offset, so each overlaps the one before it by 6dp.
                        outRect.left = -FZUtils.dip2px(mContext, 6);
                    }
                }
            });
        }
        adapter.setDatas(users);
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public interface dubedClickListener {
        void onDubClick();
    }
}
