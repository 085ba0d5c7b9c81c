package com.fz.module.viparea.myGiftCard.waitReceive;

import android.view.View;
import android.widget.Toast;

import com.fz.module.viparea.myGiftCard.BaseGiftCardListFragment;
import com.pelbelor.commonadapter.BaseViewHolder;

public class WaitReceiveFragment extends BaseGiftCardListFragment<WaitReceiveContract$Presenter, WaitReceiveCard>
        implements WaitReceiveContract$View {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgress();
    }

    @Override
    protected void onItemClick(View view, int position) {

    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    public void onItemRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showProgress() {
        waitDialog.show();
    }

    @Override
    public void hideProgress() {
        waitDialog.dismiss();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected BaseViewHolder<WaitReceiveCard> createItemViewHolder() {
        return new WaitReceiveCardVH(new WaitReceiveCardVH.WaitReceiveCardListener() {
            @Override
            public void onReceive(WaitReceiveCard card) {
                presenter.receive(card);
            }
        });
    }
}
