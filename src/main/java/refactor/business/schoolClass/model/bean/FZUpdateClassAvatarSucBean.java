package refactor.business.schoolClass.model.bean;

import refactor.common.base.FZBean;

/**
 * The class's new cover after an upload.
 */
public class FZUpdateClassAvatarSucBean implements FZBean {
    public String image;
}
