/*
 * Carries the URL and save path of the cooperation audio, plus afterDownload, which supplies the
 * final result once the file is in place; unlike the background variant it receives no status.
 */
package refactor.business.dub.dub.downloader;

import io.reactivex.SingleSource;

import refactor.business.dub.dub.DubError;

public abstract class CooperationAudioConfig {

    public String url;
    public String path;

    public CooperationAudioConfig(String url, String path) {
        this.url = url;
        this.path = path;
    }
    public abstract SingleSource<DubError> afterDownload();
}
