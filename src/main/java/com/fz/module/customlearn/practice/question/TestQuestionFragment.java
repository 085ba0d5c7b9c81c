/*
 * Fallback question screen that supplies no content view and ignores the wrong dialog's
 * confirmation.
 */
package com.fz.module.customlearn.practice.question;

import android.view.View;

public class TestQuestionFragment extends BaseQuestionFragment<BaseQuestion> {
    @Override
    protected View createContentView() {
        return null;
    }

    @Override
    public void onConfirmed() {
    }
}
