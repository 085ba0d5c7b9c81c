/*
 * Shows a titled horizontal list of avatar frames and runs their redeem flow. bindData refills the
 * frames list and creates the adapter once. Each row is a VipAvatarFrameItemVH whose Callback
 * routes a click by state: logged-out users go to login, STATE_OPEN opens the gift-card page,
 * STATE_ADD_PACKAGE exchanges at once, and STATE_CASH first asks through a CashDialog. exchange
 * calls the presenter and, on success, shows a second CashDialog whose buttons call
 * presenter.clickBanner or open the course-pay page. dataItem, set in bindData, is shared by the
 * title click and that dialog.
 */
package com.fz.module.viparea.vh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.ui.helper.RecycleViewHelper$RecyclerItemDecorationMargin;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.base.MyBaseViewHolder;
import com.fz.module.viparea.contract.IVipHomeContract$IPresenter;
import com.fz.module.viparea.data.javabean.ExchangeEntity;
import com.fz.module.viparea.data.javabean.VipAvatarFrameEntity;
import com.fz.module.viparea.data.javaimpl.IVipModuleDataItem;
import com.fz.module.viparea.presenter.VipHomePresenter;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.widget.CashDialog;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipAvatarFrameVH extends MyBaseViewHolder<IVipModuleDataItem>{

    private TextView titleView;
    private RecyclerView recyclerView;
    private List<VipAvatarFrameEntity> frames = new ArrayList<>();
    private CommonRecyclerAdapter adapter;
    /**
     * Used by exchange for the exchange request and for the clickBanner call that follows it.
     */
    private IVipHomeContract$IPresenter presenter;

    /**
     * The last accepted section; the title click checks it for null, and the success dialog's
     * cancel reads its line.
     */
    private IVipModuleDataItem dataItem;

    /**
     * Holds the latest confirm dialog, and its callbacks dismiss through this field rather than a
     * local.
     */
    private CashDialog cashDialog;
    private CashDialog successDialog = null;

    /**
     * ARouter.inject in the constructor fills this from the named route; every path in this class
     * that opens a page goes through it.
     */
    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;

    public VipAvatarFrameVH(IVipHomeContract$IPresenter presenter) {
        // Injection runs in the constructor, before any view exists, so mDependence is set before
        // the first click can use it.
        ARouter.getInstance().inject(this);
        this.presenter = presenter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_viparea_vh_avatar_frame;
    }

    @Override
    public void findView(View view) {
        titleView = view.findViewById(R.id.title);
        recyclerView = view.findViewById(R.id.recycle_view);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataItem != null){
                    mDependence.openCoursePay(mContext, dataItem.getLine());
                }
            }
        });
        RecycleViewHelper$RecyclerItemDecorationMargin decorationMargin = new RecycleViewHelper$RecyclerItemDecorationMargin(FZUtils.dip2px(mContext, 12), FZUtils.dip2px(mContext, 12), 3);
        recyclerView.addItemDecoration(decorationMargin);
    }

    @Override
    public void bindData(IVipModuleDataItem item, int position) {
        // If checkData rejects the frames, the holder keeps its previous dataItem and list
        // unchanged.
        if (!checkData(item.getAvatarFrame())){
            return;
        }
        dataItem = item;
        // The layout manager is set on every bind, while the adapter below is made only once.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        frames.clear();
        frames.addAll(item.getAvatarFrame());
        // The adapter is built once with frames, and later binds refill that same list in place
        // and only notify it.
        if (adapter == null){
            adapter = createAdapter();
            adapter.setDatas(frames);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    private CommonRecyclerAdapter createAdapter(){
        return new CommonRecyclerAdapter() {
            @Override
            public BaseViewHolder createViewHolder(int viewType) {
                return new VipAvatarFrameItemVH(new VipAvatarFrameItemVH.Callback() {
                    @Override
                    public void onStateClick(String state, VipAvatarFrameEntity frameEntity) {
                        // Login is checked again here because it can change after the row was
                        // bound and labeled.
                        if (!ServiceProvider.getInstance().getUserService().isLogin()){
                            Router.getInstance().openLogin(true);
                            return;
                        }
                        // Stays empty unless the state is STATE_CASH, because the other handled
                        // states return before the dialog is built.
                        String dialogState = "";
                        if (state.equals(VipAvatarFrameItemVH.State.STATE_CASH)){
                            dialogState = VipAvatarFrameItemVH.State.STATE_CASH;
                        }else if (state.equals(VipAvatarFrameItemVH.State.STATE_OPEN)){
                            mDependence.openGiftCard(VipAvatarFrameVH.this.mContext,1,"会员专属头像框");
                            return;
                        }else if (state.equals(VipAvatarFrameItemVH.State.STATE_ADD_PACKAGE)){
                            exchange(frameEntity,VipAvatarFrameItemVH.State.STATE_ADD_PACKAGE);
                            return;
                        }

                        // On confirm with STATE_CASH the dialog runs the points exchange, and in
                        // every case it dismisses.
                        cashDialog = new CashDialog(VipAvatarFrameVH.this.mContext, dialogState, frameEntity, new CashDialog.Callback() {
                            @Override
                            public void onSure(String state) {
                                if (state.equals(VipAvatarFrameItemVH.State.STATE_CASH)){
                                    exchange(frameEntity,VipAvatarFrameItemVH.State.STATE_CASH);
                                }
                                cashDialog.dismiss();
                            }

                            @Override
                            public void onCancel(String state) {
                                // Cancel closes the dialog only for the WEAR or CASH states; any
                                // other state leaves it on screen.
                                if (state.equals(VipAvatarFrameItemVH.State.STATE_WEAR) || state.equals(VipAvatarFrameItemVH.State.STATE_CASH)){
                                    cashDialog.dismiss();
                                }
                            }
                        });
                        cashDialog.show();
                    }
                });
            }
        };
    }

    private void exchange(VipAvatarFrameEntity frameEntity, String type){
        // The price goes out as a string twice, e.g. getVipPrice() 200 becomes "200" in both price
        // arguments, with "1" between them and type last.
        presenter.exchangeGoods(frameEntity.getId(), frameEntity.getVipPrice() + "", "1", frameEntity.getVipPrice() + "", type, new VipHomePresenter.ExchangeSuccess() {
            @Override
            public void onSuccess2(ExchangeEntity exchangeEntity, String state) {
                String showState = "";
                // An add-to-package result offers a wear dialog, a points exchange shows a success
                // dialog, and any other state shows nothing.
                if (state.equals(VipAvatarFrameItemVH.State.STATE_ADD_PACKAGE)){
                    showState = VipAvatarFrameItemVH.State.STATE_WEAR;
                }else if (state.equals(VipAvatarFrameItemVH.State.STATE_CASH)){
                    showState = VipAvatarFrameItemVH.State.STATE_SUCCESS;
                }else {
                    return;
                }
                successDialog = new CashDialog(mContext, showState, frameEntity, new CashDialog.Callback() {
                    @Override
                    public void onSure(String state) {
                        // Confirm passes the frame id from the exchange result to the presenter,
                        // then closes the dialog.
                        presenter.clickBanner(exchangeEntity.getAvatarFrameId());
                        successDialog.dismiss();
                    }

                    @Override
                    public void onCancel(String state) {
                        // Cancel on the wear dialog just closes it; on the success dialog it opens
                        // course pay for the bound section and leaves the dialog open.
                        if (state.equals(VipAvatarFrameItemVH.State.STATE_WEAR)){
                            successDialog.dismiss();
                        }else if (state.equals(VipAvatarFrameItemVH.State.STATE_SUCCESS)){
                            mDependence.openCoursePay(mContext, dataItem.getLine());
                        }
                    }
                });
                successDialog.show();
            }
        });
    }

}
