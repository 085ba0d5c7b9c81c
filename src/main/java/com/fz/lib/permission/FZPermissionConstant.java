/*
 * Turns Android permission strings into the texts shown on the permission screen, using string
 * resources read through the configured application. getPermissionName gives a quoted app name, an
 * access phrase and the permission's label, and getPermissionDescription gives the app name
 * followed by a reason text. Both return an empty string for a null or empty name or for a
 * permission they do not map. The media and notification permissions are only matched on API 33
 * and up. The label fields are read when the class first loads, so FZPermissionSDK must already
 * hold a config with an application by then.
 */
package com.fz.lib.permission;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

public final class FZPermissionConstant {
    /**
     * Write and read storage share one label, and so do fine and coarse location.
     */
    public final static String writeStoragePermissionLabel = getString(R.string.fz_lib_permission_storage_permission);
    public final static String readStoragePermissionLabel = getString(R.string.fz_lib_permission_storage_permission);
    public final static String microphonePermissionLabel = getString(R.string.fz_lib_permission_microphone_permission);
    public final static String cameraPermissionLabel = getString(R.string.fz_lib_permission_camera_permission);
    public final static String contactsPermissionLabel = getString(R.string.fz_lib_permission_read_address_book);
    public final static String phonePermissionLabel = getString(R.string.fz_lib_permission_get_mobile_number_imei_imsi);
    public final static String fineLocationPermissionLabel = getString(R.string.fz_lib_permission_location_permission);
    public final static String coarseLocationPermissionLabel = getString(R.string.fz_lib_permission_location_permission);
    public final static String imagePermissionLabel = getString(R.string.fz_lib_permission_read_image);
    public final static String audioPermissionLabel = getString(R.string.fz_lib_permission_read_audio);
    public final static String videoPermissionLabel = getString(R.string.fz_lib_permission_read_video);
    public final static String notificationPermissionLabel = getString(R.string.fz_lib_permission_post_notification);



    public static String getPermissionName(String name) {
        String appName = FZPermissionSDK.getConfig().getAppName();
        // With app name Demo and CAMERA, the result is "Demo" in quotes, the access phrase, two
        // spaces, and then the camera label.
        String desc = "\"" + (TextUtils.isEmpty(appName) ? "示例应用" : appName) + "\""+ getString(R.string.fz_lib_permission_want_to_access_your);

        if (TextUtils.isEmpty(name)){
            return "";
        }

        desc += "  ";

        if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return desc + writeStoragePermissionLabel ;
        } else if (name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return desc + readStoragePermissionLabel;
        } else if (name.equals(Manifest.permission.READ_CONTACTS)) {
            return desc + contactsPermissionLabel;
        } else if (name.equals(Manifest.permission.READ_PHONE_STATE)) {
            return desc + phonePermissionLabel;
        } else if (name.equals(Manifest.permission.RECORD_AUDIO)) {
            return desc + microphonePermissionLabel;
        } else if (name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return desc + fineLocationPermissionLabel;
        } else if (name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return desc + coarseLocationPermissionLabel;
        } else if (name.equals(Manifest.permission.CAMERA)) {
            return desc + cameraPermissionLabel;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (name.equals(Manifest.permission.READ_MEDIA_IMAGES)) {
                return desc + imagePermissionLabel;
            } else if (name.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
                return desc + audioPermissionLabel;
            } else if (name.equals(Manifest.permission.READ_MEDIA_VIDEO)) {
                return desc + videoPermissionLabel;
            }else if (name.equals(Manifest.permission.POST_NOTIFICATIONS)) {
                return desc + notificationPermissionLabel;
            }
        }
            return "";
    }

    public static String getPermissionDescription(String name) {
        String string = "";

        if (TextUtils.isEmpty(name)){
            return "";
        }

        FZPermissionConfig config = FZPermissionSDK.getConfig();
        // The built-in name is used when the config or its app name is missing or empty.
        if (config != null && !TextUtils.isEmpty(config.getAppName())) {
            string = config.getAppName();
        } else {
            string = "示例应用";
        }

        // Paired permissions share one reason text, and the camera reason also serves image and
        // video reading on API 33 and up.
        if (name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            string = string + getString(R.string.fz_lib_permission_use_the_storage_permission_to_download_and_save_works_and_pictures_locally);
        } else if (name.equals(Manifest.permission.READ_CONTACTS)) {
            string = string + getString(R.string.fz_lib_permission_use_the_address_book_permission_to_recommend_your_address_book_friends);
        } else if (name.equals(Manifest.permission.READ_PHONE_STATE)) {
            string = string + getString(R.string.fz_lib_permission_get_mobile_number_imei_imsi);
        } else if (name.equals(Manifest.permission.RECORD_AUDIO)) {
            string = string + getString(R.string.fz_lib_permission_Use_the_microphone_permission_for_recording_follow_up_and_other_functions);
        } else if (name.equals(Manifest.permission.ACCESS_FINE_LOCATION) || name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            string = string + getString(R.string.fz_lib_permission_use_the_location_permission_to_modify_personal_information);
        } else if (name.equals(Manifest.permission.CAMERA)) {
            string = string + getString(R.string.fz_lib_permission_use_the_camera_album_permission);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (name.equals(Manifest.permission.READ_MEDIA_IMAGES) || name.equals(Manifest.permission.READ_MEDIA_VIDEO)) {
                string = string + getString(R.string.fz_lib_permission_use_the_camera_album_permission);
            } else if (name.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
                string = string + getString(R.string.fz_lib_permission_use_the_read_audio);
            } else if (name.equals(Manifest.permission.POST_NOTIFICATIONS)) {
                string = string + getString(R.string.fz_lib_permission_use_the_post_notification);
            } else {
                // An unmatched permission clears the app name as well, so the result is empty
                // rather than a bare name.
                string = "";
            }
        } else {
            string = "";
        }
        return string;
    }

    /**
     * Resolves the resource through the configured application, so FZPermissionSDK.setConfig must
     * have run first.
     */
    public static String getString(int res) {
        return FZPermissionSDK.getConfig().getApplication().getString(res);
    }
}
