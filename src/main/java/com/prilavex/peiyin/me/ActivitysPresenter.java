/*
 * Handles taps and load results for the advert list shown through IActivitysView. A row tap must
 * pass login and status checks, then, by advert type, it starts a recharge order, joins the
 * activity or opens a web page. Tasks report back to onLoadFinished, which tells results apart by
 * tag. A recharge order is passed to Alipay, and a successful result in onPayResult reloads the
 * adverts. pendingAdvert links a join request to the advert that started it, and advertList holds
 * the latest advert load.
 */
package com.prilavex.peiyin.me;

import com.feizhu.publicutils.thirdparty.alipay.RechargeInfo;
import android.app.Activity;

import com.feizhu.publicutils.NetworkUtils;
import com.feizhu.publicutils.ToastUtils;
import com.feizhu.publicutils.thirdparty.alipay.AlipayTool;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BasePresenter;
import com.prilavex.peiyin.me.wallet.GetRechargeAdvertTask;
import com.prilavex.peiyin.me.wallet.GetRechargeOrderTask;
import com.prilavex.peiyin.me.wallet.JoinActTask;
import com.prilavex.peiyin.me.wallet.RechargeActivity;
import com.prilavex.peiyin.me.wallet.RechargeAdvert;
import com.prilavex.peiyin.me.wallet.RechargeOrder;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.space.webview.WebViewActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.OtherUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.common.login.FZLoginManager;

public class ActivitysPresenter extends BasePresenter implements OnLoadFinishListener,AlipayTool.PayResultListner {
    private Activity activity;
    private List<RechargeAdvert> advertList = new ArrayList<>();
    private IActivitysView view;
    /**
     * Holds the advert of the latest type 2 join; a join result updates whichever advert was set
     * last.
     */
    private RechargeAdvert pendingAdvert;
    public ActivitysPresenter (Activity activity,IActivitysView view) {
        this.activity = activity;
        this.view=view;
    }

    /**
     * Opens the advert's url in a web view with its share settings; a null advert is ignored.
     */
    public void onDetailsClick(RechargeAdvert rechargeAdvert) {
        if (rechargeAdvert != null) {
            FZAppUtils.openWebViewActivity(activity,rechargeAdvert.url,rechargeAdvert.title,rechargeAdvert.is_share,rechargeAdvert.desc, rechargeAdvert.share_pic);
        }
    }

    /**
     * Checks the network, guest login and a non-null advert, in that order, then opens the
     * recharge screen; the advert itself is not passed on.
     */
    public void onRechargeClick(RechargeAdvert rechargeAdvert) {
        if(!NetworkUtils.isNetworkAvailable(activity,true)){
            return;
        }

        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }
        if (rechargeAdvert == null) {
            return;
        }
        activity.startActivity(RechargeActivity.createIntent(activity));
    }

    public void reload() {
        loadAdverts();
    }

    public void onItemClick(RechargeAdvert rechargeAdvert) {

        if (rechargeAdvert == null) {
            return;
        }

        if (FZLoginManager.getInstance().redirectIfGuest()) {
            return;
        }

        // Goes on only for a repeatable advert already joined (is_repeat 1 with status 1) or for
        // status 2 or 3. For example, is_repeat 0 with status 1 stops at the inner check, while
        // status 2 goes on whatever is_repeat is.
        if (rechargeAdvert.is_repeat != 1 || rechargeAdvert.status != 1) {//已经参与过的不可再点击,还没参与过的优先被处理
            if (rechargeAdvert.status !=2 && rechargeAdvert.status!=3) {//status=2 & 3 可点
                return;
            }
        }
        // Types other than 1, 2, 3 and 5 do nothing.
        switch (rechargeAdvert.type) {
            case 1:
                // The order is expected back in the GetRechargeOrderTask branch of onLoadFinished,
                // which starts payment.
                GetRechargeOrderTask getRechargeOrderTask = new GetRechargeOrderTask(activity, rechargeAdvert.condition + "", String.valueOf(rechargeAdvert.id), 1, this);
                getRechargeOrderTask.execute();
                break;
            case 2:
                // Set before the task runs so that its result can mark this advert as joined.
                pendingAdvert = rechargeAdvert;
                JoinActTask joinActTask = new JoinActTask(activity, rechargeAdvert.id, this);
                joinActTask.execute();
                break;
            case 3:
                // Types 3 and 5 need a non-empty url and open it in a shareable web view.
                if (rechargeAdvert.url == null || rechargeAdvert.url.length() < 1) {
                    return;
                }
                activity.startActivity(WebViewActivity.createShareIntent(activity, rechargeAdvert.title,rechargeAdvert.desc, rechargeAdvert.url, rechargeAdvert.is_share, rechargeAdvert.share_pic));
                break;
            case 5:
                if (rechargeAdvert.url == null || rechargeAdvert.url.length() < 1) {
                    return;
                }
                activity.startActivity(WebViewActivity.createShareIntent(activity, rechargeAdvert.title,rechargeAdvert.desc, rechargeAdvert.url, rechargeAdvert.is_share, rechargeAdvert.share_pic));
                break;
        }
    }

    /**
     * Returns the live list, not a copy; it is cleared and refilled on each advert load.
     */
    public List<RechargeAdvert> getAdvertList() {
        return advertList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadFinished(String tag, Object data) {
        // Null data is ignored for every tag.
        if (data == null) {
            return;
        }
        if ("GetRechargeAdvertTask".equals(tag)) {
            advertList.clear();
            List<RechargeAdvert> advertList1 = OtherUtils.cast(data);
            advertList.addAll(advertList1);
            // Flags the first status 3 advert to show the pass line unless an earlier advert
            // already has the flag, because the loop stops at the first advert that is flagged or
            // has status 3. For example, statuses 0, 3, 3 flag only the second advert.
            for (RechargeAdvert advert : advertList) {
                if (advert.showPassLine) {
                    break;
                }
                if (advert.status == 3) {
                    advert.showPassLine = true;
                    break;
                }
            }
            view.notifyDataChanged();

        }else if ("GetRechargeOrderTask".equals(tag)) {
            RechargeOrder rechargeOrder = (RechargeOrder)data;
            RechargeInfo rechargeInfo = RechargeOrder.getRechargeInfo(rechargeOrder);
            AlipayTool.getInstance().pay(rechargeInfo,activity,this);
        }else if ("JoinActTask".equals(tag)) {
            // On success, marks the pending advert as joined (status 1 with the joined label) and
            // redraws; the toast shows even when no advert is pending.
            if (Result.CheckResult((Result) data, activity)) {
                if (pendingAdvert != null) {
                    pendingAdvert.status = 1;
                    pendingAdvert.join_desc = activity.getString(R.string.text_joined);
                    view.notifyDataChanged();
                }
                ToastUtils.showToast(activity, R.string.toast_suc_get);
            }
        }
    }
    @Override
    public void onPayResult(int return_code, String message) {
        // The message is shown for every result, but only return code 1 reloads the adverts so
        // their statuses refresh.
        ToastUtils.showText(activity, message);
        if(return_code==1){//成功支付
            loadAdverts();
        }
    }
    /**
     * Starts a GetRechargeAdvertTask with a fixed argument of 2; its result replaces advertList in
     * onLoadFinished.
     */
    public void loadAdverts() {
        GetRechargeAdvertTask getRechargeAdvertTask = new GetRechargeAdvertTask(activity, 2, this);
        getRechargeAdvertTask.execute();
    }

}
