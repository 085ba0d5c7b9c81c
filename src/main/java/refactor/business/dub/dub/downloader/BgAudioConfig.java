/*
 * Holds the source URL and local save path of a background audio file. afterDownload lets the
 * caller decide what to emit once the file is present, and it receives the status that ended the
 * download step.
 */
package refactor.business.dub.dub.downloader;

import io.reactivex.SingleSource;

import refactor.business.dub.dub.DubError;

public abstract class BgAudioConfig {
    public String url;
    public String path;

    public BgAudioConfig(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public abstract SingleSource<DubError> afterDownload(DubError downloadStatus);
}
