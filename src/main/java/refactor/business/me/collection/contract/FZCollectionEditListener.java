/*
 * Callback fired when a screen enters or leaves edit mode.
 */
package refactor.business.me.collection.contract;

public interface FZCollectionEditListener {
    void onEditModeChanged(boolean isEdit);
}
