/*
 * Exposes the close image, the cover image and four labels of the album-complete dialog. It also
 * declares three bindable variables: the dialog's data object, the image loader options and a
 * click listener. The implementing subclass reads these variables to fill the labels, load the
 * cover and wire the close controls. inflate creates the layout with no parent, using the default
 * binding component.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.sign.main.dialog.SignAlbumCompleteDialog;

public abstract class DialogSignAlbumCompleteBinding extends ViewDataBinding {

    public final ImageView imgClose;

    public final ImageView imgCover;

    public final TextView tvTitleOld;

    public final TextView btnClose;

    public final TextView tvAlbumTitle;

    public final TextView tvWordCount;

    /**
     * Supplies the title, sentence count, word count and cover used by the bindings; it may be
     * null, which yields an empty title and counts of 0.
     */
    protected SignAlbumCompleteDialog.SignAlbumCompleteData data;

    /**
     * Passed together with the cover to the image loader, so changing the options alone reloads
     * the cover.
     */
    protected LoaderOptions options;

    protected View.OnClickListener clickListener;

    protected DialogSignAlbumCompleteBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgClose, ImageView imgCover, TextView tvTitleOld, TextView btnClose, TextView tvTitle, TextView tvAlbumTitle, TextView tvWordCount) {
        super(bindingComponent, root, localFieldCount);
        this.imgClose = imgClose;
        this.imgCover = imgCover;
        this.tvTitleOld = tvTitleOld;
        this.btnClose = btnClose;
        this.tvAlbumTitle = tvAlbumTitle;
        this.tvWordCount = tvWordCount;
    }

    /**
     * The implementation stores the data and schedules a rebind that refreshes both the texts and
     * the cover.
     */
    public abstract void setData(SignAlbumCompleteDialog.SignAlbumCompleteData data);

    public abstract void setOptions(LoaderOptions options);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static DialogSignAlbumCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignAlbumCompleteBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast relies on this layout id mapping to this binding type.
        return (DialogSignAlbumCompleteBinding) inflateInternal(inflater, R.layout.dialog_sign_album_complete, null, false, bindingComponent);
    }
}
