/*
 * Ensures the cooperation audio file exists at config.path, downloading it once from config.url
 * when it is missing, then returns whatever the config's afterDownload produces. There is no retry
 * URL, so a failed download ends the Single with the DOWNLOAD_COOPERATION message and
 * afterDownload is not called.
 */
package refactor.business.dub.dub.downloader;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import refactor.business.dub.dub.DubError;

public class CooperationAudioResourseDownloader extends BaseDownloader<CooperationAudioConfig> {

    final CooperationAudioConfig config;
    public CooperationAudioResourseDownloader(CooperationAudioConfig config) {
        this.config = config;
    }

    public Single<DubError> download() {
        return Single.just(FZUtils.isFileExists(config.path))
                .flatMap(new Function<Boolean, SingleSource<DubError>>() {
                    @Override
                    public SingleSource<DubError> apply(Boolean isExist) throws Exception {
                        if (isExist){
                            FZLogger.info(tag, "合作音频已存在，无需下载");
                            return Single.just(DubError.DOWNLOAD_COOPERATION_SUCCESS);
                        }
                        FZLogger.info(FZLogger.formatTag(tag),"cooperation audio download");
                        return download(config.url, config.path, DubError.DOWNLOAD_COOPERATION_SUCCESS, DubError.DOWNLOAD_COOPERATION);
                    }
                })
                .flatMap(new Function<DubError, SingleSource<DubError>>() {
                    @Override
                    public SingleSource<DubError> apply(DubError error) throws Exception {
                        // The status from the previous step is discarded; reaching this point
                        // already means the file existed or was downloaded.
                        return config.afterDownload();
                    }
                });
    }


}
