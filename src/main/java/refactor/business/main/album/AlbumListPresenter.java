/*
 * Fetches all series categories on each subscribe call and maps each one to an AlbumListCategory.
 * It then tells the view to show either the tabs or its empty state. A request error shows the
 * error view and is reported as an AppException.
 */
package refactor.business.main.album;

import com.fz.module.common.crash.CrashManager;

import java.util.ArrayList;
import java.util.List;

import refactor.AppException;
import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.SeriesCategoryBean;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class AlbumListPresenter extends FZBasePresenter {
    private AlbumListContract$View view;
    private FZMainModel model;

    AlbumListPresenter(AlbumListContract$View view, FZMainModel model) {
        this.view = view;
        this.model = model;
        // Links the view to this presenter during construction, so the view has it as soon as the
        // presenter exists.
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();

        subscriptions.add(FZNetBaseSubscription.subscribe(model.getAllSeriesCategories(),
                new FZNetBaseSubscriber<FZResponse<List<SeriesCategoryBean>>>() {
                    // Overrides the error toast without calling super: the view shows its error
                    // state and the message is sent to crash reporting.
                    @Override
                    public void showErrorToast(String error) {
                        view.showError();
                        CrashManager.reportException(new AppException(error));
                    }

                    @Override
                    public void onSuccess(FZResponse<List<SeriesCategoryBean>> o) {
                        super.onSuccess(o);
                        List<AlbumListCategory> categories = new ArrayList<>();
                        for (SeriesCategoryBean bean : o.data) {
                            // bean.title becomes the tab name, while id and series_id later select
                            // each page's data.
                            categories.add(new AlbumListCategory(bean.id, bean.title, bean
                                    .series_id));
                        }
                        // An empty result, for example o.data with 0 entries, goes to showEmpty
                        // instead of building zero tabs.
                        if (categories.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.showCategories(categories);
                        }
                    }
                }));
    }
}
