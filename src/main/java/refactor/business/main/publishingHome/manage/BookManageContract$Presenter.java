package refactor.business.main.publishingHome.manage;

import com.fz.lib.base.mvp.IBasePresenter;

import java.util.List;

import refactor.business.main.publishingHome.view.viewholder.SyncPracticeBookVH;

/**
 * Book removal: the loaded books, paging, and removing the checked ones.
 */
public interface BookManageContract$Presenter extends IBasePresenter {
    List<SyncPracticeBookVH.Book> getBooks();

    void loadMore();

    void remove();
}
