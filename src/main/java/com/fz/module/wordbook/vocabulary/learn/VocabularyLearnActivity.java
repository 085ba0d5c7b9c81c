/*
 * Hosts VocabularyLearnFragment and owns the resources the learning screen shares: a DubService,
 * three ExoPlayer instances for word, sentence and video, and the grade engine taken from
 * WordBookDependence. onCreate builds these and hands them, with the book id and a per-book cache
 * path, to VocabularyLearnViewModel. onPause stops playback and reports the time studied since the
 * last onResume, and onDestroy releases everything.
 */
package com.fz.module.wordbook.vocabulary.learn;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.WordBookDependence;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.common.bean.Vocabulary;
import com.fz.module.wordbook.utils.WordBookUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;

@Route(path = "/wordbook/vocabularyLearn", extras = 1)
public class VocabularyLearnActivity extends SingleFragmentActivity<VocabularyLearnFragment> {

    /**
     * These three fields are assigned by VocabularyLearnActivity$$ARouter$$Autowired.inject.
     * onCreate reads bookId and mWordBookDependence, so both must be set before it reaches them.
     */
    @Autowired
    Vocabulary vocabulary;
    @Autowired
    String bookId;
    @Autowired(name = "/dependenceWordBook/wordbook")
    WordBookDependence mWordBookDependence;
    private VocabularyLearnViewModel viewModel;
    private DubService dubService;
    // 单词播放器
    private SimpleExoPlayer wordPlayer;
    // 句子播放器
    private SimpleExoPlayer sentencePlayer;
    // 视频播放器
    private SimpleExoPlayer videoPlayer;
    // 评测引擎
    private GradeEngine gradeEngine;
    // 页面恢复时的时间戳
    private long startTimeMillis;

    @Override
    protected VocabularyLearnFragment createFragment() {
        return new VocabularyLearnFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        wordPlayer = new SimpleExoPlayer.Builder(this).build();
        sentencePlayer = new SimpleExoPlayer.Builder(this).build();
        videoPlayer = new SimpleExoPlayer.Builder(this).build();
        gradeEngine = mWordBookDependence.getGradeEngine();
        // The cache path is the wordbook cache directory followed by bookId and a slash, so each
        // book gets its own folder, such as "12/" for book "12".
        String rootPath = WordBookUtils.getWordBookCacheDirectory(this) + bookId + "/";
        FZUtils.isFileEmpty(rootPath);
        // The activity's ViewModelStore keeps the model across recreation, and init is called
        // again on every onCreate with the newly built players.
        viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(VocabularyLearnViewModel.class);
        viewModel.init(bookId, vocabulary, wordPlayer, sentencePlayer, videoPlayer, dubService, mWordBookDependence, gradeEngine, rootPath);
    }

    @Override
    protected void onDestroy() {
        // Releases everything built in onCreate, including the grade engine obtained from the
        // dependence.
        super.onDestroy();
        dubService.release();
        wordPlayer.release();
        sentencePlayer.release();
        videoPlayer.release();
        gradeEngine.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dub service is released and reset, while the players are only paused, not released,
        // because onResume can bring the page back.
        dubService.release();
        dubService.reset();
        wordPlayer.setPlayWhenReady(false);
        sentencePlayer.setPlayWhenReady(false);
        videoPlayer.setPlayWhenReady(false);
        // 上报学习时长s
        viewModel.reportLearnDuration((int) ((System.currentTimeMillis() - startTimeMillis) / 1000));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause measures from this timestamp. For example, resuming at 10,000 ms and pausing at
        // 105,400 ms reports 95 seconds after integer division.
        startTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
