/*
 * Declares the view fields and bindable variables for a share card about a completed sign album.
 * The variables are an image URL, three LoaderOptions for the share icon, QR code and cover, the
 * album data and the share text. Each setter is abstract and is implemented by the concrete
 * binding, which turns variable changes into view updates. inflate creates the layout through the
 * data binding framework with no parent and no attachment.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.business.sign.main.dialog.SignAlbumCompleteDialog;

public abstract class ViewSignAlbumCompleteShareBinding extends ViewDataBinding {
  public final ImageView imgShareIcon;

  public final ImageView imgCover;

  public final ImageView imgQrCode;

  public final ConstraintLayout rootLayout;

  public final TextView tvShareEn;

  public final TextView tvShareDesc;

  public final TextView tvSentenceCount;

  public final TextView tvTitle;

  public final TextView tvWordCount;

  public final TextView tvShareZh;

  /**
   * These protected fields hold the latest values given to the setters; the concrete binding reads
   * them during its rebind pass.
   */
  protected String imgUrl;

  protected LoaderOptions imageOptions;

  protected LoaderOptions qrOptions;

  protected LoaderOptions coverOptions;

  protected SignAlbumCompleteDialog.SignAlbumCompleteData albumData;

  protected String shareContent;

  /**
   * Seven of the views passed in are kept nowhere: the two count labels, the share content text,
   * the two extra image views and the two plain views. Only ten become public fields.
   */
  protected ViewSignAlbumCompleteShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgShareIcon, ImageView imgCover, ImageView imgQrCode,
      ImageView imgQrCodeView, ImageView imgShareIconView, ConstraintLayout rootLayout,
      TextView tvShareEn, TextView tvShareDesc, TextView tvSentenceCountLabel,
      TextView tvSentenceCount, TextView tvShareContent, TextView tvTitle,
      TextView tvWordCountLabel, TextView tvWordCount, TextView tvShareZh, View viewBgCount,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShareIcon = imgShareIcon;
    this.imgCover = imgCover;
    this.imgQrCode = imgQrCode;
    this.rootLayout = rootLayout;
    this.tvShareEn = tvShareEn;
    this.tvShareDesc = tvShareDesc;
    this.tvSentenceCount = tvSentenceCount;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
    this.tvShareZh = tvShareZh;
  }

  public abstract void setImgUrl(String imgUrl);

  public abstract void setImageOptions(LoaderOptions imageOptions);

  public abstract void setQrOptions(LoaderOptions qrOptions);

  public abstract void setCoverOptions(LoaderOptions coverOptions);

  public abstract void setAlbumData(SignAlbumCompleteDialog.SignAlbumCompleteData albumData);

  public abstract void setShareContent(String shareContent);

  public static ViewSignAlbumCompleteShareBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSignAlbumCompleteShareBinding inflate(LayoutInflater inflater,
      Object component) {
    // The cast holds only if the framework produces this binding type for the layout. The view is
    // created with a null parent and is not attached.
    return (ViewSignAlbumCompleteShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sign_album_complete_share, null, false, component);
  }
}
