/*
 * Copies the group id and type from the activity's launch extras into its fields.
 */
package com.prilavex.peiyin.group;

import android.os.Bundle;
import android.widget.Toast;

import aptintent.lib.Binder;

public final class ApplyJoinGroupActivity_Binder implements Binder<ApplyJoinGroupActivity> {
  @Override public void bind(ApplyJoinGroupActivity target) {
    Bundle bundle = target.getIntent().getExtras();
    // With no extras both fields keep their defaults: groupId stays null, so isInitEnabled blocks
    // setup, and groupType stays 0.
    if (bundle == null) {
      return;
    }
        if (bundle.containsKey("key_group_id") && bundle.get("key_group_id") != null) {
          target.groupId = (String) bundle.get("key_group_id");
        } else {
          Toast.makeText(target, "mGroupId is empty", Toast.LENGTH_SHORT).show();
        }
    if (bundle.containsKey("key_group_type")) {
      target.groupType = (Integer) bundle.get("key_group_type");
    }
  }
}
