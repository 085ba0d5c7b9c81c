/*
 * Ensures the original audio exists at config.path, downloading it once from config.url when it is
 * missing, then returns afterDownload's result. Unlike the other downloaders, this chain never
 * ends in error: any failure is reported through onDownloadError and turned into
 * DOWNLOAD_COOPERATION_ORIGINAL.
 */
package refactor.business.dub.dub.downloader;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import refactor.business.dub.dub.DubError;

public class OriginAudioResourseDownloader extends BaseDownloader<OriginAudioConfig> {

    private OriginAudioConfig config;

    public OriginAudioResourseDownloader(OriginAudioConfig config) {
        this.config = config;
    }


    public Single<DubError> download() {
        return Single.just(FZUtils.isFileExists(config.path))
                .flatMap(new Function<Boolean, SingleSource<DubError>>() {
                    @Override
                    public SingleSource<DubError> apply(Boolean isExist) throws Exception {
                        if (isExist){
                            FZLogger.info(tag, "原音频已存在，无需下载");
                            return Single.just(DubError.DOWNLOAD_COOPERATION_ORIGINAL_SUCCESS);
                        }
                        FZLogger.info(FZLogger.formatTag(tag),"original audio download");
                        return download(config.url, config.path, DubError.DOWNLOAD_COOPERATION_ORIGINAL_SUCCESS, DubError.DOWNLOAD_COOPERATION_ORIGINAL);
                    }
                })
                .flatMap(new Function<DubError, SingleSource<DubError>>() {
                    @Override
                    public SingleSource<DubError> apply(DubError error) throws Exception {
                        return config.afterDownload();
                    }
                })
                .onErrorReturn(new Function<Throwable, DubError>() {
                    @Override
                    public DubError apply(Throwable throwable) throws Exception {
                        config.onDownloadError();
                        return DubError.DOWNLOAD_COOPERATION_ORIGINAL;
                    }
                });
    }
}
