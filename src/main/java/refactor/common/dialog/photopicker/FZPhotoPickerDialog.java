/*
 * Lets the user take a photo or pick one from the album, optionally crops and compresses it, and
 * hands the resulting File to OnPhotoPickListener. The click handlers launch the camera or the
 * album picker, or report cancel, and dismiss the dialog at once. The host activity must forward
 * its onActivityResult to this instance, which routes by request code: 1 for the camera, 2 for the
 * system crop, 44 for the album and 69 for UCrop. Camera and album results go to the system crop,
 * to UCrop or straight to handlePickedFile, depending on cropEnabled and cropType. photoUri and
 * tempFile carry file locations from each launch to its result.
 */
package refactor.common.dialog.photopicker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.permission.FZPermissionItem;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.FZAppUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import refactor.common.picturePicker.FZPicker;
import refactor.common.utils.FZFileUtils;
import refactor.common.utils.FZViewUtils;

/**
 * @description 选择图片类型的 dialog
 */
public class FZPhotoPickerDialog extends Dialog {

    /** 当前弹窗的 activity */
    private Activity activity;
    /**
     * 图片选取监听
     */
    private OnPhotoPickListener listener;
    /**
     * 默认截取参数
     */
    private CropDefaultOptions cropDefaultOptions;
    /**
     * UCrop截取参数
     */
    private UCropOptions uCropOptions;
    /**
     * 是否需要强制截取图片
     */
    private boolean cropEnabled;
    /**
     * 设置是否压缩过大的图片
     */
    private boolean compressEnabled;
    /**
     * 设置压缩时的阈值
     */
    private int compressThreshold;
    /**
     * 截取图片的类型 0 表示不截取，1 表示默认的截取，2 表示采用 ucrop 截取
     */
    private int cropType;
    /**
     * 照片所在的 Uri
     */
    private Uri photoUri;
    /***
     * 剪裁后存放在本地的文件
     */
    private File tempFile;

    public FZPhotoPickerDialog(Activity activity, OnPhotoPickListener listener) {
        this(activity, R.style.QpyBottomDialog,listener);
    }

    public FZPhotoPickerDialog(Activity activity, int themeResId, OnPhotoPickListener listener) {
        super(activity, themeResId);
        // cropType is set to 1 here, but initViews, called below, changes it to 2, so UCrop is the
        // effective default.
        cropEnabled = true;
        cropType = 1;
        compressEnabled = true;
        // 300 * 1024 = 307200 bytes; handlePickedFile compresses files larger than this.
        compressThreshold = 300 * 1024;   //默认压缩阈值为300k
        this.activity = activity;
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_for_photo_picker);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCropType(2);
        // The default option objects are created here; setUCropOptions can replace the UCrop ones
        // afterwards.
        cropDefaultOptions = new SimpleCropDefaultOptions();
        uCropOptions = new SimpleUCropOptions(getContext());
    }

    public FZPhotoPickerDialog setPickHint(String hint) {
        return this;
    }

    public void setCropType(int cropType) {
        this.cropType = cropType;
    }

    public FZPhotoPickerDialog setCompressThreshold(int threshold) {
        compressThreshold = threshold;
        return this;
    }

    public FZPhotoPickerDialog setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    public FZPhotoPickerDialog setUCropOptions(UCropOptions uCropOptions) {
        this.uCropOptions = uCropOptions;
        return this;
    }

    @OnClick(R.id.take_photo)
    public void onTakePhotoClick(View view) {
        if(FZViewUtils.isFastClick()) return;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = createTempFile("type_take");
        // photoUri keeps the plain file URI so the path can be read later, while the camera app
        // receives a FileProvider content URI that it is allowed to write to.
        photoUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.fz.peiyin.fileProvider", file));
        try {
            // Request code 1 routes the result to the camera branch of onActivityResult.
            activity.startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            // With no camera app the error is logged and reported to the listener; the dialog
            // still closes.
            e.printStackTrace();
            listener.onError("处理失败");
        }
        dismiss();
    }

    @OnClick(R.id.select_from_album)
    public void onSelectFromAlbumClick(View view) {
        if(FZViewUtils.isFastClick()) return;
        // The album branch of onActivityResult reads this picker's result with
        // FZPicker.getResultUri.
        FZPicker.getInstance().builder().start(activity);
        dismiss();
    }

    @OnClick(R.id.cancel)
    public void onCancelClick(View view) {
        // Only cancel reports at once; the camera and album clicks report nothing until a result
        // arrives.
        listener.onCancel();
        dismiss();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed activities are ignored without calling the listener.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // With the defaults, cropEnabled true and cropType 2, a camera shot goes to
                // startUCrop.
                if (cropEnabled && (cropType == 1)) {
                    //本地相机拍照的
                    startCrop(photoUri);
                } else if (cropEnabled && (cropType == 2)) {
                    //如果是相机拍照后，采用 ucrop 进行图片截取
                    startUCrop(photoUri);
                } else {    //本地相机拍照图片不需要截取的情况
                    handlePickedFile(new File(photoUri.getPath()), false);
                }
                break;
            case 2:         //这是原生的裁剪图片
                // The system crop result needs both result data and the tempFile set by startCrop;
                // otherwise nothing is reported.
                if (data == null || tempFile == null) return;
                // Once the crop output exists, the uncropped camera file at photoUri is deleted.
                if (photoUri != null) {
                    File imageFile = new File(photoUri.getPath());
                    imageFile.delete();
                }
                handlePickedFile(tempFile ,false);
                break;
            case 44: //相册弹窗回调
                if (cropEnabled && (cropType == 1)) {
                    startCrop(FZPicker.getResultUri(data));
                } else if (cropEnabled && (cropType == 2)) {
                    startUCrop(FZPicker.getResultUri(data));
                } else {
                    // An uncropped album pick under the threshold is copied (needCopyFile true),
                    // so the listener gets a file in the app's image folder rather than the
                    // picker's own file.
                    handlePickedFile(new File(FZPicker.getResultUri(data).getPath()), true);
                }
                break;
            case 69: //ucrop 切图回调
                // 69 is the request code UCrop.start uses; getOutput gives the cropped file's URI.
                final Uri resultUri = UCrop.getOutput(data);
                handlePickedFile(new File(resultUri.getPath()), false);
        }
    }

    /**
     * Files larger than compressThreshold are compressed into a new temp file, and the original is
     * used if compression fails. Smaller files are copied only when needCopyFile is set and the
     * copy succeeds; otherwise they are passed as is. With the 307200-byte default, a 500 KB file
     * goes through compressImage. Any exception becomes onError.
     */
    private void handlePickedFile(File file, boolean needCopyFile) {
        try {
            if (file.length() > compressThreshold && compressEnabled) {
                File compressFile = compressImage(file.getPath());
                if (compressFile != null) {
                    listener.onPicked(compressFile);
                } else {
                    listener.onPicked(file);
                }
            } else {
                File newFile = createTempFile("type_pick");
                if (needCopyFile && FZFileUtils.copyFile(newFile.getPath(), file.getPath())) {
                    listener.onPicked(newFile);
                } else {
                    listener.onPicked(file);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            listener.onError("处理失败");
        }
    }

    private void startUCrop(Uri uri) {
        File imageFile = createTempFile("type_corp");
        if (imageFile == null) {
            return;
        }
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(imageFile));
        // The aspect ratio and size limits are applied only when the options supply at least two
        // values; SimpleUCropOptions gives 1:1 and 1000 by 1000.
        if (uCropOptions.getAspectRatio() != null && uCropOptions.getAspectRatio().length >= 2) {
            uCrop.withAspectRatio(uCropOptions.getAspectRatio()[0], uCropOptions.getAspectRatio()[1]);
        }
        if (uCropOptions.getMaxResultSize() != null && uCropOptions.getMaxResultSize().length >= 2) {
            uCrop.withMaxResultSize(uCropOptions.getMaxResultSize()[0], uCropOptions.getMaxResultSize()[1]);
        }
        uCrop.withOptions(uCropOptions.getUCropOptions());
        uCrop.start(activity);
    }

    /**
     * 启动系统原生的截取界面，
     * 首先建立一个临时文件tempFile，接着设置outputUri为该临时文件，剪裁初始化，
     * 然后设置剪裁的截取过程参数，并且，在此就需要启动系统原生的剪裁界面
     */

    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The crop app runs in another process, so a file URI is turned into a content URI that it
        // can open.
        intent.setDataAndType(toShareableUri(uri), "image/*");
        intent.putExtra("crop", "true");
        File imageFile = createTempFile("type_corp");
        tempFile = imageFile;
        Uri outputUri = toShareableUri(Uri.fromFile(tempFile));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The clip data together with the grant flags give the crop app read and write access to
        // the output URI.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outputUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("outputFormat", "JPEG");
        if (cropDefaultOptions.getAspectRatio() != null && cropDefaultOptions.getAspectRatio().length >= 2) {
            intent.putExtra("aspectX", cropDefaultOptions.getAspectRatio()[0]);
            intent.putExtra("aspectY", cropDefaultOptions.getAspectRatio()[1]);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        if (cropDefaultOptions.getOutputSize() != null && cropDefaultOptions.getOutputSize().length >= 2) {
            intent.putExtra("outputX", cropDefaultOptions.getOutputSize()[0]);
            intent.putExtra("outputY", cropDefaultOptions.getOutputSize()[1]);
        }
        intent.putExtra("scale", cropDefaultOptions.getScale());
        intent.putExtra("noFaceDetection", cropDefaultOptions.getNoFaceDetection());
        // return-data false asks for the result in the output file rather than in the intent; case
        // 2 then reads tempFile.
        intent.putExtra("return-data", false);

        activity.startActivityForResult(intent, 2);
    }

    private Uri toShareableUri(Uri uri) {
        // Only file-scheme URIs are converted; content URIs and null pass through unchanged.
        if (uri != null && "file".equals(uri.getScheme())) {
            return FileProvider.getUriForFile(activity, "com.fz.peiyin.fileProvider", new File(uri.getPath()));
        }
        return uri;
    }

    private File createTempFile(String prefix) {
        File targetFolder = new File(FileFactory.instance.getDirPath("image"));
        // Builds a path only and creates no file. The name is type_ followed by the prefix and the
        // time in whole seconds, so prefix type_take at second S gives type_type_take_S, and two
        // calls with the same prefix in the same second get the same path.
        File imageFile = new File(targetFolder.getPath() + "/" + String.format("type_%s_%s", prefix, System.currentTimeMillis() / 1000));
        return imageFile;
    }

    /**
     * 接受图片文件的回调接口文件
     */
    public interface OnPhotoPickListener {
        void onPicked(File file);

        void onError(String msg);

        void onCancel();
    }

    private File compressImage(String filePath) {
        File file = createTempFile("type_comparess");
        // The threshold is passed to the compressor as its size target; a false result makes the
        // caller fall back to the original file.
        if (FZAppUtils.compressBitmapToFile(filePath, file, compressThreshold)) {
            return file;
        } else {
            return null;
        }
    }

    public List<FZPermissionItem> getRequiredPermissions() {
        List<FZPermissionItem> items = new ArrayList<>();
        // READ_MEDIA_IMAGES exists from API 33 (Tiramisu), so it is added only there. Storage and
        // camera are always listed, giving two or three items.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            items.add(new FZPermissionItem(Manifest.permission.READ_MEDIA_IMAGES));
        }
        items.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        items.add(new FZPermissionItem(Manifest.permission.CAMERA));
        return items;
    }
}
