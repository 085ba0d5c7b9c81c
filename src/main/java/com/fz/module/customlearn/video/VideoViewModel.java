/*
 * Prepares one video's subtitles for playback. fetchData downloads the English subtitle file to
 * the video's local path, and handleSrt then parses it off the main thread into Srt cues. Each cue
 * is then linked to the vocabulary words that occur in its first line. Results reach the UI
 * through LiveData, with loadingState moving from LOADING to SHOW_CONTENT or ERROR. mVideoData is
 * shared state and must be set before the download, because both the download and the parsing read
 * its path. fetchWordCapsule separately loads a word's capsule and copies its video onto the given
 * Vocabulary.
 */
package com.fz.module.customlearn.video;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.data.Response;
import com.fz.module.common.data.ResponseObserver;
import com.fz.module.common.schedulers.BaseSchedulerProvider;
import com.fz.module.customlearn.common.BaseViewModel;
import com.fz.module.customlearn.common.CustomLearnException;
import com.fz.module.customlearn.data.entity.WordCapsuleEntity;
import com.fz.module.customlearn.data.source.CustomLearnRepository;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoViewModel extends BaseViewModel {

    private static final String TAG = "VideoViewModel";

    public final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    public final MutableLiveData<SrtMode> srtMode = new MutableLiveData<>(SrtMode.ALL);
    public final MutableLiveData<PlayMode> playMode = new MutableLiveData<>(PlayMode.ALL);
    public final MutableLiveData<Srt> srt = new MutableLiveData<>();

    public final MutableLiveData<List<Vocabulary>> vocabulary = new MutableLiveData<>();

    public final MutableLiveData<VideoData> videoData = new MutableLiveData<>();

    public final MutableLiveData<Vocabulary> wordCapsule = new MutableLiveData<>();

    private VideoData mVideoData;
    /**
     * Set only after a successful parse that produced at least one cue; null before that.
     */
    private List<Srt> mSrtList;

    public VideoViewModel(CustomLearnRepository repository, BaseSchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Writes the file to mVideoData.getPath(), the same path handleSrt reads later, and starts
     * parsing only from the completed callback. A failed download ends in ERROR and is not
     * retried.
     */
    private void downloadSrt(String url) {
        FZUtils.makeDirs(mVideoData.getPath());
        FileDownloader.getImpl().create(url).setPath(mVideoData.getPath()).setListener(new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                super.completed(task);
                FZLogger.info(FZLogger.makeTag(TAG), "下载字幕成功");
                handleSrt();
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                FZLogger.e(FZLogger.makeTag(TAG), "下载字幕失败" + Log.getStackTraceString(e));
                loadingState.setValue(LoadingState.ERROR);
            }
        }).start();
    }

    /**
     * Parses on the io scheduler and delivers the list on the main thread.
     */
    private void handleSrt() {
        Single.<List<Srt>>create(emitter -> {
            List<Srt> srtList = new ArrayList<>();
            BufferedReader bufferedReader = null;
            try {
                // Retry with other encodings while nothing could be parsed
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(mVideoData.getPath())), "UTF-8"));
                // The same srtList is passed to every attempt, but a retry happens only while it
                // is still empty, so cues from different encodings never mix.
                parseSrt(bufferedReader, srtList);
                if (srtList.size() == 0) {
                    bufferedReader.close();
                    // Charset names are resolved by InputStreamReader; an unsupported name throws
                    // UnsupportedEncodingException, which is an IOException and is caught below.
                    bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(mVideoData.getPath())), "Unicode"));
                    parseSrt(bufferedReader, srtList);
                    if (srtList.size() == 0) {
                        bufferedReader.close();
                        bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(mVideoData.getPath())), "ASCII"));
                        parseSrt(bufferedReader, srtList);
                    }
                }
                // Closes whichever reader was opened last; the earlier ones were closed before
                // each retry.
                bufferedReader.close();
                emitter.onSuccess(srtList);
            } catch (IOException e) {
                // Open or read failures, such as a missing file, end in onError and the ERROR
                // state.
                emitter.onError(e);
                FZLogger.e(FZLogger.makeTag(TAG), "解析字幕失败");
            }
        }).subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.mainThread())
                .subscribe(new SingleObserver<List<Srt>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<Srt> srtList) {
                // An empty result is routed to onError, so the screen ends in ERROR instead of
                // showing content.
                if (FZUtils.isListNotEmpty(srtList)) {
                    loadingState.setValue(LoadingState.SHOW_CONTENT);
                    mSrtList = srtList;
                    videoData.setValue(mVideoData);
                    // For each cue, keeps every vocabulary word found as a whole word in srt.text
                    // (the first subtitle line, not the translation) and sorts the matches by
                    // position. Example: in "Take it in time", "take" is at 0 and "time" is at 11,
                    // giving [take, time].
                    for (Srt srt : srtList) {
                        List<Vocabulary> vocabularyList = new ArrayList<>();
                        for (Vocabulary vocabulary : mVideoData.getVocabularies()) {
                            if (isMatchWord(srt.text, vocabulary.getWord())) {
                                vocabularyList.add(vocabulary);
                            }
                        }
                        Collections.sort(vocabularyList, (o1, o2) -> compareByMatchIndex(srt, o1, o2));
                        srt.vocabularies = vocabularyList;
                    }
                } else {
                    onError(new CustomLearnException("解析字幕失败2"));
                }
            }

            // Orders words by where they first appear in the subtitle line
            private int compareByMatchIndex(Srt srt, Vocabulary o1, Vocabulary o2) {
                int index1 = matchIndex(srt.text, o1.getWord());
                int index2 = matchIndex(srt.text, o2.getWord());
                // Whole words only: in "find it in time" the word "in" sorts at 8, not inside "find".
                return index1 - index2;
            }

            @Override
            public void onError(Throwable e) {
                loadingState.setValue(LoadingState.ERROR);
                FZLogger.e(FZLogger.makeTag(TAG), Log.getStackTraceString(e));
            }
        });
    }

    /**
     * Case-insensitive whole-word search: both sides are lowercased, Pattern.quote treats regex
     * characters in the word literally, and the \b anchors require word boundaries. Returns the
     * start of the first hit, or -1.
     */
    private int matchIndex(String subtitle, String word) {
        Pattern p = Pattern.compile("\\b" + Pattern.quote(word.toLowerCase()) + "\\b");
        Matcher m = p.matcher(subtitle.toLowerCase());
        return m.find() ? m.start() : -1;
    }

    private boolean isMatchWord(String subtitle, String word) {
        return matchIndex(subtitle, word) >= 0;
    }

    // Blocks are separated by empty lines: index, "hh:mm:ss,SSS --> hh:mm:ss,SSS", then text lines
    private void parseSrt(BufferedReader bufferedReader, List<Srt> srtList) {
        // A null reader leaves srtList unchanged.
        if (bufferedReader == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        String readLine;
        try {
            while ((readLine = bufferedReader.readLine()) != null) {
                // Each non-empty line is stored followed by "@", so a block becomes
                // index@time@text@...; an empty line closes the block.
                if (!readLine.equals("")) {
                    builder.append(readLine);
                    builder.append("@");
                    continue;
                } else {
                    String time_and_content = builder.toString();
                    String[] parts = time_and_content.split("@");
                    // Fewer than three parts means the block has no text line; a run of blank
                    // lines yields one empty part and is dropped here too.
                    if (parts.length < 3) {
                        builder.delete(0, builder.length());
                        continue;
                    }
                    Srt srt = new Srt();
                    // Spaces are removed so fixed offsets work: "00:01:02,500 --> 00:01:04,250"
                    // becomes "00:01:02,500-->00:01:04,250". Hours are then at 0-1 and 15-16,
                    // minutes at 3-4 and 18-19, seconds at 6-7 and 21-22, and milliseconds at 9-11
                    // and 24-26.
                    String time = parts[1].trim().replace(" ", "");
                    int startTime;
                    int endTime;
                    try {
                        // Worked example: (0*3600 + 1*60 + 2)*1000 + 500 = 62500 ms for the start,
                        // and 64250 ms for the end.
                        startTime = (Integer.parseInt(time.substring(0, 2)) * 3600
                                + Integer.parseInt(time.substring(3, 5)) * 60
                                + Integer.parseInt(time.substring(6, 8))) * 1000
                                + Integer.parseInt(time.substring(9, 12));
                        endTime = (Integer.parseInt(time.substring(15, 17)) * 3600
                                + Integer.parseInt(time.substring(18, 20)) * 60
                                + Integer.parseInt(time.substring(21, 23))) * 1000
                                + Integer.parseInt(time.substring(24, 27));
                    } catch (NumberFormatException | IndexOutOfBoundsException e) {
                        // A malformed time line drops only this block, and parsing continues with
                        // the next one.
                        e.printStackTrace();
                        builder.delete(0, builder.length());
                        continue;
                    }
                    String text = "";
                    // Text lines from index 2 onward are trimmed and joined with CRLF. Cutting the
                    // last character removes only the final \n, and the \r left behind is stripped
                    // below.
                    for (int j = 2; j < parts.length; j++) {
                        text += parts[j].trim() + "\r\n";
                    }
                    if (text.length() > 0) {
                        text = text.substring(0, text.length() - 1);
                    }
                    srt.startTime = startTime;
                    srt.endTime = endTime;
                    srt.fullText = new String(text.getBytes(), "UTF-8");
                    srt.fullText = srt.fullText.replaceAll("\r", "");
                    // The pattern matches two or more spaces in a row and collapses them to one;
                    // single spaces stay.
                    srt.fullText = srt.fullText.replaceAll(" + ", " ");
                    // The first line becomes the text matched against vocabulary and the second
                    // becomes the translation; any further lines stay only in fullText.
                    String[] lines = srt.fullText.split("\n");
                    if (lines.length >= 1) {
                        srt.text = lines[0];
                    }
                    if (lines.length >= 2) {
                        srt.translation = lines[1];
                    } else {
                        srt.translation = "";
                    }

                    srtList.add(srt);
                    builder.delete(0, builder.length());
                }
            }
            // The last block when the file does not end with an empty line
            if (builder.length() != 0) {
                // Same steps as the loop body, except that a bad time line here throws to the
                // outer catch, which keeps the cues already added.
                String time_and_content = builder.toString();
                String[] parts = time_and_content.split("@");
                if (parts.length < 3) {
                    builder.delete(0, builder.length());
                    return;
                }
                Srt srt = new Srt();
                String time = parts[1].trim().replace(" ", "");
                int startTime = (Integer.parseInt(time.substring(0, 2)) * 3600
                        + Integer.parseInt(time.substring(3, 5)) * 60
                        + Integer.parseInt(time.substring(6, 8))) * 1000
                        + Integer.parseInt(time.substring(9, 12));
                int endTime = (Integer.parseInt(time.substring(15, 17)) * 3600
                        + Integer.parseInt(time.substring(18, 20)) * 60
                        + Integer.parseInt(time.substring(21, 23))) * 1000
                        + Integer.parseInt(time.substring(24, 27));
                String text = "";
                for (int j = 2; j < parts.length; j++) {
                    text += parts[j].trim() + "\r\n";
                }
                if (text.length() > 0) {
                    text = text.substring(0, text.length() - 1);
                }
                srt.startTime = startTime;
                srt.endTime = endTime;
                srt.fullText = new String(text.getBytes(), "UTF-8");
                srt.fullText = srt.fullText.replaceAll("\r", "");
                srt.fullText = srt.fullText.replaceAll(" + ", " ");
                String[] lines = srt.fullText.split("\n");
                if (lines.length >= 1) {
                    srt.text = lines[0];
                }
                if (lines.length >= 2) {
                    srt.translation = lines[1];
                } else {
                    srt.translation = "";
                }

                srtList.add(srt);
                builder.delete(0, builder.length());
            }
        } catch (Exception e) {
            // Read errors also end up here, so the caller gets only the cues parsed so far; if
            // there are none, handleSrt tries the next encoding.
            e.printStackTrace();
        }
    }

    /**
     * mVideoData is set first because downloadSrt and handleSrt both read its path; only the
     * English subtitle URL is used.
     */
    public void fetchData(VideoData videoData) {
        mVideoData = videoData;
        loadingState.setValue(LoadingState.LOADING);
        downloadSrt(mVideoData.getSubtitleEn());
    }

    public void fetchWordCapsule(Vocabulary vocabulary) {
        // Items whose mixture id is "0" are skipped, with no request and no state change.
        if (!"0".equals(vocabulary.getMixtureId())) {
            loadingState.setValue(LoadingState.MODAL_LOADING);
            mRepository.getMixtureCourse(vocabulary.getMixtureId())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.mainThread())
                    .subscribe(new ResponseObserver<Response<WordCapsuleEntity>>() {
                        @Override
                        public void handleResponse(Response<WordCapsuleEntity> response) {
                            Vocabulary model = Vocabulary.fromWordCapsule(response.data);
                            // Writes the capsule's video onto the caller's Vocabulary instance, so
                            // every cue list holding that instance sees it.
                            vocabulary.setVideo(model.getVideo());
                            wordCapsule.setValue(model);
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failure only dismisses the modal; wordCapsule is not posted.
                            loadingState.setValue(LoadingState.MODAL_DISMISS);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }
                    });
        }
    }

    /**
     * Null until a parse succeeds.
     */
    public List<Srt> getSrtList() {
        return mSrtList;
    }
}
