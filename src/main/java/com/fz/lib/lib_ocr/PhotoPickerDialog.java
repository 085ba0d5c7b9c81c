/*
 * Activity that lets the user take a photo or pick one from the album, prepares the image file and
 * hands its path to TextSelectActivity. The camera path asks for the camera permission and creates
 * a timestamped file in the session directory. It sends that file's FileProvider URI to the camera
 * app and keeps the path in filePath, which survives instance-state saving. The album path opens
 * FZPicker for one image. Both results reach handleImage, which recompresses files over
 * maxFileSize on a worker thread, moves smaller picked files into the session directory, then
 * starts TextSelectActivity with the INTENT_BY_EDIT flag and finishes.
 */
package com.fz.lib.lib_ocr;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.fz.lib.lib_ocr.databinding.DialogPhotoPickerBinding;
import com.fz.lib.lib_ocr.photopicker.FZPicker;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionSDK;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZSystemBarUtils;
import com.fz.lib.utils.FZUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhotoPickerDialog extends AppCompatActivity {
    private DialogPhotoPickerBinding binding;
    /**
     * Created lazily by showWaitDialog and reused for later messages.
     */
    public WaitDialog waitDialog;

    /**
     * Target path for the camera app's output, read back in onActivityResult when request code 1
     * returns.
     */
    private String filePath;

    /**
     * Only names the file and does not create it; returns null only when the directory is missing
     * and mkdirs fails. Names have second resolution, so two calls in the same second give the
     * same path.
     */
    private File createImageFile() {
        File targetFile = null;

        // The configured session tag is used as the directory path.
        File dir = new File(OCRSdk.getInstance().getSessionTag());
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        // The name is the time pattern alone, with no file extension.
        String fileName = new SimpleDateFormat("yyyyMMddhhmmss", Locale.CHINA).format(new Date());
        targetFile = new File(dir.getPath() + File.separator + fileName);
        return targetFile;
    }

    /**
     * Turns the EXIF orientation tag into clockwise degrees; any other tag value, a missing tag or
     * a read failure gives 0.
     */
    public static int getImageRotation(String imagePath) {
        int rotation = 0;
        ExifInterface exif;
        try {
            exif = new ExifInterface(imagePath);
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            // A file whose EXIF data cannot be read is treated as unrotated.
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * 1024 * 1024 = 1,048,576 bytes, both the size that triggers compression and the target size
     * for it.
     */
    private int maxFileSize = 1024 * 1024;

    /**
     * needClone is true for album picks, whose file is moved into the session directory, and false
     * for camera shots already written there.
     */
    private void handleImage(final File imageFile, boolean needClone) {
        try {
            // Example: a 3 MB photo takes the compression branch, while an 800 KB photo is handed
            // on directly.
            if (imageFile.length() > maxFileSize) {
                showWaitDialog("图片压缩中...");

                // Decoding and re-encoding run off the main thread; the dialog and navigation are
                // posted back through runOnUiThread.
                new Thread() {
                    @Override
                    public void run() {
                        File targetFile = createImageFile();
                        // If no target file can be made or compression fails, the path falls back
                        // to the original image.
                        boolean result = targetFile != null && compressImage(imageFile.getPath(), targetFile, maxFileSize);
                        if (!result) {
                            targetFile = null;
                        }

                        final String path = (targetFile != null ? targetFile : imageFile).getPath();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissWaitDialog();
                                // INTENT_BY_EDIT defaults to false when this activity was not
                                // started through start2.
                                TextSelectActivity.start(PhotoPickerDialog.this, path, getIntent().getBooleanExtra("INTENT_BY_EDIT", false));
                                EventBus.getDefault().post(new EventFinishTextSelecteActivity());

                                finish();
                            }
                        });
                    }
                }.start();
            } else {
                // When needClone is true and this returns null, file.getPath() throws and the
                // catch below shows the failure toast.
                File file = createImageFile();
                if (needClone) {
                    // The moved path is used only when FZUtils.renameFile reports success;
                    // otherwise the original picked path is passed on.
                    if (FZUtils.renameFile(imageFile.getPath(), file.getPath())) {
                        TextSelectActivity.start(this, file.getPath(), getIntent().getBooleanExtra("INTENT_BY_EDIT", false));
                    } else {
                        TextSelectActivity.start(this, imageFile.getPath(), getIntent().getBooleanExtra("INTENT_BY_EDIT", false));
                    }
                } else {
                    TextSelectActivity.start(this, imageFile.getPath(), getIntent().getBooleanExtra("INTENT_BY_EDIT", false));
                }
                EventBus.getDefault().post(new EventFinishTextSelecteActivity());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "图片获取失败,请重新尝试!", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Sets INTENT_BY_EDIT, which is forwarded to TextSelectActivity; OCRSdk.openPicker starts this
     * activity without it.
     */
    public static void start2(Context context, boolean byEdit) {
        Intent starter = new Intent(context, PhotoPickerDialog.class);
        starter.putExtra("INTENT_BY_EDIT", byEdit);
        context.startActivity(starter);
    }

    /**
     * Any exception from dismiss is ignored.
     */
    protected void dismissWaitDialog() {
        try {
            if (waitDialog != null) {
                waitDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The dialog is built on the first call, and later calls change its message and show it again.
     */
    protected void showWaitDialog(String message) {
        try {
            if (waitDialog == null) {
                waitDialog = new WaitDialog(this);
                waitDialog.setMessage(message);
            }
            waitDialog.setMessage(message);
            waitDialog.show();
        } catch (Exception e) {
            // the activity window may no longer be valid
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera or picker leaves this activity open with nothing handled.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            // Album result: the single picked image's path is read from the returned data.
            case 44:
                File file = new File(FZPicker.getSingleOutput(data).getPath());

                handleImage(file, true);
                break;

            // Camera result: the image was written to filePath through EXTRA_OUTPUT, so the
            // returned data is not read.
            case 1:
                handleImage(new File(filePath), false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The white status bar with dark icons is applied only where dark icons are supported.
        if (FZSystemBarUtils.isStatusBarDarkIconSupported()) {
            FZSystemBarUtils.setStatusBarDarkMode(this);
            FZSystemBarUtils.setActivityStatusBarColor(this, ContextCompat.getColor(this, R.color.white), 0.0F);
        }

        binding = DialogPhotoPickerBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Restores the camera target path when the activity was recreated while the camera app was
        // in front.
        if (savedInstanceState != null && savedInstanceState.getString("key_file_path", null) != null) {
            filePath = savedInstanceState.getString("key_file_path", null);
        }

        binding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quick repeated taps are ignored so that only one permission request and camera
                // launch start.
                if (FZUtils.isFastDoubleClick()) {
                    return;
                }

                ArrayList<FZPermissionItem> permissions = new ArrayList<>();
                permissions.add(new FZPermissionItem(Manifest.permission.CAMERA, null));
                FZPermissionSDK.requestPermissions(permissions, new FZSimplePermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // The output file must be named before the camera starts; when the
                        // directory cannot be made, a toast is shown and the user stays here.
                        File file = createImageFile();
                        if (file == null) {
                            Toast.makeText(PhotoPickerDialog.this, "图片获取失败,请重新尝试!", Toast.LENGTH_LONG).show();
                            return;
                        }
                        filePath = file.getAbsolutePath();
                        // The authority is the package name plus ".fileProvider" and must match
                        // the FileProvider declared in the manifest.
                        Uri uri = FileProvider.getUriForFile(PhotoPickerDialog.this, getApplicationContext().getPackageName() + ".fileProvider", file);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                        try {
                            // If no camera app exists the exception is only logged; the activity
                            // stays open and the click event is still reported below.
                            startActivityForResult(intent, 1);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                        try {
                            String eventName = "app_page_click";
                            Map<String, Object> params = new HashMap<>();
                            params.put("event_type", "点击");
                            params.put("page", "拍照作业页");
                            params.put("elements_type", "按钮");
                            params.put("elements_content", "拍照");
                            // getListener returns null when configure was never called; the catch
                            // swallows that and any listener error, so tracking cannot stop the
                            // flow.
                            OCRSdk.getInstance().getListener().onEvent(eventName, params);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onDenied() {
                        // Denying the permission closes the picker.
                        finish();
                    }
                });
            }
        });
        binding.btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FZUtils.isFastDoubleClick()) {
                    return;
                }

                ArrayList<FZPermissionItem> permissions = new ArrayList<>();
                permissions.add(new FZPermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE));
                // On Android 13 and later READ_MEDIA_IMAGES is requested as well.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(new FZPermissionItem(Manifest.permission.READ_MEDIA_IMAGES));
                }
                FZPermissionSDK.requestPermissions(permissions, new FZSimplePermissionListener() {
                    @Override
                    public void onGranted() {
                        // The picker's result comes back in onActivityResult under request code
                        // 44.
                        FZPicker.create().single().start(PhotoPickerDialog.this);

                        try {
                            String eventName = "app_page_click";
                            Map<String, Object> params = new HashMap<>();
                            params.put("event_type", "点击");
                            params.put("page", "拍照作业页");
                            params.put("elements_type", "按钮");
                            params.put("elements_content", "相册选择");
                            OCRSdk.getInstance().getListener().onEvent(eventName, params);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                });
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved even when null; onCreate restores it only when a non-null value was stored.
        outState.putString("key_file_path", filePath);
    }

    /**
     * 压缩并且保存到本地
     *
     * @param sourcePath 原图片路径
     * @param targetFile 压缩后图片保存到的文件
     * @param maxSize    最大大小
     * @return 是否成功
     */
    public boolean compressImage(String sourcePath, File targetFile, int maxSize) {
        // Reads the EXIF rotation and decodes the full image. A rotated image is redrawn upright,
        // since a JPEG re-encoded from a Bitmap keeps no EXIF orientation. The JPEG is then
        // encoded into memory, lowering the quality as needed, and the bytes are written to
        // targetFile.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            int degree = getImageRotation(sourcePath);
            Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);
            // decodeFile returns null for data it cannot decode, and that reports failure without
            // writing anything.
            if (bitmap == null) {
                return false;
            }
            if (degree != 0) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // The rotation uses filtering, and the unrotated bitmap is recycled at once to
                // free its memory.
                Bitmap newbitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                bitmap.recycle();
                bitmap = newbitmap;
            }
            // lower the JPEG quality until the data fits into maxSize
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Example: 2.4 MB at quality 100 and 1.5 MB at 90, then 0.95 MB at 80, so 80 is kept.
            // At most eleven encodes run, and at quality 0 the loop stops and writes the data even
            // if it is still too big.
            while (baos.toByteArray().length > maxSize && quality > 0) {
                baos.reset();
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }

            // The whole buffer is written in one go, and the stream is closed in the finally even
            // if the write fails.
            FileOutputStream fos = new FileOutputStream(targetFile);
            try {
                baos.writeTo(fos);
            } finally {
                fos.close();
            }
            bitmap.recycle();

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Reached after any caught failure, and the caller then treats the compressed file as
        // missing.
        return false;
    }
}
