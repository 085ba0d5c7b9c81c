/*
 * Base for user beans, holding shared VIP, SVIP, talent and badge flags. It converts these flags
 * to booleans and supplies the head-icon type that FZHeadIconHelper asks for.
 */
package refactor.business.me.model.bean;

import refactor.business.FZHeadIconHelper;

public class FZUserData implements FZHeadIconHelper.IGetType{

    /**
     * 以下字段是共有字段
     */
    // 0 不是达人  1 审核中  2 已通过 3 已冻结
    public int is_talent;
    public int is_vip;
    public int is_svip;
    public int dv_type;// 配音认证 1.仅是配音认证 2.既是配音认证又是老师
    public String dav;// 徽章

    public boolean isSameArea(){
        // Both isSameArea and isSameTag treat null as false and only the exact string 1 as true.
        return is_area != null && is_area.equals("1");
    }

    public boolean isSameTag(){
        return is_tag != null && is_tag.equals("1");
    }

    public boolean isGeneralVip(){
        return is_vip == 1;
    }

    public boolean isVip(){
        // True if either flag is 1, so a user who is only SVIP still counts as VIP; isGeneralVip
        // checks is_vip alone.
        return is_vip == 1 || is_svip == 1;
    }
    public boolean isSVip(){
        return is_svip == 1;
    }
    public boolean isTalent(){
        // Only 1 returns true, although is_talent can also hold 2 or 3.
        return is_talent == 1;
    }

    // 新的字段
    public String is_area;// 是否同省
    public String is_tag;// 是否有共同爱好

    //FZHeadIconHelper协议里的
    @Override
    public int getIconType() {
        // dv_type 2 gives 5. Otherwise a dav that FZHeadIconHelper.hasText accepts gives 4, and
        // failing that is_talent is returned unchanged. Example: dv_type 1, empty dav and
        // is_talent 2 give 2.
        if(dv_type==2){
            return 5;  //认证教师
        }else {
            return FZHeadIconHelper.hasText(dav) ? 4 : is_talent;
        }
    }

    public int getDvType(){
        return dv_type;
    }
}
