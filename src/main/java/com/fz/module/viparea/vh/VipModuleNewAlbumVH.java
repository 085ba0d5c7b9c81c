/*
 * Renders the new-album module of the VIP area as a two-column grid of album cards under a title
 * and subtitle, with a refresh control. bindData hides the item when there is a single album,
 * trims an odd list to an even count, and installs a MyGridAdapter whose cards come from
 * SimpleCourseVH. The grid's height is computed from the first laid-out card and stored in index,
 * which bindData resets to 0 so each new binding measures again. Title clicks navigate before
 * calling the Callback, and refresh clicks send a tracking event first.
 */
package com.fz.module.viparea.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.data.constants.SensorsConstant;
import com.fz.module.viparea.data.javabean.VipModuleDataItem;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.ui.VipModuleMoreActivity;

import java.util.ArrayList;

public class VipModuleNewAlbumVH extends MyBaseViewHolder<VipModuleDataItem> {

    private Callback callback;
    private String jumpFrom;
    private VipModuleDataItem dataItem;
    public TextView mTvTitle, mTvSubTitle, mLayoutRefresh;
    public GridView mGridView;
    /**
     * Holds 0 until the grid height is measured, then the computed height in pixels; getView
     * measures only while it is 0.
     */
    private int index;

    public VipModuleNewAlbumVH(String jumpFrom, Callback callback) {
        this.jumpFrom = jumpFrom;
        this.callback = callback;
    }

    public interface Callback{
        void onTitleClick(VipModuleDataItem dataItem);
        void onRefreshClick(VipModuleDataItem dataItem);
    }

    @Override
    public void findView(View v) {
        mTvTitle = v.findViewById(R.id.mTvTitle);
        mTvSubTitle = v.findViewById(R.id.mTvSubTitle);
        mGridView = v.findViewById(R.id.mGridView);
        mLayoutRefresh = v.findViewById(R.id.mLayoutRefresh);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_vipmodule_newalbum;
    }

    @Override
    public void bindData(VipModuleDataItem dataItem, int index) {
        // A single album cannot fill a row of two, so the item is hidden instead.
        if(checkData(dataItem.new_album)){
            if(dataItem.new_album.size() == 1){
                hideItemView();
                return;
            }
            this.dataItem = dataItem;
            // 两列展示，去掉多余的一个
            if(dataItem.new_album.size() % 2 != 0){
                // Removes the last album from the item's own list, so the trim stays in the data;
                // e.g. 5 albums become 4, making two rows.
                dataItem.new_album.remove(dataItem.new_album.size() - 1);
            }
            mTvTitle.setText(dataItem.getTitle());
            mTvSubTitle.setText(dataItem.getSubTitle());
            // Reset so that the first getView of this binding measures the grid height again.
            this.index = 0;
            mGridView.setAdapter(new MyGridAdapter(dataItem.new_album));
            mGridView.setHorizontalSpacing(FZUtils.dip2px(mContext,12));
            mGridView.setVerticalSpacing(FZUtils.dip2px(mContext,12));
        }
        // These listeners are set on every bind, even when the album list did not pass checkData.
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored dataItem field, not the bindData parameter, for the title and
                // type.
                VipModuleMoreActivity.getPostcard()
                        .withString("title", VipModuleNewAlbumVH.this.dataItem.getTitle())
                        .withString("type", VipModuleNewAlbumVH.this.dataItem.getModule())
                        .withString("jump_from", jumpFrom)
                        .navigation();
                callback.onTitleClick(dataItem);
            }
        });
        mLayoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tracking failure is ignored so the callback still runs.
                try {
                    ServiceProvider.getInstance().getTrackService().track(SensorsConstant.VIP_NEW_ALBUM_REFRESH_CLICK);
                }
                catch (Exception e){}
                callback.onRefreshClick(dataItem);
                // The bound item is marked not visible after the callback has run.
                VipModuleNewAlbumVH.this.dataItem.setVisible(false);
            }
        });
    }

    /**
     * Grid adapter over the album list; it also serves as the track listener of its card holders
     * and reports impressions.
     */
    class MyGridAdapter extends BaseAdapter implements SimpleCourseVH.OnTrackItemClickListener{

        private ArrayList<VipNewAlbum> items;

        MyGridAdapter(ArrayList<VipNewAlbum> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent) {
            SimpleCourseVH vh;
            // A new card builds its SimpleCourseVH, inflates its layout and stores the holder in
            // the view's tag; a recycled view returns its holder from that tag.
            if(v == null){
                vh = new SimpleCourseVH(this);
                vh.setFrom(jumpFrom + dataItem.getTitle());
                v = LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), parent, false);
                vh.bindView(v);
                vh.getItemView().setTag(vh);
            }
            else{
                vh = (SimpleCourseVH) v.getTag();
            }
            vh.updateView(items.get(position), position);
            final View view = vh.getItemView();
            // 按行数设置GridView高度
            if(index == 0){
                // Posted so the card has a measured height. Rows are items/2, so 4 albums with 300
                // px cards give 2 * 300 = 600 px. Every getView call made before the first post
                // runs still sees 0 and posts again.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        index = (items.size()/2) * view.getHeight();
                        ViewGroup.LayoutParams params = mGridView.getLayoutParams();
                        params.height = index;
                        mGridView.setLayoutParams(params);
                    }
                });
            }
            return view;
        }

        @Override
        public void onItemTrack(ISimpleCourse item, int courseType, int position) {
            // Uses the same label and id key per course type as the discount module; types other
            // than 0, 1, 3 and 4 report nothing.
            switch (courseType) {
                case 0:
                case 4:
                    TrackHelper.trackVideoImpression(dataItem.title, "专辑", item.getTitle(), "album_id", item.getId());
                    break;
                case 1:
                    TrackHelper.trackVideoImpression(dataItem.title, "音频", item.getTitle(), "audio_id", item.getId());
                    break;
                case 3:
                    TrackHelper.trackVideoImpression(dataItem.title, "主线课", item.getTitle(), null, null);
                    break;
            }
        }
    }

}
