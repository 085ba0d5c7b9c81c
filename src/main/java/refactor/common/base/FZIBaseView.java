package refactor.common.base;

/**
 * View side of an MVP pair: takes its presenter and shows progress and short messages.
 *
 * @param <P> the presenter type
 */
public interface FZIBaseView<P> {

    void setPresenter(P presenter);

    void showProgress();

    void hideProgress();

    void showToast(int toastRes);

    void showToast(String toastString);

    void finish();
}
