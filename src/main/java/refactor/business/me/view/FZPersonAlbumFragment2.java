/*
 * Shows one user's photo album as a three-column grid over the presenter's data list, with
 * loading, refresh and paging driven by the presenter. isSelf, read from the arguments in
 * onCreate, decides whether the edit bar and owner actions apply. For the owner, the add tile
 * uploads a picked photo, other tiles open a menu to view a photo or make it the avatar or
 * background, and in edit mode taps toggle selection for a confirmed delete. For other users, a
 * tap opens an album picture screen. Bindings are released in onDestroyView and the event bus in
 * onDestroy.
 */
package refactor.business.me.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.prilavex.peiyin.util.FZAppUtils;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.event.FZEventPersonAlbumSelect;
import refactor.business.me.PersonHomeViewModel;
import refactor.business.me.activity.AlbumPictureViewActivity;
import refactor.business.me.contract.FZPersonAlbumContract2$Presenter;
import refactor.business.me.contract.FZPersonAlbumContract2$View;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZPhotoAlbum;
import refactor.business.me.presenter.FZPersonAlbumPresenter2;
import refactor.business.me.view.viewholder.FZPhotoVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.dialog.menu.MenuDialog;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.login.FZLoginManager;
import refactor.common.pictureView.FZPictureViewActivity;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZPersonAlbumFragment2 extends FZBaseFragment<FZPersonAlbumContract2$Presenter> implements FZPersonAlbumContract2$View, FZPhotoPickerDialog.OnPhotoPickListener {

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.delete_cancel_ll)
    LinearLayout deleteCancelLl;
    @BindView(R.id.edit_photo)
    RelativeLayout editPhoto;
    /**
     * Built in onCreateView over the presenter's data list; refreshList and tile taps go through
     * it.
     */
    private CommonRecyclerAdapter<FZPhotoAlbum.FZPhoto> adapter;
    Unbinder unbinder;
    @BindView(R.id.swipe_refresh_view)
    FZSwipeRefreshRecyclerView swipeRefreshView;

    private AlertDialog deleteDialog;
    private FZPhotoPickerDialog photoPickerDialog;
    /**
     * Read from the is_self argument in onCreate, and stays false when there are no arguments.
     */
    boolean isSelf;
    /**
     * True between enterEditMode and exitEditMode; while it is true, taps on non-add tiles toggle
     * selection instead of opening the menu.
     */
    private boolean isEditMode = false;
    /**
     * The tile whose menu is open. It is set just before showPhotoMenu so that the avatar and
     * background entries act on it.
     */
    private FZPhotoAlbum.FZPhoto selectedPhoto;

    /**
     * Menu entries by index: 0 views photos, 1 makes the selected photo the avatar, 2 makes it the
     * background. position is the tapped grid position and is used only to find where the viewer
     * starts.
     */
    private void showPhotoMenu(final int position) {
        MenuDialog dialog = new MenuDialog(mActivity);
        dialog.setTextItems(new String[]{"查看","设为头像", "设为背景"});
        dialog.setOnItemClickListener(new MenuDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View v) {
                if (pos == 0) {
                    ArrayList<String> photos = new ArrayList<>();
                    int current = 0;
                    int index = 0;
                    // Example: data [A, empty, B] with B tapped at position 2 gives photos [A, B]
                    // and index 1, since A is the only non-empty photo before 2.
                    for (FZPhotoAlbum.FZPhoto photo : mPresenter.getData()) {
                        if (!TextUtils.isEmpty(photo.photo)) {
                            if (current < position) {
                                index++;
                            }
                            photos.add(photo.photo);
                        }
                        current++;
                    }
                    // The viewer index counts the non-empty photos before the tapped position, so
                    // the add tile and empty photos are skipped.
                    FZPictureViewActivity.createIntent(mActivity, index, photos).start();
                } else if(pos == 1) {
                    // Only an isavatar of 0 sends the request, with the photo id as a string and
                    // the kind avatar; any other value shows a toast instead.
                    if (selectedPhoto.isavatar == 0)
                        mPresenter.setProfilePhoto(selectedPhoto.photo_id + "", "avatar");
                    else
                        ToastUtils.show("已经是头像了");
                } else if(pos == 2) {
                    // Same rule for the background, using iscover and the kind cover.
                    if (selectedPhoto.iscover == 0)
                        mPresenter.setProfilePhoto(selectedPhoto.photo_id  + "", "cover");
                    else
                        ToastUtils.show("已经是背景了");
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows only the edit button and clears the flag; the callers here also call
     * mPresenter.finishEdit so that screen and presenter leave edit mode together.
     */
    void exitEditMode() {
        isEditMode = false;
        btnCancel.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        btnEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Shows cancel and delete in place of edit. The tracking call sits in a try, so an exception
     * from it never stops edit mode.
     */
    void enterEditMode() {
        isEditMode = true;
        btnCancel.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        btnEdit.setVisibility(View.GONE);
        try {
            FZSensorsTrack.trackEventVarargs("Mine_Personal", "Album_Action", "编辑");
        } catch (Exception e) {
        }
    }

    @Override
    public void onPicked(File file) {
        showProgress();
        // The upload uses the logged-in user's upload_pictoken, progress updates are ignored, and
        // only a non-null result's key reaches the presenter.
        FZAppUtils.uploadFile(mActivity, file.getPath(), getUser().upload_pictoken, new CallBack() {
            @Override
            public void onProcess(long percent, long total) {

            }

            @Override
            public void onSuccess(UploadCallRet callRet) {
                hideProgress();
                if (callRet != null)
                    mPresenter.addUploadedPhoto(callRet.getKey());
            }

            @Override
            public void onFailure(CallRet ret) {
                hideProgress();
                // The failure toast appends the result's status code to the failure text.
                ToastUtils.show(getString(R.string.text_upload_failcode) + ret.getStatusCode());
            }

        });
    }

    @Override
    public void showUploadFail() {
        showToast(R.string.text_upload_fail);
    }

    /**
     * The null check makes a call before binding do nothing.
     */
    @Override
    public void showLoading() {
        //展示加载
        if (swipeRefreshView != null)
            swipeRefreshView.showLoading();
    }

    /**
     * Gives the same buttons as exitEditMode but leaves isEditMode unchanged.
     */
    @Override
    public void showEditButton() {
        //展示按钮
        btnCancel.setVisibility(View.GONE);
        btnDelete.setVisibility(View.GONE);
        btnEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        //隐藏加载
        swipeRefreshView.hideLoading();
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        //展示空布局
        swipeRefreshView.showEmpty();
    }

    @Override
    public void showSetSuccess() {
        ToastUtils.show("设置成功");
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        swipeRefreshView.setLoadMoreEnabled(enabled);
    }

    @Override
    public void onError(String errorMsg) {
        FZToast.show(getContext(), errorMsg);
    }

    @Override
    public void showDeleteSuccess() {
        showToast(R.string.delete_success);
    }

    /**
     * Edit on means refresh and load-more off, and edit off turns both back on.
     */
    @Override
    public void setEditEnabled(boolean enabled) {
        swipeRefreshView.setRefreshEnable(!enabled);
        swipeRefreshView.setLoadMoreEnable(!enabled);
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
        // Every result also reaches the picker, which is created in onCreateView, so the view must
        // have been created first.
        photoPickerDialog.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_delete, R.id.btn_cancel, R.id.btn_edit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                // Delete only opens the confirmation dialog; the presenter deletes once the user
                // confirms.
                deleteDialog.show();
                break;
            case R.id.btn_cancel:
                exitEditMode();
                // Cancel leaves edit mode here and in the presenter.
                mPresenter.finishEdit();
                break;
            case R.id.btn_edit:
                // Edit enters edit mode on screen and in the presenter together.
                enterEditMode();
                mPresenter.edit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments isSelf stays false, which hides the edit bar and the owner actions.
        if (args != null) {
            isSelf = args.getBoolean("is_self");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_person_album, container, false);
        // When no presenter is attached, one is built for the uid held by the activity's
        // PersonHomeViewModel. The last argument is true when that uid equals the logged-in user's
        // uid.
        if (mPresenter == null) {
            PersonHomeViewModel viewModel = new ViewModelProvider(requireActivity()).get(PersonHomeViewModel.class);
            String uid = viewModel.getUid();
            new FZPersonAlbumPresenter2(this, new FZMeModel(), uid, FZLoginManager.getInstance().getUser().getStringUid().equals(viewModel.getUid()));
        }
        // Binding must come before editPhoto, swipeRefreshView and the buttons are used below,
        // because ButterKnife fills those fields here.
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated
        // onCreateView from registering again; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isSelf) {
            editPhoto.setVisibility(View.VISIBLE);
        } else {
            editPhoto.setVisibility(View.GONE);
        }
        // Every viewType gets an FZPhotoVH over the presenter's data list.
        adapter = new CommonRecyclerAdapter<FZPhotoAlbum.FZPhoto>(mPresenter.getData()) {

            @Override
            public BaseViewHolder<FZPhotoAlbum.FZPhoto> createViewHolder(int viewType) {
                return new FZPhotoVH();
            }
        };
        // Built once per view: the positive button makes the presenter delete, and the negative
        // one just closes the dialog.
        deleteDialog = new AlertDialog.Builder(mActivity)
                .setMessage(R.string.text_dlg_sure_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.delete();
                    }
                }).create();
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                FZPhotoAlbum.FZPhoto photo = adapter.getItem(position);
                // For the owner, the add tile leaves edit mode and then asks for
                // permissions. Other tiles toggle selection in edit mode, or else open the photo
                // menu.
                if (isSelf) {
                    if (photo.isAdd) {
                        exitEditMode();
                        mPresenter.finishEdit();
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
                        if (!isEditMode) {
                            selectedPhoto = photo;
                            showPhotoMenu(position);
                        } else {
                            // Selection is kept on the photo object itself, and the whole grid is
                            // redrawn to show it.
                            photo.isSelected = !photo.isSelected;
                            adapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    // Other users get every photo string, empty ones included, and the tapped
                    // position unchanged, together with the presenter's uid.
                    ArrayList<String> photos = new ArrayList<>();
                    for (FZPhotoAlbum.FZPhoto photo1 : mPresenter.getData()) {
                        photos.add(photo1.photo);
                    }
                    startActivity(AlbumPictureViewActivity.createIntent(mActivity, position, photos, mPresenter.getUid()));
                }
            }
        });
        // A three-column grid with load-more on; pull-to-refresh and load-more go straight to the
        // presenter.
        swipeRefreshView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        swipeRefreshView.setAdapter(adapter);
        swipeRefreshView.setLoadMoreEnable(true);
        swipeRefreshView.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });

        // The empty view is pinned to the top, 70dp down and as tall as its content; the cast
        // assumes its layout params are RelativeLayout ones.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) swipeRefreshView.getEmptyView().getView().getLayoutParams();
        params.topMargin = FZScreenUtils.dp2px(mActivity, 70);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        swipeRefreshView.getEmptyView().getView().setLayoutParams(params);

        // The picker is built last; the add tile and onActivityResult use it, so both need this
        // view to have been created.
        photoPickerDialog = new FZPhotoPickerDialog(getActivity(), this);
        photoPickerDialog.setPickHint("photoalbum");


        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZEventPersonAlbumSelect event) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in onCreateView and runs once per fragment, not once per
        // view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
