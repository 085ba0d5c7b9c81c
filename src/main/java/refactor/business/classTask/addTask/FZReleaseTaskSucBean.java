package refactor.business.classTask.addTask;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * The answer to a released class task: what sharing it shows.
 */
public class FZReleaseTaskSucBean implements FZBean, Serializable {
    public String share_url;
    public String share_title;
    public String share_desc;
    public String share_img;
}
