/*
 * Copies the title, module_id, module_name, to_add_book and to_add_group_task extras into the
 * FZBookManageActivity fields, each only when its key is present. The two flags are cast to
 * Boolean and unboxed, so a key that is present with a null or non-boolean value throws.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.Binder;

public final class FZBookManageActivity_Binder implements Binder<FZBookManageActivity> {
    @Override
    public void bind(FZBookManageActivity activity) {
        Bundle extras = activity.getIntent().getExtras();

        if (extras == null) {
            return;
        }

        if (extras.containsKey("title")) {
            activity.title = (String) extras.get("title");
        }
        if (extras.containsKey("module_id")) {
            activity.moduleId = (String) extras.get("module_id");
        }
        if (extras.containsKey("module_name")) {
            activity.moduleName = (String) extras.get("module_name");
        }
        if (extras.containsKey("to_add_book")) {
            activity.toAddBook = (Boolean) extras.get("to_add_book");
        }
        if (extras.containsKey("to_add_group_task")) {
            activity.toAddGroupTask = (Boolean) extras.get("to_add_group_task");
        }
    }
}
