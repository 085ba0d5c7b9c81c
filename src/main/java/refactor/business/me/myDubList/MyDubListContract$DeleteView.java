/*
 * Lets the host switch edit mode, check select-all and delete.
 */
package refactor.business.me.myDubList;

/**
 * 可以编辑删除作品的页面
 */
public interface MyDubListContract$DeleteView {
    void setEditMode(boolean edit);

    boolean isAllSelected();

    void delete();
}
