/*
 * Copies the grade, publish_id and publish_name intent extras into the activity's package-private
 * fields. An absent extras bundle or an absent key leaves the matching field at its default.
 */
package refactor.business.learn.collation.collationList;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZCollationListActivity_Binder implements Binder<FZCollationListActivity> {

    @Override
    public void bind(FZCollationListActivity target) {
        Bundle extras = target.getIntent().getExtras();
        if (null == extras) {
            return;
        }

        if (extras.containsKey("grade")) {
            // The bundle returns an Object that is unboxed here, so a grade stored as anything
            // other than an Integer throws ClassCastException.
            target.grade = (int) extras.get("grade");
        }

        if (extras.containsKey("publish_id")) {
            target.publishId = (String) extras.get("publish_id");
        }

        if (extras.containsKey("publish_name")) {
            target.publishName = (String) extras.get("publish_name");
        }

    }

}
