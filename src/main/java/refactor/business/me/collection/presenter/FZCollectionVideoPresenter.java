/*
 * Manages collected video content whose item type depends on collectionType, so items are held as
 * plain Objects. loadData picks one of three requests, copies each typed result into a
 * List<Object> response and passes it to the base onResponse. That method may call loadFirstPage
 * for a fallback list of albums or courses. Selection code casts items to FZICollection for the
 * collect_id and to FZBaseCourseVideo for the checkbox state. Deletion sends the joined ids
 * through addCollect and then removes the items locally.
 */
package refactor.business.me.collection.presenter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.model.FZCollectionModel;
import refactor.business.me.collection.model.bean.FZCollectionAlbum;
import refactor.business.me.collection.model.bean.FZCollectionCourse;
import refactor.business.me.collection.model.bean.FZCollectionCourseAlbum;
import refactor.business.me.collection.model.bean.FZICollection;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZCollectionVideoPresenter extends FZCollectionPresenter<Object> {

    /**
     * Only read in the third loadData branch, where true sends "1" and false sends an empty
     * string.
     */
    public boolean filterFlag;

    /**
     * In loadData, any value other than 0 or 1 uses getCollectAlbumsByPlanRecommend. In
     * loadFirstPage, only 2 uses getAlbums and every other value uses getCourses.
     */
    int collectionType = 0;  // 0 是收藏专辑列表，1是收藏单集列表

    /**
     * Only collectionType is stored; the editMode argument is not read here.
     */
    public FZCollectionVideoPresenter(FZCollectionContract$IView view,
                                      boolean editMode, int collectionType) {
        super(view);
        this.collectionType = collectionType;
    }

    @Override
    public void loadFirstPage() {
        if (collectionType == 2) {
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    ((FZCollectionModel) model).getAlbums(0, 6), new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Album>>>() {

                        @Override
                        public void showErrorToast(String msg) {
                            onLoadFailed(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZHomeWrapper.Album>> response) {
                            view.showEmpty();
                            view.showCollectList(response.data);
                        }
                    }));
        } else {
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    ((FZCollectionModel) model).getCourses(0, 6), new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Course>>>() {

                        @Override
                        public void showErrorToast(String msg) {
                            onLoadFailed(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZHomeWrapper.Course>> response) {
                            view.showEmpty();
                            view.showCollectList(response.data);
                        }
                    }));
        }
    }

    @Override
    public void restoreSelection(List<Object> data) {
        for (Object tmp : data) {

            // Each item must implement FZICollection and extend FZBaseCourseVideo, or these casts
            // throw ClassCastException. A matching collect_id re-marks the item and stores this
            // new instance in the map.
            FZICollection entity = (FZICollection) tmp;

            if (isSelected(entity.getCollect_id() + "")) {
                FZBaseCourseVideo semiFinishedEntity = (FZBaseCourseVideo) tmp;
                semiFinishedEntity.setIsSelected(true);
                updateSelection(true, entity.getCollect_id() + "", tmp);
            }
            FZBaseCourseVideo semiFinishedEntity = (FZBaseCourseVideo) tmp;
            semiFinishedEntity.setIsCanSelect(true);
        }
    }

    @Override
    public void onCheckChanged(boolean isChecked, int pos) {
        // The id comes from the FZICollection view of the item at pos in the presenter's list.
        Object tmp = getData().get(pos);
        FZICollection entity = (FZICollection) tmp;

        updateSelection(isChecked, entity.getCollect_id() + "", tmp);
    }

    @Override
    protected void loadData() {
        // Type 0 loads course albums, type 1 loads single courses, and every other value loads
        // albums filtered by filterFlag.
        if (collectionType == 0) {
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    ((FZCollectionModel) model).getCollectionCourseAlbums(mKeyword, offset, pageSize),
                    new FZNetBaseSubscriber<FZResponse<List<FZCollectionCourseAlbum>>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            onLoadFailed(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZCollectionCourseAlbum>> response) {
                            // onResponse expects a response over List<Object>, so the typed list
                            // is copied into a new list and status and msg are carried into a new
                            // FZResponse.
                            List<Object> tmpList = new ArrayList<>();
                            tmpList.addAll(response.data);

                            FZResponse<List<Object>> tmp = new FZResponse<>();
                            tmp.data = tmpList;
                            tmp.status = response.status;
                            tmp.msg = response.msg;
                            onResponse(tmp);
                        }
                    }));
        } else if (collectionType == 1) {
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    ((FZCollectionModel) model).getCollectionCourses(mKeyword, offset, pageSize),
                    new FZNetBaseSubscriber<FZResponse<List<FZCollectionCourse>>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            onLoadFailed(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZCollectionCourse>> response) {
                            List<Object> tmpList = new ArrayList<>();
                            tmpList.addAll(response.data);

                            FZResponse<List<Object>> tmp = new FZResponse<>();
                            tmp.data = tmpList;
                            tmp.status = response.status;
                            tmp.msg = response.msg;
                            onResponse(tmp);
                        }
                    }));
        } else {
            // Only this branch passes a filter argument: "1" when filterFlag is set, otherwise an
            // empty string.
            subscriptions.add(FZNetBaseSubscription.subscribe(
                    ((FZCollectionModel) model).getCollectAlbumsByPlanRecommend(mKeyword, offset, pageSize, filterFlag ? "1" : ""),
                    new FZNetBaseSubscriber<FZResponse<List<FZCollectionAlbum>>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            onLoadFailed(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZCollectionAlbum>> response) {
                            List<Object> tmpList = new ArrayList<>();
                            // Every album in a non-empty result is tagged with the album label
                            // before being copied.
                            if (response.data != null && response.data.size() > 0) {
                                for (FZCollectionAlbum item : response.data) {
                                    item.setTag("专辑");
                                }
                            }
                            tmpList.addAll(response.data);

                            FZResponse<List<Object>> tmp = new FZResponse<>();
                            tmp.data = tmpList;
                            tmp.status = response.status;
                            tmp.msg = response.msg;
                            onResponse(tmp);
                        }
                    }));
        }
    }

    @Override
    public void deleteSelected() {
        view.showProgress();
        // The selected ids, joined with commas, are passed to addCollect. On success,
        // removeSelected removes the items and leaves edit mode; on error only the progress
        // indicator is hidden.
        subscriptions.add(FZNetBaseSubscription.subscribe(
                ((FZCollectionModel) model).addCollect(getSelectedIds()), new FZNetBaseSubscriber<FZResponse>() {

                    @Override
                    public void showErrorToast(String msg) {
                        view.hideProgress();
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        view.hideProgress();
                        removeSelected();
                    }
                }));
    }

    @Override
    public void clearSelection() {
        // The list is cast through a raw List to FZBaseCourseVideo, so each loaded item must be of
        // that type. Every item is unchecked and made selectable only if edit mode is on.
        for (FZBaseCourseVideo item : (List<FZBaseCourseVideo>) (List) getData()) {
            item.setIsSelected(false);
            item.setIsCanSelect(mEditMode);
        }
    }
}
