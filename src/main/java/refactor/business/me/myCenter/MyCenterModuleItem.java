/*
 * Describes one entry in a personal center module: title, type, icon, URL and mini id. It also
 * carries an optional status text and a custom flag, both of which fromBean derives from the
 * server bean.
 */
package refactor.business.me.myCenter;

import refactor.business.me.model.bean.FZMycenterWrapper;

public class MyCenterModuleItem {
    private String title;
    private String type;
    private String icon;
    private String url;
    private String miniId;
    private String statusText;
    private boolean custom;

    public MyCenterModuleItem(String id, String title, String type, String icon, String url, String miniId) {
        this.title = title;
        this.type = type;
        this.icon = icon;
        this.url = url;
        this.miniId = miniId;
    }


    public static MyCenterModuleItem fromBean(FZMycenterWrapper.MyCenterModuleBean bean) {
        MyCenterModuleItem item = new MyCenterModuleItem(bean.id + "",
                bean.title,
                bean.type,
                bean.icon,
                bean.url,
                bean.mini_id);
        // Evaluate items get the status text 未完成 only when is_evaluate is 0, and null otherwise.
        // The custom flag is set from custom "1" only for other types, so an evaluate item is
        // never marked custom.
        if ("evaluate".equals(bean.type)) {
            item.setStatusText(bean.is_evaluate == 0 ? "未完成" : null);
        } else if ("1".equals(bean.custom)) {
            item.setCustom(true);
        }
        return item;
    }

    public String getIcon() {
        return icon;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isCustom() {
        return custom;
    }

    public String getUrl() {
        return url;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
