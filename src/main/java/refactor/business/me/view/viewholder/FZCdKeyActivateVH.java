/*
 * Redeem-code card built from an FZRedeem. It writes the description, the code and a start–end
 * validity line formatted as yyyy.MM.dd. The type string then picks the unit text, count colour
 * and right-hand background. Finally, the days value fills the count or, when it is "0", blanks
 * the count and forces a default background. The days check runs last, so it overrides whatever
 * the type branch chose.
 */
package refactor.business.me.view.viewholder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import refactor.business.me.model.bean.FZRedeem;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZTimeUtils;

public class FZCdKeyActivateVH extends FZBaseViewHolder<FZRedeem> {
    @BindView( R.id.tv_cdkey_title ) TextView tvCdkeyTitle;//兑换码标题
    @BindView( R.id.tv_cdkey_id ) TextView tvCdkeyId;//兑换码id
    @BindView( R.id.tvExpirationDate ) TextView tvExpirationDate;//兑换码有效期
    @BindView( R.id.tv_coupons_count ) TextView tvCount;//兑换码使用次数或者天数
    @BindView( R.id.tv_coupons_unit ) TextView tvUnit;//兑换码单位
    @BindView( R.id.lv_img_right ) LinearLayout lvRightImg;//兑换码的样式图片
    /**
     * One formatter per holder, reused on each bind. It formats the millisecond values from
     * FZTimeUtils.toMillis.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy.MM.dd", Locale.CHINA );

    @Override
    public void updateView(FZRedeem mRedeems, int position) {
        // A null item returns early, leaving the card as the previous bind drew it.
        if (mRedeems == null) return;
        tvCdkeyTitle.setText( mRedeems.description );
        tvCdkeyId.setText( "兑换码:" + mRedeems.code );
        long startTime = FZTimeUtils.toMillis( mRedeems.start_time );
        long endTime = FZTimeUtils.toMillis( mRedeems.end_time );
        tvExpirationDate.setText( "有效期:" + dateFormat.format( startTime ) + "-" + dateFormat.format( endTime ) );
        // equals is called on type, so type must be non-null. A value other than "1" to "9"
        // matches no branch and leaves the unit, colours and background from the cell's previous
        // bind.
        if (mRedeems.type.equals( "1" )) {
            tvUnit.setText( "天" );
            lvRightImg.setBackgroundResource( R.drawable.bg_coupons_9 );
            // Count and unit text always take the same ARGB colour within a branch.
            tvCount.setTextColor( 0xFF74644A );
            tvUnit.setTextColor( 0xFF74644A );
        } else if (mRedeems.type.equals( "2" )) {
            tvExpirationDate.setText( "有效期:" + dateFormat.format( startTime ) + "-长期有效" );
            lvRightImg.setBackgroundResource( R.drawable.bg_coupons_8 );
        } else if (mRedeems.type.equals( "3" )) {
            tvExpirationDate.setText( "有效期:" + dateFormat.format( startTime ) + "-长期有效" );
            lvRightImg.setBackgroundResource( R.drawable.bg_coupons_8 );
        } else if (mRedeems.type.equals( "4" )) {
            tvCount.setTextColor( 0xffffffff );
            tvUnit.setTextColor( 0xffffffff );
            tvUnit.setText( "天" );
            lvRightImg.setBackgroundResource( R.drawable.bg_coupons_4 );
        } else if (mRedeems.type.equals( "5" )) {
            tvCount.setTextColor( 0xfff5e2bb );
            tvUnit.setTextColor( 0xfff5e2bb );
            tvUnit.setText( "天" );
            lvRightImg.setBackgroundResource( R.drawable.bg_coupons_3 );
        } else if (mRedeems.type.equals( "6" ) || mRedeems.type.equals( "9" )) {
            tvCount.setTextColor( 0xffffffff );
            tvUnit.setTextColor( 0xffffffff );
            tvUnit.setText( "天" );
            lvRightImg.setBackgroundResource( R.drawable.bg_coupons_7 );
        } else if (mRedeems.type.equals( "7" )) {
            tvCount.setTextColor( 0xffffffff );
            tvUnit.setTextColor( 0xffffffff );
            tvUnit.setText( "天" );
            lvRightImg.setBackgroundResource( R.drawable.bg_coupons_1 );
        } else if (mRedeems.type.equals( "8" )) {
            tvCount.setTextColor( 0xffffffff );
            tvUnit.setTextColor( 0xffffffff );
            tvUnit.setText( "次" );
            lvRightImg.setBackgroundResource( R.drawable.bg_coupons_2 );
        }

        // days must be non-null. A "0" clears the count and unit and replaces any type background
        // with bg_coupons_8, because it runs after the type chain.
        if (mRedeems.days.equals( "0" )) {
            tvCount.setText( "" );
            tvUnit.setText( "" );
            lvRightImg.setBackgroundResource( R.drawable.bg_coupons_8 );
        } else {
            tvCount.setText( mRedeems.days );
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_cdkey_activate;
    }
}
