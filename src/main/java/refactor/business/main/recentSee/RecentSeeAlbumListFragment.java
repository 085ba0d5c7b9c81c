/*
 * Full-page list of recently watched albums shown in two columns, with a pull-to-refresh and an
 * empty or error placeholder. Data comes from the presenter. Item clicks open the album page. The
 * view holder's overlay buttons call back here, which forwards "unlike" to the presenter and sends
 * a tracking event for each button.
 */
package refactor.business.main.recentSee;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZIntentCreator;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 最近在看
 */
public class RecentSeeAlbumListFragment extends ListDataFragment<RecentSeeContract$Presenter, RecentSeeAlbum>
        implements RecentSeeContract$View, RecentSeeAlbumVH.RecentSeeAlbumListener {
    /**
     * Passes this fragment as the listener, so overlay button presses in each cell arrive at
     * onUnlike, onCloseOperation and onCancelOperation.
     */
    @Override
    protected BaseViewHolder<RecentSeeAlbum> createItemViewHolder() {
        return new RecentSeeAlbumVH(this);
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        titleView.setText(R.string.recent_see_album);
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        // Retry on the placeholder goes through reloadData, which asks the presenter to load
        // again.
        recyclerView.setPlaceHolderView(new PlaceHolderView(activity).setEmptyImage(R.drawable.img_empty).setErrorImage(R.drawable.img_empty).setOnRetryListener(this::reloadData));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns; the view holder's even/odd padding assumes this split.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    protected void onItemClick(View view, int position) {
        RecentSeeAlbum recentSeeAlbum = adapter.getItem(position);
        // A null item is ignored, so nothing opens or gets tracked.
        if (recentSeeAlbum != null) {
            Intent intent = AptIntent.create(FZIntentCreator.class).courseAlbumActivity(activity, recentSeeAlbum.getId());
            intent.putExtra("from", "最近在看");
            startActivity(intent);
            // The page title is the module name the presenter got from the intent, sent as
            // module_name.
            trackCourseAlbumClick(recentSeeAlbum, presenter.getPageTitle());
        }
    }

    @Override
    public void onUnlike(RecentSeeAlbum item) {
        // The presenter removes the item and then calls showAlbumCount with its old index.
        presenter.removeAlbum(item);
        trackLikeClick(item, "不喜欢");
    }

    @Override
    public void onCloseOperation(RecentSeeAlbum album) {
        trackLikeClick(album, "关闭");
    }

    @Override
    public void showAlbumCount(int position) {
        // Despite the name, it only tells the adapter that the row at the given index was removed.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onCancelOperation(RecentSeeAlbum album) {
        trackLikeClick(album, "取消");
    }

    private void reloadData(View view) {
        // Guarded because the retry button may be pressed while the presenter is still unset.
        if (presenter != null) {
            presenter.subscribe();
        }
    }

    /**
     * 专辑操作点击埋点
     */
    private void trackLikeClick(RecentSeeAlbum recentSeeAlbum, String operationButton) {
        // One event per overlay button, telling the buttons apart by the click_location value.
        Map<String, Object> param = new HashMap<>();
        param.put("album_id", recentSeeAlbum.getId());
        param.put("album_title", recentSeeAlbum.getTitle());
        param.put("click_location", operationButton);
        FZSensorsTrack.trackEvent("home_page_like_list_click", param);
    }

    /**
     * 课程专辑列表点击埋点
     */
    private void trackCourseAlbumClick(RecentSeeAlbum item, String moduleName) {
        Map<String, Object> param = new HashMap<>();
        param.put("album_id", item.getId());
        param.put("album_title", item.getTitle());
        param.put("module_name", moduleName);
        param.put("nterbehavior", "点击");
        // The VIP type label is derived from the item's flags by the shared app helper.
        param.put("album_type", FZAppUtils.getVideoVipType(item));
        FZSensorsTrack.trackEvent("home_page_course_album_list", param);
    }
}
