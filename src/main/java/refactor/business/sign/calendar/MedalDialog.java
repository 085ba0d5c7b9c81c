/*
 * Dialog that shows one medal: its picture, whether the user has earned it, and the day count it
 * takes, closed by a single confirm button. The medal comes from the two-argument constructor and
 * is read in onCreate, so it must be set before the dialog is shown.
 */
package refactor.business.sign.calendar;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.sign.calendar.data.SignInDetail;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class MedalDialog extends AlertDialog {

    @BindView(R.id.img_medal)
    ImageView mImgMedal;
    @BindView(R.id.tv_is_get)
    TextView mTvIsGet;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    private SignInDetail.MedalBean medal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_medal);
        // Binding runs after setContentView because it looks up views in the layout just set.
        ButterKnife.bind(this);
        FZScreenUtils.setupDialogWindow(getContext(), getWindow());
        if(medal.isGet()){
            mTvIsGet.setText(R.string.congratulation_get);
        }else {
            mTvIsGet.setText(R.string.no_get);
        }
        FZImageLoadHelper.create().display(getContext(), mImgMedal, medal.pic, R.color.c9, R.color.c9);
        mTvContent.setText(getContext().getString(R.string.day_get_medal, medal.day));
    }


    @OnClick({R.id.tv_sure})
    public void onViewClicked() {
        // The binding class wires the confirm button to this method; it only closes the dialog.
        dismiss();
    }

    protected MedalDialog() {
        super(null);
    }

    public MedalDialog(Context context, SignInDetail.MedalBean medal) {
        super(context);
        this.medal = medal;
    }
}
