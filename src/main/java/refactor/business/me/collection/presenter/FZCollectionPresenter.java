/*
 * Shared presenter for each collection tab: it holds edit mode, a map of selected items keyed by
 * id text, the search keyword and the offset saved before a search. Subclasses supply loadData,
 * the fallback loadFirstPage, restoreSelection and clearSelection. onResponse sends each result to
 * one of three outcomes: the fallback list for an empty unfiltered first page, a search-empty
 * state for an empty keyword search, or the normal list update. Adding an album or audio to the
 * study plan marks the matching loaded item as planned and posts a refresh event on EventBus.
 */
package refactor.business.me.collection.presenter;

import android.text.TextUtils;

import com.fz.module.common.eventbus.TabPlanFragmentRefreshEvent;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.business.me.collection.contract.FZCollectionContract$IPrepsenter;
import refactor.business.me.collection.contract.FZCollectionContract$IView;
import refactor.business.me.collection.contract.FZCollectionEditListener;
import refactor.business.me.collection.model.FZCollectionModel;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;

public abstract class FZCollectionPresenter<D> extends FZListDataPresenter<FZCollectionContract$IView,
        FZCollectionModel, D> implements FZCollectionContract$IPrepsenter<D> {

    // edit
    boolean mEditMode;   // 编辑模式
    /**
     * Keys are collect_id text and values are the list objects themselves, so removeSelected can
     * remove exactly those objects. Selecting the same id twice overwrites the entry instead of
     * adding a second one.
     */
    Map<String, D> selectedItems = new HashMap<>();
    FZCollectionEditListener mEditListener;

    int savedPage;     // 搜索前保存的 offset
    /**
     * Null or blank means no search is active; hasKeyword trims this value in place.
     */
    String mKeyword;

    public FZCollectionPresenter(FZCollectionContract$IView view) {
        super(view, new FZCollectionModel());
    }

    ///////////////////////////////////////////////////////////////////////////
    // edit (selection states takes effect)
    ///////////////////////////////////////////////////////////////////////////

    public abstract void loadFirstPage();
    public abstract void restoreSelection(List<D> data);
    public abstract void clearSelection();

    /**
     * Each stored object is removed from the loaded list with List.remove(Object). The map is then
     * cleared and edit mode flipped. If the list ends up empty, for example after deleting all
     * three loaded items, the inherited subscribe runs a new load, which onResponse may turn into
     * the fallback list.
     */
    public void removeSelected() {
        for (String key : selectedItems.keySet()) {
            getData().remove(selectedItems.get(key));
        }
        selectedItems.clear();
        toggleEditMode();
        view.toggleEditState();

        if (getData().size() <= 0) {
            subscribe();
        }
    }

    /**
     * Joins the map keys with commas, for example keys "3" and "7" give "3,7" or "7,3", since
     * HashMap iteration order is not fixed. An empty map gives "".
     */
    public String getSelectedIds() {
        String ids = "";
        if (selectedItems.size() > 0) {
            for (String key : selectedItems.keySet()) {
                if (!TextUtils.isEmpty(ids)) {
                    ids += ",";
                }
                ids += key;
            }
        }
        return ids;
    }

    public boolean isSelected(String id) {
        return selectedItems.containsKey(id);
    }

    /**
     * Trimming here means a keyword of only spaces counts as no keyword, and the stored keyword
     * stays trimmed afterwards.
     */
    public boolean hasKeyword() {
        if (mKeyword != null) {
            mKeyword = mKeyword.trim();
        }
        return !TextUtils.isEmpty(mKeyword);
    }

    public void enterEditMode() {
        mEditMode = true;
        toggleEditMode();
    }

    /**
     * The flag is flipped before clearSelection, so each item's selectable state follows the new
     * mode. The map is also emptied, so no selection survives a mode change.
     */
    public void toggleEditMode() {
        mEditMode = !mEditMode;
        clearSelection(); // if mEditMode enabled, then set enable to checkbox, otherwise disable.
        view.setDeleteEnabled(mEditMode);
        selectedItems.clear();
    }

    @Override
    public int getCheckedCount() {
        return selectedItems.size();
    }

    public void setEditListener(FZCollectionEditListener editListener) {
        mEditListener = editListener;
    }

    ///////////////////////////////////////////////////////////////////////////
    // overwrite
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void addAlbumToPlan(final FZBaseCourseVideo video) {
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi()
                .addToPlan("album", video.getId()), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                ToastUtils.show("学习计划添加成功~");

                // The identity check makes sure the planned flag and the refresh event only apply
                // when this exact object is still among the loaded items.
                for (Object tmp : items) {
                    if (tmp == video) {
                        video.is_planed = "1";
                        EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                        view.setLoadMoreEnabled(false);
                        break;
                    }
                }
            }
        }));
    }

    @Override
    public void search(String keyword) {
        this.mKeyword = keyword;
        // The current offset is saved so that an empty search result can restore it in onResponse.
        savedPage = offset;
        refresh();
    }

    @Override
    public void addAudioToPlan(final FZFmCourse fmCourse) {
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().getRequestApi().addToPlan("audio", fmCourse.id),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        ToastUtils.show("学习计划添加成功~");

                        for (Object tmp : items) {
                            if (tmp == fmCourse) {
                                fmCourse.is_planed = "1";
                                view.setLoadMoreEnabled(false);
                                EventBus.getDefault().post(new TabPlanFragmentRefreshEvent());
                                break;
                            }
                        }
                    }
                }));
    }

    @Override
    protected void onResponse(FZResponse<List<D>> response) {
        // An empty first page with no keyword means nothing is collected: the fallback list is
        // shown instead, and the listener is told that editing is unavailable. Any other response
        // enables editing.
        if (!hasKeyword() && isFirstPage() && (response.data == null || response.data.size() <= 0)) {
            loadFirstPage();
            if (mEditListener != null) {
                mEditListener.onEditModeChanged(false);
            }
            return;
        }
        if (mEditListener != null) {
            mEditListener.onEditModeChanged(true);
        }

        // An empty search result keeps the current list, shows the search-empty state and puts
        // back the offset saved by search, so paging continues from where it was before the
        // search.
        if (hasKeyword() && isFirstPage() && (response.data == null || response.data.size() <= 0)) {
            view.showSearchEmpty(true);
            view.setLoadMoreEnabled(true);
            offset = savedPage;
            return;
        }
        view.showSearchEmpty(false);

        // In edit mode, newly loaded items are made selectable and earlier selections are
        // re-marked before the inherited list update adds them.
        if (mEditMode && response.data != null && response.data.size() > 0) {
            restoreSelection(response.data);
        }
        super.onResponse(response);
    }

    public void updateSelection(boolean isChecked, String id, D data) {
        if (isChecked) {
            selectedItems.put(id, data);
        } else {
            selectedItems.remove(id);
        }
    }
}
