/*
 * Downloads a subtitle file from the given URL into the local path that FileFactory maps it to. It
 * uses a retry count of 3 and reports every download event to the caller's listener.
 */
package refactor.business.learn;

import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.FZFileDownloader;
import com.fz.module.common.utils.fileprovider.FileFactory;

public class FmSrtDownloadManager {
    public static void downloadSrt(String srt, DownloadListener downloadListener) {
        String path = FileFactory.instance.getFilePath(srt);
        FZFileDownloader.getInstance().newBuilder().setUrl(srt)
                .setSavePath(path)
                .setRetryCount(3)
                .setListener(downloadListener)
                .build()
                .start();
    }
}
