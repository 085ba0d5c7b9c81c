/*
 * Wraps the list of users recommended for following. Each user is an Entity holding uid, avatar,
 * names, and followed and verified flags.
 */
package com.fz.module.dub.follow.data;

import com.fz.module.dub.data.IKeep;

import java.util.ArrayList;
import java.util.List;

public class RecommendFollowUserEntity implements IKeep{

    /**
     * Starts empty, so getEntities returns null only after setEntities is given null. The getter
     * hands back the stored list itself.
     */
    private List<Entity> entities = new ArrayList<>();

    public void setEntities(List<Entity> entities) {
        this.entities = entities;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    /**
     * Not marked IKeep, unlike the wrapper. followed and verified both start false.
     */
    public static class Entity {
        private String uid;
        private String avatar;
        private String realname;
        private String nickname;
        private boolean followed = false;
        private boolean verified;

        public void setVerified(boolean verified) {
            this.verified = verified;
        }

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRealname() {
            return realname;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isVerified() {
            return verified;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

}
