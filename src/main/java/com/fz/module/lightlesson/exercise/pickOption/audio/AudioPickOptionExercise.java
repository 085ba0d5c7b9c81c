package com.fz.module.lightlesson.exercise.pickOption.audio;

import com.fz.module.lightlesson.exercise.pickOption.PickOptionExercise;
import com.fz.module.lightlesson.exercise.pickOption.option.PickOption;

import java.util.List;

/**
 * Listening comprehension: the audio plays and the user picks the matching option. type is the
 * server's exercise type: 3 text options, 7 picture options with a word.
 */
public class AudioPickOptionExercise extends PickOptionExercise {
    public int type;

    public AudioPickOptionExercise(List<PickOption> options, int answerIndex, String chineseTitle,
                                   String content, int type) {
        super(options, answerIndex, chineseTitle, content);
        this.type = type;
    }
}
