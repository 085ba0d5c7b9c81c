/*
 * Shows one category page as a two-column grid of course videos loaded by its presenter. Tapping
 * an album opens its album screen with the sign album being chosen attached. Taps and items
 * becoming visible both send analytics events tagged with the page's tab name. Visibility is
 * tracked by an OnItemExposeListener that is installed on the refresh view and also handed to each
 * view holder.
 */
package refactor.business.main.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.prilavex.peiyin.util.FZAppUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.AddAlbumCourseVH;
import refactor.business.sign.main.data.SignInData;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class AlbumListItemFragment extends FZLazyFetchListDataFragment<AlbumListItemPresenter,
        FZICourseVideo> implements AlbumListItemContract$View {
    private SignInData.SignAlbum album;
    private OnItemExposeListener exposeListener;
    private String tab;

    /**
     * The tab name is stored with putSerializable but read back with getString, which works
     * because a String is Serializable.
     */
    public static AlbumListItemFragment newInstance(SignInData.SignAlbum album, String tab) {
        Bundle args = new Bundle();
        args.putSerializable("album", album);
        args.putSerializable("tab", tab);
        AlbumListItemFragment mainRankFragment = new AlbumListItemFragment();
        mainRankFragment.setArguments(args);
        return mainRankFragment;
    }

    /**
     * Click event: adds the album id and title only for album items, and, unlike trackImpression,
     * adds the VIP type for every item.
     */
    private void trackClick(FZICourseVideo courseVideo) {
        Map<String, Object> props = new HashMap<>();
        props.put("event_type", "点击");
        props.put("page", "选择打卡专辑页");
        props.put("page_tab", tab);
        props.put("comment_type", "专辑");
        if (courseVideo.isAlbum()) {
            props.put("album_id", courseVideo.getId());
            props.put("title", courseVideo.getTitle());
        }
        props.put("album_type", FZAppUtils.getVideoVipType(courseVideo));
        FZSensorsTrack.trackEvent("app_video_click", props);
    }

    private void trackImpression(FZICourseVideo courseVideo) {
        Map<String, Object> props = new HashMap<>();
        props.put("event_type", "曝光");
        props.put("page", "选择打卡专辑页");
        props.put("page_tab", tab);
        props.put("comment_type", "专辑");
        if (courseVideo.isAlbum()) {
            props.put("album_id", courseVideo.getId());
            props.put("title", courseVideo.getTitle());
        }
        FZSensorsTrack.trackEvent("app_video_impression", props);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            album = (SignInData.SignAlbum) getArguments().getSerializable("album");
            tab = getArguments().getString("tab");
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZICourseVideo courseVideo = adapter.getItem(position);
        if (courseVideo != null) {
            // Only albums navigate, but every non-null item is still tracked as a click.
            if (courseVideo.isAlbum()) {
                Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mActivity,
                        courseVideo.getId());
                // Passes the sign album the user is choosing for under "key_is_add_album", plus a
                // fixed label for the source page.
                intent.putExtra("key_is_add_album", album);
                intent.putExtra("from", "每日打卡页");
                startActivity(intent);
            }
            trackClick(courseVideo);
        }
    }

    @Override
    protected void initRefreshView(ViewGroup root) {
        super.initRefreshView(root);
        // Alpha 0 makes the list background fully transparent, so the parent's background shows
        // through.
        layoutRoot.setBackgroundColor(0x00000000);
        exposeListener = new OnItemExposeListener() {
            @Override
            public void onItemViewVisible(boolean left, int layoutPosition) {
                // The cast requires adapter items to implement ExposeItem; an item that does not
                // would throw ClassCastException here.
                OnItemExposeListener.ExposeItem exposeItem = (OnItemExposeListener.ExposeItem)
                        adapter.getItem(layoutPosition);
                if (exposeItem != null) {
                    notifyItemExposeChanged(exposeItem, left, layoutPosition);
                }
            }

            @Override
            protected void onItemExposed(boolean left, int layoutPosition) {
                // An impression event is sent only when left is true and the item exists.
                if (left) {
                    FZICourseVideo video = adapter.getItem(layoutPosition);
                    if (video != null) {
                        trackImpression(video);
                    }
                }
            }
        };
        refreshView.setItemExposeListener(exposeListener);
        refreshView.setPadding(FZScreenUtils.dp2px(mActivity, 12), 0,
                FZScreenUtils.dp2px(mActivity, 12), 0);
    }

    @Override
    protected BaseViewHolder<FZICourseVideo> createItemViewHolder() {
        // Needs a non-null album argument, because its album_id goes to every view holder.
        // exposeListener is set in initRefreshView, so it is null if that has not run yet.
        return new AddAlbumCourseVH(album.album_id, exposeListener);
    }
}
