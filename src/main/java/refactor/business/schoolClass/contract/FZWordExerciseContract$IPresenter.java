/*
 * Word exercise presenter contract: loads an exercise or word exercises by grade and course list,
 * deletes and saves words at a list position, and submits the results.
 */
package refactor.business.schoolClass.contract;

import com.prilavex.peiyin.database.word.Word;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZWordContent;
import refactor.common.base.FZIBasePresenter;

public interface FZWordExerciseContract$IPresenter extends FZIBasePresenter {
    void loadExercise();

    void loadWordExercises(int grade, String courseList);

    void deleteWord(String word, int position);

    void saveWords(List<Word> wordsStates, int position);

    void submitExercise(String taskId, String courseId, String total, String rightNum, List<FZWordContent> wordStates, String allWords);
}
