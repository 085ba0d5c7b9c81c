/*
 * Medal bean with a remote pic exposed through getPicUrl, or a local imgResId; isGet is true only
 * when is_get is 1.
 */
package refactor.business.main.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * 勋章
 */
public class FZMedal implements FZBean, FZImageInterface, Serializable{

    public String id;
    public String title;
    public int index;
    public int imgResId;
    public String pic;
    public int day;
    public int is_get;

    @Override
    public String getPicUrl() {
        return pic;
    }

    public boolean isGet(){
        return is_get == 1;
    }
}
