/*
 * Presenter for a list of shareable textbooks with item type D. shareTextbook acts on the item at
 * a list index.
 */
package refactor.business.me.contract;

import refactor.common.base.FZListDataContract$Presenter;

public interface FZShareTextbookContract$Presenter<D> extends FZListDataContract$Presenter<D> {
    /**
     * 加载分享课本
     */
    void loadTextbooks();

    /**
     * 处理分享课本
     *
     * @param index 列表的索引
     */
    void shareTextbook(int index);
}
