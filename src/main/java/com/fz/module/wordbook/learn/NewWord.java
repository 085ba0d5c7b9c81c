/*
 * Wraps one new-word exercise from the server: mapper copies the word fields and learning status
 * out of a NewWordLearnEntity, and createQuestion turns the exercise's type code into a question
 * object. Type codes 1, 3 and 5 become pick-option questions, 8 a fill-in-the-blank question and
 * 10 a spelling question, while any other code yields null. Each built question is linked back to
 * this NewWord as its vocabulary.
 */
package com.fz.module.wordbook.learn;

import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.common.question.BaseQuestion;
import com.fz.module.wordbook.common.question.fillblank.FillBlankQuestion;
import com.fz.module.wordbook.common.question.pickoption.PickOption;
import com.fz.module.wordbook.common.question.pickoption.PickOptionQuestion;
import com.fz.module.wordbook.common.question.pickoption.PicturePickOption;
import com.fz.module.wordbook.common.question.pickoption.TextPickOption;
import com.fz.module.wordbook.common.question.spell.SpellQuestion;
import com.fz.module.wordbook.common.subject.audio.AudioSubject;
import com.fz.module.wordbook.common.subject.fillBlank.FillBlankSubject;
import com.fz.module.wordbook.common.subject.translate.TranslateSubject;
import com.fz.module.wordbook.common.subject.word.WordSubject;
import com.fz.module.wordbook.data.entity.NewWordLearnEntity;
import com.fz.module.wordbook.test.SrtMode;

import java.util.ArrayList;
import java.util.List;

public class NewWord extends Vocabulary {
    private final NewWordStatus status;
    /**
     * Holds the raw exercise so createQuestion can read its type, options and content whenever it
     * is called.
     */
    private final NewWordLearnEntity.ExerciseEntity entity;

    public NewWord(String wordId, String word, String translate, String fullTranslate, String phonetic, String audio, String exampleEn, String exampleCn, String exampleAudio, NewWordStatus status, NewWordLearnEntity.ExerciseEntity entity) {
        super(wordId, word, translate, fullTranslate, phonetic, audio, exampleEn, exampleCn, exampleAudio);
        this.status = status;
        this.entity = entity;
    }

    public static NewWord mapper(NewWordLearnEntity entity) {
        NewWordLearnEntity.ExerciseEntity exerciseEntity = entity.exercise;
        NewWordLearnEntity.ContentEntity contentEntity = exerciseEntity.content;
        // know_status is used directly as an ordinal of NewWordStatus, so it must lie from 0 to
        // the number of constants minus one or the array lookup throws.
        return new NewWord(exerciseEntity.word_id, contentEntity.word, contentEntity.translate, contentEntity.full_translate, contentEntity.phonetic, contentEntity.audio, contentEntity.example_en, contentEntity.example_cn, contentEntity.example_audio, NewWordStatus.values()[entity.know_status], entity.exercise);
    }

    public BaseQuestion createQuestion() {
        BaseQuestion question = null;
        List<TextPickOption> textPickOptions;
        switch (entity.exercise_type) {
            case 1:
            case 3:
            case 5:
                List<PickOption> pickOptions = new ArrayList<>();
                int rightInd = 0;
                if (!FZUtils.isListEmpty(entity.content.options)) {
                    // The loop variable shadows the entity field, so inside the loop the exercise
                    // is reached through this.entity.
                    for (NewWordLearnEntity.OptionEntity entity : entity.content.options) {
                        switch (this.entity.exercise_type) {
                            case 2:
                            case 4:
                                pickOptions.add(new PicturePickOption(entity.option));
                                break;
                            case 1:
                            case 3:
                                // Types 1 and 3 pass false as the second argument and type 5
                                // passes true.
                                pickOptions.add(new TextPickOption(entity.option, false));
                                break;
                            default:
                                pickOptions.add(new TextPickOption(entity.option, true));
                                break;
                        }
                        if (entity.correct == 1) {
                            // When no option is marked correct, rightInd stays 0; for options [A,
                            // B(correct), C] it becomes 1.
                            rightInd = this.entity.content.options.indexOf(entity);
                        }
                    }
                }
                question = new PickOptionQuestion(pickOptions, rightInd, this.entity.content.questionTitle);
                switch (this.entity.exercise_type) {
                    case 3:
                    case 4:
                        // Type 3 presents the word as audio, type 1 as the written word with
                        // phonetic and translation, and type 5 only its translation.
                        question.setSubject(new AudioSubject(this.entity.content.word, this.entity.content.audio));
                        break;
                    case 1:
                    case 2:
                        question.setSubject(new WordSubject(this.entity.content.word, this.entity.content.audio, this.entity.content.phonetic, this.entity.content.translate, false));
                        break;
                    default:
                        question.setSubject(new TranslateSubject(this.entity.content.translate));
                        break;
                }
                break;
            case 8:
                textPickOptions = new ArrayList<>();
                List<FillBlankQuestion.Word> titleWords = new ArrayList<>();
                if (!FZUtils.isListEmpty(entity.content.options)) {
                    for (NewWordLearnEntity.OptionEntity entity : entity.content.options) {
                        // Only options with a positive sort belong in the sentence's blanks, yet
                        // every option is added to the choice list below.
                        if (entity.sort > 0) {
                            titleWords.add(new FillBlankQuestion.Word(entity.option));
                        }
                        textPickOptions.add(new TextPickOption(entity.option, true, true));
                    }
                    // Options with a positive sort are placed into the blanks by their 1-based position
                    for (NewWordLearnEntity.OptionEntity entity : entity.content.options) {
                        if (entity.sort > 0) {
                            // The first pass only sizes titleWords; this pass reorders it. Sorts
                            // [2, 0, 1] give [X, Z] after the first pass and [Z, X] here. Positive
                            // sorts must run 1 to n without gaps or repeats, or set throws or
                            // leaves a word in the wrong slot.
                            titleWords.set(entity.sort - 1, new FillBlankQuestion.Word(entity.option));
                        }
                    }
                }
                question = new FillBlankQuestion(textPickOptions, titleWords);
                question.setSubject(new FillBlankSubject(SrtMode.EN, entity.content.example_cn, entity.content.example_audio, entity.content.example_en, entity.content.word));
                break;
            case 10:
                // A spelling question takes no options; the word it needs is set below.
                question = new SpellQuestion();
                break;
            default:
                break;
        }
        // Unsupported types return null with no type, word or vocabulary set, so callers must
        // check for null.
        if (question != null) {
            question.setType(entity.exercise_type);
            question.setWord(entity.content.word);
            question.setVocabulary(this);
        }
        return question;
    }

    public NewWordStatus getStatus() {
        return status;
    }
}
