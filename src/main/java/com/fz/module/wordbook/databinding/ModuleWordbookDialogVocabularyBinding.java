/*
 * Base binding for the vocabulary dialog layout. It holds the variables the layout reads (a click
 * listener, two boolean LiveData states and a Vocabulary) and public references to the dialog's
 * image and text views. A subclass maps the inflated views and passes them in through the
 * constructor, which keeps ten of the thirteen views as fields.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.fz.module.wordbook.common.bean.Vocabulary;

public abstract class ModuleWordbookDialogVocabularyBinding extends ViewDataBinding {

    /**
     * Read by ModuleWordbookDialogVocabularyBindingImpl.executeBindings, which copies each of
     * these into a local at the start of every pass.
     */
    protected android.view.View.OnClickListener clickListener;
    protected MutableLiveData<java.lang.Boolean> audioPlayingState;
    protected MutableLiveData<java.lang.Boolean> favoriteState;
    protected Vocabulary vocabulary;
    public final android.widget.ImageView ivAudio;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivSentenceAudio;
    public final android.widget.ImageView ivPlay;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvPhonetic;
    public final android.widget.TextView tvSentence;
    public final android.widget.TextView tvSentenceTranslate;
    public final android.widget.TextView tvTranslate;
    public final android.widget.TextView tvWord;
    /**
     * Argument order must match the subclass call: tvExample comes before tvPhonetic, and tvDetail
     * comes after it. tvExample, viewLineLeft and viewLineRight are accepted but not stored.
     */
    protected ModuleWordbookDialogVocabularyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAudio
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivSentenceAudio
        , android.widget.ImageView ivPlay
        , android.widget.TextView tvExample
        , android.widget.TextView tvPhonetic
        , android.widget.TextView tvDetail
        , android.widget.TextView tvSentence
        , android.widget.TextView tvSentenceTranslate
        , android.widget.TextView tvTranslate
        , android.widget.TextView tvWord
        , android.view.View viewLineLeft
        , android.view.View viewLineRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.ivClose = ivClose;
        this.ivSentenceAudio = ivSentenceAudio;
        this.ivPlay = ivPlay;
        this.tvDetail = tvDetail;
        this.tvPhonetic = tvPhonetic;
        this.tvSentence = tvSentence;
        this.tvSentenceTranslate = tvSentenceTranslate;
        this.tvTranslate = tvTranslate;
        this.tvWord = tvWord;
    }
}
