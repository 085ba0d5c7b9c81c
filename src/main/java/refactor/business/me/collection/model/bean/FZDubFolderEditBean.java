package refactor.business.me.collection.model.bean;

import refactor.common.base.FZBean;

/**
 * The fields of a dub folder on its edit screen; tagsStr holds the tags joined with commas.
 */
public class FZDubFolderEditBean implements FZBean {
    public int id;
    public String name;
    public String description;
    public int isOpen;
    public int isDefault;
    public String[] tags;
    public String tagsStr;
}
