/*
 * Holds one knowledge-point exercise and turns it into a NewWord for the word-learning flow.
 * ai_exercise_type picks which Translate block is read: 1 reads cn_to_en, 2 reads en_to_cn, and 3
 * reads audio_translate; the other two blocks are ignored. For the chosen block, getNewWord builds
 * option entities from its choose list, then a ContentEntity, then an ExerciseEntity wrapping that
 * content. It passes the same values to the NewWord constructor with status NO_CLICK. getNewWords
 * applies getNewWord to each element in order.
 */
package refactor.business.dub.complete;

import android.net.Uri;

import com.fz.module.wordbook.data.entity.NewWordLearnEntity;
import com.fz.module.wordbook.learn.NewWord;
import com.fz.module.wordbook.learn.NewWordStatus;

import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

public class DubNewKnowledgePoinitsQuestion implements FZBean {
    /**
     * Selects the branch in getNewWord; only 1, 2 and 3 produce a NewWord, and any other value
     * yields null.
     */
    public int ai_exercise_type;
    public String audio;
    /**
     * Read only when ai_exercise_type is 1; its in_cn_to_en holder supplies the options.
     */
    Translate  cn_to_en;
    public int difficulty;
    /**
     * Read only when ai_exercise_type is 3, through in_audio_translate.
     */
    Translate audio_translate;
    public int score;
    public int  level;
    public String title;
    /**
     * Turned into the string word id by id+"", so 42 becomes "42", for both the ExerciseEntity and
     * the NewWord.
     */
    public int id;
    /**
     * Read only when ai_exercise_type is 2, through in_en_to_cn.
     */
    Translate en_to_cn;
    public int grasp_type;



    /**
     * One answer option; is_correct is copied unchanged into OptionEntity.correct, so its int
     * value passes through as is.
     */
    public class Choose implements  FZBean{
        public int is_correct;
        public String option;
    }

    /**
     * Wraps the option list for one direction; a null choose list makes the loop in getNewWord
     * throw.
     */
    public class InTranslate implements  FZBean{
         public List<Choose> choose;
    }


    /**
     * Word data for one exercise direction. Each instance has three option holders, but getNewWord
     * reads only the one that matches its block: in_cn_to_en from cn_to_en, in_en_to_cn from
     * en_to_cn, and in_audio_translate from audio_translate.
     */
    public class Translate  implements FZBean {
                public String cn;
                public String en;
                public String root_en;
                public String soundmark;
                public String pic;
                public String example_sentence_en;
                public String example_sentence_cn;
                public InTranslate in_en_to_cn;
                public InTranslate in_cn_to_en;
                public InTranslate in_audio_translate;

    }


    /**
     * Returns null for an unrecognised ai_exercise_type. The argument must be non-null, and so
     * must the Translate block its type selects, that block's option holder and its choose list,
     * or a NullPointerException is thrown. An empty choose list gives an exercise with no options.
     */
    public static  NewWord getNewWord(DubNewKnowledgePoinitsQuestion knowledgePoinitsQuestion){
        NewWord newWord=null;

        if(knowledgePoinitsQuestion.ai_exercise_type==1){
            // The English example sentence is encoded and placed inside double quotes in the
            // dictvoice query. A null sentence is concatenated as the text "null".
            String example_audio =   "https://dict.youdao.com/dictvoice?audio=\""+Uri.encode(knowledgePoinitsQuestion.cn_to_en.example_sentence_en)+"\"&type=1";
            List<NewWordLearnEntity.OptionEntity> optionEntities=new ArrayList<>();
            // Options keep the order of the source list, so each option keeps its index.
            for (Choose choose : knowledgePoinitsQuestion.cn_to_en.in_cn_to_en.choose) {
                NewWordLearnEntity.OptionEntity optionEntity=new   NewWordLearnEntity.OptionEntity();
                optionEntity.correct=choose.is_correct;
                optionEntity.option=choose.option;
                optionEntities.add(optionEntity);
            }


            // In this branch word, translate and full_translate all take cn, while branches 2 and
            // 3 fill word from root_en and both translations from en.
            NewWordLearnEntity.ContentEntity entity=new NewWordLearnEntity.ContentEntity();
            entity.options=optionEntities;
            entity.audio=knowledgePoinitsQuestion.audio;
            entity.example_audio=  example_audio;
            entity.questionTitle=   knowledgePoinitsQuestion.title;


           entity.example_cn=knowledgePoinitsQuestion.cn_to_en.example_sentence_cn;
            entity.example_en=knowledgePoinitsQuestion.cn_to_en.example_sentence_en;
            entity.word= knowledgePoinitsQuestion.cn_to_en.cn ;
            entity.phonetic= knowledgePoinitsQuestion.cn_to_en.soundmark ;
            entity.translate=knowledgePoinitsQuestion.cn_to_en.cn;
            entity.full_translate=knowledgePoinitsQuestion.cn_to_en.cn;

            NewWordLearnEntity.ExerciseEntity exerciseEntity=new NewWordLearnEntity.ExerciseEntity();
            exerciseEntity.content=entity;
            // Branch 1 maps to exercise_type 5, branch 2 maps to 1 and branch 3 maps to 3.
            exerciseEntity.exercise_type=5;
            exerciseEntity.word_id=knowledgePoinitsQuestion.id+"";


            // In all three branches the NewWord arguments take root_en and then cn twice, so they
            // do not follow the ContentEntity mapping above; the question audio and the built
            // example_audio are both passed along.
            newWord=   new NewWord(knowledgePoinitsQuestion.id+"",
                    knowledgePoinitsQuestion.cn_to_en.root_en,
                    knowledgePoinitsQuestion.cn_to_en.cn,
                    knowledgePoinitsQuestion.cn_to_en.cn,
                    knowledgePoinitsQuestion.cn_to_en.soundmark,
                    knowledgePoinitsQuestion.audio,
                    knowledgePoinitsQuestion.cn_to_en.example_sentence_en,
                    knowledgePoinitsQuestion.cn_to_en.example_sentence_cn,
                    example_audio,
                    NewWordStatus.NO_CLICK,
                    exerciseEntity);





        }else if(knowledgePoinitsQuestion.ai_exercise_type==2){
            // Built the same way as in branch 1, from en_to_cn's English example sentence.
            String example_audio= "https://dict.youdao.com/dictvoice?audio=\""+Uri.encode(knowledgePoinitsQuestion.en_to_cn.example_sentence_en)+"\"&type=1";

            List<NewWordLearnEntity.OptionEntity> optionEntities=new ArrayList<>();
            for (Choose choose : knowledgePoinitsQuestion.en_to_cn.in_en_to_cn.choose) {
                NewWordLearnEntity.OptionEntity optionEntity=new   NewWordLearnEntity.OptionEntity();
                optionEntity.correct=choose.is_correct;
                optionEntity.option=choose.option;
                optionEntities.add(optionEntity);

            }
            NewWordLearnEntity.ContentEntity entity=new NewWordLearnEntity.ContentEntity();

            entity.options=optionEntities;
            entity.questionTitle=   knowledgePoinitsQuestion.title;
            entity.audio=knowledgePoinitsQuestion.audio;
            entity.example_audio=  example_audio ;
            entity.example_cn=knowledgePoinitsQuestion.en_to_cn.example_sentence_cn;
            entity.example_en=knowledgePoinitsQuestion.en_to_cn.example_sentence_en;
            // Here the word is root_en and both translations take en.
            entity.word=knowledgePoinitsQuestion.en_to_cn.root_en;
            entity.phonetic=knowledgePoinitsQuestion.en_to_cn.soundmark ;
            entity.translate= knowledgePoinitsQuestion.en_to_cn.en ;
            entity.full_translate=  knowledgePoinitsQuestion.en_to_cn.en ;

            NewWordLearnEntity.ExerciseEntity exerciseEntity=new NewWordLearnEntity.ExerciseEntity();
            exerciseEntity.content=entity;
            exerciseEntity.exercise_type=1;
            exerciseEntity.word_id=knowledgePoinitsQuestion.id+"";

            newWord=   new NewWord(knowledgePoinitsQuestion.id+"",
                    knowledgePoinitsQuestion.en_to_cn.root_en,
                    knowledgePoinitsQuestion.en_to_cn.cn,
                    knowledgePoinitsQuestion.en_to_cn.cn,
                    knowledgePoinitsQuestion.en_to_cn.soundmark,
                    knowledgePoinitsQuestion.audio,
                    knowledgePoinitsQuestion.en_to_cn.example_sentence_en,
                    knowledgePoinitsQuestion.en_to_cn.example_sentence_cn,
                    example_audio,
                    NewWordStatus.NO_CLICK,
                    exerciseEntity);


        }else if(knowledgePoinitsQuestion.ai_exercise_type==3){
            // Same dictvoice URL pattern, built from audio_translate's English example sentence.
            String example_audio= "https://dict.youdao.com/dictvoice?audio=\""+Uri.encode(knowledgePoinitsQuestion.audio_translate.example_sentence_en)+"\"&type=1";

           List<NewWordLearnEntity.OptionEntity> optionEntities=new ArrayList<>();
            for (Choose choose : knowledgePoinitsQuestion.audio_translate.in_audio_translate.choose) {
                NewWordLearnEntity.OptionEntity optionEntity=new   NewWordLearnEntity.OptionEntity();
                optionEntity.correct=choose.is_correct;
                optionEntity.option=choose.option;
                optionEntities.add(optionEntity);
            }

            NewWordLearnEntity.ContentEntity entity=new NewWordLearnEntity.ContentEntity();
            entity.options=optionEntities;
            entity.audio=knowledgePoinitsQuestion.audio;
            entity.questionTitle = knowledgePoinitsQuestion.title;
            entity.example_audio=  example_audio;
            entity.example_cn=knowledgePoinitsQuestion.audio_translate.example_sentence_cn;
            entity.example_en=knowledgePoinitsQuestion.audio_translate.example_sentence_en;
            entity.word=knowledgePoinitsQuestion.audio_translate.root_en;
            entity.phonetic=knowledgePoinitsQuestion.audio_translate.soundmark ;
            entity.translate= knowledgePoinitsQuestion.audio_translate.en ;
            entity.full_translate=   knowledgePoinitsQuestion.audio_translate.en ;

            NewWordLearnEntity.ExerciseEntity exerciseEntity=new NewWordLearnEntity.ExerciseEntity();
            exerciseEntity.content=entity;
            exerciseEntity.exercise_type=3;
            exerciseEntity.word_id=knowledgePoinitsQuestion.id+"";


            newWord=   new NewWord(knowledgePoinitsQuestion.id+"",
                    knowledgePoinitsQuestion.audio_translate.root_en,
                    knowledgePoinitsQuestion.audio_translate.cn,
                    knowledgePoinitsQuestion.audio_translate.cn,
                    knowledgePoinitsQuestion.audio_translate.soundmark,
                    knowledgePoinitsQuestion.audio,
                    knowledgePoinitsQuestion.audio_translate.example_sentence_en,
                    knowledgePoinitsQuestion.audio_translate.example_sentence_cn,
                    example_audio,
                    NewWordStatus.NO_CLICK,
                    exerciseEntity);




        }
        // Stays null when none of the three branches ran.
        return  newWord;

    }


    /**
     * The result has one entry per question, in input order, and holds null entries for
     * unrecognised types. A null list throws, and an empty list returns an empty list.
     */
    public static List<NewWord> getNewWords(List<DubNewKnowledgePoinitsQuestion> questions){
        List<NewWord> newWords=new ArrayList<>();

        for (DubNewKnowledgePoinitsQuestion question : questions) {
            newWords.add(getNewWord(question));
        }

        return  newWords;
    }
}
