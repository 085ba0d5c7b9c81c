/*
 * Lists promotional activities, as RechargeAdvert items, in a RecyclerView driven by
 * ActivitysPresenter. onCreateView inflates the layout, binds views and builds the adapter over
 * the presenter's advert list. onViewCreated then asks the presenter to reload, and the presenter
 * calls notifyDataChanged to redraw. Row taps and button taps carry the advert in the view tag and
 * pass it back to the presenter.
 */
package refactor.business.me.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseRecyclerAdapter;
import com.prilavex.peiyin.baseclass.RecyclerViewHolder;
import com.prilavex.peiyin.me.ActivitysPresenter;
import com.prilavex.peiyin.me.IActivitysView;
import com.prilavex.peiyin.me.wallet.RechargeAdvert;
import com.prilavex.peiyin.util.TimeUtil;

import java.util.Date;
import java.util.List;

import refactor.common.base.FZBaseFragment;

public class FZActivitiesFragment extends FZBaseFragment<ActivitysPresenter> implements IActivitysView, View.OnClickListener {

    @BindView(R.id.recycler_activity)
    RecyclerView recyclerView;
    @BindView(R.id.no_content)
    View noContent;
    @BindView(com.fz.peiyin.R.id.text)
    TextView tvTextEmpty;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Created in initRecycler; notifyDataChanged dereferences it, so the presenter must not call
     * that before onCreateView has run.
     */
    private ActivityAdapter adapter;

    /**
     * Needs the bound views, so it is called only after ButterKnife.bind in onCreateView.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        adapter = new ActivityAdapter(mActivity, mPresenter.getAdvertList());
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<RechargeAdvert>() {
            @Override
            public void onItemClick(View view, RechargeAdvert data) {
                // A row tap and a tap on btn_toDetial both end in the same presenter call.
                mPresenter.onItemClick(data);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        tvTextEmpty.setText(R.string.text_empty_activity);
        // The empty view is hidden here, and nothing in this class shows it again.
        noContent.setVisibility(View.GONE);
    }

    /**
     * Binds each RechargeAdvert to an adapter_activity row; the row views are looked up again on
     * every bind.
     */
    private class ActivityAdapter extends BaseRecyclerAdapter<RechargeAdvert> {
        private Context context;

        public ActivityAdapter(Context context,List<RechargeAdvert> mList) {
            super(context, mList, R.layout.adapter_activity);
            this.context = context;
        }

        @Override
        protected void bindItemView(int position, RecyclerViewHolder holder) {
            ImageView img = (ImageView) holder.findView(R.id.img_activity);
            TextView tvTitle = (TextView) holder.findView(R.id.tv_title);
            Button btnRecharge = (Button) holder.findView(R.id.btn_recharge);
            Button btnDetails = (Button) holder.findView(R.id.btn_details);
            Button btnToDetail = (Button) holder.findView(R.id.btn_toDetial);
            TextView tvActionTime = (TextView) holder.findView(R.id.tv_action_time);
            TextView tvActionTitle = (TextView) holder.findView(R.id.tv_action_title);
            LinearLayout passLineLinear = (LinearLayout) holder.findView(R.id.pass_line_linear);
            RechargeAdvert banner = items.get(position);
            tvActionTitle.setText(banner.title);
            // The long literal 1000l makes this product long, so seconds such as 1600000000 become
            // 1600000000000 ms without int overflow.
            tvActionTime.setText(TimeUtil.formatChineseDate(new Date(banner.begin_time * 1000l)) + "-" + TimeUtil.formatChineseDate(new Date(banner.end_time * 1000l)));
            btnToDetail.setOnClickListener(FZActivitiesFragment.this);
            // onClick reads this tag back and casts it to RechargeAdvert.
            btnToDetail.setTag(banner);
            if (banner.showPassLine){
                passLineLinear.setVisibility(View.VISIBLE);
            } else {
                passLineLinear.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(banner.join_desc)) {
                tvTitle.setText(banner.join_desc);
                tvTitle.setVisibility(View.VISIBLE);
                // Status 0 to 3 pick a background; any other status keeps whatever background the
                // recycled row had.
                switch (banner.status) {
                    case 0:
                        tvTitle.setBackgroundResource(R.drawable.bg_activity_tag_orange);
                        break;
                    case 1:
                        tvTitle.setBackgroundResource(R.drawable.bg_activity_tag_grey);
                        break;
                    case 2:
                        tvTitle.setBackgroundResource(R.drawable.bg_activity_tag_green);
                        break;
                    case 3:
                        tvTitle.setBackgroundResource(R.drawable.bg_activity_tag_grey);
                        break;
                }
                // Setting a background resource can apply the drawable's padding, so the padding
                // is reset to zero afterwards.
                tvTitle.setPadding(0,0, 0, 0);
            }else {
                tvTitle.setVisibility(View.GONE);
            }


            ViewGroup.LayoutParams lp = img.getLayoutParams();
            int paddingWidth = FZUtils.dip2px(context , 20);
            // Keeps a 375:199 banner ratio. For example, a 1080 px screen with 20 dp = 60 px gives
            // (1080 - 60) * 199 / 375 = 541 after integer division.
            lp.height = (FZUtils.getScreenWidth(context) - paddingWidth) * 199 / 375;
            img.setLayoutParams(lp);
            ImageLoader.getInstance().display(img,
                    new LoaderOptions()
                            .setCornerRadius(R.color.c7)
                            .setErrorResId(R.color.c7)
                            .setUrl(banner.pic));

            int type = banner.type;
            // Both branches hide the two buttons. Only type 5 tags them and points their clicks at
            // the fragment, while other types clear listeners left over from recycled rows.
            if (type == 5) {
                btnRecharge.setVisibility(View.GONE);
                btnDetails.setVisibility(View.GONE);
                btnRecharge.setTag(banner);
                btnDetails.setTag(banner);
                btnRecharge.setOnClickListener(FZActivitiesFragment.this);
                btnDetails.setOnClickListener(FZActivitiesFragment.this);
            }else{
                btnRecharge.setVisibility(View.GONE);
                btnDetails.setVisibility(View.GONE);
                btnRecharge.setOnClickListener(null);
                btnDetails.setOnClickListener(null);
            }
        }
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The same event is tracked for every click before dispatch, even for an id not handled
        // below.
        YouMengEvent.trackEvent("home_activities_top_activities_click");
        switch (v.getId()) {
            case R.id.btn_recharge:
                mPresenter.onRechargeClick((RechargeAdvert)v.getTag());
                break;
            case R.id.btn_details:
                mPresenter.onDetailsClick((RechargeAdvert)v.getTag());
                break;
            case R.id.btn_toDetial:
                mPresenter.onItemClick((RechargeAdvert)v.getTag());
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_activitys_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecycler();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so adapter callbacks must not touch them.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The reload comes after onCreateView, so the adapter exists when the presenter reports
        // data.
        mPresenter.reload();
    }
}
