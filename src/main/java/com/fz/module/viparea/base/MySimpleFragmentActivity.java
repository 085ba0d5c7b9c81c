/*
 * Activity base for hosting one fragment. It injects router-managed fields in onCreate and reads
 * the "jump_from" intent extra, falling back to SensorsConstant.DEFAULT_JUMP_FROM when the extra
 * is absent.
 */
package com.fz.module.viparea.base;

import android.os.Bundle;
import android.widget.Toast;

import com.fz.lib.base.activity.SimpleFragmentActivity;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.ui.view.SimpleToolbar;
import com.fz.module.service.baseimpl.ITrackResource;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.data.constants.SensorsConstant;

public abstract class MySimpleFragmentActivity<F extends BaseFragment> extends SimpleFragmentActivity<F> implements ITrackResource {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so the fields it fills are still unset while the
        // superclass's onCreate runs.
        Router.getInstance().inject(this);
    }



    /**
     * Only null counts as empty; an empty string passes. The toast text is the name followed
     * directly by "is empty".
     */
    protected boolean checkNotEmpty(String name, Object o) {
        if(o == null) {
            Toast.makeText(this, name + "is empty", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public SimpleToolbar getToolbar() {
        return toolbar;
    }

    public String getJumpFrom() {
        String jumpFrom = getIntent().getStringExtra("jump_from");
        return jumpFrom == null ? SensorsConstant.DEFAULT_JUMP_FROM : jumpFrom;
    }
}
