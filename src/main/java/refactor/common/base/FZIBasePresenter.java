/*
 * Presenters start their work in subscribe and stop it in unsubscribe.
 */
package refactor.common.base;

public interface FZIBasePresenter {

    void subscribe();

    void unsubscribe();
}
