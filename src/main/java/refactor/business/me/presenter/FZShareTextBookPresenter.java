/*
 * Abstract base for share-textbook list screens, with the item type D left to subclasses. It keeps
 * a running share total that it pushes to a separate count view, and holds the activity's extras.
 * A main-looper Handler takes an ImMessage from each Message's obj and sends it through ImManager,
 * logging the error code on failure.
 */
package refactor.business.me.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.ResultCallback;

import refactor.business.me.activity.FZShareTextbookActivityExtra;
import refactor.business.me.contract.FZShareTextbookContract$Presenter;
import refactor.business.me.contract.FZShareTextbookContract$View;
import refactor.business.me.contract.FZShareTextbookContract$ViewCount;
import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.FZLog;

public abstract class FZShareTextBookPresenter<D> extends FZListDataPresenter<FZShareTextbookContract$View, FZMeModel, D>
        implements FZShareTextbookContract$Presenter<D> {

    private FZShareTextbookContract$ViewCount countView;

    private int shareCount;
    FZShareTextbookActivityExtra activityExtra;
    /**
     * Bound to the main looper, so each send starts on the main thread. Callers must put an
     * ImMessage in obj; an exception from the cast or the send is caught with no further action.
     */
    Handler imHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                ImMessage shareMessage = (ImMessage) msg.obj;
                ImManager.getIm().sendMessage(shareMessage, new ResultCallback<ImMessage>() {
                    @Override
                    public void onSuccess(ImMessage result) {
                    }

                    @Override
                    public void onError(int code) {
                        FZLog.logTaggedMessage("FZFansSelectListPresenter", code + "");
                    }
                });
            } catch (Exception e) {
            }
        }
    };

    /**
     * Package-private, so only subclasses in this package build it. countView must be non-null;
     * extra is not checked.
     */
    FZShareTextBookPresenter(FZShareTextbookContract$View view, FZMeModel model, FZShareTextbookContract$ViewCount countView, FZShareTextbookActivityExtra extra) {
        super(view, model);
        this.countView = FZUtils.requireNonNull(countView);
        this.activityExtra = extra;
    }

    @Override
    public void shareTextbook(int courseId) {
        // The argument is added to the running total, and the new total is pushed to countView on
        // each call.
        shareCount += courseId;
        countView.showShareCount(shareCount);
    }
}
