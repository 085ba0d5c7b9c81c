/*
 * Gift-bag and medal result parsed with Gson: @SerializedName maps each JSON key such as
 * "have_bag" or "share_url" to a camelCase field, so the Java names can change without breaking
 * parsing as long as the annotations stay. The bag flag is an int turned into a boolean by
 * getHaveBag, and the medal is a nested entity with its own mapped keys.
 */
package refactor.business.sign.main.data;

import com.google.gson.annotations.SerializedName;

import refactor.common.base.FZBean;

public class SignSupplyEntity implements FZBean{

    @SerializedName("have_bag")
    private int haveBag;
    @SerializedName("bag_id")
    private String bagId;
    @SerializedName("bag_pic")
    private String bagPic;
    @SerializedName("medal")
    private MedalEntity medal;

    public String getBagId() {
        return bagId;
    }

    public String getBagPic() {
        return bagPic;
    }

    /**
     * Converts the int to its decimal text and compares with "1", so only haveBag == 1 gives true;
     * 0, 2 or -1 give false. Unlike SignInData.haveBag, this checks the flag, not the bag id.
     */
    public boolean getHaveBag() {
        return "1".equals(String.valueOf(haveBag));
    }

    public MedalEntity getMedal() {
        return medal;
    }

    public void setBagId(String bagId) {
        this.bagId = bagId;
    }

    public void setBagPic(String bagPic) {
        this.bagPic = bagPic;
    }

    public void setHaveBag(int haveBag) {
        this.haveBag = haveBag;
    }

    public void setMedal(MedalEntity medal) {
        this.medal = medal;
    }

    /**
     * Keys like "pic" and "title" already match the field names; the annotations still pin them if
     * the fields are renamed.
     */
    public static class MedalEntity implements FZBean{
        @SerializedName("day")
        private String day;
        @SerializedName("black_pic")
        private String blackPic;
        @SerializedName("pic")
        private String pic;
        @SerializedName("title")
        private String title;
        @SerializedName("id")
        private String id;
        @SerializedName("share_url")
        private String shareUrl;

        public String getBlackPic() {
            return blackPic;
        }

        public String getDay() {
            return day;
        }

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setBlackPic(String blackPic) {
            this.blackPic = blackPic;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
