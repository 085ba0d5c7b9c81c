/*
 * Lays out a share card with the logged-in user's name and avatar, a medal line, a box image and a
 * QR code, then renders itself into a bitmap for sharing. The attribute constructor inflates the
 * layout and caches the child views that setMedalText, setBoxUrl and setShareImageUrl later fill.
 * createShareBitmap draws whatever those setters have put in place, so they run before it.
 */
package refactor.business.sign.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZQRCodeUtil;
import refactor.thirdParty.image.FZImageLoadHelper;

public class CustomerShareView extends ConstraintLayout {

    private TextView signDayView;
    private TextView nameBoxView;
    private ImageView boxImageView;
    private ImageView qrCodeView;

    /**
     * Assigned in the attribute constructor; createShareBitmap and setBoxUrl read it.
     */
    private Context context;

    public CustomerShareView(Context context) {
        super(context);
    }


    public CustomerShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_cusotm_share, this);

        FZUser fzUser = FZLoginManager.getInstance().getUser();

        AvatarView avatarView = (AvatarView) findViewById(R.id.head_image_frame);
        TextView name = ((TextView) findViewById(R.id.name));
        signDayView = (TextView) findViewById(R.id.sign_day);
        nameBoxView = (TextView) findViewById(R.id.name_box);
        boxImageView = (ImageView) findViewById(R.id.box_image);
        qrCodeView = (ImageView) findViewById(R.id.qr_code);

        name.setText(fzUser.nickname);
        avatarView.setAvatarAndFrame(fzUser.avatar,fzUser.avatar_frame);


    }


    public Bitmap createShareBitmap(){
        // Draws into a fixed 330 by 570 dp ARGB_8888 bitmap; white is filled first so areas the
        // view leaves transparent come out white.
        Bitmap bitmap = Bitmap.createBitmap(FZUtils.dp2px(context, 330), FZUtils.dp2px(context, 570),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        this.draw(canvas);
        return bitmap;
    }

    public void setMedalText(String name,String day){
        this.nameBoxView.setText(name);
        // Produces day, a line break, then the medal phrase; for day "7" and name "金" the text is
        // "7\n获得金勋章", seven characters long.
        SpannableString spannableString = new SpannableString(String.format("%s\n获得%s勋章", day, name));
        // The first span sets the day part to 18 dp. The second starts at day.length() + 3 to skip
        // the line break and the two characters before the name, and ends two characters early to
        // leave out the trailing suffix, so in the example it colours only index 4, the name.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, day.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE864")), day.length() + 3, spannableString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.signDayView.setText(spannableString);
    }

    public void setBoxUrl(String boxUrl){
        FZImageLoadHelper.create().load(context, boxImageView, boxUrl);
    }

    public void setShareImageUrl(String url){
        // With no URL, a QR code 54 dp wide is generated from a fixed download address instead of
        // loading a remote image.
        if (FZUtils.isEmptyString(url)) {
            this.qrCodeView.setImageBitmap(FZQRCodeUtil.createQRCode("http://android.myapp.com/myapp/detail.htm?apkName=com.prilavex.peiyin",FZUtils.dp2px(getContext(), 54)));
        } else {
            ImageLoader.getInstance().display(this.qrCodeView, new LoaderOptions().setUrl(url));
        }

    }

}
