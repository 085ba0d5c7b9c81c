/*
 * Runs the subtitle search screen. For a keyword it requests a page of matching video subtitles,
 * and for a purely alphabetic keyword it also requests a word header, handing both results to the
 * view. It also fetches subtitle timing files: a cached .srt file under the temp directory is
 * parsed if present, and otherwise the file is downloaded and then parsed, with the parsed cues
 * passed to a listener. The keyword and tracking parameters are set from outside before loading,
 * and search stores the keyword before calling the base presenter's subscribe.
 */
package refactor.business.main.videoSubtitle;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refactor.business.FZAppConstants;
import refactor.business.dub.model.bean.FZSrt;
import refactor.business.main.model.FZMainModel;
import refactor.common.base.FZListDataPresenter;
import refactor.common.utils.FZStringUtils;
import refactor.service.file.FZFileManager;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.Subscriber;

public class VideoSubtitlePresenter extends FZListDataPresenter<VideoSubtitleContract.View, FZMainModel, VideoSubtitle> implements VideoSubtitleContract.Presenter {

    private Map<String, Object> trackParams;
    private String keyword;
    /**
     * Cache folder for downloaded subtitle files; each file is named after the caller's file name
     * plus ".srt".
     */
    private String srtDir = FZAppConstants.tempDir + "srt/";

    public VideoSubtitlePresenter(VideoSubtitleContract.View view, FZMainModel model) {
        super(view, model);
    }

    /**
     * Parses the cached file when it exists and otherwise emits an empty list, which makes the
     * next step download the file.
     */
    private Observable<List<FZSrt>> loadSrtOrEmpty(String path, Boolean exists) {
        return exists ? readSrtFile(path) : Observable.just(new ArrayList<>());
    }

    private Observable<List<FZSrt>> onSrtProgress(String path, Float progress) {
        FZLogger.debug(FZLogger.createTag(tag), "srt download " + progress);
        return readSrtFile(path);
    }

    /**
     * A non-empty list came from the cache and passes through unchanged. An empty list, whether
     * the file was missing or parsed to nothing, triggers a download. Only the download's last
     * progress value is used, so the file is read once the download has finished.
     */
    private Observable<List<FZSrt>> downloadSrtIfEmpty(FZNetManager manager, String url, String path, List<FZSrt> srts) {
        return FZUtils.isNotEmpty(srts) ? Observable.just(srts) : manager.downloadFile(url, path).last().flatMap(progress -> onSrtProgress(path, progress));
    }

    private static void notifySuccess(VideoSubtitleContract.OnDownloadListener listener, List<FZSrt> srts, rx.Subscriber subscriber) {
        if (listener != null) {
            listener.onSuccess(srts);
        }
        subscriber.onCompleted();
    }

    /**
     * Emits no item: it notifies the listener, if there is one, and then completes the stream.
     */
    private static Observable successObservable(VideoSubtitleContract.OnDownloadListener listener, List<FZSrt> srts) {
        return Observable.create(subscriber -> notifySuccess(listener, srts, subscriber));
    }

    /**
     * Reads subtitle blocks separated by blank lines, joining each block's lines with '@'. A block
     * needs at least an index line, a time line and one text line. Shorter blocks and blocks whose
     * times do not parse are skipped. Any other exception stops parsing but keeps the cues already
     * added.
     */
    private void parseSrt(BufferedReader br, List<FZSrt> srts) {
        if (br == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String line = br.readLine();
                // At end of input, a pending block is flushed by treating the end like a blank
                // line; the next read returns null again with an empty buffer and ends the loop.
                if (line == null) {
                    if (sb.length() == 0) {
                        break;
                    } else {
                        line = "";
                    }
                }
                if (!line.equals("")) {
                    sb.append(line).append("@");
                } else {
                    String[] str = sb.toString().split("@");
                    if (str.length < 3) {
                        sb.delete(0, sb.length());
                        continue;
                    }

                    FZSrt cc = new FZSrt();
                    // The fixed offsets assume the form "HH:MM:SS,mmm-->HH:MM:SS,mmm" once spaces
                    // are removed. For "00:01:02,345 --> 00:01:05,000", the start is 62,345 ms,
                    // the end is 65,000 ms and the length is 2,655 ms.
                    String timeString = str[1].trim().replace(" ", "");
                    int beginTime;
                    int endTime;
                    try {
                        beginTime = Integer.parseInt(timeString.substring(0, 2)) * 60 * 60 * 1000
                                + Integer.parseInt(timeString.substring(3, 5)) * 60 * 1000
                                + Integer.parseInt(timeString.substring(6, 8)) * 1000
                                + Integer.parseInt(timeString.substring(9, 12));

                        endTime = Integer.parseInt(timeString.substring(15, 17)) * 60 * 60 * 1000
                                + Integer.parseInt(timeString.substring(18, 20)) * 60 * 1000
                                + Integer.parseInt(timeString.substring(21, 23)) * 1000
                                + Integer.parseInt(timeString.substring(24, 27));
                    } catch (NumberFormatException | StringIndexOutOfBoundsException e) {
                        e.printStackTrace();
                        sb.delete(0, sb.length());
                        continue;
                    }
                    String body = "";
                    // Text lines from the third part onward are trimmed and joined with CRLF, and
                    // the trailing CRLF is then cut off.
                    for (int i = 2; i < str.length; i++) {
                        body = body + str[i].trim() + "\r\n";
                    }
                    if (body.length() > 0) {
                        body = body.substring(0, body.length() - 2);
                    }
                    cc.beginTime = beginTime;
                    cc.endTime = endTime;
                    cc.timeLen = endTime - beginTime;
                    cc.srtBody = new String(body.getBytes(), "UTF-8");
                    srts.add(cc);
                    sb.delete(0, sb.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取字母视频头部
     */
    private void loadVideoHead() {
        // Only keywords made solely of ASCII letters get a header; for any other keyword, a
        // request error or a reply without a word, the view is told there is no header.
        if (isAlphaWord()) {
            subscriptions.add(FZNetBaseSubscription.subscribe(((FZMainModel) model).getVideoSubtitleHead(keyword), new FZNetBaseSubscriber<FZResponse<VideoSubtitleHead>>() {
                @Override
                public void showErrorToast(String message) {
                    super.showErrorToast(message);
                    view.setHeader(null);
                }

                @Override
                public void onSuccess(FZResponse<VideoSubtitleHead> response) {
                    super.onSuccess(response);
                    VideoSubtitleHead data = response.data;
                    if (data != null && !FZUtils.isEmpty(data.getWord())) {
                        view.setHeader(data);
                    } else {
                        view.setHeader(null);
                    }
                }
            }));
        } else {
            view.setHeader(null);
        }
    }

    @Override
    public void downloadSubtitles(String fileName, String srtUrl, VideoSubtitleContract.OnDownloadListener listener) {
        // If the cache folder cannot be created, nothing is loaded and the listener is never
        // called.
        if (FZFileManager.createDirectory(srtDir)) {
            FZNetManager manager = FZNetManager.getInstance();
            String path = srtDir + fileName + ".srt";
            // The steps are: check the cache, parse the file or get an empty list, download when
            // the list is empty, then notify the listener.
            Observable observable = Observable.just(FZFileManager.isFileExists(path))
                .flatMap(exists -> loadSrtOrEmpty(path, exists))
                .flatMap(srts -> downloadSrtIfEmpty(manager, srtUrl, path, srts))
                .flatMap(srts -> successObservable(listener, srts));
            subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZDefaultSubscriber<>()));
        }
    }

    /**
     * Emits one list of cues, possibly empty, or an error when the path is empty or the file
     * cannot be opened. The file is decoded as UTF-8 first. Only if that yields no cues is it
     * reread with the "Unicode" charset, and then with ASCII.
     */
    public Observable<List<FZSrt>> readSrtFile(String srtPath) {
        return Observable.create(new Observable.OnSubscribe<List<FZSrt>>() {
            @Override
            public void call(Subscriber<? super List<FZSrt>> subscriber) {
                List<FZSrt> srts = new ArrayList<>();
                if (FZStringUtils.isEmpty(srtPath)) {
                    subscriber.onError(new Throwable("srtPath is empty"));
                    return;
                }
                //读取字幕文件
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "UTF-8"));
                    parseSrt(br, srts);

                    if (srts.size() == 0) {
                        br.close();
                        br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "Unicode"));
                        parseSrt(br, srts);

                        if (srts.size() == 0) {
                            br.close();
                            br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "ASCII"));
                            parseSrt(br, srts);

                        }
                    }
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                    return;
                }
                subscriber.onNext(srts);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Requires a non-null keyword; "Hello" matches, while "hello world", "café" and "" do not.
     */
    public boolean isAlphaWord() {
        return keyword.matches("[a-zA-Z]+");
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTrackParams(Map<String, Object> trackParams) {
        this.trackParams = trackParams;
    }

    /**
     * trackParams must be set before a successful reply arrives, because the success handler
     * writes the result flag into it. A null keyword shows the empty state instead of loading.
     */
    @Override
    protected void loadData() {
        if (keyword != null) {
            loadVideoHead();
            // The page position comes from the base presenter's offset and pageSize.
            subscriptions.add(FZNetBaseSubscription.subscribe(((FZMainModel) model).getVideoSubtitles(keyword, offset, pageSize), new FZNetBaseSubscriber<FZResponse<List<VideoSubtitle>>>() {
                @Override
                public void showErrorToast(String message) {
                    super.showErrorToast(message);
                    view.showLoading();
                }

                @Override
                public void onSuccess(FZResponse<List<VideoSubtitle>> response) {
                    super.onSuccess(response);

                    List<VideoSubtitle> list = response.data;
                    if (FZUtils.isNotEmpty(list)) {
                        // Every item is tagged with the current keyword so that the list holder
                        // can highlight it.
                        for (VideoSubtitle videoSubtitle : list) {
                            // 匹配当前关键词
                            videoSubtitle.matchWord = keyword;
                        }
                        // 有数据
                        trackParams.put("is_result", true);
                    } else {
                        trackParams.put("is_result", false);
                    }
                    FZSensorsTrack.track("search", trackParams);
                    onResponse(response);
                }
            }));
        } else {
            view.showEmpty();
        }
    }

    @Override
    public void search(String keyword) {
        // The keyword must be stored before subscribe runs, because loading reads it.
        setKeyword(keyword);
        subscribe();
    }
}
