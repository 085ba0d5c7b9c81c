/*
 * Base class for the show and video list presenters. It holds the sort value and the filter map
 * that the activity sets through setParams.
 */
package refactor.business.main.home.cooperation;

import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.Map;

import refactor.business.main.home.model.FZHomeModel;
import refactor.common.base.FZListDataContract$View;
import refactor.common.base.FZListDataPresenter;

public abstract class CooperationSortFiltratePresenter<V extends FZListDataContract$View, D> extends FZListDataPresenter<V, FZHomeModel, D> {

    protected TrackService trackService = (TrackService) Router.getInstance().navigateByPath("/serviceTrack/track");

    protected String sortValue;
    protected Map<String, String> filterParams;

    public CooperationSortFiltratePresenter(V view, FZHomeModel model) {
        super(view, model);
    }

    public void setParams(String sort, Map<String, String> params) {
        this.sortValue = sort;
        // The map is kept by reference, so later puts by the caller show up here without another
        // call.
        this.filterParams = params;
    }

}
