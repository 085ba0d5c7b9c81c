/*
 * Declares the view side of the web contract, adding back-press handling.
 */
package refactor.business.webview.contract;

import refactor.common.base.FZIBaseView;

public interface FZWebViewContract$View extends FZIBaseView<FZWebViewContract$Presenter> {
    void onBackPressed();
}
