/*
 * Loads course albums page by page for the album list and builds its filter options. The
 * constructor puts category_id into the shared filterParams map. Each loadData call then adds
 * start and rows to that same map and passes it to getHomeAlbums, so any filter values already in
 * the map go out with every request. On success the albums go to onVideosLoaded, and the filter
 * bar is shown only once there are loaded items.
 */
package refactor.business.classTask.titleSearch.album;

import java.util.ArrayList;
import java.util.List;

import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.titleSearch.FZGroupCategory;
import refactor.business.classTask.titleSearch.FilterData;
import refactor.business.classTask.titleSearch.TitleSearchContract$MainView;
import refactor.business.classTask.titleSearch.TitleSearchContract$View;
import refactor.business.classTask.titleSearch.TitleSearchPresenter;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.utils.FZUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

/**
 * 专辑列表
 *
 */

public class AlbumPresenter extends TitleSearchPresenter {

    public AlbumPresenter(TitleSearchContract$View view, TitleSearchContract$MainView mainView, ClassTaskModel model, FZGroupCategory data, String category_id) {
        super(view, mainView, model, data, category_id);
        filterParams.put("category_id", category_id);
    }

    @Override
    protected void loadData() {
        // start is the current pageOffset and rows is a fixed page size of 20, both as strings;
        // for example, offset 40 sends start=40 and rows=20.
        filterParams.put("start", "" + pageOffset);
        filterParams.put("rows", "" + 20);

        subscriptions.add(FZNetBaseSubscription.subscribe(classTaskModel.getHomeAlbums(filterParams),
                new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Album>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        // A failed request shows the error toast and then puts the view into its
                        // loading state.
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZHomeWrapper.Album>> result) {
                        super.onSuccess(result);
                        // The returned list is copied into a new ArrayList before it is handed on.
                        onVideosLoaded(new ArrayList<>(result.data));
                        if (FZUtils.isListNotEmpty(videos)) {
                            view.showFilter(filterDataList);
                        }
                    }
                }));
    }

    @Override
    protected void buildFilterData(FZGroupCategory groupCategory) {
        // Each group other than the default and duration sorts becomes one FilterData. An item is
        // marked selected when its value equals the group's checked value; for example, checked
        // "2" selects only the items whose value is "2".
        for (FZGroupCategory.ChooseBean chooseBean : groupCategory.choose) {
            if (!"sort".equals(chooseBean.key) && !"duration".equals(chooseBean.key)) {
                // 过滤掉 “默认”排序 & “时长” 排序
                List<FilterData.Item> items = new ArrayList<>();
                for (FZGroupCategory.ChooseBean.ListBeanX listBean : chooseBean.list) {
                    items.add(new FilterData.Item(listBean.name, listBean.value, listBean.value.equals(chooseBean.checked)));
                }
                filterDataList.add(new FilterData(chooseBean.name, chooseBean.key, chooseBean.checked, items));
            }
        }
    }


}
