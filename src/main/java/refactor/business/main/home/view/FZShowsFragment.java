/*
 * Shows a two-column grid of dubbing shows; tapping an item opens the dubbing screen, and both
 * item taps and video taps send a Sensors click event. When the presenter's params type is 0, the
 * item jump adds a works type and uses slider_type 4 instead of 0. In that case the view holder
 * also gets the same works type and a callback that reads the presenter's start offset and loaded
 * list.
 */
package refactor.business.main.home.view;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.main.home.contract.FZShowsContract;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.home.view.viewholder.FZBaseShowVideoVH;
import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseBean.jump.FZAbsJump;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 首页-Show
 */
public class FZShowsFragment extends FZLazyFetchListDataFragment<FZShowsContract.IPresenter, FZHomeShowModuleWrapper.Show>
        implements FZShowsContract.IView {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected FZBaseViewHolder<FZHomeShowModuleWrapper.Show> createItemViewHolder() {
        FZBaseShowVideoVH showVideoVH = new FZBaseShowVideoVH();
        showVideoVH.setListener(new FZBaseShowVideoVH.ShowVideoListener() {
            @Override
            public void onVideoClick(FZHomeShowModuleWrapper.Show show, String moduleName) {
                trackShowClick(show);
            }
        });
        // The callback casts getData to ArrayList, so it requires the presenter to return an
        // ArrayList; any other List type would throw ClassCastException.
        if (mPresenter.getParams().type == 0) {
            //编辑精选另外设置修改参数
            showVideoVH.setWorksType("编辑精选");
            showVideoVH.setCallback(new FZBaseShowVideoVH.Callback() {
                @Override
                public int getStart() {
                    return mPresenter.getStart();
                }

                @Override
                public ArrayList<FZHomeShowModuleWrapper.Show> getShows() {
                    return (ArrayList<FZHomeShowModuleWrapper.Show>) mPresenter.getData();
                }
            });
        }
        return showVideoVH;
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZHomeShowModuleWrapper.Show show = adapter.getItem(position);
        if (show != null) {
            // The show id is parsed with Integer.parseInt, so a non-numeric id throws
            // NumberFormatException; a null item from the adapter is skipped.
            FZAbsJump jump = FZShowDubActivity.getOriginJump().
                    putInt("DubbingArt_id", Integer.parseInt(show.getId())).
                    putString("dubbing_type", "other_show").
                    putInt("slider_type", 0);
            if (mPresenter.getParams().type == 0) {
                //编辑精选另外设置修改参数
                jump.putString("worksType", "编辑精选");
                // Overwrites the slider_type of 0 that was set above.
                jump.putInt("slider_type", 4);
            }
            jump.start();
            trackShowClick(show);
        }
    }

    /**
     * Called from both the item click and the view holder's video click; column_name and
     * module_name are fixed values whatever the params type is.
     */
    private void trackShowClick(FZHomeShowModuleWrapper.Show show) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("nterbehavior", "点击");
        properties.put("column_name", "推荐");
        properties.put("module_name", "编辑精选");
        properties.put("qpy_user_id", show.uid);
        properties.put("show_id", show.id);
        properties.put("course_id", show.course_id);
        properties.put("course_title", show.course_title);
        FZSensorsTrack.trackEvent("home_page_showlist", properties);
    }
}
