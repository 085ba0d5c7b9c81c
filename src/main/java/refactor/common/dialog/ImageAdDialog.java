/*
 * Displays one advertisement image with a close icon and forwards a click on the image to an
 * ImageAdListener before dismissing. When the ad gives a positive local drawable id, that drawable
 * is shown at once. Otherwise the remote image URL is loaded after the dialog is shown, and the
 * dialog is hidden until the image arrives. Either way the image view is sized to 90% of the
 * screen width at the drawable's aspect ratio, capped at 80% of the screen height, and a missing
 * image dismisses the dialog.
 */
package refactor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.fz.peiyin.R;

import refactor.business.advert.model.FZAdInterface;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class ImageAdDialog extends Dialog implements View.OnClickListener {

    private FZAdInterface ad;
    private ImageAdListener listener;
    private ImageView adImage;
    private ImageView closeImage;

    public ImageAdDialog(Context context,
                         FZAdInterface ad,
                         ImageAdListener listener) {
        super(context, R.style.HomeAdDialog);

        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (adImage == v) {
            // listener is called without a null check, so a non-null listener must be passed to
            // the constructor.
            listener.onAdClick(ad);
            dismiss();
        } else if (closeImage == v) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_home_ad);
        adImage = (ImageView) findViewById(R.id.img_ad);
        closeImage = (ImageView) findViewById(R.id.img_close);

        adImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        // getLocalPic gives a drawable resource id; any value above 0 selects the local picture,
        // and 0 or less selects the image URL.
        if (ad.getLocalPic() > 0) {
            loadLocalImage(ad.getLocalPic());
        } else {
            loadImageOnShow(ad.getImgUrl());
        }
    }

    private void loadLocalImage(@DrawableRes final int localPic) {
        final Drawable drawable = getContext().getResources().getDrawable(localPic);
        if (drawable == null) {
            dismiss();
        } else {
            resizeImage(drawable);
            adImage.setImageDrawable(drawable);
        }
    }

    private void loadImageOnShow(final String imgUrl) {
        // Loading waits for onShow because loadAdImage calls hide and later show, which act on a
        // window that already exists.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                loadAdImage(imgUrl, dialog);
            }
        });
    }

    private void loadAdImage(String imgUrl, final DialogInterface dialog) {
        // The dialog is hidden while the image loads and is shown again by showAd, so no empty
        // frame is visible meanwhile.
        hide();
        // The result callback goes to showAd, which dismisses on a null drawable and otherwise
        // resizes the view and shows the dialog again.
        FZImageLoadHelper.create().setLoadMode(1)
                .loadImage(getContext(),
                        adImage,
                        imgUrl,
                        FZScreenUtils.dp2px(getContext(), 2),
                        drawable -> showAd(drawable));
    }

    private void showAd(Drawable drawable) {
        if (drawable != null) {
            resizeImage(drawable);
            show();
        } else {
            dismiss();
        }
    }

    private void resizeImage(Drawable drawable) {
        int width = (int) (FZScreenUtils.getScreenWidth(getContext()) * 0.9);
        // Height follows the drawable's aspect ratio. For example, a screen width of 1080 gives a
        // width of 972, and a 600x400 drawable gives 972 * 400 / 600 = 648.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        int maxHeight = (int) (FZScreenUtils.getScreenHeight(getContext()) * 0.8);
        // On a 1920-pixel-high screen the cap is 1536, so taller images are squeezed to that
        // height while the width stays the same.
        final int heightFinal = height > maxHeight ? maxHeight : height;

        ViewGroup.LayoutParams params = adImage.getLayoutParams();
        params.width = width;
        params.height = heightFinal;
        adImage.setLayoutParams(params);
    }

    public interface ImageAdListener {
        void onAdClick(FZAdInterface ad);
    }
}
