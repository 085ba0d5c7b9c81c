/*
 * Row view holder for one recycled dub. It binds the item into a data-binding layout, sizes its
 * thumbnail from the screen width, and handles the per-row restore tap. Restoring goes through the
 * shared RecycleDubViewModel after a confirm dialog for VIP users. For other users it shows a VIP
 * ad dialog that routes to the VIP page.
 */
package refactor.business.me.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.service.VipAreaService;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemRecycleDubBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.advert.VipAdDialog;
import refactor.business.advert.VipAdHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class RecycleDubVH extends BaseViewHolder<RecycleDub> implements View.OnClickListener {
    private LifecycleOwner lifecycleOwner;

    /**
     * The binding stays null until findView runs, so updateView and onClick depend on findView
     * having been called first.
     */
    public RecycleDubVH(RecycleDubViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    private ItemRecycleDubBinding binding;
    private RecycleDubViewModel viewModel;

    /**
     * Restores the item currently bound to this row, which may have changed since the holder was
     * created.
     */
    private void onRestoreClick(View view) {
        viewModel.restore(binding.getRecycleDub());
    }

    @Override
    public void updateView(RecycleDub bean, int position) {
        binding.setRecycleDub(bean);
        // Applies the bindings at once so a recycled row never briefly shows the previous item.
        binding.executePendingBindings();
    }

    @Override
    public void findView(View view) {
        binding = ItemRecycleDubBinding.bind(view);
        binding.setOptions(new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7));
        binding.setViewModel(viewModel);
        binding.setClickListener(this);
        binding.setLifecycleOwner(lifecycleOwner);
        ViewGroup.LayoutParams layoutParams = binding.rightIcon.getLayoutParams();
        // The thumbnail keeps a 145:90 shape scaled against a 375-wide screen. Example: a 1080 px
        // screen gives a width of 145*1080/375 = 417, and a height of 417*90/145 = 258 after
        // integer division.
        layoutParams.width = 145 * FZUtils.getScreenWidth(mContext) / 375;
        layoutParams.height = layoutParams.width * 90 / 145;
        binding.rightIcon.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_recycle_dub;
    }

    @Override
    public void onClick(View v) {
        // The date text view acts as the row's restore button. The flow mirrors the fragment's
        // restore button, but confirming restores only this row.
        if (binding.dateText == v) {
            Map<String, Object> map = new HashMap<>();
            map.put("click_location", "恢复");
            FZSensorsTrack.trackEvent("my_works_click", map);
            if (FZLoginManager.getInstance().getUser().isVip()) {
                new MainDialog.Builder(mContext)
                        .setContentText(mContext.getString(R.string.confirm_recovery_of_dubbing_works))
                        .setButtonsVisible(true)
                        .setLeftColor(ContextCompat.getColor(mContext, R.color.c6))
                        .setLeft(R.string.cancel, null)
                        .setRight(R.string.confirm, this::onRestoreClick)
                        .create()
                        .show();
            } else {
                // 不是会员
                FZAdvertBean bean = VipAdHelper.getInstance().getBean(14);
                if (bean == null) {
                    bean = new FZAdvertBean();
                    bean.sub_title = mContext.getString(R.string.open_members_can_enjoy_the_privilege_of_retrieving_works);
                }
                VipAdDialog vipAdDialog = new VipAdDialog(mContext, null, bean, new VipAdDialog.OpenVipCommonListener() {
                    @Override
                    public void onOpenVip() {
                        // The VIP service is resolved through the router on each tap, and nothing
                        // happens if no service is found.
                        VipAreaService mVipAreaService = (VipAreaService) Router.getInstance().navigateByPath("/serviceVipArea/vipArea");
                        if (mVipAreaService != null) {
                            mVipAreaService.openAdPage("作品回收站");
                        }
                    }

                    @Override
                    public void onNotOpenYet() {
                    }
                }, "我的配音", "作品恢复提醒");
                vipAdDialog.show();
                trackPopupImpression("我的配音", "作品恢复提醒");
            }
        }
    }

    private void trackPopupImpression(String page, String event_name) {
        // Any tracking exception is printed and swallowed.
        try {
            Map<String, Object> track = new HashMap<>();
            track.put("event_type", "曝光");
            track.put("page", page);
            track.put("popup_type", "会员弹窗");
            track.put("popup_name", event_name);
            FZSensorsTrack.trackEvent("app_popup_impression", track);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
