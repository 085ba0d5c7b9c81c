/*
 * Wraps the ChinaPay mobile payment SDK. startPay opens the SDK's activity with order data, and
 * handleResult, called after that activity, reads the SDK's stored result and turns it into a
 * single callback. observeAvailability returns an Observable that signals only on Huawei devices.
 */
package refactor.thirdParty.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chinapay.mobilepayment.activity.MainActivity;
import com.chinapay.mobilepayment.global.CPGlobalInfo;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;

import refactor.common.base.FZBean;
import refactor.common.utils.FZAndroidUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * Abstraction for Simplifying UPay.
 */

public class UPay {

    /**
     * Payment option holding a type and a name; observeAvailability emits null rather than an
     * instance.
     */
    public static class AndroidPay implements FZBean{
        public String type;
        public String name;
    }

    public interface UpayCallback{
        void onSuccess();

        void onError4(String errorMsg);

        void onCancel();
    }

    /**
     * On Huawei devices this emits a single null and then completes. Elsewhere it emits nothing
     * and never completes, so subscribers must not wait for completion.
     */
    public static Observable<AndroidPay> observeAvailability(Context context) {
        return Observable.create(new Observable.OnSubscribe<AndroidPay>() {
            @Override
            public void call(Subscriber<? super AndroidPay> flowableEmitter) {
                if(FZAndroidUtils.isHuawei()){
                    flowableEmitter.onNext(null);
                    flowableEmitter.onCompleted();
                }
            }
        });
    }

    public static void handleResult(UpayCallback callback) {
        // Response code 0000 calls onSuccess and 9802 calls onCancel. Any other code calls
        // onError4 with the SDK's description, and a null or empty code calls onError4 with a
        // fixed unknown-error text. With no stored result, no callback runs.
        if (Utils.getResultInfo() != null) {
            ResultInfo resultInfo = Utils.getResultInfo();
            if (resultInfo.getRespCode() != null && !resultInfo.getRespCode().equals("")) {
                switch (resultInfo.getRespCode()) {
                    case "0000": // 成功
                        callback.onSuccess();
                        break;
                    case "9802": // 取消
                        callback.onCancel();
                        break;
                    default:
                        callback.onError4( resultInfo.getRespDesc());

                }
                }else{
                    callback.onError4( "未知错误");
                }
            }
        // Runs in every case, after any callback.
        CPGlobalInfo.init();
    }

    public static void startPay(Activity activity,String payData){
        // Starts the SDK's own MainActivity, not the app's; its outcome is read later through
        // handleResult.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("orderInfo", payData);
        intent.putExtra("mode", "00");
        activity.startActivity(intent);
    }
}
