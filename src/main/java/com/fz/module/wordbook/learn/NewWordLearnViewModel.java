/*
 * Holds a learning session's state: it fetches a batch of new words, splits it into groups of
 * mGroupCount and walks it one word at a time through LiveData. When the walk crosses a group
 * boundary or reaches the last word, it publishes that group's remaining words as questionWordList
 * for a practice round instead of the next word. mPracticeCount shifts every boundary so the first
 * group finishes a partly learned group. init must run before fetchData, because it supplies the
 * book id, the counts and the group size used as a divisor. Status, mastery and study-time calls
 * to the repository only log their results.
 */
package com.fz.module.wordbook.learn;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.complete.review.ReviewCompleteData;
import com.fz.module.wordbook.data.entity.CompleteReportEntity;
import com.fz.module.wordbook.data.entity.NewWordLearnEntity;
import com.fz.module.wordbook.data.source.WordBookRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NewWordLearnViewModel extends BaseViewModel {

    public static final String TAG = NewWordLearnViewModel.class.getSimpleName();

    public final MutableLiveData<LoadingState>  loadingState = new MutableLiveData<>();
    public final MutableLiveData<NewWord>       newWord = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       isAudioPlaying = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       showTranslate = new MutableLiveData<>();
    /**
     * Starts at 0 and then holds the 1-based position in the whole book, mCurrent + mLearnCount +
     * 1.
     */
    public final MutableLiveData<Integer>       progress = new MutableLiveData<>(0);
    public final MutableLiveData<List<NewWord>> questionWordList = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       isComplete = new MutableLiveData<>();
    public final MutableLiveData<ReviewCompleteData> reviewCompleteData = new MutableLiveData<>();

    /**
     * Flat list in server order; mCurrent indexes into it and report reads the word from it.
     */
    private final List<NewWord> mVocabularyList = new ArrayList<>();
    /**
     * Maps group index to words still to be practised; master removes from it, so mastered words
     * skip the question round.
     */
    private final Map<Integer,List<NewWord>> mGroupListMap = new HashMap<>();
    private int mGroupCount;
    private int mLearnCount;
    /**
     * Set by init and lowered in fetchData when the server returns fewer words than remain.
     */
    private int mLearnTotal;
    private int mCurrent;
    private int mCurrentGroup;
    private String mBookTitle;
    private String mBookId;
    private boolean mIsNew;

    /**
     * Offset added to each list index before dividing by mGroupCount. With learnCount 13 and 10
     * per group it is 3, so indices 0..6 fill group 0 and index 7 starts group 1.
     */
    private int mPracticeCount;
    /**
     * Grows by one per mastered word and by the group size each time a practice round is opened.
     */
    private int mTodayLearnCount;
    /**
     * Set when the practice for the last word's group is opened; the fragment reads it after a
     * correct answer.
     */
    private boolean mIsTodayComplete;


    public NewWordLearnViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * The offset is set only when isHaveLearnOfNewWord is false; otherwise it keeps its previous
     * value.
     */
    public void init(String bookId,String title,int learnCount,int newWordCount,boolean isHaveLearnOfNewWord,int perGroup) {
        mBookTitle = title;
        mBookId = bookId;
        mLearnCount = learnCount;
        mLearnTotal = newWordCount;
        mIsNew = isHaveLearnOfNewWord;
        mGroupCount = perGroup;
        if (!isHaveLearnOfNewWord) {
            mPracticeCount = learnCount % perGroup;
        }
    }

    public boolean isTodayComplete() {
        return mIsTodayComplete;
    }

    /**
     * A word whose status is not NO_CLICK is skipped through nextWord. Example: mLearnCount 13 and
     * mCurrent 0 give progress 14.
     */
    private void showCurrentWord() {
        NewWord word = mVocabularyList.get(mCurrent);
        if (word.getStatus() == NewWordStatus.NO_CLICK) {
            newWord.setValue(word);
            progress.setValue(mCurrent + mLearnCount + 1);
        } else {
            nextWord();
        }
    }

    /**
     * Requests the words not yet learned; when none remain it requests the full total instead,
     * e.g. 50 learned of 50 requests 50.
     */
    public void fetchData() {
        loadingState.setValue(LoadingState.LOADING);
        newWord.setValue(null);
        int total = mLearnTotal - mLearnCount;
        if (total <= 0) {
            total = mLearnTotal;
        }
        mRepository.getNewWordExercises(mBookId,total,mIsNew)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<List<NewWordLearnEntity>>>(true) {
                    @Override
                    public void handleResponse(Response<List<NewWordLearnEntity>> response) {
                        // Indices and both collections are reset, so a retry restarts the walk
                        // from the first word.
                        loadingState.setValue(LoadingState.SHOW_CONTENT);
                        mCurrent = 0;
                        mCurrentGroup = 0;
                        mVocabularyList.clear();
                        mGroupListMap.clear();
                        int size = response.data.size();
                        if (size == 0) {
                            loadingState.setValue(LoadingState.EMPTY.setMsg("太棒啦，单词都学完啦"));
                            return;
                        }
                        // Example: 13 learned, total 50 and only 20 returned gives a total of 33,
                        // so the progress text ends at the real last word.
                        if (mLearnCount + size < mLearnTotal) {
                            mLearnTotal = mLearnCount + size;
                        }
                        // Rounds (size + mPracticeCount) / mGroupCount up: 25 words at 10 per group
                        // with no offset gives 3 groups.
                        int groupSize = (size + mPracticeCount) % mGroupCount == 0 ? ((size + mPracticeCount) / mGroupCount) : ((size + mPracticeCount) / mGroupCount + 1);
                        for (int i = 0;i < groupSize;i++) {
                            mGroupListMap.put(i,new ArrayList<>());
                        }
                        for (NewWordLearnEntity entity : response.data) {
                            // indexOf gives the word's position in the response. At position 7
                            // with offset 3 and 10 per group: (7 + 3) / 10 = 1.
                            int groupIndex = (response.data.indexOf(entity) + mPracticeCount)/mGroupCount;
                            NewWord word = NewWord.mapper(entity);
                            // A word whose group was not created is logged and left out of both
                            // collections.
                            if (mGroupListMap.get(groupIndex) != null) {
                                Objects.requireNonNull(mGroupListMap.get(groupIndex)).add(word);
                                mVocabularyList.add(word);
                            } else {
                                FZLogger.log(TAG,"groupIndex == " + groupIndex);
                            }
                        }
                        showCurrentWord();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingState.setValue(LoadingState.ERROR);
                    }
                });


    }

    public void fetchReviewCompleteData(){
        // The report's four counts go to ReviewCompleteData in this order, and the fragment reads
        // only the completed and review counts from it. A failure leaves reviewCompleteData unset.
        mRepository.getReport(mBookId,2)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<CompleteReportEntity>>(true) {
                    @Override
                    public void handleResponse(Response<CompleteReportEntity> response) {
                        CompleteReportEntity entity = response.data;

                        ReviewCompleteData data = new ReviewCompleteData(
                                entity.learn_review_num,
                                entity.total_review_num,
                                entity.today_new_num,
                                entity.learn_new_num);
                        reviewCompleteData.setValue(data);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

    public String getBookId() {
        return mBookId;
    }

    public String getBookTitle() {
        return mBookTitle;
    }

    public int getLearnCount() {
        return mLearnCount;
    }

    public int getLearnTotal() {
        return mLearnTotal;
    }

    public int getTodayLearnCount() {
        return mTodayLearnCount;
    }

    /**
     * Acts on the shown word from LiveData, not on mCurrent. requireNonNull throws if the current
     * group has no list.
     */
    public void master() {
        Vocabulary vocabulary = newWord.getValue();
        if (vocabulary != null) {
            mTodayLearnCount ++;
            Objects.requireNonNull(mGroupListMap.get(mCurrentGroup)).remove(vocabulary);
            FZLogger.print(FZLogger.tag(TAG),"master word bookId " + mBookId + " wordId = " + vocabulary.getWordId());
            mRepository.setGrasp(mBookId,vocabulary.getWordId(),true,true)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void handleResponse(Response<Object> response) {
                            FZLogger.print(FZLogger.tag(TAG),"master word success");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            FZLogger.print(FZLogger.tag(TAG),"master word fail " + e.getMessage());
                        }
                    });
        }
    }

    /**
     * Three cases: the last word opens the final practice or marks completion; a word in the same
     * group advances; a boundary opens the current group's practice without moving mCurrent.
     */
    public void nextWord() {
        FZLogger.print(FZLogger.tag(TAG),"current = " + mCurrent + " size = " + mVocabularyList.size());
        if (mCurrent == mVocabularyList.size() - 1) {
            // 最后一个单词：进入当前组的练习或结束学习
            List<NewWord> list = mGroupListMap.get(mCurrentGroup);
            // If the last group's words were all mastered, the list is empty and the session ends
            // through isComplete.
            if (!FZUtils.isListEmpty(list)) {
                questionWordList.setValue(list);
                mTodayLearnCount += list.size();
                mIsTodayComplete = true;
            } else {
                isComplete.setValue(true);
            }
        } else {
            // 下一个单词仍在当前组则继续展示，否则进入当前组的练习
            if ((mCurrent + 1 + mPracticeCount) / mGroupCount == mCurrentGroup) {
                mCurrent ++;
                showCurrentWord();
            } else {
                List<NewWord> list = mGroupListMap.get(mCurrentGroup);
                mCurrentGroup ++;
                progress.setValue(mCurrent + mLearnCount + 1);
                if (!FZUtils.isListEmpty(list)) {
                    questionWordList.setValue(list);
                    mTodayLearnCount += list.size();
                } else {
                    // If the whole group was mastered there is nothing to practise, so the
                    // recursive call moves straight into the next group.
                    nextWord();
                }
            }
        }
    }

    /**
     * Reports the word at mCurrent; the server response is only logged.
     */
    public void report(NewWordStatus status) {
        NewWord word = mVocabularyList.get(mCurrent);
        String wordId = word.getWordId();
        FZLogger.print(FZLogger.tag(TAG),"report new word bookId = " + mBookId + " wordId = " + wordId + " status = " + status.ordinal());
        mRepository.reportNewWordStatus(mBookId,wordId,status)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void handleResponse(Response<Object> response) {
                        FZLogger.print(FZLogger.tag(TAG),"report new word success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FZLogger.print(FZLogger.tag(TAG),"report new word fail " + e.getMessage());
                    }
                });
    }

    /**
     * Uploads the duration for the current book; the response is not used.
     */
    public void reportLearnDuration(int duration) {
        mRepository.uploadStudyTime(mBookId,duration)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new ResponseObserver<Response<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void handleResponse(Response<Object> response) {

                    }
                });
    }
}
