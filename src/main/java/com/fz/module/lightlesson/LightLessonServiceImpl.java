/*
 * Implements the light-lesson module's service, registered with ARouter under
 * /serviceLightLesson/lightLesson. init does the start-up work in order: it injects the user and
 * tracking services, warns by toast about any required service that cannot be resolved, opens the
 * Room database with its migrations, and initialises the local data source and shared-preferences
 * singletons. The other methods hand page requests to LightLessonRouter, post events on the
 * default EventBus, or build a purchased-course fragment paired with a presenter.
 */
package com.fz.module.lightlesson;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.module.lightlesson.common.event.EventRefreshMoreLightLesson;
import com.fz.module.lightlesson.common.event.EventReportDubData;
import com.fz.module.lightlesson.data.source.local.AppDatabase;
import com.fz.module.lightlesson.data.source.local.LightLessonLocalDataSource;
import com.fz.module.lightlesson.data.source.local.LightLessonSp;
import com.fz.module.lightlesson.purchasedList.PurchasedLightCourseFragment;
import com.fz.module.lightlesson.purchasedList.PurchasedLightCoursePresenter;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/serviceLightLesson/lightLesson")
public class LightLessonServiceImpl implements LightLessonService {
    /**
     * Set by inject during init. It stays null before that, or if nothing is registered at the
     * path, and the dependency check reports a null as missing.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    // Shows a toast listing every required service that is not registered
    private void checkServiceDependencies(Context context) {
        // Collects each missing path followed by "+". For example, if only the user and net
        // services are missing, the toast lists /serviceUser/user+/serviceNet/net+.
        StringBuilder errBuilder = new StringBuilder();

        if (mUserService == null) {
            errBuilder.append("/serviceUser/user");
            errBuilder.append("+");
        }
        // Services without a field here are checked by resolving their path now, and a null result
        // counts as missing.
        if (Router.getInstance().navigateByPath("/serviceNet/net") == null) {
            errBuilder.append("/serviceNet/net");
            errBuilder.append("+");
        }

        if (mTrackService == null) {
            errBuilder.append("/serviceTrack/track");
            errBuilder.append("+");
        }
        if (Router.getInstance().navigateByPath("/serviceHttpCache/httpCache") == null) {
            errBuilder.append("/serviceHttpCache/httpCache");
            errBuilder.append("+");
        }
        if (Router.getInstance().navigateByPath("/serviceConstants/constants") == null) {
            errBuilder.append("/serviceConstants/constants");
            errBuilder.append("+");
        }
        if (Router.getInstance().navigateByPath("/dependenceLightLesson/lightLesson") == null) {
            errBuilder.append("/dependenceLightLesson/lightLesson");
            errBuilder.append("+");
        }

        int len = errBuilder.length();
        // Nothing is shown when every service resolves. The check only warns and never stops init.
        if (len > 0) {
            Toast.makeText(context, "未实现服务：" + errBuilder.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void initDatabase(Context context) {
        // Room chains these by version: a database stored at version 1 runs 1 to 2, 2 to 3, then 3
        // to 4 in turn. If there is no path from the stored version, opening the database throws.
        Migration migration1 = new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // SQLite will not add a NOT NULL column without a non-null default, so DEFAULT 0
                // is required and existing rows read 0.
                supportSQLiteDatabase.execSQL("ALTER TABLE LightLessonExercise " +
                        " ADD COLUMN record_len INTEGER NOT NULL DEFAULT 0");
            }
        };
        Migration migration2 = new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Room checks the migrated schema against the entity. These column names, types,
                // nullability and the primary key must match the CourseIntroduce entity, or
                // opening fails.
                supportSQLiteDatabase.execSQL("CREATE TABLE CourseIntroduce(" +
                        "id INTEGER NOT NULL," +
                        "uid TEXT," +
                        "course_id TEXT," +
                        "is_video_complete INTEGER NOT NULL," +
                        "is_add_teacher_complete INTEGER NOT NULL," +
                        "is_explain_complete INTEGER NOT NULL," +
                        "PRIMARY KEY(id)" +
                        ")");
            }
        };
        Migration migration3 = new Migration(3, 4) {
            @Override
            public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("ALTER TABLE LightLessonExercise " +
                        " ADD COLUMN candy_num INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE LightLessonExercise " +
                        " ADD COLUMN speaking_outputs INTEGER NOT NULL DEFAULT 0");

                // report_data is nullable, so no default is needed and existing rows hold NULL.
                supportSQLiteDatabase.execSQL("ALTER TABLE LightLessonDetail " +
                        " ADD COLUMN report_data TEXT");
            }
        };

        // allowMainThreadQueries lets DAO calls run on the UI thread; without it, Room throws when
        // a query runs there.
        AppDatabase appDatabase = Room.databaseBuilder(context, AppDatabase.class, "ModuleLightLesson.db")
                .addMigrations(migration1)
                .addMigrations(migration2)
                .addMigrations(migration3)
                .allowMainThreadQueries()
                .build();
        // The database object itself is not kept; only its three DAOs are handed to the local data
        // source singleton.
        LightLessonLocalDataSource.getInstance().init(appDatabase.getLightLessonExerciseDao(),
                appDatabase.getLightLessonDetailDao(), appDatabase.getCourseIntroduceDao());

        LightLessonSp.getInstance().init(context);

    }

    @Override
    public void openMyCreation(String courseId,boolean unReadMessage, String from) {
        LightLessonRouter.openMyCreation(courseId,unReadMessage, from);
    }

    @Override
    public void openLessonIntroduce(String lessonCourseId,String from) {
        LightLessonRouter.openLessonIntroduce(lessonCourseId,from);
    }

    @Override
    public void refreshMoreLightLesson() {
        EventBus.getDefault().post(new EventRefreshMoreLightLesson());
    }

    @Override
    public void openMain(String courseId,String title, String from) {
        LightLessonRouter.openMain(courseId,from);
    }

    @Override
    public void openMore(String categoryId,String secondCategoryId, String title) {
        LightLessonRouter.openMore(categoryId,secondCategoryId,title);
    }

    @Override
    public Fragment newPurchasedLightCourseFragment(String type,String from,String courseId) {
        PurchasedLightCourseFragment purchasedLightCourseFragment = PurchasedLightCourseFragment.newInstance(type,from);
        // The presenter is not stored here. The caller gets only the fragment, so the pairing
        // depends on what the presenter's constructor does with it.
        new PurchasedLightCoursePresenter(purchasedLightCourseFragment,
                DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(),courseId);
        return purchasedLightCourseFragment;
    }

    @Override
    public void reportDubData(String courseId, String lessonId, String lessonDetailId, int level, int type, String from, int candyNum, int recordLen) {
        // from is passed fourth, ahead of level and type, so the event's argument order differs
        // from this method's parameter order.
        EventBus.getDefault().post(new EventReportDubData(courseId, lessonId, lessonDetailId, from, level, type, candyNum, recordLen));
    }


    @Override
    public void init(Context context) {
        FZLogger.i("--------- LightLessonServiceImpl init ---------");
        // This must come before the dependency check, which reads mUserService and mTrackService;
        // otherwise both would be reported missing.
        Router.getInstance().inject(this);
        checkServiceDependencies(context);

        // The database and preference singletons are set up before the repository and scheduler
        // providers are requested. The providers' return values are discarded here.
        initDatabase(context);
        DataInjection.provideRepository();
        DataInjection.provideSchedulerProvider();


    }

    @Override
    public void openPrepare(String title, String lightLessonId) {
        LightLessonRouter.openPrepare(title,lightLessonId);
    }

    @Override
    public void openMainWithLevel(String courseId, String levelId, String levelName, String from, String lessonId) {
        LightLessonRouter.openMainWithLevel(courseId,levelId,levelName, from, lessonId);
    }
}
