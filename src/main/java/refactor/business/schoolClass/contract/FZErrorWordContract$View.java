/*
 * Error-word screen view contract: shows a student's task detail, its word trainings, one word
 * with its phonetic and word URIs, the error-word report, unmastered words and a teacher comment's
 * outcome.
 */
package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZErrorWord;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.business.schoolClass.model.bean.FZTeacherCommitResult;
import refactor.business.schoolClass.model.bean.FZUnMasterWordInfo;
import refactor.common.base.FZIBaseView;

public interface FZErrorWordContract$View extends FZIBaseView<FZErrorWordContract$Presenter> {
    void showTaskDetail(FZStudentTaskDetail data);

    void showWordTrains(List<FZStudentTaskDetail.WordTrain> errorWords);

    void showWordInfo(String phoneticUri, String wordUrl, String word);

    void showErrorWord(FZErrorWord word);

    /**
     * success carries the outcome; data is the server's commit result bean.
     */
    void showCommitResult(boolean success, FZTeacherCommitResult data);

    void showUnmasteredWords(List<FZUnMasterWordInfo> unmasterWordInfos);
}
