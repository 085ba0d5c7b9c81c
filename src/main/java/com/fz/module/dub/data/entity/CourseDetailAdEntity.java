/*
 * Holds two course recommendation ad slots. Each slot exposes its fields through
 * AdJumpService.AdJumpInterface, so the ad-jump code can open it.
 */
package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;
import com.fz.module.service.service.AdJumpService;

public class CourseDetailAdEntity implements IKeep {
    public AdEntity guesslove_course_recommend;
    public AdEntity course_recommend;

    /**
     * Only scheme URL, type, title and URL come from the data. Content, tyid and share picture
     * always return null, and isShare always returns false, so these ads are never shared.
     */
    public static class AdEntity implements IKeep, AdJumpService.AdJumpInterface {
        public String id;
        public String title;
        public String url;
        public String pic;
        public int place;
        public String type;
        public String scheme_url;

        @Override
        public String getSchemeUrl() {
            return scheme_url;
        }

        @Override
        public String getStringType() {
            return type;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getContent() {
            return null;
        }

        @Override
        public String tyid() {
            return null;
        }

        @Override
        public String getSharePic() {
            return null;
        }

        @Override
        public boolean isShare() {
            return false;
        }
    }
}
