/*
 * Shows one paged list of course albums for a single difficulty key passed in the arguments,
 * loading it through a presenter created in onCreate. Rows are JKAlbumWrapperItemVH views. Their
 * visibility reports pass through checkExpose, and a confirmed exposure sends a browse tracking
 * event with the album's price and id.
 */
package refactor.business.main.album;

import android.os.Bundle;
import android.view.View;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.main.model.bean.FZCourseAlbum;
import refactor.common.base.FZListDataFragment;
import refactor.service.net.FZNetManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class JKAlbumItemFragment extends FZListDataFragment<JKAlbumItemContract$Presenter, FZCourseAlbum> implements JKAlbumItemContract$View {

    public static JKAlbumItemFragment newInstanceWithDifficulty(String difficulty) {
        Bundle args = new Bundle();
        args.putString("difficulty", difficulty);
        JKAlbumItemFragment fragment = new JKAlbumItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstanceWithDifficulty; a missing key gives an empty difficulty.
        String difficulty = getArguments().getString("difficulty", "");
        // The new presenter is not kept here; the next line relies on mPresenter having been set
        // while it was constructed.
        new JKAlbumItemPresenter(this, FZNetManager.getInstance().getRequestApi(), difficulty);
        mPresenter.refresh();
    }

    @Override
    protected void onItemClick(View v, int position) {
    }

    @Override
    protected BaseViewHolder<FZCourseAlbum> createItemViewHolder() {
        return new JKAlbumWrapperItemVH(new OnItemExposeListener(){
            @Override
            public void onItemViewVisible(boolean visible, int position) {
                // Visibility reports are passed to checkExpose, which decides whether onItemExpose
                // fires; a position with no item is ignored.
                FZCourseAlbum item = adapter.getItem(position);
                if(item != null)
                    notifyItemExposeChanged(item, visible, position);
            }

            @Override
            protected void onItemExposed(boolean visible, int position) {
                FZCourseAlbum item = adapter.getItem(position);
                // Only visible positions that have an item produce a browse event.
                if(item == null || !visible) return;
                Map<String, Object> properties = new HashMap<>();
                properties.put("event_type", "曝光");
                properties.put("page", "SVIP畅学计划");
                properties.put("elements_type", "课程列表");
                properties.put("elements_content", item.album_price);
                properties.put("elements_relational_content", item.id);
                FZSensorsTrack.trackEvent("app_page_browse", properties);
            }
        });
    }
}
