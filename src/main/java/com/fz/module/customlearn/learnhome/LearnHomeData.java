/*
 * Holds the data for the no-plan home screen: a title, a list of intro cards and a list of
 * learning route items. Values are set once in the constructor and have no setters, and the
 * fragment reads the intro cards and route items to fill its views.
 */
package com.fz.module.customlearn.learnhome;

import com.fz.module.customlearn.data.entity.NoPlanEntity;
import com.fz.module.customlearn.learnroute.LearnRouteItem;

import java.util.List;

public class LearnHomeData {
    private List<CustomLearnIntroduce> introduces;
    private List<LearnRouteItem> routeItems;
    private String title;

    public LearnHomeData(String title, List<CustomLearnIntroduce> introduces, List<LearnRouteItem> routeItems) {
        this.title = title;
        this.introduces = introduces;
        this.routeItems = routeItems;
    }

    public List<CustomLearnIntroduce> getIntroduces() {
        return introduces;
    }

    public List<LearnRouteItem> getRouteItems() {
        return routeItems;
    }

    public String getTitle() {
        return title;
    }

    /**
     * One intro card: the image URL shown in an intro slot and the link opened when that slot is
     * tapped.
     */
    public static class CustomLearnIntroduce {
        private String image;
        private String url;

        public CustomLearnIntroduce(String id, String image, String url) {
            this.image = image;
            this.url = url;
        }

        /**
         * Copies a server entity into an intro card, field by field.
         */
        public static CustomLearnIntroduce fromEntity(NoPlanEntity.IntroduceEntity entity) {
            return new CustomLearnIntroduce(entity.id, entity.image, entity.url);
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
