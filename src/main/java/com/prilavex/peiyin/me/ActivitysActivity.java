/*
 * Shows recharge adverts in a list that cannot be pulled to refresh, with rows built by an inner
 * adapter and taps passed on to an ActivitysPresenter. onCreate binds the views and creates the
 * presenter, then setupList hands the adapter to the list helper, which loads pages through
 * helperCallback. Row buttons carry their advert as the view tag, and onClick reads it back after
 * dropping fast repeated taps. The presenter calls notifyDataChanged after it changes an advert's
 * fields so the rows are redrawn.
 */
package com.prilavex.peiyin.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.ViewUtils;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.me.wallet.RechargeAdvert;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.util.TimeUtil;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivitysActivity extends BaseActivity implements IActivitysView{
    @BindView(R.id.no_content)
    View noContent;
    @BindView(com.fz.peiyin.R.id.text)
    TextView tvTextEmpty;
    /**
     * Created in onCreate before setupList, because row taps and onClick both call it.
     */
    private ActivitysPresenter presenter;


    private ActivityAdapter adapter;
    private List<RechargeAdvert> advert_list = new ArrayList<>();
    private PullToRefreshListViewLayoutHelper2<RechargeAdvert> listHelper;



    /**
     * Caches one row's child views and is stored as the row's tag, so findViewById runs only when
     * a row is first inflated.
     */
    private class ViewHolder {
        LinearLayout layoutItem;
        ImageView activityImage;
        TextView titleView;
        Button rechargeButton;//充值主按钮
        Button detailsButton;//查看详情
        Button toDetailButton;
        TextView actionTimeView;
        TextView actionTitleView;
        LinearLayout passLineLayout;

    }


    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ActivitysActivity.class);
        return intent;
    }

    private void setupTitle() {
        titleView.setText(R.string.text_activity);
    }

    /**
     * Must run after ButterKnife.bind because it writes to tvTextEmpty and noContent. The adapter
     * is created first because the helper takes it in its constructor. The helper's view then
     * fills activity_container, pull-to-refresh is turned off, the first page is requested and the
     * empty-state view starts hidden.
     */
    private void setupList(){
        setupTitle();
        adapter = new ActivityAdapter();
        listHelper = new PullToRefreshListViewLayoutHelper2<>(this, adapter, helperCallback, 10);
        listHelper.getListView().setDivider(getResources().getDrawable(R.color.transparent));
        listHelper.disablePullToRefresh();
        LinearLayout layout = (LinearLayout) findViewById(R.id.activity_container);
        layout.addView(listHelper.getContentView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        listHelper.setResultListener(null);
        listHelper.addOnRefreshListener(null);
        listHelper.loadInitialData();
        tvTextEmpty.setText(R.string.text_empty_activity);
        noContent.setVisibility(View.GONE);
    }

    /**
     * Called by the presenter after it edits an advert's status or label, so the visible rows pick
     * up the change.
     */
    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    private PullToRefreshListViewLayoutHelper2.IHepler<RechargeAdvert> helperCallback = new PullToRefreshListViewLayoutHelper2.IHepler<RechargeAdvert> () {
        @Override
        public List<RechargeAdvert> load(int start_time, int start_id, int offset) throws Exception {
            // The first argument is fixed at 2 and the second is offset times start_time; for
            // example, start_time 1 and offset 10 give getRechargeAdverts(2, 10, 10).
            return NetInterface.getInstance().getRechargeAdverts(2, offset * start_time, offset);
        }

        @Override
        public int getItemCursor(RechargeAdvert item) {
            return 0;
        }
    };


    private class ActivityAdapter extends BaseListAdapter<RechargeAdvert> {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means a new row, so the layout is inflated and its children are
            // cached in a ViewHolder; otherwise the holder kept in the tag is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(ActivitysActivity.this).inflate(
                        R.layout.adapter_activity, null);
                holder.layoutItem = (LinearLayout) convertView.findViewById(R.id.layout_item);
                holder.activityImage = (ImageView) convertView.findViewById(R.id.img_activity);
                holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
                holder.rechargeButton = (Button) convertView.findViewById(R.id.btn_recharge);
                holder.detailsButton = (Button) convertView.findViewById(R.id.btn_details);
                holder.toDetailButton = (Button) convertView.findViewById(R.id.btn_toDetial);
                holder.actionTimeView = (TextView) convertView.findViewById(R.id.tv_action_time);
                holder.actionTitleView = (TextView) convertView.findViewById(R.id.tv_action_title);
                holder.passLineLayout = (LinearLayout) convertView.findViewById(R.id.pass_line_linear);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final RechargeAdvert advert = mList.get(position);
            holder.actionTitleView.setText(advert.title);
            // The times are in seconds, as formatDate takes them.
            holder.actionTimeView.setText(TimeUtil.formatDate(advert.begin_time) + "-"
                    + TimeUtil.formatDate(advert.end_time));
            // The advert goes in the button's tag so that onClick can tell which row was tapped.
            holder.toDetailButton.setOnClickListener(ActivitysActivity.this);
            holder.toDetailButton.setTag(advert);

            ViewGroup.LayoutParams lp = holder.activityImage.getLayoutParams();
            // Height = (screen width - dip2px(20)) * 199 / 375 in integer math. For example, a
            // width of 1080 at density 3 (dip2px giving 60) yields 1020 * 199 / 375 = 541.
            lp.height = (FZUtils.getScreenWidth(ActivitysActivity.this) - FZUtils.dip2px(ActivitysActivity.this, 10 * 2)) * 199 / 375;
            holder.activityImage.setLayoutParams(lp);
            // Both branches set the visibility so that a recycled row does not keep the pass line
            // of an earlier advert.
            if (advert.showPassLine) {
                holder.passLineLayout.setVisibility(View.VISIBLE);
            } else {
                holder.passLineLayout.setVisibility(View.GONE);
            }

            // The label shows only when join_desc is non-empty. Its background follows status: 0
            // is orange, 1 and 3 are grey and 2 is green, and any other status leaves the
            // background as it was.
            if (!TextUtils.isEmpty(advert.join_desc)) {
                holder.titleView.setText(advert.join_desc);
                holder.titleView.setVisibility(View.VISIBLE);
                switch (advert.status) {
                    case 0:
                        holder.titleView.setBackgroundResource(R.drawable.bg_activity_tag_orange);
                        break;
                    case 1:
                        holder.titleView.setBackgroundResource(R.drawable.bg_activity_tag_grey);
                        break;
                    case 2:
                        holder.titleView.setBackgroundResource(R.drawable.bg_activity_tag_green);
                        break;
                    case 3:
                        holder.titleView.setBackgroundResource(R.drawable.bg_activity_tag_grey);
                        break;
                }
                // setBackgroundResource can apply the drawable's own padding, so the padding is
                // reset to zero afterwards.
                holder.titleView.setPadding(0, 0, 0, 0);
            } else {
                holder.titleView.setVisibility(View.GONE);
            }
            // Loads advert.pic into the image and shows the c7 color resource if loading fails.
            ImageLoader.getInstance().display(holder.activityImage, new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7).setUrl(advert.pic));

            // Only type 5 adverts show the recharge and details buttons. For other types the
            // listeners are removed so that a recycled row cannot fire them.
            if (advert.type == 5) {
                holder.rechargeButton.setVisibility(View.VISIBLE);
                holder.detailsButton.setVisibility(View.VISIBLE);
                holder.rechargeButton.setTag(advert);
                holder.detailsButton.setTag(advert);
                holder.rechargeButton.setOnClickListener(ActivitysActivity.this);
                holder.detailsButton.setOnClickListener(ActivitysActivity.this);
            } else {
                holder.rechargeButton.setVisibility(View.GONE);
                holder.detailsButton.setVisibility(View.GONE);
                holder.rechargeButton.setOnClickListener(null);
                holder.detailsButton.setOnClickListener(null);
            }

            // A new listener is made on each bind so that it captures this row's advert; tapping
            // the row goes to presenter.onItemClick.
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onItemClick(advert);
                }
            });
            return convertView;
        }
    }

    /**
     * Shared handler for the buttons wired in getView. Taps that ViewUtils reports as a fast
     * double click are dropped, then the view id picks the presenter call and the tag supplies the
     * advert.
     */
    @Override
    public void onClick(View v) {
        if (ViewUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.btn_details:
                presenter.onDetailsClick((RechargeAdvert)v.getTag());
                break;
            case R.id.btn_recharge:
                presenter.onRechargeClick((RechargeAdvert)v.getTag());
                break;
            // Does the same as tapping the whole row.
            case R.id.btn_toDetial:
                RechargeAdvert to_detail_advert = (RechargeAdvert)v.getTag();
                presenter.onItemClick((RechargeAdvert)v.getTag());
                break;
        }
    }

    /**
     * The order matters: the views must be bound before setupList uses them, and the presenter
     * must exist before any tap can reach it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitys);
        ButterKnife.bind(this);
        presenter = new ActivitysPresenter(this, this);
        addPresenter(presenter);
        setupList();
    }
}
