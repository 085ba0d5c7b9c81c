/*
 * Collects a teacher's name, title, phone number and a photo, uploads the photo, and hands the
 * form to the presenter for authentication. The photo comes from the gallery (request code 1) or
 * the camera (request code 2) through a bottom menu dialog. Both paths end in setPhotoPath, which
 * stores the path, shows a rounded preview and re-checks whether submit may be enabled. A result
 * with request code 3 fills the school name and area id. Submitting uploads the photo file first
 * and calls the presenter only after a successful upload, and the presenter reports back through
 * showAuthSuccess or showAuthFailed.
 */
package refactor.business.schoolClass.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.peiyin.R;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.model.SchoolAndArea;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.view.CustomDialogHelper;
import com.qiniu.rs.CallBack;
import com.qiniu.rs.CallRet;
import com.qiniu.rs.UploadCallRet;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import refactor.AppRouter;
import refactor.business.schoolClass.contract.FZClassTeacherAuthContract$Presenter;
import refactor.business.schoolClass.contract.FZClassTeacherAuthContract$View;
import refactor.business.schoolClass.event.FZTeacherCommitSuccess;
import refactor.business.schoolClass.presenter.FZClassTeacherAuthPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZImageDialog;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZStringUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZClassTeacherAuthFragment
        extends FZBaseFragment<FZClassTeacherAuthContract$Presenter>
        implements FZClassTeacherAuthContract$View {
    @BindView(R.id.img_photo)
    ImageView mImgPhoto;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.tv_teacher_card)
    TextView mTvTeacherCard;
    @BindView(R.id.tv_card_standard)
    TextView mTvCardStandard;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Created lazily on the first tap of the card-standard view and reused for every later tap.
     */
    private FZImageDialog criterionDialog;
    /**
     * Built once in onCreateView and shown on each photo tap, so it must exist before img_photo
     * can be clicked.
     */
    private CustomDialogHelper photoDialog;

    /**
     * schoolName and areaId stay null until a request-code-3 result arrives, and they are passed
     * to submitAuth as they are.
     */
    private String schoolName;
    private String areaId;
    /**
     * Local path of the chosen or captured image; both the upload and the submit-enable check read
     * it.
     */
    private String photoPath;
    /**
     * File URI of the pending camera capture, kept because the camera result is read from this
     * file rather than from the returned intent.
     */
    private Uri photoUri;

    /**
     * Submit is enabled only when name, phone number and title are non-empty and a photo path is
     * set; for example, filling all three fields without choosing a photo leaves it disabled.
     */
    private void updateSubmitState() {
        if (!TextUtils.isEmpty(mEtName.getText()) &&
                !TextUtils.isEmpty(mEtPhoneNumber.getText()) &&
                !TextUtils.isEmpty(mEtTitle.getText()) &&
                !TextUtils.isEmpty(photoPath)) {
            mTvSubmit.setEnabled(true);
        } else {
            mTvSubmit.setEnabled(false);
        }
    }

    /**
     * Reads the DATA column of the first matching row and returns null when the resolver gives no
     * cursor or the cursor has no rows; the finally block closes the cursor in both cases.
     */
    private String queryImagePath(Uri uri, String selection) {
        String result = null;
        Cursor cursor = mActivity.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Used below KitKat, where the picked content URI is queried directly with no selection.
     */
    private String getImagePathFromIntent(Intent data) {
        return queryImagePath(data.getData(), null);
    }

    /**
     * Maps a picked image URI to a file path. For media documents, the part of the id after the
     * first colon becomes an _ID selection on external images. For download documents, the whole
     * id is parsed as a numeric row id, and an id that is not a number gives null. Other
     * document authorities give null.
     */
    private String getImagePathFromDocument(Intent data) {
        String result = null;
        Uri uri = data.getData();
        if (uri != null && DocumentsContract.isDocumentUri(mActivity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // For a document id such as "image:42", the split gives "42" and the selection becomes
            // "_id=42".
            if("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "="+id;
                result = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    Uri ctUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    result = queryImagePath(ctUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())){
            // A content URI that is not a document URI is queried directly, as on older versions.
            result = queryImagePath(uri, null);
        }
        return result;
    }

    /**
     * Each menu choice dismisses the dialog first; album and camera both need mounted storage and
     * otherwise show a toast instead of starting anything.
     */
    private void showPhotoSourceMenu() {
        View contentView = LayoutInflater.from(mActivity)
                .inflate(R.layout.menu_from_buttom, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.select_from_album:
                        photoDialog.dismiss();
                        if(FZAppUtils.isStorageMounted()) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("image/*");
                            // Request code 1 sends the picked image through the document or intent
                            // path lookup in onActivityResult.
                            startActivityForResult(intent, 1);
                        } else
                            showToast(R.string.has_no_sd_card);
                        break;
                    case R.id.take_photo:
                        photoDialog.dismiss();
                        if(FZAppUtils.isStorageMounted()) {
                            takePhoto();
                        } else
                            showToast(R.string.has_no_sd_card);
                        break;
                    case R.id.cancel:
                        photoDialog.dismiss();
                        break;
                }
            }
        };
        FZAppUtils.setViewClickListeners(new int[]{R.id.select_from_album,
                        R.id.take_photo,
                        R.id.cancel},
                contentView,
                listener);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout
                .LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        photoDialog = new CustomDialogHelper(mActivity, R.style.MyDialogStyle);
        photoDialog.setContent(contentView, params);
    }

    private void bindTextWatchers() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println(s.toString() + start + " " + count + " " + count);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println(s.toString() + start + " " + before + " " + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after any of the three fields changes, so the submit state follows every
                // edit.
                updateSubmitState();
                // When getLength of the name exceeds 10, the name is replaced by truncate(name, 5)
                // and the cursor moved to the end; the title uses 50 and 25 the same way. setText
                // fires this watcher again, so the checks re-run on the shortened text.
                if(FZStringUtils.getLength(mEtName.getText().toString()) > 10) {
                    mEtName.setText(FZStringUtils.truncate(mEtName.getText().toString(), 5));
                    mEtName.setSelection(mEtName.getText().length());
                }

                if(FZStringUtils.getLength(mEtTitle.getText().toString()) > 50) {
                    mEtTitle.setText(FZStringUtils.truncate(mEtTitle.getText().toString(), 25));
                    mEtTitle.setSelection(mEtTitle.getText().length());
                }
            }
        };
        mEtName.addTextChangedListener(watcher);
        mEtPhoneNumber.addTextChangedListener(watcher);
        mEtTitle.addTextChangedListener(watcher);
    }

    private void showCriterionDialog() {
        if (criterionDialog == null) {
            criterionDialog = new FZImageDialog(mActivity);
            criterionDialog.setImageResId(R.drawable.pop_img_criterion);
        }
        criterionDialog.show();
    }

    private void setPhotoPath(String path) {
        this.photoPath = path;
        FZImageLoadHelper.create().loadRoundImage(this,
                mImgPhoto, path, FZScreenUtils.dp2px(mActivity, 5));
        updateSubmitState();
    }

    /**
     * A non-empty code takes the place of school_name; a code that is null or "" means school_name
     * is used.
     */
    private void setSchoolInfo(SchoolAndArea area) {
        if (TextUtils.isEmpty(area.code)) {
            schoolName = area.school_name;
        } else {
            schoolName = area.code;
        }
        areaId = area.area_id;
    }

    /**
     * The camera starts only after the camera permission is granted; a denial does nothing.
     */
    private void takePhoto() {
        FZPermissionUtils.getInstance().requestPermission(
                mActivity, new FZPermissionItem(Manifest.permission.CAMERA),
                new FZSimplePermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File file = new File(Constants.IMAGE_DIR, System.currentTimeMillis() + ".jpg");
                        photoUri = Uri.fromFile(file);
                        // The camera app gets a FileProvider content URI to write into, while
                        // photoUri keeps the plain file URI whose path setPhotoPath later uses.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity,
                                "com.fz.peiyin.fileProvider", file));// change to real Uri that can be read by others
                        try {
                            // Request code 2 makes onActivityResult read photoUri's path; if no
                            // camera app is available, the exception is caught and nothing is
                            // shown.
                            startActivityForResult(intent, 2);
                        } catch (ActivityNotFoundException e) {// no suitable app to run
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDenied() {

                    }
                }
        );
    }

    @Override
    public void showAuthFailed() {
        // Posted to the UI thread so the toast can be raised from whatever thread the presenter
        // reports on.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(R.string.network_error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the previous photo and school info stay as
        // they were.
        if(resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1:
                String path;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    path = getImagePathFromDocument(data);
                } else {
                    path = getImagePathFromIntent(data);
                }
                setPhotoPath(path);
                break;
            case 2:
                setPhotoPath(photoUri.getPath());
                break;
            case 3:
                // Request code 3 expects a SchoolAndArea serialized under the "school_value"
                // extra.
                setSchoolInfo((SchoolAndArea) data.getSerializableExtra("school_value"));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_auth, container, false);
        // Views are bound before the watchers and the photo menu are set up, because both use the
        // bound fields.
        ButterKnife.bind(this, view);
        setPresenter(new FZClassTeacherAuthPresenter(this));
        bindTextWatchers();
        showPhotoSourceMenu();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.img_photo, R.id.tv_card_standard, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_photo:
                photoDialog.show();
                break;
            case R.id.tv_card_standard:
                showCriterionDialog();
                break;
            case R.id.tv_submit:
                showProgress();
                // The photo is uploaded with the user's picture token before anything is sent to
                // the presenter, and progress stays visible until an upload callback runs.
                FZAppUtils.uploadFile(mActivity, photoPath, getUser().upload_pictoken, new CallBack() {
                    @Override
                    public void onProcess(long current, long total) {
                    }

                    @Override
                    public void onSuccess(UploadCallRet callRet) {
                        hideProgress();
                        // submitAuth is called only for a non-null upload result, and it receives
                        // the local photoPath, not anything taken from callRet.
                        if (callRet != null) {
                            mPresenter.submitAuth(mEtName.getText().toString(),
                                    mEtTitle.getText().toString(),
                                    mEtPhoneNumber.getText().toString(),
                                    schoolName,
                                    areaId,
                                    photoPath);
                        }
                    }

                    @Override
                    public void onFailure(CallRet ret) {
                        hideProgress();
                        // A failed upload shows the status code appended to the failure text and
                        // leaves the form as it was filled.
                        ToastUtils.show(mActivity, getString(R.string.text_upload_failcode) + ret.getStatusCode());
                    }
                });
                break;
        }
    }

    /**
     * On success, a FZTeacherCommitSuccess event is posted through EventBus, AppRouter routes
     * onward and the screen is closed.
     */
    @Override
    public void showAuthSuccess() {
        showToast(R.string.submit_success);
        EventBus.getDefault().post(new FZTeacherCommitSuccess());
        AppRouter.routeAfterTeacherAuth();
        finish();
    }
}
