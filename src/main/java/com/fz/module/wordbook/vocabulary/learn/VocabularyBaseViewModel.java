/*
 * Holds LiveData state for the vocabulary learning view models: the word's waveform value, plus
 * flags for sentence or word original audio playing, word recording and playback of the user's own
 * word recording. Subclasses inherit these fields together with the repository and scheduler
 * state.
 */
package com.fz.module.wordbook.vocabulary.learn;

import androidx.lifecycle.MutableLiveData;

import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.wordbook.common.BaseViewModel;
import com.fz.module.wordbook.data.source.WordBookRepository;

public class VocabularyBaseViewModel extends BaseViewModel {

    /*------------原声区------------*/
    // 单词的波形值
    public final MutableLiveData<Float> wordWave = new MutableLiveData<>();
    // 句子是否在播放原声音频
    public final MutableLiveData<Boolean> isSentenceOriginalPlaying = new MutableLiveData<>();

    /*------------我的声音----------*/
    // 单词是否在播放我的声音
    public final MutableLiveData<Boolean> isPlayingWordMyVoice = new MutableLiveData<>();
    // 单词是否在录音配音
    public final MutableLiveData<Boolean> isWordRecording = new MutableLiveData<>();
    // 单词是否在播放原声音频
    public final MutableLiveData<Boolean> isWordOriginalPlaying = new MutableLiveData<>();


    /**
     * Passes both values to BaseViewModel, which is where subclasses get mRepository and
     * mSchedulerProvider.
     */
    public VocabularyBaseViewModel(WordBookRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }


}
