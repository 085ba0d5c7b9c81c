/*
 * Keeps one shared instance that holds contact records and hands them to a single registered
 * callback. loadContacts delivers a copy of the held list only when dataReady is set; otherwise it
 * just logs that it is waiting. A callback must be registered before loadContacts is called, or
 * the data is not delivered by that call. The stored requestId is passed back along with the list.
 */
package refactor.business.contact.model;

import com.feizhu.publicutils.log.AppLog;
import com.prilavex.peiyin.util.FZAppUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.contact.model.bean.FZContactInfo;

/**
 * 联系人数据
 */
public class FZContactsControl {
    private List<FZContactInfo> contacts = new ArrayList<>();
    private int count;
    private int requestId;
    private IReadContactsCallBack callback;
    private boolean dataReady;

    /**
     * 深度拷贝联系人
     */
    private List<FZContactInfo> readContacts() {
        // The elapsed milliseconds are logged as seconds; for example, 250 ms logs 0.25.
        long time1 = System.currentTimeMillis();
        // The result of FZAppUtils.deepCopy is cast to the list type without any check.
        List<FZContactInfo> contactInfoList = (List<FZContactInfo>) FZAppUtils.deepCopy(contacts);
        long time2 = System.currentTimeMillis();
        AppLog.log("tag_contact", "深度拷贝联系人花费时间：" + (time2 - time1) / 1000d);
        return contactInfoList;
    }

    /**
     * The lock on the class means two threads calling this for the first time still get the same
     * instance.
     */
    public static synchronized FZContactsControl getInstance() {
        if (instance == null) {
            instance = new FZContactsControl();
        }
        return instance;
    }

    private static FZContactsControl instance;

    public void loadContacts() {
        if (dataReady) {
            // If data is ready but no callback is set, the call returns without delivering
            // anything.
            if (callback != null) {
                AppLog.log("tag_contact", "数据已经获取到，直接返回");
                callback.onContactsRead(requestId, readContacts());
            }
        } else {
            AppLog.log("tag_contact", "等待异步任务回调");
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * Only one callback is held, so each call replaces the previous one.
     */
    public void setCallBack(IReadContactsCallBack callback) {
        this.callback = callback;
    }

    public interface IReadContactsCallBack {
        void onContactsRead(int requestId, List<FZContactInfo> contacts);
    }
}
