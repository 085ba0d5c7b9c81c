package refactor.business.sign.main;

import com.fz.lib.base.mvp.IBasePresenter;

import java.util.List;

import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.sign.main.data.SignInData;
import refactor.business.sign.main.data.TaskEntity;

/**
 * Operations the sign-in and task screen asks for. Streak, score and bag day come back as Strings,
 * the card count as an int and the server time as a long.
 */
interface SignAndTaskContract$Presenter extends IBasePresenter {

    void loadSignInData();

    SignInData getSignInData();

    boolean isSignInToday();

    String getContinueDay();

    String getActivityUrl();

    String getRuleUrl();

    List<List<FZSignInDay>> getSignInDays();

    boolean hasBag();

    String getScore();

    int getCardCount();

    String getBagDay();

    SignInData.SignAlbum getSignAlbum();

    long getServerTime();

    void signInDay(FZSignInDay day);

    boolean isAutoDrawing();

    void onSignInClicked();

    void autoDraw();

    void drawTask(TaskEntity taskEntity,int position);

    void openTreasureBox(int num);

    String getBagPic();

    String getCardPic();

    String getShareUrl();

    void receiveReward(int type);

    void completeTask(TaskEntity taskEntity, int index);

}
