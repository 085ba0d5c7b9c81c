/*
 * Copies the "group_id" extra into FZSetManagerActivity.groupId; with no extras bundle or no such
 * key, groupId is left as it was.
 */
package refactor.business.schoolClass.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZSetManagerActivity_Binder implements Binder<FZSetManagerActivity> {

    @Override
    public void bind(FZSetManagerActivity target) {
        Bundle bundle = target.getIntent().getExtras();
        if (null == bundle) {
            return;
        }
        if (bundle.containsKey("group_id")) {
            target.groupId = (String) bundle.get("group_id");
        }
    }
}
