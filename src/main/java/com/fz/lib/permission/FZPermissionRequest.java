/*
 * Runs a permission request built with the nested Builder and reports the outcome to an optional
 * detailed listener and an optional simple listener. request treats everything as granted below
 * API 23, drops items that are already granted, and calls the granted callbacks at once when no
 * items remain. Otherwise it hands both listeners to FZPermissionActivity's static fields and
 * starts that screen with the remaining items, and the screen then makes the callbacks. Any
 * exception inside request is only logged.
 */
package com.fz.lib.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class FZPermissionRequest {
    Builder builder;

    public static boolean isPermissionGranted(Context context, String permi) {
        return ContextCompat.checkSelfPermission(context, permi) == PackageManager.PERMISSION_GRANTED;
    }

    FZPermissionRequest(Builder builder) {
        this.builder = builder;
    }

    public void request() {
        try {
            // Below Marshmallow, permissions are granted at install time, so both listeners are
            // told at once without any check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                if (builder.permissionListener != null)
                    builder.permissionListener.onComplete();

                if (builder.simplePermissionListener != null) {
                    builder.simplePermissionListener.onGranted();
                }

                return;
            }

            // 去掉已授予的权限
            {
                // This removes items from the builder's own list, so after request runs the
                // builder holds only the items that were not granted.
                ListIterator<FZPermissionItem> iterator = builder.permissionItems.listIterator();
                
                while (iterator.hasNext()) {
                    if (isPermissionGranted(builder.context, iterator.next().getPermissionValue()))
                        iterator.remove();
                }
            }

            // 是否还有要处理的权限？
            if (builder.permissionItems.size() > 0) {
                // Set before the screen starts, so its onCreate can capture them.
                FZPermissionActivity.setPermissionListener(builder.permissionListener);

                FZPermissionActivity.setSimplePermissionListener(builder.simplePermissionListener);

                Intent intent = new Intent(builder.context, FZPermissionActivity.class);
                // Lets the screen start from a context that is not an Activity, such as the
                // application.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("permission_names", builder.permissionItems);
                intent.putExtra("tip_msg", builder.tipMessage);
                builder.context.startActivity(intent);
            } else {
                if (builder.permissionListener != null)
                    builder.permissionListener.onComplete();

                if (builder.simplePermissionListener != null) {
                    builder.simplePermissionListener.onGranted();
                }
            }
        }
        catch (Exception e) {
            Log.e(FZPermissionRequest.class.getSimpleName(), "error: " + e.getMessage());
        }
    }

    public static class Builder {
        Context context;
        String tipMessage;

        ArrayList<FZPermissionItem> permissionItems = new ArrayList<>();

        FZPermissionListener permissionListener;

        FZSimplePermissionListener simplePermissionListener;
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A null or empty list is ignored, and duplicates are kept.
         */
        public Builder addPermissions(List<FZPermissionItem> items) {
            if (items != null && items.size() > 0)
                this.permissionItems.addAll(items);
            return this;
        }

        public FZPermissionRequest build() {
            return new FZPermissionRequest(this);
        }

        public Builder setPermissionListener(FZPermissionListener permissionListener) {
            this.permissionListener = permissionListener;
            return this;
        }

        public Builder setSimplePermissionListener(FZSimplePermissionListener simpleListener) {
            this.simplePermissionListener = simpleListener;
            return this;
        }

        public Builder setTipMessage(String tipMessage) {
            this.tipMessage = tipMessage;
            return this;
        }
    }
}
