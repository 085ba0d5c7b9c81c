/*
 * PlaceHolderView variant with white message text; initView runs the parent setup first and then
 * changes only textView's color.
 */
package com.fz.module.dub.originalVideo.teach;

import android.content.Context;
import android.graphics.Color;

import com.fz.lib.ui.refreshview.PlaceHolderView;

public class TeachPlaceHolderView extends PlaceHolderView {
    public TeachPlaceHolderView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        textView.setTextColor(Color.WHITE);
    }
}
