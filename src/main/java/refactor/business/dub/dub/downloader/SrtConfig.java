/*
 * Holds the subtitle URL, the save path and the LiveData that receives parsed subtitles, plus
 * onSrtParsed, which is called with the same list just before the LiveData is set.
 */
package refactor.business.dub.dub.downloader;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import refactor.business.dub.dub.Srt;

public abstract class SrtConfig {
    public String url;
    public String path;
    public MutableLiveData<List<Srt>> srtLiveData;

    public SrtConfig(String url, String path, MutableLiveData<List<Srt>> srtLiveData) {
        this.url = url;
        this.path = path;
        this.srtLiveData = srtLiveData;
    }

    public abstract void onSrtParsed(List<Srt> srts);
}
