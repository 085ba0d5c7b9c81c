/*
 * Builds and shows a dubbing report held in a shared FZDubReportHandle. The static build methods
 * read graded sentence reports or word results and fill fields of that handle: recommended words
 * picked by their weakest phoneme, high-scoring sentences, mid-scoring sentences with coloured
 * words, good words, and averaged scores. A presenter instance, once subscribed, shows a loading
 * state and fetches the good words for its dubbing id. It then overwrites fineWords,
 * batch-translates the handle's generalWords and hands the handle to the view. Sentence bands are
 * fixed: above 84 counts as fine, and 61 to 84 as general.
 */
package refactor.business.dub.presenter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeEngineFactory;
import com.fz.lib.lib_grade.GradePhonogram;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.dub.contract.FZDubbingReportContract$IPresenter;
import refactor.business.dub.contract.FZDubbingReportContract$IView;
import refactor.business.dub.model.FZDubModel;
import refactor.business.dub.model.bean.FZDubReport;
import refactor.business.dub.model.bean.FZDubReportHandle;
import refactor.business.dub.model.bean.FZExplain;
import refactor.business.dub.model.bean.FZGoodWord;
import refactor.business.dub.model.bean.FZShowResult;
import refactor.common.base.FZBasePresenter;
import refactor.common.translate.FZMyTranslateBean;
import refactor.common.translate.FZMyTranslateRequest;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 配音报告界面
 */

public class FZDubbingReportPresenter extends FZBasePresenter implements FZDubbingReportContract$IPresenter {

    /**
     * 录音id
     */
    String dubbingId;
    /**
     * 录音对象
     */
    DubbingArt dubbingArt;
    /**
     * Created in the constructor and used only by dataToView to request the good words.
     */
    FZDubModel model;
    FZDubbingReportContract$IView view;
    /**
     * Report container supplied by the caller and filled by the static build methods; dataToView
     * completes fineWords and the Chinese meanings of generalWords before passing it to the view.
     * When it is null, onSuccess shows an error instead.
     */
    FZDubReportHandle reportHandle;

    public FZDubbingReportPresenter(FZDubbingReportContract$IView view, DubbingArt dubbingArt, String dubbingId, FZDubReportHandle reportHandle) {
        this.view = view;
        model = new FZDubModel();
        this.dubbingId = dubbingId;
        this.dubbingArt = dubbingArt;
        // When an art object is given, its id replaces the passed dubbingId, so requests and
        // tracking use it; e.g. dubbingId "12" with an art whose id is 30 leaves dubbingId as
        // "30".
        if (this.dubbingArt != null) {
            this.dubbingId = "" + this.dubbingArt.id;
        }
        this.reportHandle = reportHandle;
        // Registered with the view last, after every field is set, so the view receives a fully
        // built presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        //显示加载中
        this.view.showReportLoading();
        // The loading state shows before the report data arrives; dataToView fills it in
        // asynchronously.
        dataToView();
    }

    /**
     * 多张配音报告推荐词汇
     */
    public static void buildPhoneticWords(List<GradeResult.WordResult> gradeResults, FZDubReportHandle reportHandle, Map<String, FZExplain.Phonetic> phoneticMap, int mMinLength) {

        // Leaves reportHandle.generalWords untouched when this guard returns; the loop below
        // iterates gradeResults, so an empty list returns here.
        if ((FZUtils.isListEmpty(gradeResults)) || reportHandle == null || phoneticMap == null) {
            return;
        }

        List<FZDubReportHandle.Word> voacbulary = new ArrayList<>();
        // Phoneme-to-phonogram table loaded through the application instance; its en and us fields
        // build the two transcriptions stored below.
        Map<String, GradePhonogram> phonogramsMap = GradeUtils.getGradePhonograms(IShowDubbingApplication.getInstance());
        // mPhonemeMap records which weak phonemes already have a word and mWordMap which
        // lower-cased words were taken; both only grow, so earlier entries in gradeResults win.
        Map<String, GradeResult.WordResult> mPhonemeMap = new HashMap<>();
        Map<String, GradeResult.WordResult> mWordMap = new HashMap<>();
        for (GradeResult.WordResult sResult : gradeResults) {

            // Copied so the sort below reorders a local list, while the word's own phoneme results
            // are walked later in their original order.
            List<GradeResult.WordPhoneResult> mPwr = new ArrayList<>(sResult.getPhoneResults());
            // A null word becomes the empty string, so all unnamed words share one key.
            String tmpWord = sResult.getWord() == null ? "" : sResult.getWord().toLowerCase();

            // A word is skipped if it was already accepted (matched lower-cased, so "The" and
            // "the" count once) or if its phoneme list is empty; get(0) below relies on that list
            // being non-empty.
            if (mWordMap.containsKey(tmpWord) || (FZUtils.isListEmpty(mPwr))) {
                continue;
            }

            // Ascending by score, with each score truncated to int before subtracting, so get(0)
            // is the lowest-scoring phoneme.
            Collections.sort(mPwr, new Comparator<GradeResult.WordPhoneResult>() {
                @Override
                public int compare(GradeResult.WordPhoneResult wordPhoneResult, GradeResult.WordPhoneResult t1) {
                    return (int) wordPhoneResult.getScore() - (int) t1.getScore();
                }
            });

            GradeResult.WordPhoneResult minResult = mPwr.get(0);
            // Each weak phoneme is shown through one word only, and only if it has an explanation
            // in phoneticMap and a phonogram entry with an English transcription.
            if (phoneticMap.containsKey(minResult.getPhone()) && (!mPhonemeMap.containsKey(minResult.getPhone()))) {
                // A phoneme missing from the table or lacking an en transcription is passed over,
                // and the word is not marked as taken.
                if (phonogramsMap.get(minResult.getPhone()) != null && phonogramsMap.get(minResult.getPhone()).en != null) {
                    // Both maps are marked only once a word is accepted, so rejected words do not
                    // block later ones.
                    mPhonemeMap.put(minResult.getPhone(), sResult);
                    mWordMap.put(tmpWord, sResult);

                    String phoneticEn = "";
                    String phoneticUs = "";
                    // Builds the full transcription from each phoneme in order, skipping those
                    // with no en phonogram; phoneticUs is appended under the same check on en.
                    for (GradeResult.WordPhoneResult ipaResult : sResult.getPhoneResults()) {
                        GradePhonogram phonogram = phonogramsMap.get(ipaResult.getPhone());
                        if (phonogram != null && phonogram.en != null) {
                            phoneticEn += phonogram.en;
                            phoneticUs += phonogram.us;
                        }
                    }

                    // The word result is read as a DetailsBean for its audio URL and index, so
                    // gradeResults must hold that subtype.
                    FZShowResult.BadWordsBean.DetailsBean mTmpDetailsBean = (FZShowResult.BadWordsBean.DetailsBean) sResult;
                    FZDubReportHandle.Word mWord = new FZDubReportHandle.Word();
                    mWord.phonetic = phoneticEn;
                    mWord.phoneticUs = phoneticUs;
                    mWord.valueEn = sResult.getWord();
                    GradePhonogram phonogram = phonogramsMap.get(minResult.getPhone());
                    mWord.errorPhonetic = phonogram.en;
                    mWord.errorPhoneme = minResult.getPhone();
                    mWord.audioUrl = mTmpDetailsBean.audioUrl;
                    mWord.index = mTmpDetailsBean.index;
                    mWord.statrt = sResult.getStart();
                    mWord.end = sResult.getEnd();
                    mWord.dur = sResult.getDur();

                    // The weak phoneme's symbol is coloured c10 at its first occurrence in the
                    // bracketed transcription; e.g. for "[kæt]" with weak symbol "æ" the span
                    // covers index 2 up to 3.
                    String phoneticEnTmp = "[" + phoneticEn + "]";
                    SpannableString sContent = new SpannableString(phoneticEnTmp);
                    int start = phoneticEnTmp.indexOf(phonogram.en);
                    int end = start + phonogram.en.length();
                    sContent.setSpan(new ForegroundColorSpan(IShowDubbingApplication.getInstance().getResources().getColor(R.color.c10)), start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mWord.phoneticSpannableString = sContent;

                    // Picture and advice come from the explanation keyed by the weak phoneme,
                    // whose key the check above requires.
                    FZExplain.Phonetic tmpPhonetic = phoneticMap.get(minResult.getPhone());
                    mWord.pic = tmpPhonetic.pronun_pic;
                    mWord.suggest = tmpPhonetic.brief_content;
                    voacbulary.add(mWord);
                    // Stops once mMinLength words are collected, e.g. 3 ends the loop after the
                    // third accepted word; a value of 0 or less still yields one word because the
                    // check follows the add.
                    if (voacbulary.size() >= mMinLength) {
                        break;
                    }

                }
            }
        }

        // Replaces generalWords even when fewer than mMinLength words were found, including with
        // an empty list.
        reportHandle.generalWords = voacbulary;


    }

    /**
     * 闪亮句子
     *
     * @param gradeType    评测类型
     */
    public static void buildFineSentences(List<FZDubReport> mReports, FZDubReportHandle reportHandle, int gradeType) {
        if ((FZUtils.isListEmpty(mReports)) || reportHandle == null) {
            return;
        }
        // Filled completely before assignment, so an IllegalArgumentException caught below leaves
        // reportHandle.fineSentences as it was.
        List<FZDubReportHandle.Sentence> mTmp = new ArrayList<>();
        try {
            Gson gson = new Gson();
            GradeEngine gradeEngine = null;
            // Type 100 is parsed from each report's JSON with Gson; any other type creates one
            // engine that every report reuses.
            if (gradeType != 100) {
                gradeEngine = GradeEngineFactory.createGradeEngine(gradeType);
            }
            for (FZDubReport mReport : mReports) {
                GradeResult gradeResult;
                if (gradeType == 100) {
                    //通用词考
                    gradeResult = gson.fromJson(mReport.gradeResult, CommonGradeResult.class);
                } else {
                    gradeResult = mReport.getGradeResultBean(gradeEngine);
                }
                // Only totals of 85 and above qualify; a null result is skipped.
                if (gradeResult != null && gradeResult.getTotalScore() > 84) {
                    FZDubReportHandle.Sentence mTmpSen = new FZDubReportHandle.Sentence();
                    mTmpSen.valueEn = mReport.caption;
                    mTmpSen.valueCh = mReport.captionZh;
                    mTmpSen.totalScore = gradeResult.getTotalScore();
                    mTmp.add(mTmpSen);
                }
            }

            // Descending by total, e.g. 92, 88, 86.
            Collections.sort(mTmp, new Comparator<FZDubReportHandle.Sentence>() {
                @Override
                public int compare(FZDubReportHandle.Sentence mSentence, FZDubReportHandle.Sentence t1) {
                    return t1.totalScore - mSentence.totalScore;
                }
            });
            reportHandle.fineSentences = mTmp;
        } catch (IllegalArgumentException e) {
            FZLog.logDebugMessage(e.getMessage());
        }

    }

    /**
     * 巩固句子
     *
     * @param gradeType    评测类型
     */
    public static void buildGeneralSentences(List<FZDubReport> mReports, FZDubReportHandle reportHandle, int
            mAmount, int gradeType) {

        if ((FZUtils.isListEmpty(mReports)) || reportHandle == null) {
            return;
        }

        List<FZDubReport> mTmp = new ArrayList<>();
        try {
            Gson gson = new Gson();
            GradeEngine gradeEngine = null;
            GradeResult gradeResult;
            if (gradeType != 100) {
                gradeEngine = GradeEngineFactory.createGradeEngine(gradeType);
            }

            for (FZDubReport mReport : mReports) {
                if (gradeType == 100) {
                    //通用词考
                    gradeResult = gson.fromJson(mReport.gradeResult, CommonGradeResult.class);
                } else {
                    gradeResult = mReport.getGradeResultBean(gradeEngine);
                }
                // Keeps sentences scoring 61 to 84 inclusive and stores the score on the caller's
                // report object, which the sort below reads.
                if (gradeResult != null && gradeResult.getTotalScore() <= 84 && gradeResult.getTotalScore() >= 61) {
                    mReport.totalScore = gradeResult.getTotalScore();//句子总评分
                    mTmp.add(mReport);
                }
            }

            // Ascending, so the weakest sentences come first; with scores 80, 62 and 70 and
            // mAmount 2, the kept sentences are 62 and 70.
            Collections.sort(mTmp, new Comparator<FZDubReport>() {
                @Override
                public int compare(FZDubReport dubReport, FZDubReport t1) {
                    return dubReport.totalScore - t1.totalScore;
                }
            });

            List<FZDubReport> mBottomSen = new ArrayList<>();
            if (mTmp.size() > mAmount) {
                mBottomSen.addAll(mTmp.subList(0, mAmount));
            } else {
                mBottomSen.addAll(mTmp);
            }

            List<FZDubReportHandle.Sentence> generalSentences = new ArrayList<>();
            for (FZDubReport mTmpReport : mBottomSen) {
                FZDubReportHandle.Sentence mTmpSen = new FZDubReportHandle.Sentence();
                mTmpSen.valueEn = mTmpReport.caption;
                mTmpSen.valueCh = mTmpReport.captionZh;
                // The kept report's grade result is parsed again to read its sub-scores and word
                // results; when it is null, the sentence is added with only its captions.
                if (gradeType == 100) {
                    //通用词考
                    gradeResult = gson.fromJson(mTmpReport.gradeResult, CommonGradeResult.class);
                } else {
                    gradeResult = mTmpReport.getGradeResultBean(gradeEngine);
                }
                if (gradeResult != null) {
                    mTmpSen.integrityScore = gradeResult.getIntegrityScore();
                    mTmpSen.accuracyScore = gradeResult.getAccuracyScore();
                    mTmpSen.fluencyScore = gradeResult.getFluencyScore();
                    List<FZDubReportHandle.Word> fineWords = new ArrayList<>();
                    List<FZDubReportHandle.Word> generalWords = new ArrayList<>();
                    List<GradeResult.WordResult> wordResultList = gradeResult.getWordResultList();
                    SpannableString sContent = new SpannableString(mTmpReport.caption);

                    // Words under 61 are coloured c10 and listed in generalWords, words over 84
                    // are coloured c1 and listed in fineWords, and words from 61 to 84 go to
                    // neither.
                    for (GradeResult.WordResult wordResult : wordResultList) {
                        if (wordResult.getScore() < 61) {
                            FZDubReportHandle.Word mSubTmpWord = new FZDubReportHandle.Word();
                            mSubTmpWord.valueEn = wordResult.getWord();
                            // The span starts at the first case-sensitive occurrence of the word
                            // in the caption; if it is not found, indexOf gives -1, setSpan
                            // throws, and the catch drops only the colouring while the word is
                            // still listed.
                            int poi = mTmpReport.caption.indexOf(mSubTmpWord.valueEn);
                            int end = poi + mSubTmpWord.valueEn.length();
                            try {
                                sContent.setSpan(new ForegroundColorSpan(IShowDubbingApplication.getInstance().getResources().getColor(R.color.c10)), poi, end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                            }
                            generalWords.add(mSubTmpWord);
                        } else if (wordResult.getScore() <= 84) {
                            //忽略大于等于61分小于等于84分的单词
                        } else {
                            FZDubReportHandle.Word mSubTmpWord = new FZDubReportHandle.Word();
                            mSubTmpWord.valueEn = wordResult.getWord();
                            int poi = mTmpReport.caption.indexOf(mSubTmpWord.valueEn);
                            int end = poi + mSubTmpWord.valueEn.length();
                            try {
                                sContent.setSpan(new ForegroundColorSpan(IShowDubbingApplication.getInstance().getResources().getColor(R.color.c1)), poi, end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                            }
                            fineWords.add(mSubTmpWord);
                        }
                    }
                    mTmpSen.spannableString = sContent;
                    mTmpSen.fineWords = fineWords;
                    mTmpSen.generalWords = generalWords;
                }
                generalSentences.add(mTmpSen);


            }
            // Assigned only after every kept sentence is built, so a caught exception leaves the
            // earlier value.
            reportHandle.generalSentences = generalSentences;

        } catch (IllegalArgumentException e) {
            FZLog.logDebugMessage(e.getMessage());
        }

    }

    /**
     * 闪亮词汇
     */
    public static void buildFineWords(List<FZShowResult.GoodWordsBean> mWords, FZDubReportHandle reportHandle) {
        if ((FZUtils.isListEmpty(mWords)) || reportHandle == null) {
            return;
        }
        // Only the English text of each good word is copied into the new list.
        List<FZDubReportHandle.Word> tmps = new ArrayList<>();
        for (FZShowResult.GoodWordsBean mWord : mWords) {
            FZDubReportHandle.Word mTmp = new FZDubReportHandle.Word();
            mTmp.valueEn = mWord.charX;
            tmps.add(mTmp);
        }
        // Descending by each word's totalScore.
        Collections.sort(tmps, new Comparator<FZDubReportHandle.Word>() {
            @Override
            public int compare(FZDubReportHandle.Word word, FZDubReportHandle.Word t1) {
                return t1.totalScore - word.totalScore;
            }
        });
        // When dataToView's onSuccess runs on the same handle, it assigns fineWords again from the
        // server's list.
        reportHandle.fineWords = tmps;
    }

    /**
     * 计算平均分
     *
     * @param mReports     这次录音的配音报告
     * @param gradeType    评测类型
     */
    public static void computeAverageScores(List<FZDubReport> mReports, FZDubReportHandle reportHandle, int gradeType) {

        // The non-empty check also keeps the divisions below from dividing by zero.
        if ((FZUtils.isListEmpty(mReports)) || reportHandle == null) {
            return;
        }

        try {
            Gson gson = new Gson();
            GradeEngine gradeEngine = null;
            GradeResult gradeResult;
            if (gradeType != 100) {
                gradeEngine = GradeEngineFactory.createGradeEngine(gradeType);
            }

            int integrityScore = 0;//完整度评分
            int accuracyScore = 0;//准确度评分
            int fluencyScore = 0;//流畅度评分
            int totalScore = 0;//总分
            for (FZDubReport mTmp : mReports) {
                if (gradeType == 100) {
                    //通用词考
                    gradeResult = gson.fromJson(mTmp.gradeResult, CommonGradeResult.class);
                } else {
                    gradeResult = mTmp.getGradeResultBean(gradeEngine);
                }
                // A null result adds nothing but still counts in the divisor.
                if (gradeResult != null) {
                    integrityScore += gradeResult.getIntegrityScore();
                    accuracyScore += gradeResult.getAccuracyScore();
                    fluencyScore += gradeResult.getFluencyScore();
                    totalScore += gradeResult.getTotalScore();
                }
            }

            // Integer averages over all reports, truncated; e.g. totals 90 and 85 plus one null
            // result give 175 / 3 = 58.
            reportHandle.integrityScore = integrityScore / mReports.size();
            reportHandle.accuracyScore = accuracyScore / mReports.size();
            reportHandle.fluencyScore = fluencyScore / mReports.size();
            reportHandle.totalScore = totalScore / mReports.size();

        } catch (IllegalArgumentException e) {
            FZLog.logDebugMessage(e.getMessage());
        }

    }

    @Override
    public void trackAddWord(String wordOrSentence) {
        // Sends a join_word event carrying the video and author properties when dubbingArt is set,
        // and otherwise only the word, source and dubbingId; any exception from building or
        // sending it is dropped.
        try {
            if (null != dubbingArt) {
                FZSensorsTrack.trackEventVarargs("join_word",
                        "word", "" + wordOrSentence,
                        "adding_source", "配音报告单词",
                        "show_id", dubbingArt.id,
                        "author_id", dubbingArt.nickname,
                        "is_album", dubbingArt.isalbum == 1,
                        "album_title", dubbingArt.album_title,
                        "video_title", dubbingArt.video,
                        "video_id", dubbingArt.course_id,
                        "video_difficulty", dubbingArt.dif_level,
                        "video_classify", dubbingArt.category,
                        "event_attribute", dubbingArt.nature,
                        "is_cooperate", dubbingArt.isCooperation(),
                        "is_describe", !TextUtils.isEmpty(dubbingArt.info)
                );
            } else {
                FZSensorsTrack.trackEventVarargs("join_word",
                        "word", "" + wordOrSentence,
                        "adding_source", "配音报告单词",
                        "show_id", "" + dubbingId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requests the good words for dubbingId and, on success, completes reportHandle and shows it;
     * the subscription is added to the inherited subscriptions.
     */
    private void dataToView() {

        // 获取闪亮词的相关信息
        subscriptions.add(FZNetBaseSubscription.subscribe(
                model.getGoodWords(dubbingId),
                new FZNetBaseSubscriber<FZResponse<List<FZGoodWord>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        // A request failure replaces the loading state with the error message.
                        view.showReportError(msg);
                    }

                    @Override
                    public void onSuccess(
                            FZResponse<List<FZGoodWord>> listFZResponse) {


                        //把闪亮词填充完整
                        if (reportHandle == null) {
                            // With no handle there is nothing to fill, so the fetched words are
                            // discarded and an error is shown.
                            view.showReportError("配音报告还在路上,请稍后尝试!");
                            return;
                        }

                        // Each server word supplies its English value, plus its meaning and US
                        // phonetic when youdao_trans is present.
                        if (!FZUtils.isListEmpty(listFZResponse.data)) {
                            List<FZDubReportHandle.Word> finewords = new ArrayList<>();
                            for (FZGoodWord fzGoodWord : listFZResponse.data) {
                                FZDubReportHandle.Word mWord = new FZDubReportHandle.Word();
                                mWord.valueEn = fzGoodWord.value;
                                FZGoodWord.YoudaoTrans mYoduoTrans = fzGoodWord.youdao_trans;
                                if (mYoduoTrans != null) {
                                    mWord.valueCh = mYoduoTrans.meaning;
                                    mWord.phonetic = mYoduoTrans.usphonetic;
                                }
                                finewords.add(mWord);
                            }
                            reportHandle.fineWords = finewords;
                        } else {
                            // An empty response still sets an empty list, replacing any earlier
                            // fineWords.
                            reportHandle.fineWords = new ArrayList<>();
                        }

                        // 翻译巩固词汇的中文意思
                        if (!FZUtils.isListEmpty(reportHandle.generalWords)) {
                            // English values are sent in list order, so translations can be
                            // matched back by position.
                            String[] words = new String[reportHandle.generalWords.size()];
                            int ii = 0;
                            for (FZDubReportHandle.Word word : reportHandle.generalWords) {
                                words[ii] = word.valueEn;
                                ii++;
                            }
                            FZMyTranslateRequest.getInstance().translateBatch(words, new FZMyTranslateRequest.FZTranslateRequestsListener() {
                                @Override
                                public void onResult(List<FZMyTranslateBean> list, String s) {
                                    // The i-th translation is written to the i-th generalWords
                                    // entry, and the view is shown only after the translation
                                    // returns.
                                    int i = 0;
                                    for (FZMyTranslateBean bean : list) {
                                        reportHandle.generalWords.get(i).valueCh = bean.meaning;
                                        i++;
                                    }
                                    view.showReportHandle(reportHandle);
                                }
                            });
                        } else {
                            // Without general words, the handle is shown at once with no
                            // translation step.
                            view.showReportHandle(reportHandle);
                        }

                    }
                }));
    }
}
