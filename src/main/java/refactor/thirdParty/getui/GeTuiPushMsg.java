/*
 * Holds a push notification's fields and serves them through the notification-message interface.
 * Title, text, large icon and sound come straight from the public fields, and the notify id is
 * parsed from tyid.
 */
package refactor.thirdParty.getui;

import com.fz.peiyin.R;
import com.prilavex.peiyin.im.INotifyMessage;

import refactor.common.base.FZBean;

public class GeTuiPushMsg implements FZBean, INotifyMessage {

    private String type;
    private String tyid;
    public String title;
    public String url;
    public String large_icon;
    public String message;
    public String sound_url;

    @Override
    public String getContent() {
        return message;
    }

    public int getIcon() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getLargeIcon() {
        return large_icon;
    }

    /**
     * Integer.valueOf throws on a null or non-numeric tyid, so "42" gives 42 while null or "abc"
     * gives 1; getTyid parses the same way.
     */
    @Override
    public int getNotifyId() {
        try {
            return Integer.valueOf(tyid);
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    public String getSoundUrl() {
        return sound_url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public int getTyid(){
        try {
            return Integer.valueOf(tyid);
        } catch (Exception e) {
            return 1;
        }
    }
    public String getType(){
        return type;
    }

    /**
     * Always 0; nothing in this bean sets it.
     */
    public int getIsQuit() {
        return 0;
    }

    @Override
    public void setContent(String content){message = content;}

    public void setTitle(String title){this.title = title;}
}
