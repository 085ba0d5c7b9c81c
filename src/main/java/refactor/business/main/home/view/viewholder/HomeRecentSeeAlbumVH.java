/*
 * Shows the recently watched albums module as a horizontal list, which may end in a see-more
 * entry. The first bind builds the adapter, item spacing, scroll-based exposure tracking and click
 * handling. Later binds swap the data and may re-check which items are fully on screen. Per-album
 * actions from RecentSeeAlbumHomeVH come back through the RecentSeeAlbumListener methods, and most
 * of them forward to the outer listener. Unliking also edits the wrapper's list and can ask
 * HomeRecentSeeAlbumListener to drop the whole module. Clicks and exposures are sent as analytics
 * events.
 */
package refactor.business.main.home.view.viewholder;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import refactor.AppRouter;
import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.HomeRecentSeeAlbumWrapper;
import refactor.business.main.recentSee.RecentSeeAlbum;
import refactor.business.main.recentSee.RecentSeeAlbumHomeVH;
import refactor.business.main.recentSee.RecentSeeAlbumVH;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class HomeRecentSeeAlbumVH<D extends HomeRecentSeeAlbumWrapper> extends BaseViewHolder<D> implements RecentSeeAlbumVH.RecentSeeAlbumListener {
    @BindView(R.id.rv_recent_see_album)
    RecyclerView mRvRecentSeeAlbum;

    private LinearLayoutManager layoutManager;
    /**
     * The latest bound wrapper. The expose and click callbacks read it when they fire, not the
     * wrapper from the first bind.
     */
    private D wrapper;
    private CommonRecyclerAdapter<RecentSeeAlbum> adapter;
    private RecentSeeAlbumVH.RecentSeeAlbumListener albumListener;
    private HomeRecentSeeAlbumListener homeListener;
    /**
     * Kept so that exposeVisibleItems can feed the same listener the scroll tracker uses.
     */
    private OnItemExposeListener exposeListener;

    public HomeRecentSeeAlbumVH(RecentSeeAlbumVH.RecentSeeAlbumListener albumListener, HomeRecentSeeAlbumListener homeListener) {
        this.albumListener = albumListener;
        this.homeListener = homeListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_recent_see_album;
    }

    @Override
    public void findView(View v) {
        // Only view binding happens here. All list setup waits for the first updateView, when the
        // wrapper's data is known.
        ButterKnife.bind(this, v);
    }

    @Override
    public void updateView(D wrapper, int position) {
        this.wrapper = wrapper;
        // Everything is built on the first bind only. The holder is reused, and adding decorations
        // or scroll listeners again would stack them.
        if (adapter == null) {
            exposeListener = new OnItemExposeListener() {
                @Override
                public void onItemViewVisible(boolean expose, int position) {
                    ExposeItem item = adapter.getItem(position);
                    if(item != null){
                        notifyItemExposeChanged(item, expose, position);
                    }
                }

                @Override
                protected void onItemExposed(boolean expose, int position) {
                    // Only items that become exposed are tracked, and the see-more entry is
                    // excluded.
                    if (expose) {
                        RecentSeeAlbum album = adapter.getItem(position);
                        if(album != null && !album.isMore()){
                            trackAlbumExpose(album, HomeRecentSeeAlbumVH.this.wrapper.getTitleText());
                        }
                    }
                }
            };
            // The first bind hands the list to the adapter's constructor. Later binds pass it
            // through setDatas instead.
            adapter = new CommonRecyclerAdapter<RecentSeeAlbum>(wrapper.getRecentSeeAlbums()) {
                @Override
                public BaseViewHolder<RecentSeeAlbum> createViewHolder(int viewType) {
                    RecentSeeAlbumVH vh = new RecentSeeAlbumHomeVH(HomeRecentSeeAlbumVH.this);
                    return vh;
                }
            };
            mRvRecentSeeAlbum.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pix = 0;
                    // Every item except the first gets a 12-unit gap on its left, so the row
                    // starts flush. For example, positions 0, 1 and 2 get left offsets of 0, 12
                    // and 12.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        pix = FZUtils.dip2px(parent.getContext(), 12);
                    }
                    outRect.set(pix, 0, 0, 0);
                }
            });
            // The lambda reads the wrapper field at click time, so it reports the module that is
            // currently bound.
            adapter.setOnItemClickListener((view, itemPosition) -> onAlbumClick(HomeRecentSeeAlbumVH.this.wrapper, view, itemPosition));
            mRvRecentSeeAlbum.addOnScrollListener(new RecyclerViewCheckVisibleScrollListener(exposeListener));
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            mRvRecentSeeAlbum.setLayoutManager(layoutManager);
            mRvRecentSeeAlbum.setAdapter(adapter);
        } else {
            adapter.setDatas(wrapper.getRecentSeeAlbums());
            // The flag is cleared before posting, so one request causes one re-check. The 100 ms
            // delay lets the list lay out the new data before visibility is measured.
            if(wrapper.isUpdateVisible()){
                wrapper.setUpdateVisible(false);
                mRvRecentSeeAlbum.postDelayed(() -> exposeVisibleItems(), 100);
            }
        }
    }

    /**
     * Reports as exposed each item from the first to the last visible position whose on-screen
     * rectangle matches its full measured size. It stops at the first position that has no view.
     */
    private void exposeVisibleItems(){
        int start = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        View child;
        Rect mRect = new Rect();
        for(; start <= last; start++){
            child = layoutManager.findViewByPosition(start);
            if(child == null){
                return;
            }
            boolean expose = child.getGlobalVisibleRect(mRect);
            // Partly clipped items are skipped. For example, an item 300 wide with only 200
            // showing gives widthMatch false and is not reported.
            boolean heightMatch = mRect.height() == child.getMeasuredHeight();
            boolean widthMatch = mRect.width() == child.getMeasuredWidth();
            boolean valid = heightMatch && widthMatch;
            if(expose && valid){
                exposeListener.onItemViewVisible(true, start);
            }
        }
    }

    @Override
    public void onCancelOperation(RecentSeeAlbum album) {
        albumListener.onCancelOperation(album);
    }

    @Override
    public void onUnlike(RecentSeeAlbum album) {
        // isSeeMore is read before the removal and tells whether the last entry is the see-more
        // tile. With that tile the module needs at least three entries, and without it two. For
        // example, four entries with see-more drop to three and the module stays. Three entries
        // with see-more drop to two and the module is reported empty.
        int index = wrapper.getRecentSeeAlbums().indexOf(album);
        boolean isSeeMore = wrapper.getRecentSeeAlbums().get(wrapper.getRecentSeeAlbums().size()  - 1).isMore();
        wrapper.getRecentSeeAlbums().remove(album);
        // The adapter hears about the removal only when the module stays. Otherwise the home
        // listener handles the empty module.
        if(wrapper.getRecentSeeAlbums().size() < (isSeeMore ? 3 : 2)){
            homeListener.onModuleEmpty(wrapper);
        } else {
            adapter.notifyItemRemoved(index);
        }
        // The outer listener is told last, in both branches.
        albumListener.onUnlike(album);
    }

    @Override
    public void onCloseOperation(RecentSeeAlbum album) {
        albumListener.onCloseOperation(album);
    }

    public interface HomeRecentSeeAlbumListener {
        void onModuleEmpty(HomeRecentSeeAlbumWrapper wrapper);
    }

    /**
     * The see-more entry opens the full recent album list and records a more-click event. Any
     * other album opens its album screen with a fixed from extra and records a click event. That
     * event's content_sort is 1-based, so position 0 is sent as 1.
     */
    private void onAlbumClick(HomeRecentSeeAlbumWrapper moduleWrapper, View view, int position) {
        RecentSeeAlbum album = adapter.getItem(position);
        if (album != null) {
            if (album.isMore()) {
                AppRouter.openRecentSeeAlbumList(wrapper.getTitleText());

                Map<String, Object> args = new HashMap<>();
                args.put("click_location", "查看更多");
                args.put("module_name", moduleWrapper.getTitleText());
                FZSensorsTrack.trackEvent("home_page_more", args);
            } else {
                //跳转
                Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mContext, album.getId());
                intent.putExtra("from", "首页最近在看");
                mContext.startActivity(intent);
                Map<String, Object> args = new HashMap<>();
                args.put("nterbehavior", "点击");
                args.put("module_name", moduleWrapper.getTitleText());
                args.put("album_id", album.getId());
                args.put("album_title", album.getTitle());
                args.put("content_sort", String.valueOf(position + 1));
                FZSensorsTrack.trackEvent("home_page_course_album", args);
            }
        }
    }

    /**
     * Uses the same event name as album clicks. The nterbehavior value differs, and only clicks
     * add content_sort.
     */
    private void trackAlbumExpose(RecentSeeAlbum album, String moduleTitle) {
        Map<String, Object> args = new HashMap<>();
        args.put("album_id", album.getId());
        args.put("album_title", album.getTitle());
        args.put("module_name", moduleTitle);
        args.put("nterbehavior", "曝光");

        FZSensorsTrack.trackEvent("home_page_course_album", args);
    }
}
