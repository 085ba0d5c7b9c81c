package refactor.business.sign.main;

import com.fz.lib.base.mvp.IBasePresenter;

import java.util.List;

import refactor.business.main.model.bean.FZSignInDay;
import refactor.business.sign.main.data.SignInData;
import refactor.business.sign.main.data.TaskEntity;

/**
 * Operations the sign-in and task screen asks for. Page links, score and expiring score come back
 * as Strings, the card count as an int and the server time as a long.
 */
interface SignAndTaskContract$Presenter extends IBasePresenter {

    void drawSignScore();

    SignInData getSignInData();

    boolean hasNormalTaskReward();

    String getActivityUrl();

    String getDetailUrl();

    String getExpireScore();

    List<List<FZSignInDay>> getSignInDays();

    boolean hasAchievementTaskReward();

    String getScore();

    int getCardCount();

    String getRuleUrl();

    SignInData.SignAlbum getSignAlbum();

    long getServerTime();

    void signInDay(FZSignInDay day);

    boolean hasTodayTaskReward();

    void openTreasureBox();

    void autoDraw();

    void drawTask(TaskEntity taskEntity,int position);

    void refreshData(int tabPosition);

    String getBagUrl();

    String getCardPic();

    String getShopUrl();

    void loadTaskList(int tabPosition);

    void completeTask(TaskEntity taskEntity, int index);

}
