/*
 * Sign-in view that shows sign-in data, a sign-in person, and a prize dialog built from a prize
 * and a medal.
 */
package refactor.business.main.contract;

import refactor.business.main.model.bean.FZMedal;
import refactor.business.main.model.bean.FZSignInData;
import refactor.business.main.model.bean.FZSignInPerson;
import refactor.common.base.FZIBaseView;

public interface FZSignInContract$View extends FZIBaseView<FZSignInContract$Presenter> {
    void showPrizeDialog(FZSignInData.Prize prize, FZMedal medal);

    void showSignInData(FZSignInData data);

    void showSignInPerson(FZSignInPerson person);
}
