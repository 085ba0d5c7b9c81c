/*
 * Shows a card of membership benefits as a five-column grid of icons. Only the entries for the
 * user's membership level are listed; each opens its scheme in a web page, and the card itself
 * opens the url of the first entry. findView creates the data binding and the recycler adapter
 * once per holder. updateView filters the module's vip_info list on each bind and hands the result
 * to that adapter. VipPowerItemVH binds each entry through its own binding with shared image
 * options.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.VhVipPlusVipPowerBinding;
import com.prilavex.peiyin.databinding.VhVipPlusVipPowerItemBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.data.javabean.VipPlusModule;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.business.webview.ui.FZWebViewNotHeadActivity;
import refactor.common.login.FZLoginManager;

public class VipPlusPowerVH extends BaseViewHolder<VipPlusModule> implements View.OnClickListener {
    private VhVipPlusVipPowerBinding binding;
    private CommonRecyclerAdapter<VipPlusModule.VipInfoBean> adapter;
    private VipPlusModule module;

    @Override
    public void findView(View itemView) {
        binding = VhVipPlusVipPowerBinding.bind(itemView);

        // The adapter is created once per holder and is fed by updateView through setDatas.
        adapter = new CommonRecyclerAdapter<VipPlusModule.VipInfoBean>() {
            @Override
            public BaseViewHolder<VipPlusModule.VipInfoBean> createViewHolder(int viewType) {
                return new VipPowerItemVH();
            }
        };
        adapter.setOnItemClickListener((v, p) -> onItemClick(v, p));

        binding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.recycleView.setAdapter(adapter);

    }

    /**
     * position indexes the filtered list the adapter holds, not the module's full vip_info.
     */
    private void onItemClick(View v, int position) {
        VipPlusModule.VipInfoBean data = adapter.getItem(position);
        FZWebViewActivity.createUrlJump(mContext, data.scheme).start();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_vip_plus_vip_power;
    }

    @Override
    public void updateView(VipPlusModule data, int position) {
        this.module = data;

        List<VipPlusModule.VipInfoBean> vipInfoBeanList = new ArrayList<>();

        // Show only the entries that match the user's membership level
        for (VipPlusModule.VipInfoBean vipInfoBean : data.vip_info) {
            // The user's level is read for each entry. An SVIP user sees entries whose is_svip is
            // "1" and other users those with "0"; an entry with any other value is shown to
            // nobody.
            if (FZLoginManager.getInstance().getUser().isSVip()) {
                if ("1".equals(vipInfoBean.is_svip)) {
                    vipInfoBeanList.add(vipInfoBean);
                }
            } else {
                if ("0".equals(vipInfoBean.is_svip)) {
                    vipInfoBeanList.add(vipInfoBean);
                }
            }
        }
        adapter.setDatas(vipInfoBeanList);

        mItemView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (mItemView == v) {
            // The card tap uses the first entry of the unfiltered vip_info list. It needs at least
            // one entry, and that entry may be one this user's filter hid.
            FZWebViewNotHeadActivity.createUrlJump(mContext, module.vip_info.get(0).url).start();
        }
    }

    /**
     * Binds one benefit entry through data binding. executePendingBindings applies the values at
     * once, so a recycled row does not keep the old entry until the next frame.
     */
    public static class VipPowerItemVH extends BaseViewHolder<VipPlusModule.VipInfoBean> {
        private VhVipPlusVipPowerItemBinding binding;
        private LoaderOptions loaderOptions;

        @Override
        public int getLayoutResId() {
            return R.layout.vh_vip_plus_vip_power_item;
        }

        @Override
        public void updateView(VipPlusModule.VipInfoBean data, int position) {
            binding.setVipInfo(data);
            binding.setLoaderOptions(loaderOptions);

            binding.executePendingBindings();
        }

        @Override
        public void findView(View itemView) {
            binding = VhVipPlusVipPowerItemBinding.bind(itemView);
            // The options are created once per item holder and reused for every entry it shows.
            loaderOptions = new CircleLoaderOptions()
                    .setCornerRadius(R.color.c7)
                    .setErrorResId(R.color.c7);
        }
    }

}
