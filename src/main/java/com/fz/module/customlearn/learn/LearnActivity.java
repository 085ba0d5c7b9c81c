/*
 * Inflates the view-binding layout for the learn screen and sets its root as the activity's
 * content; initViews runs only after the binding exists, so view setup placed there can use it.
 */
package com.fz.module.customlearn.learn;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.module.customlearn.databinding.ModuleCustomlearnActivityLearnBinding;

public class LearnActivity extends BaseActivity {

    private ModuleCustomlearnActivityLearnBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleCustomlearnActivityLearnBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }

    private void initViews() {

    }
}
