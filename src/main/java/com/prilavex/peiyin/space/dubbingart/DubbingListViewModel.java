/*
 * Sends the work list's server requests to delete works, pin them, unpin them and make them
 * public. It reports the outcomes the fragment needs through two LiveData fields. Each request's
 * subscription is added to mSubscriptions, which comes from the base class. Only delete and
 * make-public post a result; the pin calls leave their outcome to the subscriber's base handling.
 */
package com.prilavex.peiyin.space.dubbingart;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.model.Result;

import java.util.HashMap;
import java.util.Map;

import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public class DubbingListViewModel extends FZBaseMvvmViewModel {
    /**
     * Receives the comma-joined id string after a successful delete.
     */
    protected MutableLiveData<String> deleteArtLiveData = new MutableLiveData<>();
    /**
     * Set to SHOW_CONTENT once a work has been made public.
     */
    protected MutableLiveData<LoadingState> publicArtLiveData = new MutableLiveData<>();

    /**
     * ids is a comma-separated list such as "12,34", sent as a single show_id field; postValue
     * lets the reply arrive off the main thread.
     */
    protected void deleteArtByIds(final String ids) {
        Map<String, String> fields = new HashMap<>();
        fields.put("show_id", ids);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().deleteShow(fields), new FZNetBaseSubscriber<FZResponse<Result>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<Result> data) {
                super.onSuccess(data);
                deleteArtLiveData.postValue(ids);
            }
        }));
    }

    /**
     * 设置置顶
     **/
    protected void setTopArt(String id) {
        Map<String, String> fields = new HashMap<>();
        fields.put("show_id", id);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().setMyShowTop(fields), new FZNetBaseSubscriber<FZResponse<Result>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<Result> data) {
                super.onSuccess(data);
            }
        }));
    }

    protected void cancelTopArt(String id) {
        Map<String, String> fields = new HashMap<>();
        fields.put("show_id", id);
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().cancelShowTop(fields), new FZNetBaseSubscriber<FZResponse<Result>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<Result> data) {
                super.onSuccess(data);
            }

        }));
    }

    /**
     * A null art fails at once with a toast and sends no request; on success the passed object
     * itself gets is_hide 0, so the adapter shows the change without a reload.
     */
    public void setArtPublic(DubbingArt art) {
        if (art == null) {
            ToastUtils.show("私密设置失败");
            return;
        }
        mSubscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getApi().cancelHideShow(String.valueOf(art.id), 0), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse data) {
                super.onSuccess(data);
                art.is_hide = 0;
                publicArtLiveData.postValue(LoadingState.SHOW_CONTENT);
                ToastUtils.show("设为公开成功");
            }
        }));
    }
}
