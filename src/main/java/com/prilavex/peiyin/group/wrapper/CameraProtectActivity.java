/*
 * Runs a system camera capture and returns the photo path to the caller under "image_path". A
 * fresh start creates an output file, hands the camera a FileProvider URI for it, and on RESULT_OK
 * returns the file path. If the activity is recreated while the camera is open, it reads the path
 * from the saved state instead, and returns it only if the file exists. Every branch ends in
 * finish().
 */
package com.prilavex.peiyin.group.wrapper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.fz.module.common.utils.fileprovider.FileFactory;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.view.CLog;

import java.io.File;

/**
 * 兼容某些系统拍照后系统应用被销毁的系统
 */

public class CameraProtectActivity extends BaseActivity{
    private Uri imageUri;

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context, CameraProtectActivity.class);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result or a null URI finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and no data.
        if(resultCode == Activity.RESULT_OK){
            if (imageUri != null) {
                Intent intent = new Intent();
                intent.putExtra("image_path", imageUri.getPath());
                setResult(Activity.RESULT_OK,intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means this is a recreated instance. The camera is not launched again;
        // the result depends only on whether the saved file exists.
        if (savedInstanceState != null){
            String imagePath = savedInstanceState.getString("image_path");
            CLog.logInfo("CameraProtectActivity", imagePath);
            // TextUtils.isEmpty treats both null and "" as empty, so a missing key also ends as a
            // failure.
            if (!TextUtils.isEmpty(imagePath)){
                File file  = new File(imagePath);
                if (file.exists()){
                    Intent intent = new Intent();
                    intent.putExtra("image_path",imagePath);
                    setResult(Activity.RESULT_OK,intent);
                    CLog.logInfo("CameraProtectActivity", "\u56fe\u7247\u62cd\u6444\u6210\u529f");
                    finish();
                }else {
                    CLog.logDebug("CameraProtectActivity", "\u56fe\u7247\u62cd\u6444\u5931\u8d25");
                    finish();
                }
            }else{
                CLog.logDebug("CameraProtectActivity", "\u56fe\u7247\u62cd\u6444\u5931\u8d25");
                finish();
            }
            return;
        }

        //启动系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Creates the image directory if it is absent. The result of mkdirs is not checked.
        File file = new File(Constants.IMAGE_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }

        // The file name is the current time in milliseconds plus ".jpg", placed where FileFactory
        // resolves the "image" category.
        File outFile = new File(FileFactory.instance.getFilePath("image", System.currentTimeMillis() + ".jpg"));
        imageUri = Uri.fromFile(outFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(self, "com.fz.peiyin.fileProvider", outFile));

        try {
            // Request code 4 is not checked in onActivityResult. If no camera app is installed,
            // the activity closes with no result.
            activity.startActivityForResult(intent, 4);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the path here is what lets the recreation branch in onCreate find the captured
        // file.
        if(imageUri != null)
            outState.putString("image_path", imageUri.getPath());
    }
}
