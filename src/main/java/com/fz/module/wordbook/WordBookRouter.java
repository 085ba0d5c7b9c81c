/*
 * Static helpers that open each word-book screen through ARouter. Each method builds a route path,
 * attaches its arguments as extras under fixed string keys, and calls navigation() without a
 * context, so ARouter starts the target with its own application context. The keys are the
 * contract with the receiving screens: an @Autowired field is filled only when its name matches a
 * key, as FirstChooseActivity's bookId matches the "bookId" extra. Objects and lists go through
 * withObject, which ARouter turns into a string with its SerializationService, so such a service
 * must be registered for these routes to carry data.
 */
package com.fz.module.wordbook;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.module.wordbook.book.list.BookCategoryId;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.complete.test.WordTestCompleteData;
import com.fz.module.wordbook.learn.NewWord;
import com.fz.module.wordbook.share.CompleteShareData;
import com.fz.module.wordbook.test.WordTestType;
import com.fz.module.wordbook.test.share.TestCompleteShareData;

import java.util.List;

public class WordBookRouter {
    public static void openBookList(boolean isChange) {
        ARouter.getInstance().build("/wordbook/bookList")
                .withBoolean("isChange", isChange)
                .navigation();
    }

    /**
     * The category travels as the enum ordinal converted to a string, so the third constant
     * arrives as "2". Reordering the BookCategoryId constants changes what receivers get, and a
     * null category throws before navigation.
     */
    public static void openBookListByCategory(boolean isChange, BookCategoryId bookCategoryId) {
        ARouter.getInstance().build("/wordbook/bookList")
                .withBoolean("isChange", isChange)
                .withString("bookCategoryId", String.valueOf(bookCategoryId.ordinal()))
                .navigation();
    }

    /**
     * Both extras are plain strings; a null title is passed through as a null extra.
     */
    public static void openVocabulary(String bookId, String bookTitle) {
        ARouter.getInstance().build("/wordbook/vocabulary")
                .withString("bookId", bookId)
                .withString("bookTitle", bookTitle)
                .navigation();
    }

    public static void openCompleteShare(CompleteShareData completeShareData) {
        ARouter.getInstance().build("/wordbook/completeShare")
                .withObject("completeShareData", completeShareData)
                .navigation();
    }

    public static void openFeedback(String wordId, String bookId) {
        ARouter.getInstance().build("/wordbook/feedback")
                .withString("wordId", wordId)
                .withString("bookId", bookId)
                .navigation();
    }

    public static void openFirstChooseBook(String bookId) {
        ARouter.getInstance().build("/wordbook/firstChooseBook")
                .withString("bookId", bookId)
                .navigation();
    }

    public static void openLearnComplete(String bookId, String bookTitle) {
        ARouter.getInstance().build("/wordbook/learnComplete")
                .withString("bookId", bookId)
                .withString("bookTitle", bookTitle)
                .navigation();
    }

    public static void openLearnPlan(String bookId) {
        ARouter.getInstance().build("/wordbook/learnPlan")
                .withString("bookId", bookId)
                .navigation();
    }

    /**
     * Parameter names and extra keys differ here: wordCount is sent as "learnTotal" and
     * isHaveReview as "isNew". Receivers read by key, so callers must match the parameter order
     * and not the key names.
     */
    public static void openNewWordLearn(
            String bookId, String bookTitle,
            int learnCount, int wordCount,
            boolean isHaveReview,
            int groupCount) {
        ARouter.getInstance().build("/wordbook/newWordLearn")
                .withString("bookId", bookId)
                .withString("bookTitle", bookTitle)
                .withInt("learnCount", learnCount)
                .withInt("learnTotal", wordCount)
                .withInt("groupCount", groupCount)
                .withBoolean("isNew", isHaveReview)
                .navigation();
    }

    /**
     * The word list is serialized as one object under "wordList", so the receiving screen has to
     * deserialize it back into a List<NewWord>.
     */
    public static void openNewWordQuestion(
            List<NewWord> list,
            String bookId,
            int learnCount,
            int learnTotal
    ) {
        ARouter.getInstance().build("/wordbook/newWordQuestion")
                .withObject("wordList", list)
                .withString("bookId", bookId)
                .withInt("learnCount", learnCount)
                .withInt("learnTotal", learnTotal)
                .navigation();
    }

    public static void openPlanCompleteShare(CompleteShareData completeShareData) {
        ARouter.getInstance().build("/wordbook/planCompleteShare")
                .withObject("completeShareData", completeShareData)
                .navigation();
    }

    /**
     * Six extras are sent, and the receiving review screen reads each one by the exact key written
     * here.
     */
    public static void openReview(
            String bookId,
            String bookTitle,
            boolean isHaveNewWordLearn,
            int learnGroupCount,
            int reviewCount,
            int reviewTotal) {
        ARouter.getInstance().build("/wordbook/review")
                .withString("bookId", bookId)
                .withString("bookTitle", bookTitle)
                .withBoolean("isHaveNewWordLearn", isHaveNewWordLearn)
                .withInt("learnGroupCount", learnGroupCount)
                .withInt("reviewCount", reviewCount)
                .withInt("reviewTotal", reviewTotal)
                .navigation();
    }

    /**
     * The test-type list is serialized under "typeList", together with the book id it applies to.
     */
    public static void openWordSetting(String bookId, List<WordTestType> list) {
        ARouter.getInstance().build("/wordbook/wordSetting")
                .withObject("typeList", list)
                .withString("bookId", bookId)
                .navigation();
    }

    public static void openTestCompleteShare(TestCompleteShareData data) {
        ARouter.getInstance().build("/wordbook/testCompleteShare")
                .withObject("testCompleteShareData", data)
                .navigation();
    }

    /**
     * Opens the test record screen with no extras, so that screen has to load its data itself.
     */
    public static void openTestRecord() {
        ARouter.getInstance().build("/wordbook/testRecord")
                .navigation();
    }

    public static void openVocabularyLearn(Vocabulary vocabulary, String bookId) {
        ARouter.getInstance().build("/wordbook/vocabularyLearn")
                .withObject("vocabulary", vocabulary)
                .withString("bookId", bookId)
                .navigation();
    }

    /**
     * The title goes under "bookName", not "bookTitle" as in the other routes.
     */
    public static void openWordTest(String bookId, String bookName) {
        ARouter.getInstance().build("/wordbook/wordTest")
                .withString("bookId", bookId)
                .withString("bookName", bookName)
                .navigation();
    }

    public static void openWordTestComplete(WordTestCompleteData data) {
        ARouter.getInstance().build("/wordbook/wordTestComplete")
                .withObject("wordTestCompleteData", data)
                .navigation();
    }
}
