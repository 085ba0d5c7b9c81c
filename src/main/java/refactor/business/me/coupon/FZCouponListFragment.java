/*
 * Paged list of the user's coupons built on FZListDataFragment. Each row is drawn by
 * FZCouponItemVH, and an item decoration adds vertical spacing. The presenter that supplies the
 * data is given from outside through the generic presenter type.
 */
package refactor.business.me.coupon;

import refactor.common.base.FZListDataContract$Presenter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZCouponListFragment extends FZListDataFragment<FZListDataContract$Presenter<FZCoupon>, FZCoupon> implements FZCouponContract$IView {
    @Override
    protected FZBaseViewHolder<FZCoupon> createItemViewHolder() {
        return new FZCouponItemVH();
    }

    @Override
    protected void initRefreshView(ViewGroup refreshView) {
        super.initRefreshView(refreshView);
        // The decoration is added after the base class creates refreshView, since it reads its
        // RecyclerView.
        this.refreshView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets an extra 15dp above it. Every item gets 13dp below, so the
                // spacing between rows stays even.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, FZUtils.dip2px(parent.getContext(), 15), 0, FZUtils.dip2px(parent.getContext(), 13));
                } else {
                    outRect.set(0, 0, 0, FZUtils.dip2px(parent.getContext(), 13));
                }
            }
        });
    }

    @Override
    protected void onItemClick(View view, int position) {

    }
}
