/*
 * Dialog that announces an earned medal with its picture and title. The constructor only stores
 * the title, picture URL and share text. onCreate applies the layout, binds the views with
 * ButterKnife, loads the picture with the default medal drawable as a fallback, and sets the
 * title. Each of the two buttons empties the medal title, picture and id saved in
 * FZPreferenceHelper before it closes. The share button also opens FZShareMedalActivity with the
 * three stored values. Closing the dialog any other way leaves those saved values unchanged.
 */
package refactor.business.me.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.FZPreferenceHelper;
import refactor.business.me.activity.FZShareMedalActivity;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMedalGetDialog extends AlertDialog {
    @BindView(R.id.img_medal)
    ImageView imgMedal;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;
    @BindView(R.id.tv_medal_title)
    TextView tvMedalTitle;
    private String title;
    private String picUrl;
    private String shareInfo;

    public FZMedalGetDialog(Context context, String title, String picUrl, String shareInfo) {
        // Uses the translucent, title-less dialog theme.
        super(context, R.style.Translucent_NoTitle);
        this.title = title;
        this.picUrl = picUrl;
        this.shareInfo = shareInfo;
    }

    /**
     * Both click targets are wired to this method through FZMedalGetDialog_ViewBinding.
     */
    @OnClick({R.id.tv_ok, R.id.layout_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                FZPreferenceHelper.getInstance().setMedalGetTitle("");
                FZPreferenceHelper.getInstance().setMedalGetPic("");
                FZPreferenceHelper.getInstance().setMedalGetMedalId("");
                dismiss();
                break;
            case R.id.layout_share:
                FZPreferenceHelper.getInstance().setMedalGetTitle("");
                FZPreferenceHelper.getInstance().setMedalGetPic("");
                FZPreferenceHelper.getInstance().setMedalGetMedalId("");
                // The share screen is started before dismiss, using the dialog's context.
                getContext().startActivity(FZShareMedalActivity.buildIntent(getContext(), title, picUrl, shareInfo));
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_medal_get_dialog);
        // Binding must follow setContentView so that the views exist. The fields stay null until
        // this point.
        ButterKnife.bind(this);

        FZImageLoadHelper.create().loadImage(getContext(), imgMedal, picUrl, R.drawable.xunzhang_default, R.drawable.xunzhang_default);
        tvMedalTitle.setText(title);
    }
}
