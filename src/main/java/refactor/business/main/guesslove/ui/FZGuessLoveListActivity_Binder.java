/*
 * Copies the launch extras into the list activity's package-private fields. Each of the three
 * keys, when absent or null, shows its own short toast and leaves the field at its default: null
 * list, 0 start, null id. When the extras bundle itself is null, it returns at once with no toast.
 */
package refactor.business.main.guesslove.ui;

import android.os.Bundle;
import android.widget.Toast;

import aptintent.lib.Binder;

import java.util.ArrayList;

public final class FZGuessLoveListActivity_Binder implements Binder<FZGuessLoveListActivity> {
    @Override
    public void bind(FZGuessLoveListActivity target) {
        Bundle extras = target.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if(extras.containsKey("key_arraylist_1") && extras.get("key_arraylist_1") != null){
            target.dataList = (ArrayList) extras.get("key_arraylist_1");
        }else {
            Toast.makeText(target, "mListData is empty", Toast.LENGTH_SHORT).show();
        }
        if(extras.containsKey("KEY_START") && extras.get("KEY_START") != null){
            // Requires a non-null value before the Integer cast, unlike the full-screen binder's
            // start check.
            target.startIndex = (java.lang.Integer) extras.get("KEY_START");
        }else {
            Toast.makeText(target, "mStart is empty", Toast.LENGTH_SHORT).show();
        }
        if(extras.containsKey("key_id") && extras.get("key_id") != null){
            target.listId = (java.lang.String) extras.get("key_id");
        }else {
            Toast.makeText(target, "mId is empty", Toast.LENGTH_SHORT).show();
        }
    }
}
