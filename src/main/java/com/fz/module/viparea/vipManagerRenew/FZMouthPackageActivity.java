/*
 * Shows the signed-in user's automatic-renewal contract and lets them cancel it. onCreate reads an
 * optional monthly-payment entity from the "wechatInfo" extra, fetches the user service, registers
 * on EventBus, then fills the screen. Cancellation goes through a dialog: a WeChat contract is
 * handed to the compat service, and an Alipay contract calls the refund API off the main thread. A
 * successful Alipay refund posts an FZUnsubscribeMoonResult with code 0, which this activity
 * receives and answers with a closing dialog.
 */
package com.fz.module.viparea.vipManagerRenew;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.CompatService;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.NetRequestProvider;
import com.fz.module.viparea.R;
import com.fz.module.viparea.common.MyImageLoader;
import com.fz.module.viparea.data.javabean.AliPayWechatMonthlyEntity;
import com.fz.module.viparea.data.javabean.AlipayMoonInfo;
import com.fz.module.viparea.data.javabean.WeChatMoonInfo;
import com.fz.module.viparea.event.FZUnsubscribeMoonResult;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.FZSystemBarHelper;
import com.fz.module.viparea.widget.ManagerRenewDialog;
import com.fz.module.viparea.widget.RenewCancelDialog;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FZMouthPackageActivity extends BaseActivity {

    private ImageView leftButton;
    private TextView titleView;
    private Context context;
    @Autowired(name = "/serviceCompat/compat")
    CompatService mCompatService;
    private UserService userService;
    private TextView payTypeView;
    private AliPayWechatMonthlyEntity monthlyEntity;
    /**
     * Needs userService and monthlyEntity already set, so onCreate calls it last. Name, avatar and
     * expiry are always filled; the contract rows are filled only when an entity exists.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        leftButton = (ImageView) findViewById(R.id.img_title_left);
        titleView.setText("管理自动续费");

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
       payTypeView = findViewById(R.id.pay_type) ;
        ImageView userIcon = (ImageView) findViewById(R.id.mImageAvatar);
        TextView userName = (TextView) findViewById(R.id.mTvUserName);
        TextView userExpireTime = (TextView) findViewById(R.id.mTvTips);
        TextView tvOpenCancelRenew = (TextView) findViewById(R.id.mTvOpen);
        TextView tvPackageName = (TextView) findViewById(R.id.mTvPackage);
        TextView tvPrice = (TextView) findViewById(R.id.mTvMoney);
        TextView tvPayTime = (TextView) findViewById(R.id.mTvTime);
        TextView tvRenewFail = (TextView) findViewById(R.id.mTvRenewFail);

        tvOpenCancelRenew.setText("取消自动续费");
        tvOpenCancelRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });

        userName.setText(userService.getName());
        MyImageLoader.getMyImageLoader().loadCircleAvatar(userIcon, userService.getHead());
        userExpireTime.setText(getString(R.string.module_viparea_due_to_x,
                FZUtils.formatTime(userService.getVipExpireTime(), "yyyy/MM/dd")));
        if (monthlyEntity == null){
            return;
        }
        WeChatMoonInfo weChatMoonInfo = monthlyEntity.wechat;
        // WeChat wins whenever its product id is non-null. Alipay is shown only otherwise, and
        // only with a non-null contract id; with neither, the contract rows stay as laid out.
        if (weChatMoonInfo.moon_product_id != null){

            tvPackageName.setText(monthlyEntity.desc);
            tvPrice.setText(weChatMoonInfo.amount + "元");
            // The 1000L literal makes the product a long even if next_time is an int, e.g.
            // 1700000000 becomes 1700000000000 before formatting.
            tvPayTime.setText((FZUtils.formatTime(weChatMoonInfo.next_time * 1000L,
                    "yyyy/MM/dd")));
            // Only the exact string "3" shows the renewal-failed label; any other status, null
            // included, hides it.
            if ("3".equals(weChatMoonInfo.status)) {
                tvRenewFail.setVisibility(View.VISIBLE);
            } else {
                tvRenewFail.setVisibility(View.GONE);
            }
            payTypeView.setText("微信");

        }else {
            AlipayMoonInfo alipayMoonInfo = monthlyEntity.alipay;
            if (alipayMoonInfo.contract_id != null){
                tvPackageName.setText(monthlyEntity.desc);
                tvPrice.setText(alipayMoonInfo.amount + "元");
                // Alipay stores next_time as text, so it is parsed first; a non-numeric value
                // makes Long.parseLong throw NumberFormatException.
                tvPayTime.setText((FZUtils.formatTime(Long.parseLong(alipayMoonInfo.next_time) * 1000L,
                        "yyyy/MM/dd")));
                if ("3".equals(alipayMoonInfo.status)) {
                    tvRenewFail.setVisibility(View.VISIBLE);
                } else {
                    tvRenewFail.setVisibility(View.GONE);
                }
                payTypeView.setText("支付宝");
            }
        }

    }

    /**
     * 取消续费
     */
    private void showCancelDialog() {
        ManagerRenewDialog dialog = new ManagerRenewDialog(this);
        dialog.setOnDialogClickListener(new ManagerRenewDialog.OnDialogClickListener() {
            @Override
            public void onCancel() {
                // Cancellation runs from the dialog's onCancel, and onConfirm does nothing. The
                // provider is picked in the same order as in initViews.
                if (monthlyEntity == null){
                    return;
                }
                if (monthlyEntity.wechat.moon_product_id != null){
                    // Passes the "refundMonth" key, the user id and the product id to the compat
                    // service; nothing here posts a result event.
                    mCompatService.openNativeShare(
                            FZMouthPackageActivity.this, "refundMonth"
                            , userService.getUid(), monthlyEntity.wechat.moon_product_id);
                }else if (monthlyEntity.alipay.contract_id != null){
                    //解约支付宝包月
                    requestTheLatestRelease();
                }
            }

            @Override
            public void onConfirm() {

            }
        });
        dialog.show();
    }
    /**
     * 支付宝退订请求
     */
    private void requestTheLatestRelease() {
        //支付宝退订
        NetRequestProvider.getNetApi().refundAlipay(monthlyEntity.alipay.contract_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            // observeOn puts this on the main thread. The posted code-0 event reaches onEvent in
            // this activity and opens the result dialog.
            @Override
            public void onSuccess(Response value) {
                Toast.makeText(context, "退订成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new FZUnsubscribeMoonResult(0, "退订成功"));
            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows a toast and posts no event, so the screen stays open.
                Toast.makeText(context, "退订失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 续费结果通知对话框
     */
    private void showRenewCancelDialog() {
        // Dismissing this dialog through onCancel finishes the activity.
        new RenewCancelDialog(this, new RenewCancelDialog.DialogListener() {
            @Override
            public void onCancel() {
                finish();
            }
        }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the toasts in network callbacks, where this refers to the anonymous observer.
        context = this;
        Router.getInstance().inject(this);

        FZSystemBarHelper.setStatusBarDarkModeForActivity(this);
        setContentView(R.layout.module_viparea_fz_fragment_mouth_package);
        // Without the extra, monthlyEntity stays null and initViews fills only the user rows.
        if (getIntent() != null && getIntent().getSerializableExtra("wechatInfo") != null){
         monthlyEntity = (AliPayWechatMonthlyEntity) getIntent().getSerializableExtra("wechatInfo");
        }
        userService = ServiceProvider.getInstance().mUserService;
        // Registered before any refund can be requested, so the success event reaches onEvent;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * 退订结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZUnsubscribeMoonResult event) {
        // Code 0 is what the Alipay success path posts. Other codes show the event message as a
        // long toast and log it.
        if (event.code == 0) {
            showRenewCancelDialog();
        } else {
            Toast.makeText(this, event.message, Toast.LENGTH_LONG).show();
            FZLogger.d("微信包月退订失败" + event.message);
        }
    }
}
