package refactor.business;

import java.util.HashMap;
import java.util.Map;

import refactor.business.me.model.bean.FZUnReadMsgCount;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import rx.Observable;
import rx.functions.Func1;

/**
 * The red-point (unread) counters of the app, one per key ("fans", "comment", "support", "cooperation",
 * "private_msg", "group_msg", "matter_notify", "matter_do", "invite_friends"). Pushes and
 * screens change them; refreshCounts takes the server's counts.
 */
public class FZRedPointManager {

    private static FZRedPointManager instance;

    private final Map<String, Integer> counts = new HashMap<>();

    public static synchronized FZRedPointManager getInstance() {
        if (instance == null) {
            instance = new FZRedPointManager();
        }
        return instance;
    }

    public synchronized void setCount(String key, int count) {
        counts.put(key, Math.max(count, 0));
    }

    public synchronized int getCount(String key) {
        Integer count = counts.get(key);
        return count == null ? 0 : count;
    }

    public synchronized void addCount(String key, int count) {
        setCount(key, getCount(key) + count);
    }

    public void incrementCount(String key) {
        addCount(key, 1);
    }

    /**
     * All counters together.
     */
    public synchronized int getTotalCount() {
        int total = 0;
        for (int count : counts.values()) {
            total += count;
        }
        return total;
    }

    /**
     * The counters of the message centre: all but the invite reminder.
     */
    public synchronized int getTabCount() {
        return getTotalCount() - getCount("invite_friends");
    }

    /**
     * Unread chat messages, private and group.
     */
    public synchronized int getUnreadCount() {
        return getCount("private_msg") + getCount("group_msg");
    }

    public synchronized void clearCounts() {
        counts.clear();
    }

    public void clear() {
        clearCounts();
    }

    /**
     * Fetches the server's counts and emits whether any counter changed.
     */
    public Observable<Boolean> refreshCounts() {
        return FZNetManager.getInstance().getRequestApi().getUnreadMessageCount()
                .map(new Func1<FZResponse<FZUnReadMsgCount>, Boolean>() {
                    @Override
                    public Boolean call(FZResponse<FZUnReadMsgCount> response) {
                        if (response == null || response.data == null) {
                            return false;
                        }
                        return update("fans", response.data.fans)
                                | update("comment", response.data.comment)
                                | update("support", response.data.support)
                                | update("cooperation", response.data.cooperation);
                    }
                });
    }

    private synchronized boolean update(String key, int count) {
        boolean changed = getCount(key) != count;
        setCount(key, count);
        return changed;
    }
}
