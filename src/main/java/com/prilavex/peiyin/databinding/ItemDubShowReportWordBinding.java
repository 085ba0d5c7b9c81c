/*
 * Declares the data-binding base for one word row of a dub report. It exposes play and record
 * images, the word, phonetic, title and mine text views, and a click listener variable. The static
 * bind methods attach this binding type to a view inflated from the word layout, with the default
 * component unless a component is given.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.peiyin.R;

public abstract class ItemDubShowReportWordBinding extends ViewDataBinding {
    protected View.OnClickListener  clickListener;
    public final ImageView imgPlay;
    public final ImageView imgRecord;
    public final TextView tvTitle;
    public final TextView tvPhonetic;
    public final TextView tvMine;
    public final TextView tvWord;

    /**
     * The implementation passes the views positionally, so the parameter order must match the
     * casts in that class.
     */
    protected ItemDubShowReportWordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPlay, ImageView imgRecord, TextView tvTitle, TextView tvSpare, TextView tvPhonetic, TextView tvMine, TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlay = imgPlay;
        this.imgRecord = imgRecord;
        this.tvTitle = tvTitle;
        this.tvPhonetic = tvPhonetic;
        this.tvMine = tvMine;
        this.tvWord = tvWord;
    }

    /**
     * The implementation attaches this listener to the play, record, title and mine views on its
     * next binding pass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ItemDubShowReportWordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDubShowReportWordBinding bind(View view,
         Object _bindingComponent) {
        return (ItemDubShowReportWordBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_dub_show_report_word);
    }
}
