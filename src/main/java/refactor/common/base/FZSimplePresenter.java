package refactor.common.base;

import refactor.common.utils.FZUtils;

/**
 * Presenter基类
 *
 * @param <V> the type of FZIBaseView
 * @param <M> the type of Model
 */
public class FZSimplePresenter<V extends FZIBaseView, M> extends FZBasePresenter {

    protected V view;
    protected M model;

    /**
     * Both arguments must be non-null. The view gets this presenter before any subclass
     * constructor body runs.
     */
    public FZSimplePresenter(V view, M model) {
        this.view = FZUtils.requireNonNull(view);
        this.model = FZUtils.requireNonNull(model);
        this.view.setPresenter(this);
    }
}
