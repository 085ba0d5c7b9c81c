package refactor.business.schoolClass.model.bean;

import refactor.common.base.FZBean;

/**
 * A course recommended for the class to practise: its kind (type 1-5) and where it opens.
 */
public class ClassCourse implements FZBean {
    private String tyid;
    private String title;
    private String image;
    private String views;
    private String type;
    private String mini_id;
    private String mini_path;

    public String getTyid() {
        return tyid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getViews() {
        return views;
    }

    public String getType() {
        return type;
    }

    public String getMini_id() {
        return mini_id;
    }

    public String getMini_path() {
        return mini_path;
    }
}
