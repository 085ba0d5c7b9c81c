/*
 * Connects a SimpleModifyTextActivity to its views. The constructor looks up the text editor and
 * the clear control in source and stores them in the activity's fields, and unbind nulls both.
 * Lookup fails if either view is missing, and unbind may run only once.
 */
package refactor.business.schoolClass.activity;

import android.view.View;
import android.widget.EditText;

import com.fz.peiyin.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SimpleModifyTextActivity_ViewBinding implements Unbinder {
    private SimpleModifyTextActivity target;

    public SimpleModifyTextActivity_ViewBinding(SimpleModifyTextActivity target, View source) {
        this.target = target;

        target.metText = Utils.findRequiredViewAsType(source, R.id.text, "field 'metText'", EditText.class);
        target.mvClear = Utils.findRequiredView(source, com.fz.peiyin.R.id.cancel, "field 'mvClear'");
    }

    @Override
    public void unbind() {
        SimpleModifyTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.metText = null;
        target.mvClear = null;
    }
}
