/*
 * A confirmation dialog with two variants: a prompt to add and download a book, or a warning about
 * downloading over mobile data. setShowDownloadPrompt chooses the variant and must be called
 * before the dialog is first created, because onCreate reads the flag only then. The left and
 * right buttons forward to the listener's onCancel and onConfirm. The dialog is not cancelable, so
 * the user's choice comes through a button.
 */
package refactor.business.learn.collation.collationDetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class FZCollationDialog extends AlertDialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    private CollationListener mListener;
    /**
     * Defaults to the add-and-download variant; set it to false for the mobile-data warning.
     */
    private boolean mShowDownloadPrompt = true;

    public FZCollationDialog(Context context) {
        super(context, R.style.HomeAdDialog);
    }

    public void setListener(CollationListener listener) {
        mListener = listener;
    }


    public void setShowDownloadPrompt(boolean showDownloadPrompt) {
        mShowDownloadPrompt = showDownloadPrompt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_collation);
        ButterKnife.bind(this);
        FZScreenUtils.fitDialogWindow(getContext(), getWindow());
        // Back presses and touches outside the dialog do not close it.
        setCancelable(false);
        if(mShowDownloadPrompt) {
            mImgIcon.setImageResource(R.drawable.pop_course_download);
            mTvTitle.setText(R.string.dlg_add_and_download);
            mTvContent.setText(R.string.dlg_need_download);
            mTvRight.setText(R.string.confirm_download);
        }else{
            mImgIcon.setImageResource(R.drawable.pop_course_4g);
            mTvTitle.setText(R.string.dlg_using_4g);
            mTvContent.setText(R.string.dlg_using_4g_content);
            mTvRight.setText(R.string.continue_download);
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        // A listener must be set before either button is tapped, because mListener is called
        // without a null check.
        switch (view.getId()) {
            case R.id.tv_left:

                mListener.onCancel();
                break;
            case R.id.tv_right:

                mListener.onConfirm();
                break;
        }
    }

    public interface CollationListener {
        void onConfirm();

        void onCancel();
    }
}
