/*
 * Produces the parsed subtitle list for a dub, reusing the local file when it parses to something
 * and otherwise downloading it, with a retry through a stored domain. The list flows through the
 * chain and becomes a status only at the end, on the Android main thread, where a non-empty result
 * goes to the config's callback and LiveData. An empty result yields DOWNLOAD_SRT without an
 * error, while a failed download ends the Single with the DOWNLOAD_SRT message.
 */
package refactor.business.dub.dub.downloader;

import android.net.Uri;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.dub.DubError;
import refactor.business.dub.dub.Srt;
import refactor.common.utils.SrtHelper;

public class SrtResourseDownloader extends BaseDownloader<SrtConfig> {
    private final SrtConfig config;

    public SrtResourseDownloader(SrtConfig config) {
        this.config = config;
    }

    public Single<DubError> download() {

        return Single.just(FZUtils.isFileExists(config.path))
                .flatMap(new Function<Boolean, SingleSource<List<Srt>>>() {
                    @Override
                    public SingleSource<List<Srt>> apply(Boolean isExist) throws Exception {
                        FZLogger.info(tag, "字幕文件已存在，无需下载");
                        // A missing file gives an empty list, which the next step treats the same
                        // as an existing file that parsed to nothing.
                        List<Srt> result = new ArrayList<>();
                        if (isExist) {
                            result.addAll(SrtHelper.parseSrtFile(config.path));
                        }
                        return Single.just(result);
                    }
                })
                .flatMap(new Function<List<Srt>, SingleSource<List<Srt>>>() {
                    @Override
                    public SingleSource<List<Srt>> apply(List<Srt> srts) throws Exception {
                        // A non-empty parse of the local file skips the network entirely.
                        if (FZUtils.isNotEmpty(srts)) {
                            return Single.just(srts);
                        }
                        String url = config.url;
                        String retryUrl = url;
                        String retryDomain = FZPreferenceHelper.getInstance().getRetryDomain();
                        if (!FZUtils.isEmptyString(retryDomain)) {
                            // This uses the same retry rule as the background audio: the stored
                            // domain plus only the path of config.url. Without a domain, the retry
                            // repeats config.url, and no proxied URL is used here.
                            retryUrl = retryDomain + Uri.parse(config.url).getPath();
                        }
                        FZLogger.info(FZLogger.formatTag(tag), "srt download");
                        return download(config.url, config.path, DubError.DOWNLOAD_SRT_SUCCESS, DubError.DOWNLOAD_SRT)
                                .onErrorResumeNext(download(retryUrl, config.path, DubError.DOWNLOAD_SRT_SUCCESS, DubError.DOWNLOAD_SRT))
                                .flatMap(new Function<DubError, SingleSource<List<Srt>>>() {
                                    @Override
                                    public SingleSource<List<Srt>> apply(DubError error) throws Exception {
                                        // The download status is ignored and the file is parsed
                                        // again from config.path, so a file that parses to nothing
                                        // yields an empty list.
                                        return Single.just(SrtHelper.parseSrtFile(config.path));
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<List<Srt>, DubError>() {
                    @Override
                    public DubError apply(List<Srt> srts) throws Exception {
                        if (FZUtils.isNotEmpty(srts)) {
                            // onSrtParsed runs before the LiveData observers receive the list.
                            config.onSrtParsed(srts);
                            config.srtLiveData.setValue(srts);
                            return DubError.DOWNLOAD_SRT_SUCCESS;
                        } else {
                            return DubError.DOWNLOAD_SRT;
                        }
                    }
                });
    }


}
