/*
 * Bottom-sheet dialog that lists coupons and lets the user pick one or choose no coupon. It works
 * on the caller's own list. Tapping a coupon that applies to the current price marks only that
 * coupon selected, and tapping the no-coupon row clears every selection. Both actions then dismiss
 * the dialog, and the caller reads the choice from the coupons' selected flags. The dialog is also
 * each row's CouponListener, so calling setPrice and then show re-evaluates which coupons apply.
 */
package com.fz.module.common.pay.base.coupon;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class CouponDialog extends Dialog implements CouponVH.CouponListener {
    private List<Coupon> coupons;
    private CommonRecyclerAdapter<Coupon> adapter;
    private float price;
    /**
     * Read only in onCreate to set the no-coupon check mark, so it must be set before the first
     * show to take effect.
     */
    private boolean couponSelected;
    private ImageView checkNoCoupon;

    public CouponDialog(Context context, List<Coupon> coupons, float price) {
        super(context, R.style.lib_ui_BottomDialog);
        this.coupons = coupons;
        this.price = price;
    }

    @Override
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setCouponSelected(boolean couponSelected) {
        this.couponSelected = couponSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_common_pay_dialog_ticket);
        final ImageView close = findViewById(R.id.img_close);
        checkNoCoupon = findViewById(R.id.img_check_do_not_use_coupon);
        RecyclerView recyclerView = findViewById(R.id.rv_ticket);
        final View layoutNoCoupon = findViewById(R.id.view_bg_do_not_use_coupon);
        final Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int screenWidth = FZUtils.getScreenWidth(getContext());
            // The height is 80% of the screen width, not of its height: a 1080-pixel-wide screen
            // gives an 864-pixel-tall dialog.
            int height = (int) (screenWidth * 0.8f);
            window.setLayout(width, height);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        adapter = new CommonRecyclerAdapter<Coupon>(coupons) {
            @Override
            public BaseViewHolder<Coupon> createViewHolder(int i) {
                return new CouponVH(CouponDialog.this);
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Taps on coupons that do not apply are ignored and leave the dialog open.
                if (coupons.get(i).isApplicable(price)) {
                    // Selects the tapped index and deselects all the others, so after a pick
                    // exactly one coupon is selected.
                    for (int j = 0; j < coupons.size(); j++) {
                        coupons.get(j).setSelected(i == j);
                    }
                    checkNoCoupon.setSelected(false);
                    dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 13 is converted with dip2px and used as the bottom gap below each item.
                outRect.set(0, 0, 0, FZUtils.dip2px(parent.getContext(), 13));
            }
        });
        checkNoCoupon.setSelected(!couponSelected);
        layoutNoCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clears every coupon, so callers see no selection after the dialog closes.
                checkNoCoupon.setSelected(true);
                for (int j = 0; j < coupons.size(); j++) {
                    coupons.get(j).setSelected(false);
                }
                dismiss();

            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Must come after super.show, because the adapter is created in onCreate, which the first
        // show triggers. Refreshing the rows here picks up any price or selection change made
        // since the last show.
        adapter.notifyDataSetChanged();
    }
}
