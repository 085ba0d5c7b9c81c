/*
 * Renders the placeholder row of the my-plan list in one of three styles chosen by the item's
 * type. It forwards taps on its add-plan area to a listener the adapter supplies. Types 1 and 2
 * fill the parent with a tip and an image on the c9 background; type 3 is a compact white row with
 * no tip or image.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.module.learn.R;
import com.fz.module.learn.R2;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MyPlanEmptyVH<D extends MyPlanEmpty> extends BaseViewHolder<D> {

    @BindView(R2.id.tv_tip) TextView mTvTip;
    @BindView(R2.id.layout_add_new_plan) LinearLayout mLayoutAddNewPlan;
    @BindView(R2.id.img_empty) ImageView mImgEmpty;
    @BindView(R2.id.layout_empty) LinearLayout mLayoutEmpty;
    private MyPlanEmptyListener listener;

    /**
     * Package-private and created by the list adapter; the listener is called directly on click,
     * so it must not be null.
     */
    MyPlanEmptyVH(MyPlanEmptyListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D item, int position) {
        // The existing params object is edited and then re-applied. A type outside 1 to 3 leaves
        // height, text, background and visibility as the recycled row last had them.
        ViewGroup.LayoutParams params = mLayoutEmpty.getLayoutParams();
        switch (item.type) {
            case 1:
                // Type 1 shows the no-today-plan tip; it differs from type 2 only in the tip text.
                mTvTip.setVisibility(View.VISIBLE);
                mTvTip.setText(R.string.module_learn_no_today_learn_plan);
                mImgEmpty.setVisibility(View.VISIBLE);
                mLayoutEmpty.setBackgroundResource(R.color.c9);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case 2:
                mTvTip.setText(R.string.module_learn_no_learn_plan);
                mTvTip.setVisibility(View.VISIBLE);
                mImgEmpty.setVisibility(View.VISIBLE);
                mLayoutEmpty.setBackgroundResource(R.color.c9);
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            // Type 3 hides the tip and image and wraps content, so the row shrinks to what
            // remains.
            case 3:
                mTvTip.setVisibility(View.GONE);
                mImgEmpty.setVisibility(View.GONE);
                mLayoutEmpty.setBackgroundResource(android.R.color.white);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
        }
        // Re-setting the params is what makes the height change take effect.
        mLayoutEmpty.setLayoutParams(params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_my_plan_empty;
    }

    @Override
    public void findView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Wired by the binding class through a debounced listener, so a rapid double tap produces one
     * call.
     */
    @OnClick(R2.id.layout_add_new_plan)
    public void onViewClicked() {
        listener.onAddNewPlanClick();
    }

    public interface MyPlanEmptyListener {
        void onAddNewPlanClick();
    }
}
