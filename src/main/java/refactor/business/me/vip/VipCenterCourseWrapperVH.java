/*
 * Binds one course section of the VIP center list: a titled block with an optional divider, a
 * two-column grid of course videos, and more and refresh buttons. The inner adapter and grid setup
 * are built whenever a different section is bound; the button handlers are built once. Every call
 * then sets the divider and title and asks the adapter to redraw. Item clicks pick a destination
 * from the section's module string, while the more and refresh buttons report back through the
 * VipCenterListener given to the constructor.
 */
package refactor.business.me.vip;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * D is bounded so updateView can read showLine, homeWrapper and courses directly from the bound
 * item.
 */
public class VipCenterCourseWrapperVH<D extends VipCenterCourseWrapper> extends FZBaseViewHolder<D> {

    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_course)
    RecyclerView mRvCourse;
    @BindView(R.id.layout_more)
    RelativeLayout mLayoutMore;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.pb_refresh)
    ProgressBar mPbRefresh;
    @BindView(R.id.layout_refresh)
    RelativeLayout mLayoutRefresh;
    /**
     * Receives the more and refresh callbacks; it is never null-checked, so the constructor's
     * argument must be non-null before either button is tapped.
     */
    private VipCenterListener listener;
    /**
     * Null until the first bind; once set, it marks the grid as already configured.
     */
    private CommonRecyclerAdapter<FZICourseVideo> adapter;
    /**
     * One listener serves both buttons and tells them apart by view id.
     */
    private View.OnClickListener clickListener;
    /**
     * The section of the latest bind; click handlers read it at click time.
     */
    private D mData;

    public VipCenterCourseWrapperVH(VipCenterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_vip_center_course;
    }

    @Override
    public void updateView(final D data, int position) {
        mViewLine.setVisibility(data.showLine ? View.VISIBLE : View.GONE);
        mTvTitle.setText(data.homeWrapper.title);

        // This guard installs the layout manager, adapter and item click listener once per
        // bound section, so repeated binds of the same section do not rebuild the grid.
        if (adapter == null || mData != data) {
            // The adapter is handed the courses list of this section; later binds of the same
            // section only call notifyDataSetChanged on it.
            adapter = new CommonRecyclerAdapter<FZICourseVideo>(data.courses) {
                @Override
                public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                    FZBaseCourseVideoVH<FZICourseVideo> viewHolder = new FZCourseVideoVH();
                    // Each cell loads a pressed-state background using this holder's context.
                    viewHolder.loadSelectableBackground(VipCenterCourseWrapperVH.this.mContext);
                    return viewHolder;
                }
            };
            // Two columns, so six courses fill three rows.
            mRvCourse.setLayoutManager(new GridLayoutManager(mContext, 2));
            // Nested scrolling is off so the grid does not take scroll gestures from the enclosing
            // list.
            mRvCourse.setNestedScrollingEnabled(false);
            mRvCourse.setAdapter(adapter);
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // getItem may return null, and a null item makes the click do nothing.
                    FZICourseVideo bean = adapter.getItem(position);
                    if (bean != null) {
                        // the section's module decides which page the item opens
                        switch (mData.homeWrapper.module) {
                            case "audio_strate":
                                mContext.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mContext, bean.getId()));
                                break;
                            case "course":
                            case "month_hot_course":
                                // The dub service is looked up by router path; if the lookup
                                // yields null, the click does nothing.
                                DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                                if (dubService != null) {
                                    dubService.openRecommendOriginalVideo(bean.getId());
                                }
                                break;
                            case "album":
                                mContext.startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mContext, bean.getId()));
                                break;
                            // Unknown module strings are ignored.
                            default:
                                break;
                        }
                    }
                }
            });
        }
        mData = data;
        // Runs on every bind, including the first, so the grid redraws from the adapter's list.
        adapter.notifyDataSetChanged();
        // Like the adapter, the button listener is made once and attached to both layouts.
        if (clickListener == null) {
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.layout_more:
                            listener.onMoreClick(mData.homeWrapper);
                            break;
                        case R.id.layout_refresh:
                            listener.onRefreshClick(mData);
                            break;
                    }
                }
            };
            mLayoutMore.setOnClickListener(clickListener);
            mLayoutRefresh.setOnClickListener(clickListener);
        }
    }
}
