/*
 * Shows a pager of the sentence's weakly pronounced words so the user can hear, re-record and
 * re-grade each one. updateView picks the words scoring under 60 from the sentence's grade result
 * and batch-translates them. Only after the translation returns does it build the pager, whose
 * pages are DubWordsPromoteItemVH holders that call back into this class. A recording streams
 * microphone chunks both to the grade engine and to a per-word PCM file. The engine's result,
 * keyed by the page index given at start, updates wordsInfos and the matching page holder.
 * findView must run before any callback, since it creates the grade engine, dub service and
 * phonogram table they use.
 */
package refactor.business.dub.dub;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.dub.AudioData;
import com.fz.lib.dub.DubService;
import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradePhonogram;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeStartConfig;
import com.fz.lib.lib_grade.GradeUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.media.player.FZStaticAudioPlayer$AudioPlayerListener;
import com.fz.module.common.data.IKeep;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.fz.module.wordbook.DataInjection;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.pelbelor.commonadapter.BaseViewHolder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.common.EXOStaticAudioPlayer;
import refactor.common.FZStaticAudioPlayer;
import refactor.common.baseUi.FZToast;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.translate.FZMyTranslateRequest;
import refactor.common.utils.FZUtils;
import refactor.common.utils.GradeEngineHelper;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 单词展示和播放
 */
public class DubWordsPromoteVH extends BaseViewHolder<Srt> implements DubWordsPromoteItemVH.WordsItemListener {
    /**
     * Words shown one per page, in grade-result order; the grade engine's result index addresses
     * this list directly.
     */
    ArrayList<WordsInfo> wordsInfos = new ArrayList<>();
    /**
     * Page holders in the order the adapter created them; grade results and page scaling look
     * pages up here by position.
     */
    ArrayList<DubWordsPromoteItemVH> itemViewHolders = new ArrayList<>();
    ConstraintLayout layoutInfo;
    TextView numText;
    ImageView closeView;
    ViewPager viewPager;
    ProgressBar progressBar;
    WordsAdapter adapter;
    DubService dubService;
    GradeEngine gradeEngine;
    /**
     * File of the recording in progress; reassigned on each recording start and closed when the
     * recording stream ends or on release.
     */
    RandomAccessFile outputFile;
    /**
     * Holds the playback and recording subscriptions so release can cancel them together.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Phone-to-phonogram table loaded in findView, used to spell a word's British and American
     * phonetics for the correction screen.
     */
    private Map<String, GradePhonogram> gradePhonograms;
    /**
     * Set while the delayed redraw jumps pages, so the resulting onPageSelected calls do not
     * re-pad and schedule yet another redraw.
     */
    private boolean suppressPageChange;

    private final DubViewModel viewModel;

    public DubWordsPromoteVH(DubViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Result index i is the page position passed through setIndex in onRecordStart, so it
     * addresses both wordsInfos and itemViewHolders. The total score and the first word result are
     * stored, since the engine was started with a single word. The score view update is posted to
     * the top activity's UI thread. Any exception, such as an index no longer present, is printed
     * and the result is dropped.
     */
    private void initGradeListener() {
        gradeEngine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onResult(GradeResult result, int i) {
                try {
                    final int score = result.getTotalScore();
                    CommonGradeResult gradeResult = gradeEngine.parseCommonResult(result.getOriginalResult());
                    wordsInfos.get(i).score = score;
                    wordsInfos.get(i).mWordResult = (GradeResult.WordResult) gradeResult.getWordResultList().get(0);
                    final int index = i;
                    IShowDubbingApplication.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            itemViewHolders.get(index).showScore(score);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i, String s, int i1) {

            }
        });
    }

    /**
     * Returns the same chunk after reading its timestamp; it serves as the map step of the
     * recording chain.
     */
    private static AudioData flushAudio(AudioData audioData) throws Exception {

        audioData.getTimestamp();
        return audioData;
    }

    /**
     * Ascending by score truncated to int, so 40.9 and 40.2 compare equal and the lowest-scoring
     * phone sorts first.
     */
    private static int compareScore(GradeResult.WordPhoneResult o1, GradeResult.WordPhoneResult o2) {
        return (int)o1.getScore() - (int)o2.getScore();
    }

    /**
     * Finds the word's weakest phone by sorting a copy of its phone results; for example, scores
     * 72.5, 40.9 and 55 pick the phone at 40.9. The correction screen opens only if the correction
     * helper knows that phone. It receives the whole word's phonetics built from all phones in
     * their original order. Otherwise, or with no phone results, a toast says no correction is
     * available. mWordResult must be set. The click is tracked either way.
     */
    @Override
    public void onOpenAi(WordsInfo wordsInfo, int position) {
        boolean isAiOpen = false;
        // A copy, so sorting leaves the word result's own list in spoken order for the phonetic
        // loop below.
        List<GradeResult.WordPhoneResult> phoneResults = new ArrayList<>(wordsInfo.mWordResult.getPhoneResults());
        if(com.fz.lib.utils.FZUtils.isListNotEmpty(phoneResults)) {
            Collections.sort(phoneResults, DubWordsPromoteVH::compareScore);
            GradeResult.WordPhoneResult wordPhoneLowest = phoneResults.get(0);
            if (AiCorrectionHelper.getInstance().getPhonetic(wordPhoneLowest.getPhone()) != null) {
                StringBuilder enPhone = new StringBuilder(); //英音
                StringBuilder usPhone = new StringBuilder(); //美音
                for (GradeResult.WordPhoneResult resultItem : wordsInfo.mWordResult.getPhoneResults()) {
                    GradePhonogram phonogram = gradePhonograms.get(resultItem.getPhone());
                    // Phones with no table entry or no British form are skipped, so the phonetic
                    // strings can cover fewer phones than the word has.
                    if (phonogram != null) {
                        if (phonogram.en != null) {
                            enPhone.append(phonogram.en);
                            usPhone.append(phonogram.us);
                        }
                    }
                }
                AiCorrectionHelper.getInstance().openSoundRectify(IShowDubbingApplication.getInstance().getTopActivity(), wordsInfo.word,
                        enPhone.toString(), usPhone.toString(), wordPhoneLowest.getPhone(), "配音页", false, "ai纠音提醒");
                isAiOpen = true;
            }
        }
        if(!isAiOpen) {
            FZToast.show(mContext, R.string.no_ai_correction);
        }
        // Click tracking sends the course id as related content; any failure here, such as a
        // missing course, is printed and ignored.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "发音提升弹窗");
            map.put("elements_type", "按钮");
            map.put("elements_content", "发音小贴士");
            map.put("elements_relational_content", viewModel.getCourse().id + "");
            FZSensorsTrack.trackEvent("app_page_click", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the user's own recording of the word if one exists, otherwise the word's slice of the
     * full sentence recording.
     */
    @Override
    public void onPlayRecord(WordsInfo wordsInfo, int position) {
        // audioUrl is only set by onRecordStart, so before the first re-recording this takes the
        // else branch.
        if (wordsInfo.audioUrl != null) {
            // Releases the service first so an earlier playback stops before the new PCM file
            // starts.
            dubService.release();
            dubService.playPcmFile(wordsInfo.audioUrl, 16000, 4, 2).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AudioData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(AudioData audioData) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            finish();
                        }

                        private void finish() {
                        }
                    });
        } else {
            // Plays from the word's start offset for its graded duration plus 100, so the slice
            // runs slightly past the word.
            EXOStaticAudioPlayer.getInstance().play(wordsInfo.audioUrlWhole, wordsInfo.start, wordsInfo.dur + 100, new FZStaticAudioPlayer$AudioPlayerListener() {
                @Override
                public void onPrepared() {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(String s) {

                }
            });
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "发音提升弹窗");
            map.put("elements_type", "按钮");
            map.put("elements_content", "播放用户配音");
            map.put("elements_relational_content", viewModel.getCourse().id + "");
            FZSensorsTrack.trackEvent("app_page_click", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records one word: it opens a PCM file named after the word, starts the grade engine for it,
     * then streams microphone chunks into both.
     */
    @Override
    public void onRecordStart(WordsInfo wordsInfo, final int position) {
        // The file name comes from the word alone, so re-recording the same word reuses the same
        // file; audioUrl is set even if opening the file fails.
        final String path = FileFactory.instance.getFilePath(wordsInfo.word + ".pcm", true);
        wordsInfo.audioUrl = path;
        // 设置存储文件
        try {
            outputFile = new RandomAccessFile(path, "rw");
            // Truncates an earlier recording of the same word so old bytes do not trail the new
            // audio.
            outputFile.setLength(0);
        } catch (IOException e) {
            FZLog.logMessage(e.getMessage());
        }
        // 开始读取流并存储文件,并上传评分引擎
        if (outputFile != null) {
            // The page position is the grade index, which is how initGradeListener routes the
            // score back to this page.
            gradeEngine.startWord(wordsInfo.word, new GradeStartConfig.Builder().setIndex(position).create());
            dubService.recordAudio(16000, 16, 2)
                    .map(DubWordsPromoteVH::flushAudio)
                    .subscribeOn(DataInjection.provideSchedulerProvider().io())
                    .observeOn(DataInjection.provideSchedulerProvider().ui())
                    .subscribe(new Observer<AudioData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(AudioData audioData) {
                            // Each chunk goes to the engine as it arrives and is appended to the
                            // file; a failed file write is ignored and grading continues.
                            gradeEngine.writeAudio(audioData.getData(), audioData.getLength());
                            try {
                                outputFile.write(audioData.getData(), 0, audioData.getLength());
                            } catch (IOException e) {
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            FZLogger.d(e.getMessage());
                            try {
                                outputFile.close();
                            } catch (IOException e1) {
                            }
                        }

                        @Override
                        public void onComplete() {
                            try {
                                outputFile.close();
                            } catch (IOException e) {
                            }
                            // The file is closed before it is handed to the engine whole, then
                            // stop asks for the result, which arrives in initGradeListener.
                            gradeEngine.writeAudio(path);
                            gradeEngine.stop();
                        }
                    });
        }
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "发音提升弹窗");
            map.put("elements_type", "按钮");
            map.put("elements_content", "录音");
            map.put("elements_relational_content", viewModel.getCourse().id + "");
            FZSensorsTrack.trackEvent("app_page_click", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRecordStop(WordsInfo wordsInfo, int position) {
        // Resets the dub service; closing the file and stopping the engine happen in the recording
        // observer's completion, not here.
        dubService.reset();
    }

    @Override
    public void onPlayOriginal(WordsInfo wordsInfo, int position) {
        // Streams a remote pronunciation of the word from a URL built by appending the word as a
        // query parameter.
        FZStaticAudioPlayer.getInstance().play("http://dict.youdao.com/dictvoice?audio=" + wordsInfo.word + "&type=2");
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("event_type", "点击");
            map.put("page", "发音提升弹窗");
            map.put("elements_type", "按钮");
            map.put("elements_content", "播放原音");
            map.put("elements_relational_content", viewModel.getCourse().id + "");
            FZSensorsTrack.trackEvent("app_page_click", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels all subscriptions, destroys the grade engine and closes the file, ignoring any
     * exception. A disposed CompositeDisposable disposes anything added later right away, so later
     * recording or playback subscriptions are cancelled as soon as they start.
     */
    public void release() {
        try {
            disposables.dispose();
            gradeEngine.destroy();
            if (outputFile != null) {
                outputFile.close();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Inflates without a parent and then adds the root to parentView, so the root gets
     * parentView's default layout params.
     */
    public void attachTo(ViewGroup parentView) {
        bindView(LayoutInflater.from(parentView.getContext()).inflate(getLayoutResId(), null));
        parentView.addView(getItemView());
    }

    /**
     * Hides the whole panel and resets it to its loading look, with the info hidden and the
     * progress bar shown, so it opens that way next time; both close controls also use it.
     */
    public void showLoadFailure() {
        if (mItemView != null) {
            mItemView.setVisibility(View.GONE);
            layoutInfo.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until bindView has set the item view.
     */
    public void showWords(Srt words) {
        if (mItemView != null) {
            mItemView.setVisibility(View.VISIBLE);
            updateView(words, 0);
        }
    }

    /**
     * Rebuilds the word list from the sentence's grade result and shows the pager only once the
     * batch translation returns; until then the progress bar shows. A word is kept when it has
     * text and scores below 60, so scores 45, 80 and 59 keep the first and the last. With no
     * words, or an empty translation reply, a toast is shown and the panel is hidden.
     */
    @Override
    public void updateView(Srt srt, int position) {
        if (srt != null) {
            layoutInfo.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Both lists are cleared before refilling so entries from a previous sentence cannot
            // be reached by the new pages' indexes.
            wordsInfos.clear();
            itemViewHolders.clear();
            ArrayList<String> wordsList = new ArrayList<>();
            for (GradeResult.WordResult wordResult : srt.getGradeResult().getWordResultList()) {
                if (!TextUtils.isEmpty(wordResult.getWord()) && wordResult.getScore() < 60) {
                    wordsList.add(wordResult.getWord().trim());
                    wordsInfos.add(new WordsInfo(wordResult.getWord().trim(), wordResult.getScore(), srt.getRecordPath(), wordResult.getStart(), wordResult.getDur(), wordResult));
                }
            }
            if (!FZUtils.isListNotEmpty(wordsList)) {
                ToastUtils.show("单词获取出错,请重新尝试~");
                showLoadFailure();
                return;
            }
            String[] wordsStrings = new String[wordsList.size()];
            FZMyTranslateRequest.getInstance().translateBatch(wordsList.toArray(wordsStrings), new FZMyTranslateRequest.FZTranslateRequestsListener() {
                @Override
                public void onResult(List<FZMyTranslateBean> list, String s) {
                    if (FZUtils.isListNotEmpty(list)) {
                        for (WordsInfo wordsInfo : wordsInfos) {
                            // Translations are matched by word, so a word missing from the reply
                            // keeps null meaning and phonetics.
                            WordsInfo.setWordInfo(list, wordsInfo);
                        }
                        if (FZUtils.isListNotEmpty(wordsInfos)) {
                            adapter = new WordsAdapter();
                            viewPager.setAdapter(adapter);
                            // Old listeners are cleared before ScaleTransformer is created,
                            // because its constructor registers itself as a listener and would
                            // otherwise be removed.
                            viewPager.clearOnPageChangeListeners();
                            viewPager.setPageTransformer(false, new ScaleTransformer());
                            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    if (suppressPageChange) {
                                        return;
                                    }
                                    // The page counter is 1-based: position 2 of 5 words shows
                                    // "3/5".
                                    numText.setText((position + 1) + "/" + wordsInfos.size());
                                    int φ12 = com.fz.lib.utils.FZUtils.dip2px(mContext, 12);
                                    int φ40 = com.fz.lib.utils.FZUtils.dip2px(mContext, 40);
                                    // Edge pages get the narrow 12dp inset on their outer side and
                                    // 40dp on the inner side, middle pages 40dp on both sides, so
                                    // neighbours peek in only where they exist.
                                    if (position == 0) {
                                        viewPager.setPadding(φ12, 0, φ40, 0);
                                    } else if (position == (wordsInfos.size() - 1)) {
                                        viewPager.setPadding(φ40, 0, φ12, 0);
                                    } else {
                                        viewPager.setPadding(φ40, 0, φ40, 0);
                                    }
                                    // After 60 ms the pager jumps to page 0 and back to force a
                                    // redraw with the new padding. The flag keeps those jumps from
                                    // re-entering this handler and is cleared even if they throw.
                                    viewPager.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 强制重绘
                                            try {
                                                suppressPageChange = true;
                                                int currentVpItem = viewPager.getCurrentItem();
                                                viewPager.setCurrentItem(0);
                                                viewPager.setCurrentItem(currentVpItem);
                                                suppressPageChange = false;
                                            } catch (Exception ex) {
                                                suppressPageChange = false;
                                            }
                                        }
                                    }, 60);
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                            // An offscreen limit equal to the word count keeps every page alive,
                            // so pages are not destroyed and recreated while swiping.
                            viewPager.setOffscreenPageLimit(wordsInfos.size());
                            // A single word gets 12dp on both sides, since with one page no page
                            // change can set its padding.
                            if (wordsInfos.size() == 1) {
                                int padding12 = com.fz.lib.utils.FZUtils.dip2px(mContext, 12);
                                viewPager.setPadding(padding12, 0, padding12, 0);
                            }
                            adapter.notifyDataSetChanged();
                            numText.setText("1/" + wordsInfos.size());
                            progressBar.setVisibility(View.GONE);
                            layoutInfo.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtils.show("单词获取出错,请重新尝试~");
                            showLoadFailure();
                        }
                    } else {
                        ToastUtils.show("单词获取出错,请重新尝试~");
                        showLoadFailure();
                    }
                }
            });
        }
    }

    /**
     * Binds the views and makes both close controls hide the panel. It also creates the grade
     * engine, its result listener, the dub service and the phonogram table that the recording and
     * correction callbacks need.
     */
    @Override
    public void findView(View view) {
        layoutInfo = (ConstraintLayout) view.findViewById(R.id.layoutInfo);
        numText = (TextView) view.findViewById(R.id.tvNum);
        closeView = (ImageView) view.findViewById(R.id.ivClose);
        view.findViewById(R.id.viewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadFailure();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadFailure();
            }
        });
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        progressBar = (ProgressBar) view.findViewById(R.id.proBar);
        gradeEngine = GradeEngineHelper.createDefaultGradeEngine(view.getContext());
        initGradeListener();
        dubService = DubService.Factory.getInstance().createService();
        dubService.stop();
        gradePhonograms = GradeUtils.getGradePhonograms(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_dub_words_promote;
    }

    /**
     * Pager adapter over wordsInfos whose pages are DubWordsPromoteItemVH roots, kept in
     * itemViewHolders so other code can reach a page by position.
     */
    private class WordsAdapter extends PagerAdapter {

        /**
         * Returns null instead of throwing when no holder exists at that position;
         * ScaleTransformer null-checks for this.
         */
        public View getItemViewAt(int position) {
            try {
                return itemViewHolders.get(position).getItemView();
            } catch (Exception ex) {
                return null;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            try {
                container.removeView((View)object);
                itemViewHolders.remove(position);
            } catch (Exception ex) {
            }
        }

        @Override
        public int getCount() {
            return wordsInfos.size();
        }

        /**
         * The item holder adds its own root to the container and reports clicks to this class; the
         * root view is the page key.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            DubWordsPromoteItemVH holder = new DubWordsPromoteItemVH(DubWordsPromoteVH.this);
            holder.attachTo(container);
            holder.updateView(wordsInfos.get(position), position);
            itemViewHolders.add(holder);
            return holder.getItemView();
        }

        /**
         * An identity check is enough because instantiateItem returns the page view itself as the
         * key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * One weak word holds its text and score and the path of the user's re-recording, null until
     * recorded. It also keeps the full sentence recording with the word's start and duration in
     * it, the translation fields, and the grade detail used for correction.
     */
    public static class WordsInfo implements IKeep {
        public String word;
        public int score;
        public String audioUrl;
        public String audioUrlWhole;
        public int start;
        public int dur;
        public String meaning;
        public String usphonetic;
        public String ukphonetic;
        public GradeResult.WordResult mWordResult;

        public WordsInfo(String word, int score, String audioUrlWhole, int start, int dur, GradeResult.WordResult result) {
            this.word = word.trim();
            this.score = score;
            this.audioUrlWhole = audioUrlWhole;
            this.start = start;
            this.dur = dur;
            this.mWordResult = result;
        }

        public void playAudio() {

        }

        /**
         * Copies meaning and phonetics from the first translation whose trimmed, lower-cased word
         * equals this word's, so "Apple " matches "apple". With no match the fields stay as they
         * were.
         */
        public static void setWordInfo(List<FZMyTranslateBean> list, WordsInfo wordsInfo) {
            for (FZMyTranslateBean myTranslateBean : list) {
                if (myTranslateBean.word.trim().toLowerCase().equals(wordsInfo.word.trim().toLowerCase())) {
                    wordsInfo.meaning = myTranslateBean.meaning;
                    wordsInfo.usphonetic = myTranslateBean.usphonetic;
                    wordsInfo.ukphonetic = myTranslateBean.ukphonetic;
                    break;
                }
            }
        }
    }

    /**
     * Scales the two pages taking part in a swipe by up to 10 percent, driven by the swipe
     * fraction; it registers itself as a page listener when created.
     */
    private class ScaleTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
        private float lastPosition;

        public ScaleTransformer() {
            viewPager.addOnPageChangeListener(this);
        }

        /**
         * The swipe direction does not change the outcome: page position gets 1 + 0.1 * (1 -
         * offset) and page position + 1 gets 1 + 0.1 * offset. For example, position 1 and offset
         * 0.3 give 1.07 to page 1 and 1.03 to page 2. If lastPosition was 0.5, isRight swaps both
         * the fractions and the indexes, so the same pages get the same scales.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            float right = positionOffset;
            float left = 1 - right;
            int leftIndex = position;
            int rightIndex = position + 1;
            boolean isRight = lastPosition > positionOffset;
            if (isRight) {
                right = 1 - right;
                left = 1 - left;
                leftIndex += 1;
                rightIndex -= 1;
            }
            // Clamps an index that the swap branch pushed past the last page.
            if (leftIndex > adapter.getCount() - 1) {
                leftIndex = adapter.getCount() - 1;
            }
            View leftItemView = adapter.getItemViewAt(leftIndex);
            if (leftItemView != null) {
                leftItemView.setScaleX((float)(left * 0.1 + 1));
                leftItemView.setScaleY((float)(left * 0.1 + 1));
            }
            // On the last page there is no right neighbour, so the method returns before
            // lastPosition is updated.
            if (rightIndex > adapter.getCount() - 1) {
                return;
            }
            View rightItemView = adapter.getItemViewAt(rightIndex);
            if (rightItemView != null) {
                rightItemView.setScaleX((float)(right * 0.1 + 1));
                rightItemView.setScaleY((float)(right * 0.1 + 1));
            }
            // Kept for the next call, which compares it with the new offset to choose the swap
            // branch.
            lastPosition = positionOffset;
        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void transformPage(View page, float position) {

        }
    }
}
