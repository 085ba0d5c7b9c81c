package refactor.common.baseUi.comment.model;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import refactor.common.baseUi.comment.model.bean.FZCommentLocation;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Requests a comment's location for a module and comment type and reports the result to a
 * listener. Only one request runs at a time: each call to requestLocation replaces the
 * CompositeSubscription, which unsubscribes any earlier request before the new one is added.
 * Success passes the returned data together with the server message, or a network-error string
 * when the server gives none. Failure passes null data and the error text. cancel drops the
 * current request, and calling it twice is harmless because the field is nulled.
 */
public class FZCommentLocationReq {

    public interface CommentLocationReqListener{
        void onLocationResult(FZCommentLocation commentLocation, String errMsg);
    }

    /**
     * Holds the current request; null when none is running.
     */
    CompositeSubscription subscription = null;

    public void cancel()
    {
        if (subscription != null)
        {
            subscription.unsubscribe();
            subscription = null;
        }
    }
    /**
     * 获取一个新的订阅
     */
    CompositeSubscription renewSubscription()
    {
        // Cancelling first means an earlier, unfinished request can no longer deliver a stale
        // result to its callback.
        cancel();
        subscription = new CompositeSubscription();
        return subscription;
    }
    // 请求评论位置
    public void requestLocation(final CommentLocationReqListener callback, String commentType, String module_id) {
        Observable<FZResponse<FZCommentLocation>> observable = FZNetManager.getInstance().getRequestApi().getCommentLocation(module_id, commentType);
        renewSubscription().add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<FZCommentLocation>>() {
            @Override
            public void onSuccess(FZResponse<FZCommentLocation> fzResponse) {
                if (callback != null) {
                    // The second argument always carries text, so a null error message cannot be
                    // used to tell success from failure; check whether the data is null instead.
                    callback.onLocationResult(fzResponse.data, fzResponse.msg != null ? fzResponse.msg : CommonData.getString(R.string.network_error));
                }
            }

            @Override
            public void showErrorToast(String s) {
                if (callback != null) {
                    callback.onLocationResult(null, s);
                }
            }
        }));
    }
}
