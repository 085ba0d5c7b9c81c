/*
 * Shows a centred wait panel for a pay-on-behalf order and wires two taps on it: the close image
 * hides the panel, and the result text passes the current detail's order id to the listener's
 * onPay. The click handler reads both the listener and the detail, so setListener and show must
 * have been called before the result text is tapped.
 */
package com.fz.module.common.pay.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.R;
import com.fz.module.common.pay.databinding.ModuleCommonPayBehalfWaitViewBinding;

/**
 * @describe 代付
 */

public class BehalfPayWaitView extends RelativeLayout {

    public ModuleCommonPayBehalfWaitViewBinding binding;

    public BehalfPayWaitViewListener listener;

    public PayParentDetail parentDetail;

    public BehalfPayWaitView(Context context) {
        super(context);
        initViews();
    }

    public BehalfPayWaitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BehalfPayWaitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflated without a parent, so the layout params built below, not the layout root's own,
        // place it centred inside this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_common_pay_behalf_wait_view, null);
        binding = ModuleCommonPayBehalfWaitViewBinding.bind(view);
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        binding.getRoot().setLayoutParams(layoutParams);
        addView(binding.getRoot());

        // 监听关闭按钮
        binding.closeScanImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        // 主动查询
        binding.resultText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FZUtils.isFastDoubleClick reports as rapid repeats are dropped before
                // reaching the listener.
                if (FZUtils.isFastDoubleClick()) {
                    return;
                }
                listener.onPay(parentDetail.order_id);
            }
        });
    }

    /**
     * Only changes visibility; the stored detail is kept until the next show.
     */
    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Stores the detail that the result-text click reads, then makes the panel visible.
     */
    public void show(PayParentDetail parentDetail) {
        this.parentDetail = parentDetail;
        setVisibility(VISIBLE);
    }

    public void setListener(BehalfPayWaitViewListener listener) {
        this.listener = listener;
    }

    public interface BehalfPayWaitViewListener {

        void onPay(String id);

    }

}
