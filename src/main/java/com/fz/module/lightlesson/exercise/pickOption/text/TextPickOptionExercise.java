package com.fz.module.lightlesson.exercise.pickOption.text;

import com.fz.module.lightlesson.exercise.pickOption.PickOptionExercise;
import com.fz.module.lightlesson.exercise.pickOption.option.PickOption;

import java.util.List;

public class TextPickOptionExercise extends PickOptionExercise {
    private String content;
    private String title;

    /**
     * isCorrect goes to setAnswerable. content goes to the parent as its fourth argument and is
     * returned by the getContent override; title is only stored here.
     */
    public TextPickOptionExercise(List<PickOption> options, int answer, String content, String title, boolean isCorrect, String audio) {
        super(options, answer, audio, content);
        this.content = content;
        this.title = title;
        setAnswerable(isCorrect);
    }

    @Override
    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
