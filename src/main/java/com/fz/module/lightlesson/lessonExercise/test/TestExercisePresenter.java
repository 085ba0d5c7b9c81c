/*
 * Drives the lesson exercise screen from a fixed in-memory list rather than lesson data. subscribe
 * builds one fill-blank and one word follow-up exercise, shows them from index 0, then shows the
 * transition. Submitting has no effect, no local data is created, and restart rebuilds the list in
 * place.
 */
package com.fz.module.lightlesson.lessonExercise.test;

import com.fz.module.lightlesson.common.schedulers.BaseSchedulerProvider;
import com.fz.module.lightlesson.data.source.LightLessonRepository;
import com.fz.module.lightlesson.data.source.local.db.lightLessonDetail.LightLessonDetailDb;
import com.fz.module.lightlesson.exercise.BaseExercise;
import com.fz.module.lightlesson.exercise.fillBlank.FillBlankExercise;
import com.fz.module.lightlesson.exercise.fillBlank.FillBlankOption;
import com.fz.module.lightlesson.exercise.followUp.WordFollowUpExercise;
import com.fz.module.lightlesson.lessonExercise.BaseExerciseLocalData;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExerciseContract$View;
import com.fz.module.lightlesson.lessonExercise.BaseLessonExercisePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TestExercisePresenter extends BaseLessonExercisePresenter {
    /**
     * The list object handed to the view in subscribe; restart refills this same object without
     * calling the view again.
     */
    private List<BaseExercise> exercises2 = new ArrayList<>();

    public TestExercisePresenter(BaseLessonExerciseContract$View view, LightLessonRepository dataRepository, BaseSchedulerProvider schedulerProvider, String unitId, String lessonId, String curriculumId, boolean writeLog2File) {
        super(view, dataRepository, schedulerProvider, unitId, lessonId, curriculumId, writeLog2File);
    }

    @Override
    protected int getLessonType() {
        return 0;
    }

    @Override
    protected BaseExerciseLocalData createLocalData(LightLessonDetailDb db) {
        return null;
    }

    @Override
    public void subscribe() {
        // Appends rather than replaces, so a second subscribe would leave four exercises.
        exercises2.addAll(createExercises());
        view.showExercises(0, exercises2);
        view.showTransition();
    }

    @Override
    public void submitExercise(BaseExercise exercise) {
    }

    private List<BaseExercise> createExercises() {
        List<BaseExercise> exercises = new ArrayList<>();
        List<FillBlankOption> options = new ArrayList<>();
        FillBlankOption option1 = new FillBlankOption("havehavehave");
        FillBlankOption option2 = new FillBlankOption("whatever whatever");
        FillBlankOption option3 = new FillBlankOption("of");
        options.add(option1);
        options.add(option2);
        options.add(option3);
        // The word pieces repeat the option texts. Only this list is shuffled, so the option order
        // stays fixed while the piece order changes on each build.
        List<String> wordPieces = new ArrayList<>();
        wordPieces.add("havehavehave");
        wordPieces.add("whatever whatever");
        wordPieces.add("of");

        Collections.shuffle(wordPieces);
        exercises.add(new FillBlankExercise("we ___cafe", false, options, wordPieces));

        // The last argument builds a .pcm path under the view's course name.
        exercises.add(new WordFollowUpExercise("word", "sdf", "翻译", "https://img.lessons.example//2019-07-26/FsoGBHbPz7LILIbgWAI-nhvHsn5N.jpg"
                , "https://cdn.lessons.example/2019-07-30/FuUR7iMx8o12FBhiwdEIePLK4G2j.mp3", 10, view.getCourseName() + "/test.pcm"));
        // Every exercise gets the same audio, explanation audio and fixed multi-line explanation
        // text, and starts unsubmitted.
        for (BaseExercise exercise : exercises) {
            exercise.setAudio("https://cdn.lessons.example//2019-10-11/FkvVof8K0G0W4ToAUks7Os4BdQLt.mp3");
            exercise.setExplainAudio("https://cdn.lessons.example//2019-12-03/FnGoXlUTXTBLeA8uz-QuQrmZ7VGU.mp3");
            exercise.setExplainText("\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790\u89e3\u6790\n\u89e3\u6790");
            exercise.setSubmitted(false);
        }
        // Only the last exercise is marked finished; the list always holds two entries here, so
        // that is the word follow-up at index 1.
        exercises.get(exercises.size()-1).setFinished(true);
        return exercises;
    }

    @Override
    public void restart() {
        // Cleared first so the rebuilt exercises replace the old ones instead of being appended;
        // the pieces are shuffled anew.
        exercises2.clear();
        exercises2.addAll(createExercises());
    }
}
