/*
 * Shows a medal with its picture loaded from a URL (colour c9 as placeholder and error image), a
 * got or not-got label, and a day-count text. ButterKnife injects the views in onCreate, and the
 * confirm button only dismisses. The medal passed to the constructor must be non-null because
 * onCreate reads it directly.
 */
package refactor.business.main.view;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZMedal;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMedalDialog extends AlertDialog {
    @BindView(R.id.img_medal)
    ImageView mImgMedal;
    @BindView(R.id.tv_is_get)
    TextView mTvIsGet;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    private FZMedal medal;

    public FZMedalDialog(Context context, FZMedal medal) {
        super(context, R.style.FZMainDialog);
        this.medal = medal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_medal);
        ButterKnife.bind(this);
        // Runs after setContentView so the window already holds the layout when it is resized.
        FZScreenUtils.fitDialogWindow(getContext(), getWindow());
        if (medal.isGet()) {
            mTvIsGet.setText(R.string.congratulation_get);
        } else {
            mTvIsGet.setText(R.string.no_get);
        }
        FZImageLoadHelper.create().loadImage(getContext(), mImgMedal, medal.getPicUrl(), R.color.c9, R.color.c9);
        // medal.day is the format argument of the day_get_medal string.
        mTvContent.setText(getContext().getString(R.string.day_get_medal, medal.day));
    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        dismiss();
    }
}
