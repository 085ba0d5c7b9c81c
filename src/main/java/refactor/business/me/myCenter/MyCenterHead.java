/*
 * Holds everything the personal center header displays: profile text, avatar and frame, counts,
 * VIP flags, background colour, a mixed list of medals and certificates, and adverts.
 * fromPersonSpace builds a logged-in head from an FZPersonSpace. It converts the certificate
 * entries, chooses the colour, then passes all values by position to the large constructor, which
 * also splits off an invite advert. The single-int constructor builds a logged-out head with
 * default texts. MyCenterHeadVH reads the head through its getters and public fields.
 */
package refactor.business.me.myCenter;

import android.text.TextUtils;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.peiyin.R;
import com.prilavex.peiyin.ui.certificate.entity.CertificateWrapperInfo;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZPreferenceHelper;
import refactor.business.advert.model.FZAdvertBean;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.login.FZLoginManager;

public class MyCenterHead {

    private String userId;
    public String adName;
    private String avatarUrl;
    private String avatarFrameUrl;
    private String nickname;
    private String userNumber;
    private String vipPrivilegeText;
    private String vipButtonText;
    private String vipUrl;
    private String adUrl;
    private boolean vip;
    private boolean superVip;
    private int fansCount;
    private int showCount;
    private int followCount;
    private int collectCount;
    private String coverUrl;
    private int vipType;
    private int sex;
    private boolean loggedIn;
    /**
     * Brown background by default; fromPersonSpace switches it to white for a super VIP, and
     * getVipBadgeColor derives the badge colour from it.
     */
    private int bgColor = 0xFF8F561F;
    private int growLevel;
    /**
     * Starts as AvatarIcon.NULL, which the logged-out constructor keeps, so the view holder's
     * getAvatarIcon().getIcon() call has an object to work on there.
     */
    private AvatarIcon avatarIcon = AvatarIcon.NULL;
    private String vipSubText;
    /**
     * Copied from the current user when the main constructor runs.
     */
    public boolean openGroupWhite;

    /**
     * Set only when the advert list has an odd size; the view holder shows the invite row only
     * when this is non-null.
     */
    public FZAdvertBean inviteAdvert;

    public List<FZAdvertBean> adverts = new ArrayList<>();
    /**
     * Raw list mixing FZPersonSpace.MedalsBean items with the certificate beans from
     * CertificateWrapperInfo; the view holder picks a row type by each element's class. Null for a
     * logged-out head.
     */
    public List certificateItems;

    public MyCenterHead(String userId, String imageUrl, String imageBorderUrl, String nickname, String userNumber, String vipPrivilegeText,
                        String vipButtonText, String vipUrl, String adName, String adUrl, String inviteAdUrl, List list, boolean isVip,
                        boolean isSuperVip, int followCount, int fansCount, int collectCount, int dubCount, int sex,
                        AvatarIcon areaName, String coverUrl, boolean receiveNewMedal, int growLevel, String vipSubText, int bgColor,
                        List<FZAdvertBean> adList) {
        this.userId = userId;
        this.avatarUrl = imageUrl;
        this.avatarFrameUrl = imageBorderUrl;
        this.nickname = nickname;
        this.userNumber = userNumber;
        this.vipPrivilegeText = vipPrivilegeText;
        this.vipButtonText = vipButtonText;
        this.vipUrl = vipUrl;
        this.adName = adName;
        this.adUrl = adUrl;
        this.vip = isVip;
        this.superVip = isSuperVip;
        this.followCount = followCount;
        this.fansCount = fansCount;
        this.collectCount = collectCount;
        this.sex = sex;
        this.certificateItems = list;
        this.showCount = dubCount;
        // Every head made by this constructor counts as logged in; only the single-int constructor
        // sets false.
        this.loggedIn = true;
        this.coverUrl = coverUrl;
        this.growLevel = growLevel;
        this.vipSubText = vipSubText;
        this.avatarIcon = areaName;
        this.bgColor = bgColor;
        // Reads the current user at construction time; a null user here would throw a
        // NullPointerException.
        openGroupWhite = FZLoginManager.getInstance().getUser().isOpenGroupWhite();
        if (!FZUtils.isEmpty(adList)) {
            adverts.addAll(adList);
            // with an odd count the first advert leaves the grid and becomes the invite advert
            if (adList.size() % 2 != 0) {
                // adverts is a separate list filled from adList, so removing from it leaves
                // adList.get(0) intact for the invite advert. Either branch leaves adverts with an
                // even size: 5 adverts give a grid of the last 4, while 4 all stay in the grid.
                adverts.remove(0);
                inviteAdvert = adList.get(0);
            }
        }
    }

    public static MyCenterHead fromPersonSpace(FZPersonSpace ps, String vipUrl, String adName, String adUrl, List<FZAdvertBean> adList) {

        // White only when the person is both VIP and super VIP; any other combination keeps the
        // default brown.
        int bgColor = ps.isVip() && ps.isSVip() ? 0xFFffffff : 0xFF8F561F;

        List medalList = new ArrayList();

        // Entries without a user_medal_id are certificates: type 2 becomes a match certificate
        // bean, type 1 becomes a plan certificate bean, and any other type is dropped. Entries
        // with a user_medal_id stay as MedalsBean. Source order is kept, and a null
        // certificate_medals list makes the loop throw.
        for (FZPersonSpace.MedalsBean certificateAndMedalBean : ps.certificate_medals) {
            if (TextUtils.isEmpty(certificateAndMedalBean.user_medal_id)) {
                if (certificateAndMedalBean.type == 2) {
                    medalList.add(CertificateWrapperInfo.mapperMathBean(certificateAndMedalBean));
                } else if (certificateAndMedalBean.type == 1) {
                    medalList.add(CertificateWrapperInfo.mapperPlanBean(certificateAndMedalBean));
                }
                continue;
            }

            medalList.add(certificateAndMedalBean);
        }

        // Arguments are positional. shows fills the show count, grow_level_pic fills the VIP sub
        // text, and the AvatarIcon built from dv_type and is_talent fills the avatar icon. The uid
        // becomes a string by concatenation.
        return new MyCenterHead(
                ps.uid + "",
                ps.avatar,
                ps.avatar_frame,
                ps.nickname,
                ps.user_number,
                ps.vipText,
                ps.vipButtonText,
                vipUrl,
                adName,
                adUrl,
                FZPreferenceHelper.getInstance().getInviteUrl(),
                medalList,
                ps.isVip(),
                ps.isSVip(),
                ps.follows,
                ps.fans,
                ps.support_collect,
                ps.shows,
                ps.sex,
                AvatarIcon.get(ps.dv_type, ps.is_talent),
                ps.cover,
                ps.getMedalNotViewed(),
                ps.grow_level,
                ps.grow_level_pic,
                bgColor,
                adList
        );
    }


    public String getAdUrl() {
        return adUrl;
    }


    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getAvatarFrameUrl() {
        return avatarFrameUrl;
    }

    public AvatarIcon getAvatarIcon() {
        return avatarIcon;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }


    public int getShowCount() {
        return showCount;
    }

    public String getVipSubText() {
        return vipSubText;
    }

    public int getGrowLevel() {
        return growLevel;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public int getSex() {
        return sex;
    }

    public int getVipType() {
        return vipType;
    }


    public String getNickname() {
        return nickname;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getVipUrl() {
        return vipUrl;
    }


    public String getVipButtonText() {
        return vipButtonText;
    }

    /**
     * Uses 0x99 alpha, about 60% opacity: a white background gives 0x99ffffff, and any other
     * background gives translucent brown.
     */
    public int getVipBadgeColor() {
        return getBgColor() == 0xFFffffff ? 0x99ffffff : 0x998F561F;
    }

    public String getVipPrivilegeText() {
        return vipPrivilegeText;
    }

    public int getBgColor() {
        return bgColor;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isSuperVip() {
        return superVip;
    }

    public boolean isVip() {
        return vip;
    }

    /**
     * Logged-out head: userId, nickname, URLs and certificateItems stay null, counts stay 0,
     * adverts is empty and inviteAdvert is null, so the view holder hides the invite and advert
     * rows.
     */
    public MyCenterHead(int vipType) {
        this.vipType = vipType;
        userNumber = "";
        vipPrivilegeText = CommonData.getString(R.string.open_vip_have_privilege);
        vipButtonText = CommonData.getString(R.string.open_right_now);
        vipSubText = "";
        loggedIn = false;
        bgColor = 0xFF8F561F;
    }
}
