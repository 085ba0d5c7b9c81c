/*
 * Describes the original audio file to fetch: its URL and save path, afterDownload to supply the
 * result when the file is ready, and onDownloadError, which is told when any step fails.
 */
package refactor.business.dub.dub.downloader;

import io.reactivex.SingleSource;

import refactor.business.dub.dub.DubError;

public abstract class OriginAudioConfig {
    public String url;
    public String path;

    public OriginAudioConfig(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public abstract void onDownloadError();

    public abstract SingleSource<DubError> afterDownload();
}
