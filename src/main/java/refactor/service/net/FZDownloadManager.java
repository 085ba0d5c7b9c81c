package refactor.service.net;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

public class FZDownloadManager {

    /**
     * Returns the int from start(). callback must not be null, because the listener calls it on
     * every forwarded event.
     */
    public static int download(String url,String path,boolean is_Continue, DownloadCallback callback){
        return FileDownloader.getImpl().create(url).setPath(path,is_Continue).setListener(new FileDownloadLargeFileListener(){

            // Completion passes task.x() to onComplete.
            @Override
            protected void b(BaseDownloadTask task) {
                callback.onComplete(task.x());
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                callback.onError(e);
            }

            // The k and n events are ignored; m maps to onPause and o to onProcess with the byte
            // counts.
            @Override
            protected void k(BaseDownloadTask task) {

            }

            @Override
            protected void m(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                callback.onPause();
            }

            @Override
            protected void n(BaseDownloadTask task, long soFarBytes, long totalBytes) {

            }

            @Override
            protected void o(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                callback.onProcess(soFarBytes,totalBytes);
            }
        }).start();
    }

    public interface DownloadCallback{

        void onComplete(String path);

        void onProcess(long soFarBytes, long totalBytes);

        void onError(Throwable e);

        void onPause();

    }
}
