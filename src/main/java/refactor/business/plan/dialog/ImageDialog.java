/*
 * Shows one image, loaded by Glide from a URL, in a dialog. Tapping the image hands the caller's
 * data object to the listener and then closes the dialog; tapping the close icon only closes it.
 */
package refactor.business.plan.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fz.peiyin.R;

public class ImageDialog<imageD> extends Dialog implements View.OnClickListener {

    private ImageView adImage;
    private ImageView closeImage;

    private Listener<imageD> listener;
    private imageD data;
    private String imageUrl;

    /**
     * The date argument is stored as the payload passed back to the listener when the image is
     * tapped.
     */
    public ImageDialog(Context context, String imageUrl, imageD date, Listener<imageD> listener) {
        super(context, R.style.HomeAdDialog);
        this.data = date;
        this.imageUrl = imageUrl;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (adImage == v) {
            listener.onAdClick(data);
            dismiss();
        } else if (closeImage == v) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_home_prize);
        adImage = (ImageView) findViewById(R.id.img_ad);
        closeImage = (ImageView) findViewById(R.id.img_close);
        adImage.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        // The image loads only when the dialog is first created, and imageUrl has no setter, so
        // the URL stays the same for the life of the dialog.
        Glide.with(getContext()).load(imageUrl).into(adImage);
    }

    public interface Listener<imageD> {
        void onAdClick(imageD data);
    }
}
