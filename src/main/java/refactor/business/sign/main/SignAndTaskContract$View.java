/*
 * Callbacks the sign-in and task presenter uses to drive the screen: progress and messages,
 * sign-in data, adverts, tasks, a person, share and treasure-box dialogs, and draw-score results.
 * Progress and adverts each come as a show/hide pair.
 */
package refactor.business.sign.main;

import com.fz.lib.base.mvp.IBaseView;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.main.model.bean.FZSignInPerson;
import refactor.business.sign.main.data.AutoDrawScoreEntity;
import refactor.business.sign.main.data.DrawScoreEntity;
import refactor.business.sign.main.data.OpenTreasureBoxEntity;
import refactor.business.sign.main.data.SignInData;
import refactor.business.sign.main.data.TaskEntity;

interface SignAndTaskContract$View extends IBaseView<SignAndTaskContract$Presenter>{
    void showProgress();

    void hideProgress();

    void showMessage(String msg);

    void showSignInData(SignInData signInData);

    void showAdverts(List<FZAdvertBean> list);

    void hideAdverts();

    void showTasks(List<TaskEntity> list);

    void showPerson(FZSignInPerson person);

    /**
     * Five String parameters in a row: the compiler will not catch title, content, targetUrl,
     * imageUrl and name passed in the wrong order.
     */
    void showShareDialog(int type, String title, String content, String targetUrl, String imageUrl, String name);

    void showOpenTreasureBox(OpenTreasureBoxEntity entity);

    void showDrawScores(List<DrawScoreEntity> list);

    void showAutoDrawScore(AutoDrawScoreEntity entity);
}
