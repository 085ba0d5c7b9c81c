package refactor.business.contact.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

/**
 * The server's answer to an uploaded address book: the contacts who use the app, and the uids of
 * those the user already follows.
 */
public class FZMatchContactInfo implements FZBean {
    public List<FZContactInfo> contacts_members;
    public List<String> follw_users;

    @Override
    public String toString() {
        return "contacts_members:" + contacts_members + " follw_users:" + follw_users;
    }
}
