/*
 * An ORMLite open helper for the app's SQLite database, cached as a lazily created instance.
 * onCreate creates each entity table if it is absent. onUpgrade first reruns onCreate, so tables
 * introduced since the old version are created. It then runs ALTER TABLE statements that add the
 * columns each later version introduced to existing tables. Errors in either method are caught and
 * logged, not rethrown.
 */
package refactor.service.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fz.peiyin.google.GooglePayDepositInfo;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.dub.model.bean.FZCommentLikeRecord;
import refactor.business.dub.model.bean.FZGuessLoveLocal;
import refactor.business.login.model.FZUser;
import refactor.business.loveReport.FZLoveReport;
import refactor.business.main.model.bean.FZCourseTitle;
import refactor.business.main.model.bean.FZSearchHistory;
import refactor.business.me.subscribe.model.bean.FZSubscribe;
import refactor.business.recordCourse.model.bean.FZVideoHistory;
import refactor.service.db.bean.FZAlbumLastCourse;
import refactor.service.db.bean.FZDownloadCollation;
import refactor.service.db.bean.FZFmAudioRecord;
import refactor.service.db.bean.FZGroupSearchHistory;
import refactor.service.db.bean.FZLocalContact;
import refactor.service.db.bean.FZRemark;
import refactor.service.db.bean.FreeDubRecord;
import refactor.thirdParty.FZLog;

/**
 * 数据库操作Helper
 */
public class FZSqliteOpenHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Set on the first getInstance call and returned on every later call.
     */
    private static FZSqliteOpenHelper instance;
    /**
     * Database file name passed to the superclass constructor.
     */
    public static String DATABASE_NAME = "feizhukejiApp.db";
    /**
     * Read when the helper is constructed; if it is above the stored version, onUpgrade runs with
     * the stored version as oldVersion. The last step checks oldVersion < 30, matching this value,
     * so a new column step needs a matching bump here.
     */
    public static int DATABASE_VERSION = 30;

    /**
     * OpenHelperManager creates the helper through this Context constructor; the null cursor
     * factory selects the default cursors.
     */
    public FZSqliteOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static FZSqliteOpenHelper getInstance() {
        if (null == instance) {
            // Uses the application context, so the helper does not hold an activity. Caching means
            // OpenHelperManager.getHelper is called only once, not on every access.
            instance = OpenHelperManager.getHelper(IShowDubbingApplication.getInstance().getAppContext(), FZSqliteOpenHelper.class);
        }
        return instance;
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // createTableIfNotExists makes this method safe to rerun from onUpgrade, because
            // tables that already exist are left unchanged.
            TableUtils.createTableIfNotExists(connectionSource, FZUser.class);
            TableUtils.createTableIfNotExists(connectionSource, FZCourseTitle.class);
            TableUtils.createTableIfNotExists(connectionSource, FZSearchHistory.class);
            TableUtils.createTableIfNotExists(connectionSource, FZGroupSearchHistory.class);
            TableUtils.createTableIfNotExists(connectionSource, FZLocalContact.class);
            TableUtils.createTableIfNotExists(connectionSource, FZCommentLikeRecord.class);
            TableUtils.createTableIfNotExists(connectionSource, FZLoveReport.class);
            TableUtils.createTableIfNotExists(connectionSource, FZAudioHistory.class);
            TableUtils.createTableIfNotExists(connectionSource, FZVideoHistory.class);
            TableUtils.createTableIfNotExists(connectionSource, FZRemark.class);
            TableUtils.createTableIfNotExists(connectionSource, FZSubscribe.class);
            TableUtils.createTableIfNotExists(connectionSource, FZFmAudioRecord.class);
            TableUtils.createTableIfNotExists(connectionSource, FZDownloadCollation.class);// 下载文件的整理
            TableUtils.createTableIfNotExists(connectionSource, FZGuessLoveLocal.class); // 猜你喜欢
            TableUtils.createTableIfNotExists(connectionSource, FZAlbumLastCourse.class);// 专辑相关
            TableUtils.createTableIfNotExists(connectionSource, FreeDubRecord.class);
            TableUtils.createTableIfNotExists(connectionSource, GooglePayDepositInfo.class);
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "createTableSuccess......");
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "createTableError: " + e.getMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Recreating first makes new tables appear for upgraded installs. Tables that already
            // exist are untouched, so columns added to old tables need the explicit ALTER
            // statements below.
            onCreate(sqLiteDatabase, connectionSource);

            // These three checks form one else-if chain, so only the first matching branch runs.
            // Old version 2 gets only the three columns listed here, and old version 3 gets only
            // dif_level.
            if (oldVersion < 3) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column is_vip integer");
                sqLiteDatabase.execSQL("alter table fzusermodel add column vip_endtime varchar");
                sqLiteDatabase.execSQL("alter table fzusermodel add column video_upload_token varchar");
            } else if (oldVersion < 4) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column dif_level integer");
            } else if (oldVersion < 5) {
                sqLiteDatabase.execSQL("alter table FZSearchHistory add column search_type integer");
            }

            // From here each check is a separate if, so a database several versions behind applies
            // every later step in ascending order. For example, old version 20 runs the ten blocks
            // from < 21 through < 30.
            if (oldVersion < 7) {
                sqLiteDatabase.execSQL("alter table fzlovereport add column request_id varchar");
            }

            if (oldVersion < 8) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column is_pwd_seted integer");
                sqLiteDatabase.execSQL("alter table fzusermodel add column is_new integer");
            }

            if (oldVersion < 9) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column is_modelvip integer");
                sqLiteDatabase.execSQL("alter table fzusermodel add column modelvip_endtime integer");
            }

            if (oldVersion < 13) {
                sqLiteDatabase.execSQL("alter table fzguesslove add column request_id varchar");
            }

            if (oldVersion < 14) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column libu_level varchar");
            }

            if (oldVersion < 15) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column upload_evaluetoken varchar");
            }

            if (oldVersion < 16) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column is_svip integer");
                sqLiteDatabase.execSQL("alter table fzusermodel add column svip_endtime varchar");
            }

            if (oldVersion < 17) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column school_identity varchar");
                sqLiteDatabase.execSQL("alter table fzusermodel add column dv_status varchar");
            }

            if (oldVersion < 18) {
                sqLiteDatabase.execSQL("alter table dubbing_art2 add column if_subtitle varchar");
            }
            if (oldVersion < 19) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column is_planvip integer");
                sqLiteDatabase.execSQL("alter table fzusermodel add column plan_endtime integer");
            }
            if (oldVersion < 20) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column mobile_total varchar");
            }
            if (oldVersion < 21) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column auth_mobile varchar");
            }

            if (oldVersion < 22) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column score_times integer");
                sqLiteDatabase.execSQL("alter table fzusermodel add column new_user integer");
                // SQLite fills the new column of every existing row with the default, so current
                // users get status 1.
                sqLiteDatabase.execSQL("alter table fzusermodel add column status integer default 1");
            }

            if (oldVersion < 23) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column group_white varchar");
                sqLiteDatabase.execSQL("alter table fzusermodel add column white_password varchar");
            }

            if (oldVersion < 24) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column study_stage varchar");
                sqLiteDatabase.execSQL("alter table fzusermodel add column isset_downgrade varchar");
            }
           if (oldVersion < 25) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column study_stage_grade varchar");
            }
            if (oldVersion < 26) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column avatar_frame varchar");
                sqLiteDatabase.execSQL("alter table fzusermodel add column upload_draft varchar");
            }
            if (oldVersion < 27) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column birthday_gift_pop integer");
            }
            if (oldVersion < 28) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column dv_type integer");
                sqLiteDatabase.execSQL("alter table fzusermodel add column forbid_end_time varchar");
            }
            if (oldVersion < 29) {
                // Targets the FZFmAudioRecord table, whose name matches its class here, unlike the
                // lowercase fzusermodel used above.
                sqLiteDatabase.execSQL("alter table FZFmAudioRecord add column duration integer");
            }
            if (oldVersion < 30) {
                sqLiteDatabase.execSQL("alter table fzusermodel add column openid varchar");
            }
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "onUpgradeSuccess......");
        } catch (Exception e) {
            FZLog.logTaggedDebugMessage(getClass().getSimpleName(), "onUpgradeTableError: " + e.getMessage());
        }
    }

}
