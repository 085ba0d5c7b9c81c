/*
 * Dialog that shows one image, taken from a resource id or a URL, with a close button. The
 * constructor centres the window. The setters only store values, and onCreate applies them once
 * when the dialog is first shown, so they must be called before show().
 */
package refactor.common.baseUi;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.thirdParty.image.FZImageLoadHelper;

public class FZImageDialog extends AlertDialog {
    @BindView(R.id.img)
    ImageView mImg;
    /**
     * 0 means no resource; a non-zero id takes priority over imageUrl.
     */
    private int imageResId;
    private String imageUrl;
    private View.OnClickListener clickListener;

    public FZImageDialog(Context context) {
        super(context, R.style.ImageDialog);
        // Centres the dialog window; done in the constructor so it applies before the first show.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_image);
        ButterKnife.bind(this);
        // Without a listener the image gets no click handler here.
        if (clickListener != null) {
            mImg.setOnClickListener(clickListener);
        }

        if (imageResId != 0) {
            mImg.setImageResource(imageResId);
        } else {
            // With imageResId 0 the image comes from imageUrl through the shared image loader.
            FZImageLoadHelper.create().loadImage(getContext(), mImg, imageUrl);
        }
    }

    @OnClick({R.id.img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.img_close:
            dismiss();
            break;
        }
    }
}
