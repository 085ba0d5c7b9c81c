/*
 * Declares what a new-words view asks of its presenter beyond the generic list contract: per-list
 * paging state, word settings and statistics, and removing or marking words.
 */
package refactor.business.nwords.contract;

import refactor.business.nwords.model.bean.FZNewWordsBean;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZNewWordsContract$Presenter extends FZListDataContract$Presenter<FZNewWordsBean> {

    boolean hasMore();
    FZNewWordsSettingBean getSettings();
    void saveSettings(int readGrasp, int scoreLowAdd, int scoreHighGrasp, int reviews);
    void deleteWord(String s);
    void loadStatistics();
    void markWord(int type, String id);
    int getOffset();
    int getCurrentIndex();
    void loadSettings();
    void setCurrentIndex(int i);
}
