/*
 * Copies the launch extras into the activity's package-private fields. When there is no extras
 * bundle, nothing is assigned and no toast appears. A missing or null list shows a short toast,
 * but position and startIndex stay silently at 0 when their keys are absent.
 */
package refactor.business.main.guesslove.ui;

import android.os.Bundle;
import android.widget.Toast;

import aptintent.lib.Binder;

import java.util.ArrayList;

public final class FZGuessLoveFullActivity_Binder implements Binder<FZGuessLoveFullActivity> {
    @Override
    public void bind(FZGuessLoveFullActivity target) {
        Bundle extras = target.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if(extras.containsKey("key_arraylist_1") && extras.get("key_arraylist_1") != null){
            target.dataList = (ArrayList) extras.get("key_arraylist_1");
        }else {
            Toast.makeText(target, "mListData is empty", Toast.LENGTH_SHORT).show();
        }
        if(extras.containsKey("KEY_POSITION")){
            // Unlike the list, position and start are checked only for the key's presence, not for
            // a null value.
            target.position = (java.lang.Integer) extras.get("KEY_POSITION");
        }
        if(extras.containsKey("KEY_START")){
            target.startIndex = (java.lang.Integer) extras.get("KEY_START");
        }
    }
}
