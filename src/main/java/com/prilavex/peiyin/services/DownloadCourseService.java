/*
 * Downloads a JSON course index from a URL given in the start intent, parses it with Gson, and
 * stores its course and album titles in the local course-title table. Callers build the intent
 * with createIntent, which carries the URL and a timestamp. onStartCommand starts an asynchronous
 * xUtils download, and the success callback moves parsing and the database insert onto a new
 * thread. After a successful parse, the timestamp is saved to the cache preferences. The service
 * stops itself once the download fails or once parsing has been attempted.
 */
package com.prilavex.peiyin.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.FileUtils;
import com.google.gson.Gson;
import com.prilavex.peiyin.Constants;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import refactor.business.main.model.bean.FZCourseSearch;
import refactor.business.main.model.bean.FZCourseTitle;
import refactor.service.db.dao.FZCourseTitleDao;
import refactor.thirdParty.FZLog;

public class DownloadCourseService extends Service {

    /**
     * The time travels as "last_time" and is written to the cache only after the file parses to a
     * non-null result; for example, passing 1500 stores 1500 under key_course_search_time.
     */
    public static Intent createIntent(Context context, String url, long time) {
        Intent i = new Intent(context, DownloadCourseService.class);
        i.putExtra("url", url);
        i.putExtra("last_time", time);
        return i;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            try {
                String url = intent.getStringExtra("url");
                FZLog.logTaggedDebugMessage("DownloadCourseService", url);
                // Defaults to 0 when the extra is absent, so an intent without it would record 0
                // as the search time.
                final long longExtra = intent.getLongExtra("last_time", 0);
                // An empty or missing URL returns before downloading and without calling stopSelf.
                if (TextUtils.isEmpty(url))
                    return super.onStartCommand(intent, flags, startId);
                // The target is a fixed cache path in the course directory, and the callbacks run
                // later, after onStartCommand has already returned.
                new HttpUtils().download(url, Constants.COURSES_DIR + "/cache", new RequestCallBack<File>() {
                    @Override
                    public void onFailure(HttpException e, String s) {
                        FZLog.logTaggedDebugMessage("DownloadCourseService", s);
                        stopSelf();
                    }

                    @Override
                    public void onSuccess(final ResponseInfo<File> info) {
                        // Each successful download gets its own thread for reading the file and
                        // writing to the database.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                File file = info.result;
                                if (file != null) {
                                    FZLog.logTaggedDebugMessage("DownloadCourseService", "" + longExtra);
                                    FileReader fileReader = null;
                                    try {
                                        fileReader = new FileReader(file);
                                        Gson gson = new Gson();
                                        FZCourseSearch courseSearch = gson.fromJson(fileReader, FZCourseSearch.class);
                                        if (courseSearch != null) {
                                            // idList holds the ids already accepted, so an id that
                                            // repeats within course or across course and album is
                                            // inserted once, and the first occurrence wins; course
                                            // ids [1, 2, 1] plus album ids [2, 3] yield titles 1,
                                            // 2, 3. Titles that are null or empty are skipped.
                                            List<Long> idList = new ArrayList<>();
                                            List<FZCourseTitle> courseTitleList = new ArrayList<>();
                                            // If course or album is null, the loop throws and the
                                            // catch logs it, so nothing is inserted and the
                                            // timestamp is not saved.
                                            for (FZCourseTitle title : courseSearch.course) {
                                                String s = title.title;
                                                if (s != null && !s.isEmpty() && !idList.contains(title.id)) {
                                                    courseTitleList.add(title);
                                                    idList.add(title.id);
                                                }
                                            }
                                            for (FZCourseTitle title : courseSearch.album) {
                                                String s = title.title;
                                                if (s != null && !s.isEmpty() && !idList.contains(title.id)) {
                                                    courseTitleList.add(title);
                                                    idList.add(title.id);
                                                }
                                            }
                                            FZCourseTitleDao.getInstance().insertCourseTitles(courseTitleList);
                                            // Runs only after the insert returns, so a failed
                                            // parse or insert leaves the previously saved search
                                            // time in place.
                                            CacheUtils.putLong(DownloadCourseService.this, "file_setting", "key_course_search_time", longExtra);
                                            FZLog.logTaggedDebugMessage("DownloadCourseService", "" + longExtra);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        FZLog.logTaggedDebugMessage("DownloadCourseService", e.getMessage());
                                    } finally {
                                        // These two steps run whether or not parsing succeeded.
                                        if (fileReader != null) {
                                            try {
                                                fileReader.close();
                                            } catch (Exception closeError) {
                                                closeError.printStackTrace();
                                            }
                                        }
                                        FileUtils.deleteFile(file);
                                    }
                                }
                                // This runs whether or not the file parsed. The onFailure path
                                // stops the service itself.
                                stopSelf();
                            }
                        }).start();
                    }
                });
            } catch (Exception e) {
                // Logs exceptions thrown while reading the extras or starting the download; the
                // service is not stopped on this path.
                FZLogger.e(FZLogger.createTag(""), e.getMessage());
            }
        }
        // The return value comes from the base Service, so restart behaviour is the framework
        // default.
        return super.onStartCommand(intent, flags, startId);
    }
}
