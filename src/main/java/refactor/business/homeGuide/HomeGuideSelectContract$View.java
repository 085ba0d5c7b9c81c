/*
 * Lists the calls the presenter makes back into the screen to show the level text, birthday,
 * difficulty, and the learn and nature option lists.
 */
package refactor.business.homeGuide;

import refactor.common.base.FZIBaseView;

interface HomeGuideSelectContract$View extends FZIBaseView<HomeGuideSelectContract$Presenter> {

    void showLevel(String toString);

    void showBirthday(String s, int year, int month, int day);

    void showDifficulty(int difficulty);

    void showLearn(HomeGuideNature nature);

    void showNature(HomeGuideNature nature);


}
