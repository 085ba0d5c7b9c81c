/*
 * Loads the channel tabs for the home show screen. subscribe clears the old tabs, shows loading,
 * requests the module list with no channel key or id, and keeps only modules of kind channel. If
 * at least one channel arrives, the view receives the list; an empty result and a request error
 * both end in showError with an empty message. The constructor registers the presenter with its
 * view.
 */
package refactor.business.main.home.presenter;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.home.contract.FZHomeShowContract;
import refactor.business.main.home.model.FZHomeModel;
import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZHomeShowPresenter extends FZBasePresenter implements FZHomeShowContract.IPresenter {

    FZHomeShowContract.IView view;
    FZHomeModel model;
    List<FZHomeShowModuleWrapper.Channel> channels = new ArrayList<>();
    private String sourcePage;

    public FZHomeShowPresenter(FZHomeShowContract.IView view) {
        this.view = view;
        view.setPresenter(this);
        model = new FZHomeModel();
    }

    @Override
    public String getSourcePage() {
        // Returns whatever setSourcePage stored, or null before that.
        return sourcePage;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    @Override
    public void subscribe() {
        // Old tabs are cleared and the loading state is shown before the request.
        channels.clear();
        view.showLoading();
        // Passing null key and id, offset 0 and page size 10 requests the list without a channel
        // filter.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getShowModules(null, null, 0, 10), new FZNetBaseSubscriber<FZResponse<List<FZHomeShowModuleWrapper>>>() {
            @Override
            public void onSuccess(FZResponse<List<FZHomeShowModuleWrapper>> t) {
                if (t.data != null) {
                    for (FZHomeShowModuleWrapper module : t.data) {
                        switch (module.module) {
                            case "channel":
                                if (!FZUtils.isListEmpty(module.channel)) {
                                    // When several channel modules arrive, the last non-empty one
                                    // replaces the earlier ones.
                                    channels.clear();
                                    channels.addAll(module.channel);
                                }
                                break;
                        }
                    }
                }

                // This check also runs when data is null, in which case channels is still empty
                // and the error path is taken.
                if (!FZUtils.isListEmpty(channels)) {
                    view.showChannels(channels);
                } else {
                    view.showError("");
                }
            }

            @Override
            public void showErrorToast(String message) {
                view.showError("");
            }
        }));
    }
}
