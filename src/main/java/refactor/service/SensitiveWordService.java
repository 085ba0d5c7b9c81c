/*
 * Loads the sensitive-word list into the shared SensitiveWordFilter. A network request first
 * fetches a URL bean, and its sensitive_word field names the word file. The local copy is named by
 * the MD5 of that URL, so an existing file is loaded directly; otherwise it is downloaded and
 * loaded once the download completes. Loading runs on a new thread, installs the words and a
 * pre-filter, and then stops the service. Both network subscriptions go into one
 * CompositeSubscription, which onDestroy cancels.
 */
package refactor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.fz.lib.sensitiveword.PreFilter;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.utils.FZUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import refactor.business.FZAppConstants;
import refactor.common.base.FZHtml5UrlBean;
import refactor.service.net.FZDefaultSubscriber;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.FZLog;

import rx.subscriptions.CompositeSubscription;

/**
 * 功能：敏感词语服务，用于加载敏感词语库
 */
public class SensitiveWordService extends Service {
    private static final String LOG_TAG = SensitiveWordService.class.getSimpleName();

    /**
     * Holds the URL request and any download together, so a single unsubscribe cancels both.
     */
    private CompositeSubscription subscriptions;

    public SensitiveWordService() {
        subscriptions = new CompositeSubscription();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once a CompositeSubscription is unsubscribed, any subscription added to it later is
        // unsubscribed immediately, so a late download started after destroy is cancelled at once.
        subscriptions.unsubscribe();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(
                FZNetManager.getInstance().getRequestApi().getHtml5Urls(),
                new FZNetBaseSubscriber<FZResponse<FZHtml5UrlBean>>() {
                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZHtml5UrlBean> response) {
                        super.onSuccess(response);
                        FZHtml5UrlBean bean = response.data;

                        //获取网路地址md5作为本地文件名，避免重复下载
                        String url = bean.sensitive_word;
                        // The file name is the MD5 of the URL appended to the download directory.
                        // The same URL maps to the same file and skips the download, while a
                        // changed URL yields a new file.
                        String filePath = FZAppConstants.downloadDir + FZUtils.getMd5(url);

                        if(FZUtils.isFileExists(filePath)) {
                            loadSensitiveWords(filePath);
                        } else {
                            downloadSensitiveWordFile(url, filePath);
                        }
                    }
                }
        ));

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 下载敏感词的词库
     */
    private void downloadSensitiveWordFile(String url, final String path) {
        FZLog.logTaggedInfoMessage(LOG_TAG, "start download...");

        // downloadFile emits Float progress values; only completion and error are handled here.
        subscriptions.add(FZNetBaseSubscription.subscribe(FZNetManager.getInstance().downloadFile(
                url,
                path
        ), new FZDefaultSubscriber<Float>() {

            @Override
            public void onCompleted() {
                super.onCompleted();
                FZLog.logTaggedInfoMessage(LOG_TAG, "download success...");

                // Loading waits for onCompleted so the file is fully written before it is read.
                loadSensitiveWords(path);
            }

            @Override
            public void onError(Throwable e) {
                // On failure no words are loaded and the service is not stopped here; only the
                // stack trace is printed.
                super.onError(e);
                e.printStackTrace();
            }
        }));
    }

    /**
     * 加载敏感词语库
     */
    private void loadSensitiveWords(final String path) {
        FZLog.logTaggedInfoMessage(LOG_TAG, "path = " + path);

        // File reading happens on its own thread so the calling thread is not blocked by the IO.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new FileReader(path));
                    Set<String> words = new HashSet<>();

                    String word;
                    while ((word = reader.readLine()) != null) {
                        // Every ".*" is removed and the word is lowercased, so "Abc.*Def" becomes
                        // "abcdef". A blank line adds the empty string to the set.
                        word = word.replace(".*", "");
                        words.add(word.toLowerCase());
                    }

                    // The word set is replaced before the pre-filter is installed.
                    SensitiveWordFilter.getInstance().updateWords(words);
                    SensitiveWordFilter.getInstance().setPreFilter(new ImPreFilter());
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs in finally, so the service stops after one load attempt whether reading
                    // succeeded or threw.
                    stopSelf();
                }
            }
        }).start();

    }

    /**
     * Lowercases the input and then removes every character outside the bracket class. Inside the
     * brackets, the parentheses are literal, so they are kept along with letters, digits and CJK
     * ideographs. For example, "Hi, 你好(1)!" becomes "hi你好(1)", which matches the lowercased word
     * list.
     */
    private static class ImPreFilter implements PreFilter {
        @Override
        public String filter(String input) {
            return input.toLowerCase().replaceAll("[^(a-zA-Z0-9\\u4e00-\\u9fa5)]", "");
        }
    }
}
