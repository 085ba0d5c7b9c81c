package refactor.business.me.collection.contract;

import java.util.ArrayList;

import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.common.base.FZIBasePresenter;

/**
 * Folder presenter for FZDubCateBean folders, which can be edited or deleted one at a time or as a
 * selection.
 */
public interface FZDubFolderContract$Presenter<D> extends FZIBasePresenter {

    void deleteFolder(FZDubCateBean cate);

    void editFolder(FZDubCateBean foldr);

    void loadData();

    void loadMore();

    void selectAll();

    void deleteSelected();

    ArrayList<D> getFolderList();

    ArrayList<D> getSelectedFolders();
}
