/*
 * Hosts the photo album fragment under a title bar whose right button switches edit mode on and
 * off, and shows a delete bar only while editing. The presenter is built in onCreate from the
 * fragment, this activity as its main view, a new FZMeModel and the logged-in user's uid as a
 * string. The presenter holds the edit state, and the title listener asks isEditMode to decide
 * which way to switch. Tapping the delete bar opens a confirm dialog whose positive button calls
 * presenter.delete(). onPhotoChanged puts the title and bar back to their non-edit look without
 * calling finishEdit.
 */
package refactor.business.me.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.me.contract.FZMyPhotoAlbumContract$MainView;
import refactor.business.me.contract.FZMyPhotoAlbumContract$Presenter;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.presenter.FZMyPhotoAlbumPresenter;
import refactor.business.me.view.FZMyPhotoAlbumFragment;
import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.login.FZLoginManager;

@SensorsDataIgnoreTrackAppViewScreen
public class FZMyPhotoAlbumActivity extends FZBaseFragmentActivity<FZMyPhotoAlbumFragment> implements FZMyPhotoAlbumContract$MainView {

    @BindView(R.id.tv_delete)
    TextView mTvDelete;

    private FZMyPhotoAlbumContract$Presenter presenter;
    private AlertDialog deleteDialog;

    @Override
    protected FZMyPhotoAlbumFragment createFragment() {
        return new FZMyPhotoAlbumFragment();
    }

    @Override
    public void onPhotoChanged() {
        rightTitleView.setText(R.string.title_edit);
        mTvDelete.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the hosted fragment, whatever the request code, so the
        // fragment sees results of requests it started.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the listener and dialog setup below, since mTvDelete stays null until
        // bound.
        ButterKnife.bind(this);
        titleView.setText(R.string.my_photo);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setText(R.string.text_app_edit);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while editing leaves edit mode and hides the delete bar.
                if (presenter.isEditMode()) {
                    presenter.finishEdit();
                    rightTitleView.setText(R.string.title_edit);
                    mTvDelete.setVisibility(View.GONE);
                } else {
                    presenter.edit();
                    rightTitleView.setText(R.string.cancel);
                    mTvDelete.setVisibility(View.VISIBLE);
                    mTvDelete.setText(R.string.btn_text_delete);
                    YouMengEvent.trackEventWithValue("me_my_picture", "click", "edit");
                }

            }
        });

        // getUser() is dereferenced directly, so this screen assumes a logged-in user; the uid
        // becomes a string through the "" + concatenation.
        presenter = new FZMyPhotoAlbumPresenter(fragment, this, new FZMeModel(), "" + FZLoginManager.getInstance().getUser().uid);
        // Built once and reused on every delete tap; the null negative listener only closes the
        // dialog.
        deleteDialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.text_dlg_sure_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.delete();
                    }
                }).create();
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        deleteDialog.show();
    }

    @Override
    public void setContentView(int layoutResID) {
        // The passed layoutResID is ignored, so whatever id the base class passes, this album
        // layout is the one inflated.
        super.setContentView(R.layout.fz_activity_my_photo_album);
    }
}
