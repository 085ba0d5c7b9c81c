/*
 * Callback reporting whether every item is checked, and how many are.
 */
package refactor.business.me.collection.contract;

public interface FZCollectionCheckListener {
    void onCheckChanged(boolean isAllApply, int checkedCount);
}
