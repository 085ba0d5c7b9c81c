/*
 * Entry point of the mini video module, registered with ARouter under
 * "/serviceMiniVideo/minivideo". init must run first: it injects the user and track services,
 * opens the module's preferences, reports missing services with a toast, and builds the Room
 * database whose comment praise DAO it hands to MiniVideoLocalDataSource. The remaining methods
 * only delegate: navigation goes to MiniVideoRouter, fragments come from the list fragments'
 * factories, and share and back notifications are posted on the default EventBus.
 */
package com.fz.module.minivideo;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.logger.FZLogger;
import com.fz.module.minivideo.common.event.EventBackToDetail;
import com.fz.module.minivideo.common.event.EventShareGroupSuccess;
import com.fz.module.minivideo.data.source.local.MiniVideoLocalDataSource;
import com.fz.module.minivideo.data.source.local.MiniVideoSp;
import com.fz.module.minivideo.data.source.local.db.AppDatabase;
import com.fz.module.minivideo.list.MiniVideoListFragment;
import com.fz.module.minivideo.mylist.MyMiniVideoListFragment;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/serviceMiniVideo/minivideo")
public class MiniVideoServiceImpl implements MiniVideoService {
    /**
     * Set by injection inside init; null until then, or if no provider answers the path.
     */
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * 检查未实现的服务
     */
    private void checkUnimplementedServices(Context context) {
        // Missing paths are joined with a trailing "+"; with the user service and the dependence
        // both absent, for example, the toast reads
        // "未实现服务：/serviceUser/user+/dependenceMiniVideo/minivideo+".
        StringBuilder illegalServices = new StringBuilder();
        if (mUserService == null) {
            illegalServices.append("/serviceUser/user").append("+");
        }
        // Unlike the two injected fields, these four services are looked up by path on each check.
        if (Router.getInstance().navigateByPath("/serviceNet/net") == null) {
            illegalServices.append("/serviceNet/net").append("+");
        }
        if(mTrackService == null) {
            illegalServices.append("/serviceTrack/track").append("+");
        }
        if (Router.getInstance().navigateByPath("/serviceHttpCache/httpCache") == null) {
            illegalServices.append("/serviceHttpCache/httpCache").append("+");
        }
        if (Router.getInstance().navigateByPath("/serviceConstants/constants") == null) {
            illegalServices.append("/serviceConstants/constants").append("+");
        }
        if (Router.getInstance().navigateByPath("/dependenceMiniVideo/minivideo") == null) {
            illegalServices.append("/dependenceMiniVideo/minivideo").append("+");
        }
        // Nothing is shown when every service resolves; missing ones are only reported, and init
        // carries on.
        if(illegalServices.length() > 0) {
            Toast.makeText(context, "未实现服务：" + illegalServices.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void openAllMiniVideos() {
        MiniVideoRouter.openAllMiniVideos();
    }

    @Override
    public Fragment getFragment(int videoCount, String memberId) {
        return MyMiniVideoListFragment.newInstance(videoCount, memberId);
    }

    @Override
    public Fragment createFragment(String moduleName, boolean moduleShow) {
        return MiniVideoListFragment.newInstance(true, null, moduleName, moduleShow);
    }

    @Override
    public void openSingleDetail(String id) {
        MiniVideoRouter.openSingleDetail(id);
    }

    @Override
    public void openDetailById(String id) {
        MiniVideoRouter.openDetailById(id);
    }

    @Override
    public void init(Context context) {
        FZLogger.i("--------- MiniVideoServiceImpl init ---------");
        // Injection must come before checkUnimplementedServices, which reads mUserService and
        // mTrackService.
        Router.getInstance().inject(this);
        // 初始化偏好设置
        MiniVideoSp.getInstance().openPreferences(context);
        checkUnimplementedServices(context);

        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing, and
        // each init call builds a new database object.
        AppDatabase appDatabase = Room
                .databaseBuilder(context, AppDatabase.class, "MiniVideo.db")
                .allowMainThreadQueries()
                .build();
        // The local data source has no praise DAO until this line runs.
        MiniVideoLocalDataSource.getInstance().setCommentPraiseDao(appDatabase.getCommentPraiseDao());
    }

    @Override
    public void notifyShareGroupSuccess() {
        EventBus.getDefault().post(new EventShareGroupSuccess());
    }

    @Override
    public void backToDetail() {
        EventBus.getDefault().post(new EventBackToDetail());
    }

    /**
     * row is forwarded as the reply id to the comment variant of the detail route.
     */
    @Override
    public void openDetail(String id, String commentId, int row) {
        MiniVideoRouter.openDetailWithComment(id, commentId, row);
    }
}
