/*
 * Models one gallery entry that can hold any of four differently shaped items, with a type code
 * choosing which one is live. getGallery reads that code and returns the matching nested bean as a
 * Gallery. Each nested bean maps its own field names onto Gallery's getters: cover, title,
 * description, current price, original price, type code and id. Callers can therefore render all
 * four kinds the same way, without knowing which field names each one uses.
 */
package refactor.business.learningCourses.model;

import com.fz.module.dub.data.IKeep;

import refactor.business.learningCourses.main.Gallery;

public class GalleryWrapper implements IKeep {

    /**
     * Type codes. getGallery compares the wrapper's type against these, and each nested bean's
     * getType returns its own constant, so a bean always reports the code that selects it.
     */
    public static final String TYPE_ALBUM = "1";
    public static final String TYPE_FM = "2";
    public static final String TYPE_MAIN = "3";
    public static final String TYPE_LIGHT = "4";

    /**
     * Only the field that matches type is ever read by getGallery; the others are ignored even
     * when filled.
     */
    public Album album;
    public FM fm;
    public LightBean light;
    public Main main;

    public String ty_id;
    /**
     * One of TYPE_ALBUM, TYPE_FM, TYPE_MAIN, TYPE_LIGHT
     */
    public String type;

    /**
     * Calls equals on the constant, not on type, so a null type does not throw and falls through
     * to null, as does any unknown code. For example, type "2" returns fm, but if fm itself is
     * null the result is still null, so callers must handle null for both cases.
     */
    public Gallery getGallery() {
        if (TYPE_ALBUM.equals(type)) {
            return album;
        } else if (TYPE_FM.equals(type)) {
            return fm;
        } else if (TYPE_MAIN.equals(type)) {
            return main;
        } else if (TYPE_LIGHT.equals(type)) {
            return light;
        }
        return null;
    }

    /**
     * getDescription reads sub_title rather than the description field, and getId reads id rather
     * than album_id.
     */
    public static class Album implements IKeep, Gallery {
        public String album_id;
        public String album_price;
        public String album_title;
        public String album_vip_price;
        public String assign_times;
        public String class_id;
        public String course_num;
        public String description;
        public String dif_level;
        public String dif_volume;
        public String id;
        public String is_classic;
        public String is_needbuy;
        public String is_vip;
        public String limited_free_end_time;
        public String limited_free_start_time;
        public String pic;
        public String publish_id;
        public String sort;
        public String status;
        public String sub_title;
        public String subtitle_num;
        public String views;
        public String words;

        @Override
        public String getCover() {
            return pic;
        }

        @Override
        public String getTitle() {
            return album_title;
        }

        @Override
        public String getDescription() { //描述
            return sub_title;
        }

        @Override
        public String getPrice() {
            // The VIP price is returned as the current price; album_price is reported separately
            // as the original price.
            return album_vip_price;
        }

        @Override
        public String getOriginPrice() {
            return album_price;
        }

        @Override
        public String getType() {
            return GalleryWrapper.TYPE_ALBUM;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    /**
     * Audio item mapped onto Gallery: title and sub_title supply the text, audio_vip_price and
     * audio_price supply the two prices.
     */
    public static class FM implements IKeep, Gallery {
        public String audio_id;
        public String audio_price;
        public String audio_vip_price;
        public String buy_times;
        public String category_id;
        public String cid;
        public String eps;
        public String id;
        public String is_vip;
        public String lesson_num;
        public String pic;
        public String status;
        public String sub_title;
        public String subscribes;
        public String sum_evaluate;
        public String title;
        public String top;
        public String total_duration;
        /**
         * This field is separate from the wrapper's type; getType below ignores it and always
         * returns TYPE_FM.
         */
        public String type;
        public String views;


        @Override
        public String getCover() {
            return pic;
        }

        @Override
        public String getTitle() {
            return title;
        }
        @Override
        public String getDescription() { //描述
            return sub_title;
        }

        @Override
        public String getPrice() {
            return audio_vip_price;
        }

        @Override
        public String getOriginPrice() {
            return audio_price;
        }

        @Override
        public String getType() {
            return GalleryWrapper.TYPE_FM;
        }
        @Override
        public String getId() {
            return id;
        }
    }

    /**
     * Unlike Album and FM, getDescription here returns the description field itself. Prices come
     * from vip_price and price.
     */
    public static class Main implements IKeep, Gallery {
        public String collage_id;
        public String collage_price;
        public String description;
        public String id;
        public int is_pay;
        public String is_svip;
        public String is_try_listen;
        public String joined_nums;
        public String pic;
        public String pic_upright;
        public String price;
        public String raw_id;
        public String title;
        public String views;
        public String vip_price;

        @Override
        public String getCover() {
            return pic;
        }

        @Override
        public String getTitle() {
            return title;
        }
        @Override
        public String getDescription() { //描述
            return description;
        }

        @Override
        public String getPrice() {
            return vip_price;
        }

        @Override
        public String getOriginPrice() {
            return price;
        }

        @Override
        public String getType() {
            return GalleryWrapper.TYPE_MAIN;
        }

        @Override
        public String getId() {
            return id;
        }
    }

    /**
     * The cover comes from the cover field rather than pic, and the bean's own type field is not
     * used by getType.
     */
    public static class LightBean implements IKeep, Gallery{
        public String collage_id;
        public String collage_price;
        public String content_type;
        public String cover;
        public int experience_open;
        public int experience_time;
        public String id;
        public String introduce_pic;
        public int is_buy;
        public int is_experience;
        public String is_free;
        public String is_try_listen;
        public String level;
        public String price;
        public String sub_title;
        public String title;
        public String type;
        public String views;
        public String vip_price;

        @Override
        public String getCover() {
            return cover;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return sub_title;
        }

        @Override
        public String getPrice() {
            return vip_price;
        }

        @Override
        public String getOriginPrice() {
            return price;
        }

        @Override
        public String getType() {
            // Returns the constant, not this bean's type field.
            return GalleryWrapper.TYPE_LIGHT;
        }

        @Override
        public String getId() {
            return id;
        }
    }
}
