package refactor.business.contact.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The address book as uploaded for matching: type 1 when it holds contacts, and the key the
 * server encrypts its answer with.
 */
public class FZUploadContactInfo implements FZBean {
    public String client_key;
    public int type;
    public List<FZUpLoadContact> contacts;

    /**
     * One contact: its name (n) and mobile numbers (m).
     */
    public static class FZUpLoadContact implements FZBean {
        public String n;
        public List<String> m;
    }
}
