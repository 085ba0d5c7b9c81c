/*
 * Overlay that shows a payment QR code for the chosen pay way, WeChat or Alipay, and lets the user
 * switch between them. showOrder stores a PayScanOrder, makes the view visible and calls
 * refreshPayWay. refreshPayWay asks the ScanViewListener to render the QR bitmap and updates the
 * price, the title and the tab backgrounds. Tapping the result text hands the selected way's order
 * id to the listener for checking. setListener must be called before showOrder, since nothing is
 * drawn without a listener and the result click uses it directly.
 */
package com.fz.module.common.pay.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.R;
import com.fz.module.common.pay.databinding.ModuleCommonPayScanViewBinding;

public class ScanView extends RelativeLayout {
    ScanViewListener listener;
    /**
     * Defaults to WeChat and is not reset by showOrder, so a new order opens on whichever way was
     * chosen last.
     */
    private boolean wechatSelected = true;
    private PayScanOrder scanOrder;
    ModuleCommonPayScanViewBinding binding;

    public ScanView(Context context) {
        super(context);
        initViews();
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void hide() {
        setVisibility(GONE);
    }

    //根据支付方式刷新界面
    private void refreshPayWay() {
        // Without a listener the method does nothing, so the price and the QR image keep their old
        // contents.
        if (listener != null) {
            // 130 is converted with dip2px before being passed to createQrBitmap as the size.
            int size = FZUtils.dip2px(getContext(), 130);
            // String concatenation of a float, so 9.9f shows as "9.9" and 10f as "10.0".
            binding.priceText.setText("" + scanOrder.price);
            if (wechatSelected) {
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.module_common_pay_ic_wechat);
                Bitmap bitmap = listener.createQrBitmap(scanOrder.wechatUrl, logo, size);
                binding.scanImage.setImageBitmap(bitmap);
                binding.titleText.setText("微信扫码支付");
                binding.wechatScanLayout.setBackgroundResource(R.drawable.module_common_pay_scan_payway_sel);
                binding.alipayScanLayout.setBackgroundResource(R.drawable.module_common_pay_scan_payway_nor);
            } else {
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.module_common_pay_ic_alipay);
                Bitmap bitmap = listener.createQrBitmap(scanOrder.alipayUrl, logo, size);
                binding.scanImage.setImageBitmap(bitmap);
                binding.titleText.setText("支付宝扫码支付");
                binding.wechatScanLayout.setBackgroundResource(R.drawable.module_common_pay_scan_payway_nor);
                binding.alipayScanLayout.setBackgroundResource(R.drawable.module_common_pay_scan_payway_sel);
            }
        }
    }

    /**
     * Called by every constructor. The layout is inflated with a null parent, so its own layout
     * params are lost; they are rebuilt here as wrap-content and centred, where -1 is
     * RelativeLayout.TRUE.
     */
    public void initViews() {
        binding = ModuleCommonPayScanViewBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.module_common_pay_scan_view, null));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.getRoot().setLayoutParams(layoutParams);
        addView(binding.getRoot());
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        binding.wechatScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returning early when this way is already selected avoids rebuilding the same QR
                // bitmap.
                if (wechatSelected) {
                    return;
                }
                wechatSelected = true;
                refreshPayWay();
            }
        });
        binding.alipayScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!wechatSelected) {
                    return;
                }
                wechatSelected = false;
                refreshPayWay();
            }
        });
        binding.resultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throttles repeated taps so that one press triggers a single order check. The
                // listener and scanOrder are used without null checks, so setListener and
                // showOrder must have run first.
                if(FZUtils.isFastDoubleClick()){
                    return;
                }
                listener.onCheckOrder(wechatSelected ? scanOrder.wechatOrderId : scanOrder.alipyaOrderId);
            }
        });
    }

    public void showOrder(PayScanOrder scanOrder) {
        this.scanOrder = scanOrder;
        setVisibility(VISIBLE);
        refreshPayWay();
    }

    public interface ScanViewListener {
        //生成二维码
        Bitmap createQrBitmap(String url, Bitmap logo, int size);

        //支付结果校验
        void onCheckOrder(String orderId);
    }

    public void setListener(ScanViewListener listener) {
        this.listener = listener;
    }
}
