package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fz.peiyin.R;

/**
 * View binding for activity_app_permission_setting.
 */
public final class ActivityAppPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClipStatus;

  private ActivityAppPermissionSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClipStatus) {
    this.rootView = rootView;
    this.tvClipStatus = tvClipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPermissionSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_clip_status;
      TextView tvClipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClipStatus == null) {
        break missingId;
      }

      return new ActivityAppPermissionSettingBinding((LinearLayout) rootView, tvClipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
