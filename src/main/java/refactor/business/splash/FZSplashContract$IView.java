/*
 * Callbacks the presenter uses to drive the splash screen: jump onward, display an advert, or
 * supply the activity for request lifecycles.
 */
package refactor.business.splash;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import refactor.business.advert.model.FZAdvertBean;
import refactor.common.base.FZIBaseView;

public interface FZSplashContract$IView extends FZIBaseView<FZSplashContract$IPresenter> {

    void readyToJump();

    void showAdvert(FZAdvertBean advert);

    RxAppCompatActivity getRxActivity();
}
