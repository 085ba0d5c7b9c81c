/*
 * Fetches the background audio only when its file is missing, then hands the resulting status to
 * the config's afterDownload, whose Single becomes the final result. A missing file is first
 * downloaded through a proxied URL and, if that fails, from a retry URL built from a stored
 * domain.
 */
package refactor.business.dub.dub.downloader;

import android.net.Uri;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.IShowDubbingApplication;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import refactor.business.FZPreferenceHelper;
import refactor.business.dub.dub.DubError;

public class BgAudioResourseDownloader extends BaseDownloader<BgAudioConfig> {

    private BgAudioConfig config;

    public BgAudioResourseDownloader(BgAudioConfig config) {
        this.config = config;
    }

    public Single<DubError> download() {
        return Single.just(FZUtils.isFileExists(config.path))
                .flatMap(new Function<Boolean, SingleSource<DubError>>() {
                    @Override
                    public SingleSource<DubError> apply(Boolean exists) throws Exception {
                        // An existing file skips the network and is reported as
                        // DOWNLOAD_BG_SUCCESS, so afterDownload sees the same status whether or
                        // not a download happened.
                        if (exists){
                            FZLogger.info(tag, "背景音频已存在，无需下载");
                            return Single.just(DubError.DOWNLOAD_BG_SUCCESS);
                        }
                        // The first attempt uses the proxied form of config.url.
                        String url = IShowDubbingApplication.getProxyCacheServer(null).getProxyUrl(config.url, false);
                        String retryUrl = url;
                        String retryDomain = FZPreferenceHelper.getInstance().getRetryDomain();
                        // With a retry domain set, the retry URL keeps only the path of the
                        // original URL: for domain D and a URL whose path is /x/y.mp3 it becomes D
                        // + "/x/y.mp3", and any query or fragment is dropped. Without a domain,
                        // the retry repeats the proxied URL.
                        if (!FZUtils.isEmptyString(retryDomain)) {
                            retryUrl =  retryDomain + Uri.parse(config.url).getPath();
                        }
                        FZLogger.info(FZLogger.formatTag(tag),"audio download");
                        // The retry Single is built here, but download defers the transfer until
                        // subscription, so it runs only after the first attempt fails. If both
                        // attempts fail, the retry's error reaches the subscriber and
                        // afterDownload is skipped.
                        return download(url, config.path, DubError.DOWNLOAD_BG_SUCCESS, DubError.DOWNLOAD_BG).onErrorResumeNext(download(retryUrl, config.path, DubError.DOWNLOAD_BG_SUCCESS, DubError.DOWNLOAD_BG));
                    }
                }).flatMap(new Function<DubError, SingleSource<DubError>>() {
                    @Override
                    public SingleSource<DubError> apply(DubError downloadStatus) throws Exception {
                        return config.afterDownload(downloadStatus);
                    }
                });
    }


}
