package com.fz.lib.ui.refreshview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.lib.ui.R;

/**
 * The page shown instead of content: a spinner while loading, or an icon, a message and (when a
 * retry listener is set) a retry button for the empty and error pages. Its view (getView) is added
 * by the caller over the content. Subclasses change the defaults (initDefaults) or the views (initView).
 */
public class PlaceHolderView implements IPlaceHolderView {
    protected Context context;
    protected Context mContext;
    protected RelativeLayout rootView;
    protected LinearLayout contentLayout;
    protected ProgressBar progressBar;
    protected ImageView imageView;
    /** The message; textView, emptyTextView, errorTextView and mTvEmpty are the same view. */
    protected TextView textView;
    protected TextView emptyTextView;
    protected TextView errorTextView;
    protected TextView mTvEmpty;
    /** The retry (or action) button; retryButton and mBtnAction are the same view. */
    protected Button retryButton;
    protected Button mBtnAction;

    protected int mEmptyIconRes;
    protected int mErrorIconRes;
    protected String mEmptyText;
    protected String mErrorText;
    private View.OnClickListener retryListener;
    private View.OnClickListener emptyButtonListener;
    private String emptyButtonText;

    public PlaceHolderView(Context context) {
        this.context = context;
        this.mContext = context;
        initDefaults();
        initView();
        hide();
    }

    protected void initDefaults() {
        mEmptyText = "Nothing here yet";
        mErrorText = "Failed to load";
    }

    protected void initView() {
        rootView = new RelativeLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setClickable(true);
        contentLayout = new LinearLayout(context);
        contentLayout.setId(R.id.layout_content);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootView.addView(contentLayout, params);
        progressBar = new ProgressBar(context);
        contentLayout.addView(progressBar);
        imageView = new ImageView(context);
        contentLayout.addView(imageView);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        contentLayout.addView(textView);
        emptyTextView = errorTextView = mTvEmpty = textView;
        retryButton = new Button(context);
        retryButton.setText("Retry");
        contentLayout.addView(retryButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mBtnAction = retryButton;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void showLoading() {
        rootView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        hide();
    }

    @Override
    public void showNothing() {
        hide();
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            hide();
        }
    }

    @Override
    public void showEmpty() {
        showPage(mEmptyIconRes, mEmptyText, false);
        if (emptyButtonListener != null) {
            retryButton.setText(emptyButtonText);
            retryButton.setOnClickListener(emptyButtonListener);
            retryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        showErrorView();
    }

    protected void showErrorView() {
        showPage(mErrorIconRes, mErrorText, retryListener != null);
    }

    private void showPage(int iconRes, String text, boolean retry) {
        if (iconRes != 0) {
            imageView.setImageResource(iconRes);
        }
        imageView.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
        textView.setText(text);
        retryButton.setText("Retry");
        retryButton.setOnClickListener(retryListener);
        retryButton.setVisibility(retry ? View.VISIBLE : View.GONE);
        showPlaceHolder();
    }

    /** Shows the page with the icon, message and button as they are now. */
    public void showPlaceHolder() {
        rootView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    public PlaceHolderView setEmptyText(String text) {
        mEmptyText = text;
        return this;
    }

    public PlaceHolderView setEmptyMsg(String text) {
        return setEmptyText(text);
    }

    public PlaceHolderView setErrorText(String text) {
        mErrorText = text;
        return this;
    }

    public PlaceHolderView setEmptyIcon(int resId) {
        mEmptyIconRes = resId;
        return this;
    }

    public PlaceHolderView setEmptyImage(int resId) {
        return setEmptyIcon(resId);
    }

    /** An action button on the empty page, such as "Read along now". */
    public void setEmptyButton(View.OnClickListener listener, String text) {
        emptyButtonListener = listener;
        emptyButtonText = text;
    }

    public PlaceHolderView setErrorIcon(int resId) {
        mErrorIconRes = resId;
        return this;
    }

    public PlaceHolderView setErrorImage(int resId) {
        return setErrorIcon(resId);
    }

    /** Retry from the error page: its button and the page itself. */
    public PlaceHolderView setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
        rootView.setOnClickListener(listener);
        return this;
    }

    public PlaceHolderView setOnRetryClickListener(View.OnClickListener listener) {
        return setRetryListener(listener);
    }

    public PlaceHolderView setOnRetryListener(View.OnClickListener listener) {
        return setRetryListener(listener);
    }

    // The forms below are the names callers use for the setters above.

    public PlaceHolderView emptyIcon(int resId) {
        return setEmptyIcon(resId);
    }

    public PlaceHolderView errorIcon(int resId) {
        return setErrorIcon(resId);
    }

    public PlaceHolderView setIcon(int resId) {
        return setEmptyIcon(resId);
    }

    public PlaceHolderView retryListener(View.OnClickListener listener) {
        return setRetryListener(listener);
    }

    public PlaceHolderView setRetryClickListener(View.OnClickListener listener) {
        return setRetryListener(listener);
    }

    public PlaceHolderView setOnPlaceHolderClickListener(View.OnClickListener listener) {
        return setRetryListener(listener);
    }
}
