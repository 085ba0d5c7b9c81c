/*
 * Keeps one process-wide list of chosen users, created lazily on the first getInstance call. The
 * pages and the choose dialog read and change this list. Users are matched by uid, so each uid
 * appears at most once.
 */
package com.fz.module.viparea.giftCardGive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseHelper {
    private List<GiveUserVH.GiveUser> chosenUsers;

    private ChooseHelper() {
        chosenUsers = new ArrayList<>();
    }

    private static ChooseHelper instance;

    public static ChooseHelper getInstance() {
        if (instance == null) {
            instance = new ChooseHelper();
        }
        return instance;
    }

    /**
     * A user whose uid is already chosen is ignored, and the first instance stays in the list.
     */
    public void addUser(GiveUserVH.GiveUser user) {
        boolean exists = false;
        for (GiveUserVH.GiveUser giveUser : chosenUsers) {
            if (giveUser.getUid().equals(user.getUid())) {
                exists = true;
                break;
            }
        }

        if (!exists) {
            chosenUsers.add(user);
        }
    }

    public void clear() {
        chosenUsers.clear();
    }

    /**
     * Returns the live list itself, so callers see later adds and removes.
     */
    public List<GiveUserVH.GiveUser> getChosenUsers() {
        return chosenUsers;
    }

    /**
     * Removes only the first entry with the same uid; an unknown uid leaves the list unchanged.
     */
    public void removeUser(GiveUserVH.GiveUser user) {
        Iterator<GiveUserVH.GiveUser> iterator = chosenUsers.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getUid().equals(user.getUid())) {
                iterator.remove();
                break;
            }
        }
    }
}
