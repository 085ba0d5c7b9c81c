/*
 * Helpers for the login screen. checkAgreement returns a source that emits true at once if the
 * agreement checkbox is ticked. Otherwise it shows a dialog with linked agreement text, emits the
 * user's choice and completes when the dialog is dismissed. onLoginSuccess shows a toast, records
 * the login way, tells the login manager and sends an analytics event. The two static fields are
 * shared by every instance.
 */
package refactor.business.login;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.fz.lib.ui.widget.Style2Dialog;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.util.FZAppUtils;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

import refactor.business.FZPreferenceHelper;
import refactor.business.login.model.bean.ThirdLoginBindParams;
import refactor.business.login.model.bean.ThirdLoginParams;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class LoginUtils {

    /**
     * One helper per LoginUtils, used to fill the dialog message and exposed through
     * getUserAgreementUtils.
     */
    private UserAgreementUtils userAgreementUtils;

    /**
     * Static, so the value is shared process-wide rather than per instance; nothing shown here
     * sets it.
     */
    public static ThirdLoginParams thirdLoginParams;
    public static ThirdLoginBindParams thirdLoginBindParams;

    public LoginUtils() {
        userAgreementUtils = new UserAgreementUtils();
    }

    /**
     * Each subscription re-reads the checkbox at that moment, so subscribing twice while it is
     * unticked shows two dialogs.
     */
    public ObservableSource<Boolean> checkAgreement(Context context, CheckBox isAgreeAgreement) {
        return new ObservableSource<Boolean>() {
            @Override
            public void subscribe(Observer<? super Boolean> e) {
                // Ticked: emits true and completes synchronously, with no dialog.
                if (isAgreeAgreement.isChecked()) {
                    e.onNext(true);
                    e.onComplete();
                } else {
                    Style2Dialog dialog = new Style2Dialog(context);
                    dialog.setTitle(context.getString(R.string.have_you_read_and_agreed));
                    // The message view gets the clickable agreement and privacy links rather than
                    // plain text.
                    userAgreementUtils.setAgreementText(context, dialog.binding.tvMessage);
                    dialog.setTopText(context.getString(R.string.disagree));
                    dialog.setMessage(context.getString(R.string.agree_and_go));
                    dialog.setCallback(new Style2Dialog.Callback() {
                        @Override
                        public void onConfirm() {
                            // The confirm callback emits true and the other-click callback emits
                            // false. The close icon's cancel callback emits nothing, so only
                            // dismissal completes the stream then.
                            e.onNext(true);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOtherClick() {
                            e.onNext(false);
                        }

                    });
                    // Completion is tied to dismissal, so subscribers can see the stream complete
                    // after true, after false, or with no value at all.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            e.onComplete();
                        }
                    });
                    dialog.show();
                }
            }
        };
    }


    public UserAgreementUtils getUserAgreementUtils() {
        return userAgreementUtils;
    }

    /**
     * type 3 maps to WeChat, 2 to Weibo and 1 to QQ. Any other value leaves both strings empty, so
     * for type 0 the login way is saved as "" and click_location becomes just "登录".
     */
    public void onLoginSuccess(Context context, int type) {
        ToastUtils.show(R.string.login_success);
        String loginType = "";
        String sensorsType = "";
        switch (type) {
            case 3:
                loginType = context.getString(R.string.login_type_wechat);
                sensorsType = "微信";
                break;
            case 2:
                loginType = context.getString(R.string.login_type_weibo);
                sensorsType = "微博";
                break;
            case 1:
                loginType = context.getString(R.string.login_type_qq);
                sensorsType = "QQ";
                break;
        }
        // The stored mobile is cleared and the login way saved before the login manager is
        // notified.
        FZLoginManager.getInstance().saveMobile("");
        FZPreferenceHelper.getInstance().setUserLoginWay(loginType);
        FZLoginManager.getInstance().onLogin(context);
        // The analytics event records the clicked login method, a success flag and whether today
        // is the first day of use.
        Map<String, Object> maps = new HashMap<>();
        maps.put("click_location", sensorsType + "登录");
        maps.put("is_success", true);
        maps.put("is_first_day_login", FZAppUtils.isFirstDayUse());
        FZSensorsTrack.trackEvent("login_page_click", maps);
    }
}
