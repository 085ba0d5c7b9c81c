/*
 * Calls a page makes on its host to sync counts and edit state.
 */
package refactor.business.me.myDubList;

/**
 * 承载作品列表页面的宿主
 */
public interface MyDubListContract$MyDubListHost {
    void refreshCounts();

    void updateDeleteCount(int count);

    void resetEditMode();
}
