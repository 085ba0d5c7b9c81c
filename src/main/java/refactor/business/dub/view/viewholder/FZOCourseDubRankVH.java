/*
 * Fills one entry of a dubbing ranking: support count, nickname, creation time, avatar, VIP text
 * style, birthday marker, a rank badge and a cooperation icon. The rank comes from the adapter
 * position, not from the data, so the list order alone decides the badges. A null entry leaves the
 * view unchanged.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.feizhu.publicutils.DateFormatUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.dub.model.bean.FZOCourseDubRank;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZUtils;
import refactor.common.utils.FZVipViewUtils;

public class FZOCourseDubRankVH extends FZBaseViewHolder<FZOCourseDubRank> {

    @BindView(R.id.textTime)
    public TextView textTime;
    @BindView(R.id.textSuportNum)
    public TextView textSuportNum;
    @BindView(R.id.textName)
    public TextView textName;
    @BindView(R.id.imgAvatar)
    public ImageView imgAvatar;
    @BindView(R.id.textRank)
    public TextView textRank;
    @BindView(R.id.textEmpty)
    TextView textEmpty;
    @BindView(R.id.imgBirthday)
    ImageView imgBirthday;
    @BindView(R.id.img_sex)
    ImageView mImgSex;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_course_du_rank_item;
    }

    @Override
    public void updateView(final FZOCourseDubRank data, int position) {
        if (data != null) {
            // isEmpty only controls textEmpty; the other fields below are still filled from the
            // same entry.
            if (data.isEmpty) {
                textEmpty.setVisibility(View.VISIBLE);
            } else {
                textEmpty.setVisibility(View.GONE);
            }
            textSuportNum.setText(FZUtils.formatCount(data.supports));
            textName.setText(data.nickname);
            // Concatenating with "" passes a String to setText, whatever formatTime returns.
            textTime.setText("" + DateFormatUtil.formatTime(data.create_time));

            // Positions 0, 1 and 2 get gold, silver and copper drawables with no text. Later
            // positions get a white background and a 1-based number, so position 3 shows "4".
            switch (position) {
                case 0:
                    textRank.setBackgroundResource(R.drawable.dubbing_icon_gold);
                    textRank.setText("");
                    break;
                case 1:
                    textRank.setBackgroundResource(R.drawable.dubbing_icon_silver);
                    textRank.setText("");
                    break;
                case 2:
                    textRank.setBackgroundResource(R.drawable.dubbing_icon_copper);
                    textRank.setText("");
                    break;
                default:
                    // The color resource works here as a plain colored background, replacing any
                    // badge left from an earlier bind.
                    textRank.setBackgroundResource(R.color.white);
                    textRank.setText("" + (position + 1));
                    break;
            }
            ImageLoadHelper.getInstance().loadAvatar(FZOCourseDubRankVH.this, imgAvatar, data.avatar, R.drawable.img_default_avatar, R.drawable.img_default_avatar);
            FZVipViewUtils.setVipTextStyleWithFlags(textName, data.isVip(), data.isSvip());
            imgBirthday.setVisibility(data.isBirthday() ? View.VISIBLE : View.GONE);
            // need_sex 1, 2 and 0 each pick an icon. Any other value hides the icon even for a
            // cooperation entry, and a non-cooperation entry always hides it.
            if(data.isCooperation()){
                mImgSex.setVisibility(View.VISIBLE);
                if(data.need_sex==1){
                    mImgSex.setImageResource(R.drawable.icon_cooperation_boy);
                }else if(data.need_sex==2){
                    mImgSex.setImageResource(R.drawable.icon_cooperation_girl);
                }else if(data.need_sex==0){
                    mImgSex.setImageResource(R.drawable.ic_need_cooperate);
                } else{
                    mImgSex.setVisibility(View.GONE);
                }
            }else{
                mImgSex.setVisibility(View.GONE);
            }

        }
    }
}
