package com.prilavex.peiyin.view;

import android.content.Context;
import android.util.AttributeSet;

import refactor.common.baseUi.widget.FZClearEditText;

/**
 * An edit box with a clear icon; it behaves as {@link FZClearEditText}.
 */
public class ClearEditText extends FZClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
