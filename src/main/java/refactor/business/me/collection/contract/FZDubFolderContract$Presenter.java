package refactor.business.me.collection.contract;

import java.util.ArrayList;

import refactor.business.me.collection.model.bean.FZDubCateBean;
import refactor.common.base.FZIBasePresenter;

/**
 * Folder presenter for the user's created and collected FZDubCateBean folders, two paged lists
 * that each load a page at a time or refresh from the first page.
 */
public interface FZDubFolderContract$Presenter<D> extends FZIBasePresenter {

    void deleteFolder(FZDubCateBean cate);

    void addFolderToPlan(FZDubCateBean folder);

    void loadMoreCollected();

    void refreshCreated();

    void refreshCollected();

    void loadMoreCreated();

    ArrayList<D> getCreatedFolders();

    ArrayList<D> getCollectedFolders();
}
