/*
 * Binds a home-feed module that holds new albums into a card with a title, a subtitle, a refresh
 * button and a grid of course items. updateView trims the album list to an even count, fills in
 * the texts and sets a fresh grid adapter. It also wires two taps: the title opens the more page
 * and calls onMore, and refresh tracks the tap, calls onClose and marks the module not visible.
 * The inner adapter builds SimpleCourseVH rows and records an exposure for each row it renders.
 * After the first row is laid out, it fixes the grid height at two items per row, so every row
 * shows. Item taps come back through onItemTrack, which records click events chosen by course
 * type.
 */
package refactor.business.main.home.view.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.TrackHelper;
import com.fz.module.viparea.data.constants.SensorsConstant;
import com.fz.module.viparea.data.javabean.VipNewAlbum;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.ui.VipModuleMoreActivity;
import com.fz.module.viparea.vh.SimpleCourseVH;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.ArrayList;

import refactor.business.data.javabean.VipPlusModule;
import refactor.business.main.home.view.FZHomeVipPlusTrack;

/**
 * Holder for one module card. jumpFrom is passed to the more page and, joined with the title, to
 * each course row. callback hears about refresh and title taps.
 */
public class VipPlusNewAlbumVH extends BaseViewHolder<VipPlusModule> {
    public TextView titleView;
    public TextView subTitleView;
    public GridView gridView;
    public TextView refreshView;


    /**
     * Last bound module. The listeners and the grid adapter read title and module from it when
     * they run, not when they are set.
     */
    private VipPlusModule module;
    /**
     * Zero means the grid has not been sized for the current bind. getView posts a measurement for
     * as long as it stays zero.
     */
    private int gridHeight;
    private Callback callback;
    private String jumpFrom;

    public VipPlusNewAlbumVH(String jumpFrom, Callback callback) {
        this.jumpFrom = jumpFrom;
        this.callback = callback;
    }

    @Override
    public void findView(View itemView) {
        titleView = (TextView) itemView.findViewById(R.id.mTvTitle);
        subTitleView = (TextView) itemView.findViewById(R.id.mTvSubTitle);
        gridView = (GridView) itemView.findViewById(R.id.mGridView);
        refreshView = (TextView) itemView.findViewById(R.id.mLayoutRefresh);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_new_album;
    }


    @Override
    public void updateView(final VipPlusModule vipModule, int position) {
        this.module = vipModule;
        if (vipModule.new_album != null) {
            // An odd count drops its last album so every row holds two, e.g. 5 albums become 4.
            // This changes the module's own list, so a later bind of the same module sees the
            // shorter list.
            if (vipModule.new_album.size() % 2 != 0) {
                vipModule. new_album.remove(vipModule. new_album.size() - 1);
            }
            titleView.setText(vipModule.title);
            subTitleView.setText(vipModule.sub_title);
            gridHeight = 0;
            gridView.setAdapter(new MyGridAdapter(vipModule.new_album));
            gridView.setHorizontalSpacing(FZUtils.dip2px(mContext, 12));
            gridView.setVerticalSpacing(FZUtils.dip2px(mContext, 12));
            gridView.setVerticalScrollBarEnabled(false);
        }
        // The listeners are set even when new_album is null. They rely on the module field
        // assigned above.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the more page with the module's title, its type and jumpFrom, then tells
                // the callback.
                VipModuleMoreActivity.getPostcard().withString("title", module.title)
                        .withString("type", module.module)
                        .withString("jump_from", jumpFrom)
                        .navigation();

                callback.onMore(vipModule);
            }
        });

        refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tracking failure is swallowed so that the close steps below still run.
                try {
                    ServiceProvider.getInstance().getTrackService().track(SensorsConstant.CLICK_NEW_ALBUM_REFRESH);
                } catch (Exception e) {
                }

                callback.onClose(vipModule);
                // The module is marked not visible only after the callback has run.
                module.setVisible(false);

            }
        });
    }

    /**
     * Grid adapter over the album list. It also acts as each row holder's click-tracking listener,
     * so taps on courses end in onItemTrack.
     */
    class MyGridAdapter extends BaseAdapter implements SimpleCourseVH.OnTrackItemClickListener {
        private ArrayList<VipNewAlbum> albums;

        MyGridAdapter(ArrayList<VipNewAlbum> albums) {
            this.albums = albums;
        }

        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return albums.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            VipNewAlbum album = albums.get(position);
            SimpleCourseVH vh;
            // A new row builds a SimpleCourseVH, sets its source to jumpFrom plus the title,
            // inflates it and stores the holder as the view tag. A recycled row gets its holder
            // back from the tag, and both paths then bind the album.
            if (convertView == null) {
                vh = new SimpleCourseVH(this);
                vh.setFrom(jumpFrom + module.title);
                vh.bindView(LayoutInflater.from(mContext).inflate(vh.getLayoutResId(), parent, false));
                vh.getItemView().setTag(vh);
            } else {
                vh = (SimpleCourseVH) convertView.getTag();
            }
            vh.updateView(album, position);
            final View itemView = vh.getItemView();

            // Size the grid to fit all rows once the first item has been laid out
            if (gridHeight == 0) {
                // gridHeight is a holder field, reset on each bind, so the height is measured
                // again for the albums of that bind.
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Height is rows times item height plus fixed padding. For example, 6
                        // albums with 200-pixel items give 3 × 200 + dip2px(24). This relies on
                        // the even count that updateView enforces.
                        gridHeight = albums.size() / 2 * itemView.getHeight() + FZUtils.dip2px(mContext, 24);
                        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
                        layoutParams.height = gridHeight;
                        gridView.setLayoutParams(layoutParams);
                    }
                });
            }

            // Exposure is recorded on every getView call, so a row that is redrawn or recycled is
            // counted again.
            FZHomeVipPlusTrack.trackCourseExposure(module.title, album.getId()
                    , album.getTitle(), "", "", position);
            return itemView;
        }

        /**
         * Records a generic course click, then a video click whose label and id key depend on
         * type. Type 1 uses audio_id, type 3 sends no id, and types 0 and 4 use album_id. Any
         * other type gets only the generic event.
         */
        @Override
        public void onItemTrack(ISimpleCourse item, int type, int position) {
            FZHomeVipPlusTrack.trackCourseClick(module.title, item.getId()
                    , item.getTitle(), "", "", position);
            switch (type) {
                case 1: {
                    TrackHelper.trackVideoClick(module.title, "音频", item.getTitle(), "audio_id", item.getId());
                    break;
                }
                case 3: {
                    TrackHelper.trackVideoClick(module.title, "主线课", item.getTitle(), null, null);
                    break;
                }
                case 0:
                case 4:
                    TrackHelper.trackVideoClick(module.title, "专辑", item.getTitle(), "album_id", item.getId());
                    break;


            }
        }
    }

    /**
     * Lets the host react to the card. onClose fires from the refresh button and onMore from the
     * title; both receive the bound module.
     */
    public interface Callback {
        void onClose(VipPlusModule vipModule);

        void onMore(VipPlusModule vipModule);
    }

}
