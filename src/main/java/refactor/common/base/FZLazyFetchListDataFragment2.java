/*
 * List fragment that subscribes its presenter on the first onResume after its view is created,
 * logging each step. onDestroyView clears dataFetched, so a new view fetches again.
 */
package refactor.common.base;

import com.fz.lib.logger.FZLogger;

public abstract class FZLazyFetchListDataFragment2<P extends FZListDataContract$Presenter<D>, D>
    extends FZListDataFragment<P, D> {

  protected boolean dataFetched;

  protected void lazyFetchData() {
    if (!dataFetched) {
      FZLogger.log(TAG, "lazyFetchData");
      dataFetched = true;
      mPresenter.subscribe();
    }
  }

  @Override
  protected void subscribe() {
    //do not subscribe data here
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    dataFetched = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    FZLogger.log(TAG, "onResume");
    lazyFetchData();
  }

  /**
   * Subscribes whatever the value of dataFetched.
   */
  @Override
  protected void reloadData() {
    mPresenter.subscribe();
  }
}
