/*
 * Notice dialog with one OK button that closes it. onCreate sets the layout, binds the click
 * through ButterKnife and lets FZScreenUtils set up the window. setContentView must run before
 * bind, because binding looks up views in that layout.
 */
package refactor.business.dub.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class FZCourseAuthorityDialog extends AlertDialog {

    public FZCourseAuthorityDialog(Context context) {
        super(context, R.style.FZMainDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_course_authority);
        ButterKnife.bind(this);
        FZScreenUtils.setupDialogWindow(getContext(), getWindow());
    }

    @OnClick(R.id.textOk)
    public void onClick(View v) {
        dismiss();
    }
}
