/*
 * Declares the roles of the single-text edit screen. The Presenter supplies the field settings and
 * handles submission, the View shows the title and reports success, and the Model sends a key and
 * value and emits an FZResponse.
 */
package refactor.business.data.contract;

import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;
import refactor.service.net.FZResponse;

import rx.Observable;

public interface FZCommonEditSimpleContract {
    interface Presenter extends FZIBasePresenter {
        void submitInfo(String text);

        int getContentTextInputType();

        int getContentTextMaxLength();

        /**
         * The fragment treats 0 as unset and falls back to 40dp; any other value is used as
         * pixels.
         */
        int getContentTextHeight();

        String getDftContentText();

        boolean isDataOk(String s);
    }

    interface View extends FZIBaseView<Presenter> {
        void setTitle(String title);

        void submitInfoSuc(String contentText);
    }

    interface Model {
        Observable<FZResponse> submitInfo(String key, String value);
    }
}
