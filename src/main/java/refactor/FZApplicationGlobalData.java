/*
 * Holds app state shared across screens as one lazily created singleton. The main part is the set
 * of videos chosen for a group task, kept in a map keyed by buildVideoKey. Adding or removing a
 * video also sets the video's own selected flag, and clearSelectedVideos ends a task by dropping
 * the map and resetting referer, description, task type and max count. The region is also saved to
 * the "common" preference store so it can be read back, and the static setDubbingType pushes one
 * mode value to preferences, the mini-video data and the dub service.
 */
package refactor;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.fz.module.common.utils.prefer.PreferProcessFactory;
import com.fz.module.dub.service.DubService;
import com.fz.module.minivideo.MiniVideoGlobalData;
import com.fz.module.service.router.Router;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import refactor.business.FZPreferenceHelper;
import refactor.business.contest.data.javabean.FZContestCourse;
import refactor.business.data.javaenum.GlobalDataTaskType;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.login.FZLoginManager;

public class FZApplicationGlobalData {
    private static FZApplicationGlobalData instance;
    private boolean debugMode;
    private String appName;
    private Set<String> tags = new ArraySet<>();
    private List<FZICourseVideo> mSelectedVideos;
    private HashMap<String, FZICourseVideo> selectedVideos;
    private String referer = "";
    /**
     * The description typed for the group task being put together.
     */
    private String taskDescription;
    private String region;
    /**
     * Follows taskType: 6 for type 1 and 10 for type 2, kept in step by setTaskType and
     * clearSelectedVideos.
     */
    private int maxCount = 6;
    private int taskType = 1;
    /**
     * 免费打分开关, 0 为关闭
     */
    private int freeGradeSwitch = 1;
    private int versionCode;
    /**
     * Static and written only by setDubbingType, so it can be read without the singleton.
     */
    public static int mode;
    /**
     * Topics are separated by '#'.
     */
    private String topicString = "";

    private FZApplicationGlobalData() {
        mSelectedVideos = new ArrayList<>();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static FZApplicationGlobalData getInstance() {
        if (instance == null) {
            synchronized (FZApplicationGlobalData.class) {
                if (instance == null) {
                    instance = new FZApplicationGlobalData();
                }
            }
        }
        return instance;
    }

    public void setRegion(String region) {
        this.region = region;
        // Also saved to the "common" preference store, so getRegion can reload it when the field
        // is empty.
        PreferProcessFactory.getProcess("common").putString("net_request_region", region);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setTaskType(@GlobalDataTaskType int taskType) {
        this.taskType = taskType;
        // A type other than 1 or 2 is stored but leaves maxCount at its current value.
        switch (taskType) {
            case 1:
                maxCount = 6;
                break;
            case 2:
                maxCount = 10;
                break;
        }
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void addTag(String tag) {
        tags.add(tag);
    }

    public void addSelectedVideo(FZICourseVideo video) {
        if (video == null) {
            return;
        }
        // The map is created on the first add and set back to null by clearSelectedVideos.
        if (selectedVideos == null) {
            selectedVideos = new HashMap<>();
        }
        // Marks the video itself as well as adding the map entry; a second add with the same key
        // replaces the earlier object.
        video.setIsSelected(true);
        String key = buildVideoKey(video);
        selectedVideos.put(key, video);
    }

    public void addSelectedVideos(List<FZICourseVideo> videos) {
        // videos must not be null, or the loop throws; null elements are skipped by
        // addSelectedVideo.
        for (FZICourseVideo video : videos) {
            addSelectedVideo(video);
        }
    }

    /**
     * Clearing also resets referer, the task description, maxCount and taskType to their defaults.
     */
    public void clearSelectedVideos() {
        if (selectedVideos != null) {
            selectedVideos.clear();
            selectedVideos = null;
        }
        referer = "";
        taskDescription = null;
        maxCount = 6;
        taskType = 1;
    }

    public boolean isSelectedById(String id, boolean album) {
        if (selectedVideos == null) {
            return false;
        }

        // Builds the same key form as buildVideoKey, so a selection can be checked by id without a
        // video object.
        String key = album ? "album:" + id : "course:" + id;
        return selectedVideos.containsKey(key);
    }

    public boolean isSelected(FZICourseVideo video) {
        if (video == null) {
            return false;
        }
        if (selectedVideos == null) {
            return false;
        }
        String key = buildVideoKey(video);
        return selectedVideos.containsKey(key);
    }

    public int getDaysSinceStart() {
        Calendar calendar = Calendar.getInstance();
        // Adds the current year to the day of the year and subtracts the stored install value,
        // then clamps at 0 and adds 1, so the result is at least 1. Example: a sum 6 above the
        // stored value gives 7; a stored value above the sum gives 1.
        int days = calendar.get(Calendar.YEAR) + calendar.get(Calendar.DAY_OF_YEAR) -
                FZPreferenceHelper.getInstance().getInstallAppTime();
        return Math.max(0, days) + 1;
    }

    public boolean isLoggedIn() {
        return !FZLoginManager.getInstance().isGuest();
    }

    public String getUserToken() {
        return FZPreferenceHelper.getInstance().getArea();
    }

    public int getVersion() {
        return versionCode;
    }

    public void setVersion(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

    public ArrayList<FZICourseVideo> getSelectedVideoList() {
        ArrayList<FZICourseVideo> videos = new ArrayList<>();
        // selectedVideos is null before the first add and after clearSelectedVideos, so an empty
        // list is returned then.
        if (selectedVideos == null) {
            return videos;
        }
        // The list follows HashMap order, not the order in which videos were selected.
        for (Map.Entry<String, FZICourseVideo> entry : selectedVideos.entrySet()) {
            videos.add(entry.getValue());
        }
        return videos;
    }

    /**
     * 创建选中视频的key
     *
     * @param video FZICourseVideo
     * @return key
     */
    public String buildVideoKey(FZICourseVideo video) {
        String key = "";
        // Albums use the album: prefix, while home courses and contest courses share course:, so
        // both with id 7 count as one selection "course:7". Any other type gets an empty key, so
        // such videos replace one another in the map.
        if (video instanceof FZHomeWrapper.Album) {
            key = "album:" + video.getId();
        } else if (video instanceof FZHomeWrapper.Course) {
            key = "course:" + video.getId();
        } else if (video instanceof FZContestCourse) {
            key = "course:" + video.getId();
        }
        return key;
    }

    public HashMap<String, FZICourseVideo> getSelectedVideoMap() {
        if (selectedVideos == null) {
            selectedVideos = new HashMap<>();
        }
        // Returns the live map, creating it if needed, so the caller's changes alter the selection
        // directly.
        return selectedVideos;
    }

    public String getReferer() {
        return referer;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getFreeGradeSwitch() {
        return freeGradeSwitch;
    }

    public String getRegion() {
        if (TextUtils.isEmpty(region)) {
            // Reloads from preferences only when the field is empty; the result is never null.
            region = PreferProcessFactory.getProcess("common").getString("net_request_region", "");
        }
        return TextUtils.isEmpty(region) ? "" : region;
    }

    public String getTopicString() {
        return topicString;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getAppName() {
        if (TextUtils.isEmpty(appName)) {
            // Returns a fixed default name when none was set or the set name is empty.
            return "FunDubbing";
        }
        return appName;
    }

    public boolean containsTag(String tag) {
        return tags.contains(tag);
    }

    public void removeSelectedVideo(FZICourseVideo video) {
        if (video == null) {
            return;
        }
        if (selectedVideos == null) {
            return;
        }
        String key = buildVideoKey(video);
        // The flag is cleared even when no entry with this key exists.
        video.setIsSelected(false);
        selectedVideos.remove(key);
    }

    public void removeSelectedById(String id, boolean album) {
        if (selectedVideos == null) {
            return;
        }
        // Unlike removeSelectedVideo, this leaves the video's selected flag untouched, since only
        // the id is known here.
        String key = album ? "album:" + id : "course:" + id;
        selectedVideos.remove(key);
    }

    public static void setDubbingType(int position)
    {
        // Writes the position to mode, the preference helper and MiniVideoGlobalData, then to the
        // dub service at /serviceDub/dub when the router returns one.
        mode = position;
        FZPreferenceHelper.getInstance().setShowViews(position);
        MiniVideoGlobalData.currentPosition = mode;
        DubService provider = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
        if (provider != null) {
            provider.setSourceType(mode);
        }
    }
}
