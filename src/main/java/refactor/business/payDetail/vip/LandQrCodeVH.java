/*
 * Draws one QR payment item for a landscape layout. findView caches the hint, QR image and
 * query-result views, and updateView then fills them from a QrCodeEntity: its type picks the hint
 * text and the icon drawn into the code, and code_url is what gets encoded.
 */
package refactor.business.payDetail.vip;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.common.pay.base.BasePayContract$Presenter;
import com.fz.peiyin.R;
import com.google.zxing.WriterException;
import com.prilavex.peiyin.util.CodeUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.data.javabean.QrCodeEntity;

/**
 * 横屏二维码组件
 */
public class LandQrCodeVH extends BaseViewHolder<QrCodeEntity> {

    private TextView scanHintView;
    private ImageView qrCodeView;
    private TextView queryResultView;

    private BasePayContract$Presenter presenter;


    public LandQrCodeVH(BasePayContract$Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateView(QrCodeEntity data, int position) {
        // Type 2 gets one hint and icon pair; every other type, including unknown values, gets the
        // other pair.
        if (data.type == 2) {
            scanHintView.setText("请使用微信扫码支付");
        } else {
            scanHintView.setText("请使用支付宝扫码支付");
        }
        try {
            Bitmap iconBitmap;
            if (data.type == 2) {
                iconBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.dubbing_icon_weixin);
            } else {
                iconBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.common_ico_alipay);
            }
            // If CodeUtils throws WriterException, the trace is printed and the image view keeps
            // whatever it showed before.
            Bitmap codeBitmap = CodeUtils.createQrCode(mContext, data.code_url, iconBitmap);
            qrCodeView.setImageBitmap(codeBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // setOnClickListener replaces the previous listener, so repeated updateView calls do not
        // stack handlers.
        queryResultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onCouponSelected();
            }
        });
    }

    @Override
    public void findView(View view) {
        // findView must run before updateView, which uses these fields without null checks.
        scanHintView = view.findViewById(R.id.tv_scan_hint);
        qrCodeView = view.findViewById(R.id.iv_qr_code);
        queryResultView = view.findViewById(R.id.tv_query_result);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_commonpay_land_vh_qrcode;
    }
}
