/*
 * Implements the module's SyncPracticeService, registered with ARouter under a fixed path so other
 * modules can reach it. init has to run first: it injects the track and user services, shows a
 * toast listing any required services that cannot be found, then sets up preferences and the Room
 * database and hands its unit-practice DAO to the local data source. The other methods forward to
 * SyncPracticeRouter or post an EventBus event.
 */
package com.fz.module.syncpractice;

import android.app.Activity;
import android.content.Context;

import androidx.room.Room;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;
import com.fz.module.syncpractice.common.event.EventUpdateUnitPractice;
import com.fz.module.syncpractice.data.source.local.SyncPracticeLocalDataSource;
import com.fz.module.syncpractice.data.source.local.SyncPracticeSp;
import com.fz.module.syncpractice.data.source.local.db.AppDatabase;
import com.fz.module.syncpractice.service.SyncPracticeService;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/serviceSyncPractice/syncPractice")
public class SyncPracticeServiceImpl implements SyncPracticeService {
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Override
    public void init(Context context) {
        FZLogger.i("--------- SyncPracticeServiceImpl init ---------");
        // Injection must come before checkMissingServices, which treats a null mUserService or
        // mTrackService as missing.
        Router.getInstance().inject(this);
        checkMissingServices(context);
        // Runs after the check, so the database is set up even when some services are missing.
        initDatabase(context);
    }

    @Override
    public void openErrorPractice(String bookId, String lessonId, String type, String bookTitle, String lessonTitle) {
        SyncPracticeRouter.navigateToErrorPractice(bookId, lessonId, type, bookTitle, lessonTitle);
    }

    @Override
    public void openAddBook(Activity context, int requestCode) {
        SyncPracticeRouter.navigateToAddBook(context, requestCode);
    }

    @Override
    public void updateUnitPractice() {
        // Posts on the default EventBus; only subscribers registered at that moment receive the
        // event.
        EventBus.getDefault().post(new EventUpdateUnitPractice());
    }

    @Override
    public void openBookDetail(String bookId, String from) {
        SyncPracticeRouter.navigateToBookDetail(bookId, from);
    }

    // Collects the paths of required services that are not available and shows them in a toast
    private void checkMissingServices(Context context) {
        StringBuilder missing = new StringBuilder();
        if(mUserService == null){
            missing.append("/serviceUser/user").append("+");
        }
        // The net, http cache, constants and dependence services have no field here, so they are
        // looked up by path on each init.
        if(Router.getInstance().navigateByPath("/serviceNet/net") == null){
            missing.append("/serviceNet/net").append("+");
        }
        if(mTrackService == null){
            missing.append("/serviceTrack/track").append("+");
        }
        if(Router.getInstance().navigateByPath("/serviceHttpCache/httpCache") == null){
            missing.append("/serviceHttpCache/httpCache").append("+");
        }
        if(Router.getInstance().navigateByPath("/serviceConstants/constants") == null){
            missing.append("/serviceConstants/constants").append("+");
        }
        if(Router.getInstance().navigateByPath("/dependenceSyncPractice/syncPractice") == null){
            missing.append("/dependenceSyncPractice/syncPractice").append("+");
        }
        // Each missing path is followed by a plus sign, so if net and track are missing the text
        // is "/serviceNet/net+/serviceTrack/track+", ending with a plus.
        if(missing.length() > 0){
            ToastUtils.show("未实现服务：" + missing.toString());
        }
    }

    private void initDatabase(Context context) {
        SyncPracticeSp.getInstance().init(context);
        // allowMainThreadQueries lets the DAO be queried on the UI thread without Room throwing; a
        // new database instance is built on every call to init.
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, "ModuleSyncPractice.db")
                .allowMainThreadQueries().build();
        // The local data source gets its DAO here, so its database access depends on init having
        // run.
        SyncPracticeLocalDataSource.getInstance().setDao(database.getUnitPracticeDao());
    }
}
