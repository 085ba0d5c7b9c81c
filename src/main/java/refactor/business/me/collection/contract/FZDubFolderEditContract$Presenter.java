package refactor.business.me.collection.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for the folder edit page; deleteFolder deletes the folder with the given id.
 */
public interface FZDubFolderEditContract$Presenter extends FZIBasePresenter {

    void deleteFolder(int folderId);
}
