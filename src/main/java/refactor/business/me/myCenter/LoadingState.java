package refactor.business.me.myCenter;

/**
 * @description 我的数据加载状态
 *
 */
public enum LoadingState {
    /**
     * MyCenterBindingAdapter.setLoadingState treats a null state the same as LOADING.
     */
    LOADING, //加载
    RELOADING, //重新加载
    ERROR, //错误
    SHOW_CONTENT //展示数据
}
