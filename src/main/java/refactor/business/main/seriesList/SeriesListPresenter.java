/*
 * Presents the series page. It holds the series id and titles it was given, registers itself with
 * the view when constructed, and fetches the series categories on subscribe. Each category bean
 * becomes a SeriesListCategory made from its id and title. An empty result makes the view show a
 * single list, and any other result makes it show the category list.
 */
package refactor.business.main.seriesList;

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

public class SeriesListPresenter extends FZBasePresenter implements SeriesListContract$Presenter {
    //--------------------------------------------------------------------------------
    //---------------------------------属性-------------------------------------------
    //--------------------------------------------------------------------------------
    private SeriesListContract$View view;
    private FZMainModel model;
    private String seriesId;
    private String title; //用以统计
    /**
     * Returned by getModuleTitle, while title feeds getPageName.
     */
    private String subtitle;

    //--------------------------------------------------------------------------------
    //---------------------------------方法-------------------------------------------
    //--------------------------------------------------------------------------------
    SeriesListPresenter(SeriesListContract$View view, FZMainModel model,
                        String seriesId, String title, String subtitle) {
        this.view = view;
        this.model = model;
        this.seriesId = seriesId;
        this.title = title;
        this.subtitle = subtitle;
        // The view holds this presenter as soon as it is built, before subscribe is ever called.
        this.view.setPresenter(this);
    }

    @Override
    public String getModuleTitle() {
        return subtitle;
    }

    /** 获取统计名 */
    @Override
    public String getPageName() {
        return title;
    }
    @Override
    public String getSeriesId() {
        return seriesId;
    }
    //--------------------------------------------------------------------------------
    //-----------------------------生命周期相关方法-----------------------------------
    //--------------------------------------------------------------------------------

    @Override
    public void subscribe() {
        super.subscribe();
        // Every call to subscribe issues a fresh category request for seriesId and adds it to
        // subscriptions.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getSeriesCategories(seriesId),
                new FZNetBaseSubscriber<FZResponse<List<SeriesCategoryBean>>>() {
                    @Override
                    public void showErrorToast(String message) {
                        // On failure the view shows its error state, and the message
                        // is reported to the crash manager as an AppException.
                        view.showError();
                        CrashManager.reportException(new AppException(message));
                    }

                    @Override
                    public void onSuccess(FZResponse<List<SeriesCategoryBean>> response) {
                        super.onSuccess(response);
                        List<SeriesListCategory> categories = new ArrayList<>();
                        for (SeriesCategoryBean bean : response.data) {
                            categories.add(new SeriesListCategory(bean.id, bean.title));
                        }
                        // Zero categories switch the view to its single-list layout. One or more,
                        // even just one, go to showCategories in response order.
                        if (categories.size() == 0) {
                            view.showSingleCategory();
                        } else {
                            view.showCategories(categories);
                        }
                    }
                }));
    }
}
