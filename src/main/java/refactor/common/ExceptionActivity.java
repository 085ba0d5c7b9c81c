/*
 * Shows the stack trace of a Throwable passed as the "throwable" serializable extra, opened
 * through the router path on the class; if no such extra is present it closes at once.
 */
package refactor.common;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseActivity;

/*** 崩溃捕获 * */
@Route(path = "/AppRouter/exceptionView")
public class ExceptionActivity extends FZBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exception_view);

        Throwable tr = (Throwable) getIntent().getSerializableExtra("throwable");
        if (tr != null) {
            ((TextView) findViewById(R.id.tv_msg)).setText(Log.getStackTraceString(tr));
        } else {
            finish();
        }
    }
}
