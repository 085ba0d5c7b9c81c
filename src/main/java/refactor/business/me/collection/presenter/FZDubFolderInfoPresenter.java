/*
 * Backs a collection screen inside a dub folder, choosing one of three list requests from listType
 * and flattening each typed response into a List<Object> for the paging logic of
 * FZCollectionPresenter. It also collects and uncollects the folder itself and loads its header
 * info, pushing results straight into FZDubFolderInfoFragment. For that reason the view passed in
 * must be that fragment. Selection is keyed by each item's collect_id as a string, and items must
 * be both FZICollection and FZBaseCourseVideo for the selection methods to work.
 */
package refactor.business.me.collection.presenter;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learn.model.bean.FZCollection;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.model.FZCollectionModel;
import refactor.business.me.collection.model.bean.FZCollectionAlbum;
import refactor.business.me.collection.model.bean.FZCollectionCourse;
import refactor.business.me.collection.model.bean.FZCollectionCourseAlbum;
import refactor.business.me.collection.model.bean.FZICollection;
import refactor.business.me.collection.model.bean.FZMyDubCateBean;
import refactor.business.me.collection.view.FZDubFolderInfoFragment;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZDubFolderInfoPresenter extends FZCollectionPresenter<Object> {

    /**
     * Chooses the request: loadData uses 0 for course albums, 1 for courses in cateId, and
     * anything else for collected albums, while loadFirstPage treats only 2 as albums.
     */
    int listType;
    /**
     * Folder id, used both as the category filter of listType 1 and for loadDubCate.
     */
    int cateId;

    public FZDubFolderInfoPresenter(FZCollectionContract$IView view, int listType, int cateId) {
        super(view);
        this.listType = listType;
        this.cateId = cateId;
    }

    @Override
    public void loadFirstPage() {
        // 按列表类型加载前6条数据
        if (listType == 2) {
            // Requests a fixed preview of six items from offset 0, bypassing the paged offset and
            // pageSize.
            subscriptions.add(FZNetBaseSubscription.subscribe(((FZCollectionModel) model).getAlbums(0, 6),
                    new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Album>>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            onLoadFailed(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZHomeWrapper.Album>> response) {
                            // showEmpty is called before showCollectList, so the view gets both
                            // calls even when data is present.
                            view.showEmpty();
                            view.showCollectList(response.data);
                        }
                    }));
        } else {
            subscriptions.add(FZNetBaseSubscription.subscribe(((FZCollectionModel) model).getCourses(0, 6),
                    new FZNetBaseSubscriber<FZResponse<List<FZHomeWrapper.Course>>>() {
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
    public void restoreSelection(List<Object> list) {
        // Each item is cast to both FZICollection and FZBaseCourseVideo, so a list holding any
        // other type throws ClassCastException. Items whose collect_id is already selected are
        // marked again and re-registered, and every item becomes selectable.
        for (Object obj : list) {
            FZICollection course = (FZICollection) obj;
            if (isSelected(course.getCollect_id() + "")) {
                ((FZBaseCourseVideo) obj).setIsSelected(true);
                updateSelection(true, course.getCollect_id() + "", obj);
            }
            ((FZBaseCourseVideo) obj).setIsCanSelect(true);
        }
    }

    @Override
    public void onCheckChanged(boolean isChecked, int position) {
        // position indexes the current data list, so it must be within getData().size().
        Object item = getData().get(position);
        updateSelection(isChecked, ((FZICollection) item).getCollect_id() + "", item);
    }

    /**
     * 收藏文件夹
     */
    public void collectFolder(int folderId) {
        // On success the fragment shows the folder as collected and stores the returned collect_id
        // on its folder bean. Integer.parseInt throws if that id is not a decimal integer.
        subscriptions.add(FZNetBaseSubscription.subscribe(((FZCollectionModel) model).collectDubFolder(String.valueOf(folderId)),
                new FZNetBaseSubscriber<FZResponse<FZCollection>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZCollection> response) {
                        ((FZDubFolderInfoFragment) view).setCollectSelected(true);
                        ((FZDubFolderInfoFragment) view).getFolderBean().collect_id = Integer.parseInt(response.data.collect_id);
                    }
                }));
    }

    /**
     * 取消收藏
     */
    public void uncollectFolder(int collectId) {
        // Takes the collect id, not the folder id; collectFolder stores this id on the folder
        // bean.
        subscriptions.add(FZNetBaseSubscription.subscribe(((FZCollectionModel) model).removeCollect(String.valueOf(collectId)),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        ((FZDubFolderInfoFragment) view).setCollectSelected(false);
                    }
                }));
    }

    /**
     * 获取文件夹信息
     */
    public void loadDubCate() {
        // Fetches the header info for cateId and hands it to the fragment; errors only produce a
        // toast.
        subscriptions.add(FZNetBaseSubscription.subscribe(((FZCollectionModel) model).getMyDubCate(cateId),
                new FZNetBaseSubscriber<FZResponse<FZMyDubCateBean>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZMyDubCateBean> response) {
                        ((FZDubFolderInfoFragment) view).bindFolderInfo(response.data);
                    }
                }));
    }

    @Override
    protected void loadData() {
        if (listType == 0) {
            // mKeyword, offset and pageSize come from the base presenter's paging state.
            subscriptions.add(FZNetBaseSubscription.subscribe(((FZCollectionModel) model).getCollectionCourseAlbums(mKeyword, offset, pageSize),
                    new FZNetBaseSubscriber<FZResponse<List<FZCollectionCourseAlbum>>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            onLoadFailed(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZCollectionCourseAlbum>> response) {
                            // Copies the typed list into a List<Object> and rebuilds an FZResponse
                            // with the same status and msg, because onResponse is typed to
                            // List<Object>.
                            List<Object> realList = new ArrayList<>();
                            realList.addAll(response.data);
                            FZResponse<List<Object>> lastResp = new FZResponse<>();
                            lastResp.data = realList;
                            lastResp.status = response.status;
                            lastResp.msg = response.msg;
                            onResponse(lastResp);
                        }
                    }));
        } else if (listType == 1) {
            subscriptions.add(FZNetBaseSubscription.subscribe(((FZCollectionModel) model).getCollectionCoursesByCategory(mKeyword, offset, pageSize, cateId),
                    new FZNetBaseSubscriber<FZResponse<List<FZCollectionCourse>>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            onLoadFailed(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZCollectionCourse>> response) {
                            List<Object> realList = new ArrayList<>();
                            realList.addAll(response.data);
                            FZResponse<List<Object>> lastResp = new FZResponse<>();
                            lastResp.data = realList;
                            lastResp.status = response.status;
                            lastResp.msg = response.msg;
                            onResponse(lastResp);
                        }
                    }));
        } else {
            subscriptions.add(FZNetBaseSubscription.subscribe(((FZCollectionModel) model).getCollectAlbums(mKeyword, offset, pageSize),
                    new FZNetBaseSubscriber<FZResponse<List<FZCollectionAlbum>>>() {
                        @Override
                        public void showErrorToast(String msg) {
                            onLoadFailed(msg);
                        }

                        @Override
                        public void onSuccess(FZResponse<List<FZCollectionAlbum>> response) {
                            // Albums get the tag "专辑" before they are merged, so the adapter can
                            // label them.
                            List<Object> realList = new ArrayList<>();
                            if (response.data != null && response.data.size() > 0) {
                                for (FZCollectionAlbum album : response.data) {
                                    album.setTag("专辑");
                                }
                            }
                            realList.addAll(response.data);
                            FZResponse<List<Object>> lastResp = new FZResponse<>();
                            lastResp.data = realList;
                            lastResp.status = response.status;
                            lastResp.msg = response.msg;
                            onResponse(lastResp);
                        }
                    }));
        }
    }

    @Override
    public void deleteSelected() {
        view.showProgress();
        // Sends getSelectedIds() through model.addCollect. Only on success are the selected rows
        // removed locally by removeSelected; on failure the list is left as it was.
        subscriptions.add(FZNetBaseSubscription.subscribe(((FZCollectionModel) model)
                        .addCollect(getSelectedIds()),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        view.hideProgress();
                        // After hiding progress, the base subscriber's own error handling still
                        // runs.
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse response) {
                        view.hideProgress();
                        removeSelected();
                    }
                }));
    }

    @Override
    protected void onResponse(FZResponse<List<Object>> response) {
        // An empty first page with no search keyword shows the empty state and switches the edit
        // listener on, instead of going through the base handling. For example, offset 0, no
        // keyword and zero items leads to showEmpty. Any other case, such as a keyword search with
        // no hits, goes to super.onResponse.
        if (!hasKeyword() && isFirstPage() && (response.data == null || response.data.size() <= 0)) {
            view.showEmpty();
            if (mEditListener != null) mEditListener.onEditModeChanged(true);
        } else {
            super.onResponse(response);
        }
    }

    @Override
    public void clearSelection() {
        // 清空选中状态
        for (FZBaseCourseVideo data : (List<FZBaseCourseVideo>) (List) getData()) {
            data.setIsSelected(false);
            data.setIsCanSelect(mEditMode);
        }
    }
}
