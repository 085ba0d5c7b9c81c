/*
 * Hosts an ImageAdDialog in its own activity so an image ad can be launched with an Intent.
 * newIntent packs a serializable ImageAd under the "image_ad" extra. onCreate reads it back, shows
 * a dialog that back cannot cancel, routes an image click to AdJumpHelper, and finishes the
 * activity whenever the dialog is dismissed. ImageAd is a minimal FZAdInterface that carries only
 * an image URL and a target URL, with its type given as "scheme".
 */
package refactor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.prilavex.peiyin.util.AdJumpHelper;

import java.io.Serializable;

import refactor.business.advert.model.FZAdInterface;
import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZSystemBarHelper;

public class ImageAdDialogActivity extends FZBaseActivity {
    public static Intent newIntent(Context context, ImageAd ad) {
        return new Intent(context, ImageAdDialogActivity.class).putExtra("image_ad", ad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZSystemBarHelper.setStatusBarColor(this, Color.TRANSPARENT, 0);

        // The ad is read from the same "image_ad" key that newIntent writes.
        Dialog dialog = new ImageAdDialog(this,
                (ImageAd) getIntent().getSerializableExtra("image_ad"),
                ad -> jumpToAd(ad));
        // Every dismissal ends the activity: the close icon, an ad click and a failed image load
        // all dismiss, so nothing is left behind the dialog.
        dialog.setOnDismissListener( dlg -> finishOnDismiss(dlg));
        // Back does not cancel the dialog, so it closes only through its own dismiss paths.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void jumpToAd(FZAdInterface ad) {
        AdJumpHelper.jump(activity, ad);
    }

    private void finishOnDismiss(DialogInterface dialog) {
        activity.finish();
    }

    public static class ImageAd implements FZAdInterface, Serializable {
        private String imgUrl;
        private String url;

        /**
         * Only these two values are stored; most other getters return null, false or 0.
         */
        public ImageAd(String imgUrl, String url) {
            this.imgUrl = imgUrl;
            this.url = url;
        }

        public String getADSite() {
            return null;
        }

        public String getClickNature() {
            return null;
        }

        @Override
        public String getContent() {
            return null;
        }

        @Override
        public String getId() {
            return null;
        }

        @Override
        public String getImgUrl() {
            return imgUrl;
        }

        public int getIntType() {
            return 0;
        }

        @Override
        public String getSchemeUrl() {
            return url;
        }

        @Override
        public String getSharePic() {
            return null;
        }

        @Override
        public String getStringType() {
            // With this type, getSchemeUrl and getUrl both return the same url passed to the
            // constructor.
            return "scheme";
        }

        public String getTag() {
            return null;
        }

        public String getTagColor() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String tyid() {
            return null;
        }

        public boolean isRequested() {
            return false;
        }

        @Override
        public boolean isShare() {
            return false;
        }

        @Override
        public int getLocalPic() {
            // Returning 0 makes ImageAdDialog load imgUrl from the network instead of a local
            // drawable.
            return 0;
        }
    }
}
