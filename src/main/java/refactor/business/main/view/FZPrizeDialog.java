/*
 * Shows a one-off reward dialog for a prize, optionally with a medal. The caller passes the prize
 * and medal through setPrizeAndMedal before the dialog is shown. onCreate then fills the views
 * from them. A medal is shown only if its id differs from the one last stored for the logged-in
 * user's uid, and showing it stores its id. The prize title is then appended to the text. The sure
 * button and a missing prize both dismiss the dialog.
 */
package refactor.business.main.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.FZPreferenceHelper;
import refactor.business.main.model.bean.FZMedal;
import refactor.business.main.model.bean.FZSignInData;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPrizeDialog extends AlertDialog {
    private FZSignInData.Prize prize;
    private FZMedal medal;

    @BindView(R.id.img_medal)
    ImageView mImgMedal;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.img_prize)
    ImageView mImgPrize;

    public FZPrizeDialog(@NonNull Context context) {
        super(context, R.style.FZMainDialog);
    }

    /**
     * Must be called before the dialog is first shown, because onCreate reads both fields once. A
     * null prize makes onCreate dismiss straight away.
     */
    public void setPrizeAndMedal(FZSignInData.Prize mPrize, FZMedal mMedal) {
        this.prize = mPrize;
        this.medal = mMedal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_prize);
        ButterKnife.bind(this);

        FZScreenUtils.adjustDialogWindow(getContext(), getWindow());

        if (null != prize) {
            FZImageLoadHelper.create().loadImage(getContext(), mImgPrize, prize.pic, R.color.c9, R.color.c9);

            // The last shown medal id is kept per user, keyed by the uid as a string. A medal
            // therefore appears once per user until a different medal id arrives.
            String latestMedalId = FZPreferenceHelper.getInstance().getLatestMedal(FZLoginManager.getInstance()
                    .getUser().uid + "");
            // medal.id must be non-null here, since equals is called on it.
            if (null != medal && !medal.id.equals(latestMedalId)) {
                mTvContent.setText(getContext().getString(R.string._medal, medal.title));
                FZImageLoadHelper.create().loadImage(getContext(), mImgMedal, medal.pic, R.color.c9, R.color.c9);

                // Storing the id now hides the same medal the next time this dialog is built for
                // this user.
                FZPreferenceHelper.getInstance().setLatestMedal(medal.id, FZLoginManager.getInstance()
                        .getUser().uid + "");
            } else {
                mImgMedal.setVisibility(View.GONE);
            }

            // The text is empty only when no medal line was set, so the prize title stands alone.
            // Otherwise it follows the medal text after "和" and a line break. For example, medal
            // text "M" and prize "P" give "M和\nP".
            if (mTvContent.getText().length() == 0) {
                mTvContent.append(prize.title);
            } else {
                mTvContent.append("和\n" + prize.title);
            }
        } else {
            dismiss();
        }
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        dismiss();
    }
}
