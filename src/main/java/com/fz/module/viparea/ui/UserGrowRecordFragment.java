/*
 * Lists a user's growth-point records, one row per UserGrowRecordBean, below a header that shows
 * the user's total growth value. List loading and the adapter come from ListDataFragment. This
 * class supplies the row and header view holders. initContentViews must run before the header is
 * bound, since it reads the total from the host activity's intent and requests injection of the
 * two ARouter service fields.
 */
package com.fz.module.viparea.ui;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.TrackService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.contract.UserGrowRecordContract$View;
import com.fz.module.viparea.data.javabean.UserGrowRecordBean;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserGrowRecordFragment extends ListDataFragment<ListDataContract$Presenter<UserGrowRecordBean>,UserGrowRecordBean> implements UserGrowRecordContract$View {

    /**
     * The row holder uses this pattern for every record time, so a time of 0 seconds prints as the
     * epoch in the device's time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * This total is set once in initContentViews and read each time the header is bound.
     */
    private int growValue;
    @Autowired(name = "/serviceCompat/compat") CompatService mCompatService;
    @Autowired(name = "/serviceTrack/track") TrackService mTrackService;

    @Override
    protected BaseViewHolder<UserGrowRecordBean> createItemViewHolder() {
        // A new row holder is built for each row view, and it keeps that view's three TextViews
        // between binds.
        return new BaseViewHolder<UserGrowRecordBean>() {

            TextView nameView;
            TextView timeView;
            TextView numView;

            @Override
            public int getLayoutResId() {
                return R.layout.module_viparea_vh_user_grow_record_item;
            }

            @Override
            public void findView(View rootView) {

                nameView=rootView.findViewById(R.id.tv_name);
                timeView=rootView.findViewById(R.id.tv_time);
                numView=rootView.findViewById(R.id.tv_num);
            }

            @Override
            public void updateView(UserGrowRecordBean item, int postion) {

                nameView.setText(item.description);
                // create_time is in seconds
                timeView.setText(dateFormat.format(new Date(item.create_time*1000L)));
                // Type 1 means a gain and any other type means a loss. For example, type 1 with
                // num 5 shows "+5", and type 2 with num 5 shows "-5".
                numView.setText(item.type==1?"+"+item.num:"-"+item.num);
            }
        };
    }

    @Override
    public void showEmptyView() {
        // When there is no data, this only refreshes the adapter, so the header row stays visible
        // and no separate empty view replaces it.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onItemClick(View itemView, int postion) {

    }

    @Override
    protected boolean handleItemLongClick(View v, int position) {
        return false;
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();

        // This requests injection of the @Autowired service fields, after the base content views
        // exist.
        Router.getInstance().inject(this);

        // An intent without a "grow" extra shows 0 in the header.
        growValue = getActivity().getIntent().getIntExtra("grow",0);
        adapter.addHeader(new BaseViewHolder() {

            TextView growValueView;

            @Override
            public int getLayoutResId() {
                return R.layout.module_viparea_vh_user_grow_record_top;
            }

            @Override
            public void findView(View rootView) {
                growValueView=rootView.findViewById(R.id.tv_grow_value);
            }

            @Override
            public void updateView(Object item, int postion) {
                // The header holder ignores its item and shows the fragment's growValue at bind
                // time.
                growValueView.setText(String.valueOf(growValue));
            }
        });
    }
}
