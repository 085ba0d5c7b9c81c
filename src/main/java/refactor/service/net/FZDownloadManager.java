/*
 * Starts a FileDownloader task for a URL and relays its listener events to a DownloadCallback. It
 * returns the int that start() gives back as the task id.
 */
package refactor.service.net;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

public class FZDownloadManager {

    public static int download(String url,String path,boolean is_Continue, DownloadCallback callback){
        // is_Continue goes to setPath's second argument, which FileDownloader reads as whether
        // path names a directory rather than the target file. The large-file listener passes byte
        // counts as long, so sizes beyond the int range come through intact.
        return FileDownloader.getImpl().create(url).setPath(path,is_Continue).setListener(new FileDownloadLargeFileListener(){

            // Completion passes the file's path to onComplete.
            @Override
            protected void completed(BaseDownloadTask task) {
                callback.onComplete(task.getTargetFilePath());
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                callback.onError(e);
            }

            // The warn and pending events are ignored; paused maps to onPause and progress to
            // onProcess with the byte counts.
            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                callback.onPause();
            }

            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                callback.onProcess(soFarBytes,totalBytes);
            }
        }).start();
    }

    /**
     * Receives completion, progress, error and pause events. The listener captures it and calls it
     * on each event, so it must not be null.
     */
    public interface DownloadCallback{

        void onComplete(String path);

        void onProcess(long soFarBytes, long totalBytes);

        void onError(Throwable e);

        void onPause();

    }
}
