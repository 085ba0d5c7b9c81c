/*
 * Declares the data-bound spelling subject view, which holds imgLeft, imgRight and tvWord along
 * with the protected subject and listener variables for binding code to read.
 */
package com.fz.module.customlearn.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fz.module.customlearn.practice.subject.spelling.SpellingSubject;

public abstract class ModuleCustomlearnViewSubjectSpellingBinding extends ViewDataBinding {

    public final ImageView imgLeft;

    public final ImageView imgRight;

    public final TextView tvWord;

    /**
     * Holds the current SpellingSubject for subclasses that bind its data.
     */
    protected SpellingSubject subject;

    /**
     * Holds the click listener for subclasses that attach it to views.
     */
    protected View.OnClickListener listener;

    protected ModuleCustomlearnViewSubjectSpellingBinding(final Object _bindingComponent, final View _root
        , final int _localFieldCount, final EditText ed, final ImageView imgLeft, final ImageView imgRight
        , final TextView tvTip, final TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.tvWord = tvWord;
    }
}
