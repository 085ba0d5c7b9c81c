/*
 * Shows the album photos in a three-column grid that includes a special add tile. Tapping the add
 * tile requests the picker's permissions and shows the photo picker once they are granted; a
 * picked file is uploaded with the user's picture upload token, and the returned key goes to the
 * presenter. Tapping any other tile opens the picture viewer over the album's non-empty photos.
 * The picker is created in initRecyclerView and receives this fragment's activity results, and
 * setEditEnabled turns refresh and load-more off while editing is on.
 */
package refactor.business.me.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;

import java.io.File;
import java.util.ArrayList;

import refactor.business.me.contract.FZMyPhotoAlbumContract$Presenter;
import refactor.business.me.contract.FZMyPhotoAlbumContract$View;
import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.business.me.view.viewholder.FZPhotoVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.pictureView.FZPictureViewer;

public class FZMyPhotoAlbumFragment extends FZListDataFragment<FZMyPhotoAlbumContract$Presenter, FZPhotoAlbum.FZPhoto> implements FZMyPhotoAlbumContract$View, FZPhotoPickerDialog.OnPhotoPickListener {

    private FZPhotoVH.OnSelectListener selectListener;
    private FZPhotoPickerDialog photoPickerDialog;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 3);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Only right-hand padding is added to the grid, taken from the album spacing dimension.
        refreshView.getRecyclerView().setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.space_album), 0);
        refreshView.getSwipeRefreshLayout().setBackgroundResource(R.color.white);

        // The picker is built here because onItemClick and onActivityResult both call it, so
        // initRecyclerView must run before either of them.
        photoPickerDialog = new FZPhotoPickerDialog(getActivity(), this);
        photoPickerDialog.setPickHint("photoalbum");
        selectListener = new FZPhotoVH.OnSelectListener() {

        };
    }

    @Override
    protected FZBaseViewHolder<FZPhotoAlbum.FZPhoto> createItemViewHolder() {
        return new FZPhotoVH(selectListener);
    }

    @Override
    public void showUploadFail() {
        showToast(R.string.text_upload_fail);
    }

    @Override
    public void onPicked(File file) {
        showProgress();
        // The upload uses the logged-in user's upload_pictoken. Progress updates are ignored, and
        // the progress indicator stays up until success or failure.
        FZAppUtils.uploadFile(mActivity, file.getPath(), getUser().upload_pictoken, new CallBack() {
            @Override
            public void onProcess(long percent, long total) {

            }

            @Override
            public void onSuccess(UploadCallRet callRet) {
                hideProgress();
                // A null result only hides the progress; otherwise the returned key is passed to
                // the presenter to add the photo.
                if (callRet != null)
                    mPresenter.addUploadedPhoto(callRet.getKey());
            }

            @Override
            public void onFailure(CallRet ret) {
                hideProgress();
                // The failure toast appends the result's status code to the failure text.
                ToastUtils.show(mActivity, getString(R.string.text_upload_failcode) + ret.getStatusCode());
            }

        });
    }

    @Override
    public void showEmpty() {
        // An empty album only turns off load-more here.
        setLoadMoreEnabled(false);
    }

    @Override
    public void onError(String errorMsg) {
        FZToast.show(getContext(), errorMsg);
    }

    @Override
    public void showDeleteSuccess() {
        showToast(R.string.delete_success);
    }

    @Override
    public void setEditEnabled(boolean enabled) {
        // Edit on means refresh and load-more off, and edit off turns both back on.
        refreshView.setRefreshEnable(!enabled);
        refreshView.setLoadMoreEnable(!enabled);
    }

    @Override
    public void showDeleteFail() {
        showToast(R.string.delete_fail);
    }

    @Override
    public void showUploadSuccess() {
        showToast(R.string.text_upload_succeed);
    }

    @Override
    public void onCancel() {
        // do nothing
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the picker as well as to the base class, which relies on
        // initRecyclerView having run first.
        photoPickerDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onItemClick(View itemView, int position) {
        if (adapter.getItem(position).isAdd) {
            //add
            FZPermissionUtils.getInstance()
                    .requestPermissions(mActivity, photoPickerDialog.getRequiredPermissions(),
                            new FZSimplePermissionListener() {
                                @Override
                                public void onGranted() {
                                    photoPickerDialog.show();
                                }

                                @Override
                                public void onDenied() {
                                    //do nothing
                                }
                            });


        } else {
            //view photo
            ArrayList<String> photos = new ArrayList<>();
            // The add tile and photos with an empty URL are skipped. The viewer index counts only
            // the kept photos that come before the tapped position.
            int current = 0;
            int index = 0;
            // Example: data [A, add, B] with B tapped at position 2 gives photos [A, B]. A at 0 is
            // below 2, so index becomes 1; the add tile only advances current; and the viewer
            // opens on B.
            for (FZPhotoAlbum.FZPhoto photo : mPresenter.getData()) {
                if (!photo.isAdd && !TextUtils.isEmpty(photo.photo)) {
                    if (current < position) {
                        index++;
                    }
                    photos.add(photo.photo);
                }
                current++;
            }
            FZPictureViewer.create()
                    .setPictures(photos).setPosition(index).show(mActivity);
        }
    }
}
