/*
 * Copies the launching intent's extras into FZMatchShowListActivity's three fields. With no extras
 * at all, it returns and leaves every field at its default. Each key that is absent or mapped to
 * null shows a short toast and leaves its field at null or 0, while the remaining keys are still
 * read.
 */
package refactor.business.contest.ui;

import android.os.Bundle;
import android.widget.Toast;

import aptintent.lib.Binder;

public final class FZMatchShowListActivity_Binder implements Binder<FZMatchShowListActivity> {
    @Override
    public void bind(FZMatchShowListActivity host) {
        Bundle extras = host.getIntent().getExtras();
        if (extras == null) return;
        if (extras.containsKey("key_contest_id") && null != extras.get("key_contest_id")) {
            // The value is cast directly, so an extra of another type throws ClassCastException.
            host.contestId = (String) extras.get("key_contest_id");
        } else {
            Toast.makeText(host, "mContestId is empty", Toast.LENGTH_SHORT).show();
        }
        if (extras.containsKey("key_group_id") && null != extras.get("key_group_id")) {
            host.groupId = (String) extras.get("key_group_id");
        } else {
            Toast.makeText(host, "mGroupId is empty", Toast.LENGTH_SHORT).show();
        }
        if (extras.containsKey("KEY_TYPE") && null != extras.get("KEY_TYPE")) {
            // Cast to Integer and then unboxed into the int field; a non-Integer value throws.
            host.matchType = (Integer) extras.get("KEY_TYPE");
        } else {
            Toast.makeText(host, "mMatchType is empty", Toast.LENGTH_SHORT).show();
        }
    }
}
