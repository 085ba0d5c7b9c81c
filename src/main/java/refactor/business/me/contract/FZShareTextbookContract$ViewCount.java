/*
 * Callback that shows a share count on the textbook screen.
 */
package refactor.business.me.contract;

public interface FZShareTextbookContract$ViewCount {
    void showShareCount(int shareCount);
}
