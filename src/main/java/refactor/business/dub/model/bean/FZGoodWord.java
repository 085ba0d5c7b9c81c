package refactor.business.dub.model.bean;

import refactor.common.base.FZBean;

/**
 * A word the user read well, with its dictionary entry.
 */
public class FZGoodWord implements FZBean {

    public String value;
    public YoudaoTrans youdao_trans;

    public static class YoudaoTrans implements FZBean {
        public String meaning;
        public String usphonetic;
    }
}
