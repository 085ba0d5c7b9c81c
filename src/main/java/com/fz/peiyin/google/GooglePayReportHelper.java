/*
 * Sends purchase deposits to the server and keeps the failed ones in the local DepositInfo table
 * until a later report succeeds. reportDeposit posts the token, order id and product id on an IO
 * thread. On success it deletes the stored row with the same record id; on error it saves the
 * deposit locally. reportUnreported replays the stored deposits, reporting only those whose user
 * id matches the given uid and logging the rest.
 */
package com.fz.peiyin.google;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.pay.data.Response;
import com.fz.module.common.pay.data.ResponseObserver;
import com.j256.ormlite.dao.Dao;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import refactor.service.db.dao.GooglePayDepositInfoDao;
import refactor.service.net.FZNetManager;

public class GooglePayReportHelper {
    private static GooglePayReportHelper instance;

    private GooglePayReportHelper() {
    }

    public static GooglePayReportHelper getInstance() {
        if (instance == null) {
            synchronized (GooglePayReportHelper.class) {
                instance = new GooglePayReportHelper();
            }
        }
        return instance;
    }

    private static final String logTag = "GooglePayReportHelper";

    /**
     * Deposits of other users are only logged and stay in the table, since rows are deleted only
     * after a successful report.
     */
    public void reportUnreported(int uid) {
        List<GooglePayDepositInfo> unReportedList = GooglePayDepositInfoDao.getInstance().queryAll();

        if (FZUtils.isEmpty(unReportedList)) {
            return;
        }
        for (GooglePayDepositInfo info : unReportedList) {
            if (uid == info.userId) {
                reportDeposit(info);
                FZLogger.warn(logTag, String.format("未上报的%s:%s", "GooglePay付费信息", info.toString()));
            } else {
                FZLogger.warn(logTag, String.format("他人未上报的:%s,%s", "GooglePay付费信息", info.toString()));
            }
        }
    }

    /**
     * Deletion looks the row up by recordId, so only a deposit stored with a generated id is
     * removed. If no row matches, nothing is deleted and the success is still logged.
     */
    public void reportDeposit(final GooglePayDepositInfo depositInfo) {
        FZNetManager.getInstance().getRequestApi()
                .reportGooglePayCallback(depositInfo.purchaseToken, depositInfo.orderId, depositInfo.productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Response>() {
                    @Override
                    public void onResult(Response response) {
                        FZLogger.info(logTag, String.format("%s上报成功", "GooglePay付费信息"));
                        GooglePayDepositInfo deleteInfo = GooglePayDepositInfoDao.getInstance()
                                .queryById(depositInfo.recordId);
                        if (deleteInfo != null) {
                            if (GooglePayDepositInfoDao.getInstance().deleteEntity(deleteInfo)) {
                                FZLogger.info(logTag, String.format("%s从数据库删除成功", "GooglePay付费信息"));
                            } else {
                                FZLogger.warn(logTag, String.format("%s从数据库删除失败", "GooglePay付费信息"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; the deposit is then kept so
                        // that a later reportUnreported pass can send it again.
                        super.onError(e);

                        FZLogger.warn(logTag, String.format("%s上报时发生错误", "GooglePay付费信息"));
                        saveDepositLocally(depositInfo);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * A null status from the DAO is logged as a failed save; otherwise the log says whether an
     * existing row was updated or a new one created.
     */
    public void saveDepositLocally(GooglePayDepositInfo googlePayDepositInfo) {
        Dao.CreateOrUpdateStatus createOrUpdateStatus = GooglePayDepositInfoDao.getInstance()
                .saveWithStatus(googlePayDepositInfo);
        if (createOrUpdateStatus != null) {
            FZLogger.info(logTag, String.format("%s订单已%s至本地", "GooglePay付费信息",
                    createOrUpdateStatus.isUpdated() ? "更新" : "保存"));
        } else {
            FZLogger.warn(logTag, String.format("%s订单保存本地失败", "GooglePay付费信息"));
        }
    }
}
