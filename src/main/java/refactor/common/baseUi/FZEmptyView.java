/*
 * Builds a white full-size overlay holding three centred children: empty, error and loading.
 * Exactly one of them is shown per show call, and hide hides the whole overlay. Callers add the
 * overlay with attachTo or take it from getView. The setters then change text, images, the retry
 * action and the empty-state button, or swap in a whole replacement child view. The text and image
 * fields point into the views inflated in initViews.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

/**
 * 显示空布局、数据异常
 */

public class FZEmptyView implements FZIEmptyView {

    protected Context context;
    protected LayoutInflater inflater;
    protected RelativeLayout rootLayout;

    protected View emptyView, errorView, loadingView;

    protected ImageView emptyImage, errorImage;

    protected TextView emptyText, emptyButton, errorText, loadingText;

    protected View errorLayout;

    /**
     * Read only while initViews builds the root. When both are zero the root matches its parent in
     * both directions; otherwise they become its exact pixel size.
     */
    protected int customWidth, customHeight;

    private TextView emptyHint;

    public FZEmptyView(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);

        initViews();
    }

    private RelativeLayout.LayoutParams createCenteredParams() {
        // -2 is WRAP_CONTENT, so each state view keeps its own size and sits in the middle of the
        // overlay.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        return params;
    }

    @Override
    public void showErrorView() {
        rootLayout.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingView() {
        rootLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);

        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        rootLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    protected void initViews() {
        ViewGroup.LayoutParams rootParams;
        if(customWidth == 0&&customHeight == 0){

            //重置高度和宽度
            rootParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        else{

            rootParams = new ViewGroup.LayoutParams(customWidth,customHeight);
        }

        rootLayout = new RelativeLayout(context);
        //设置空白地方不可点击
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rootLayout.setBackgroundResource(R.color.white);
        rootLayout.setLayoutParams(rootParams);
        // empty view
        emptyView = inflater.inflate(R.layout.fz_view_empty, rootLayout,false);
        emptyImage = (ImageView) emptyView.findViewById(R.id.img_empty);
        emptyText = (TextView) emptyView.findViewById(R.id.tv_empty);
        emptyButton = (TextView) emptyView.findViewById(R.id.btn_empty);
        emptyHint = (TextView) emptyView.findViewById(R.id.tv_empty_hint2);

        // error view
        errorView = inflater.inflate(R.layout.fz_view_error, rootLayout,false);
        errorImage = (ImageView) errorView.findViewById(R.id.img_error);
        errorText = (TextView) errorView.findViewById(R.id.tv_error);
        errorLayout = errorView.findViewById(R.id.layout_error);


        //loadView
        loadingView = inflater.inflate(R.layout.fz_view_loading,rootLayout,false);
        loadingText = ((TextView)loadingView.findViewById(R.id.tv_loading));
        ProgressBar progressBar = (ProgressBar)loadingView.findViewById(R.id.pb_loading);
        RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FZScreenUtils.getScreenHeight(context));
        loadParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Children are added in this order, so if several were visible at once the loading view
        // would draw on top.
        rootLayout.addView(emptyView, createCenteredParams());
        rootLayout.addView(errorView, createCenteredParams());
        rootLayout.addView(loadingView, createCenteredParams());
        // All three start hidden, but the root stays visible until hide is called.
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }


    @Override
    public View getView() {
        return rootLayout;
    }


    @Override
    public void hide() {
        rootLayout.setVisibility(View.GONE);
    }



    @Override
    public void showEmptyMessage(String message) {
        showEmptyView();
        // A null or empty message keeps the text already shown.
        if (!TextUtils.isEmpty(message)) {
            emptyText.setText(message);
        }
    }

    @Override
    public void setEmptyText(String text) {
        emptyText.setText(text);
    }

    @Override
    public void setRetryListener(View.OnClickListener retryListener) {
        // A null listener is ignored. Once a listener is set on the root, a tap anywhere on the
        // overlay fires it in every state, not only on the error layout.
        if (retryListener != null) {
            errorLayout.setOnClickListener(retryListener);
            rootLayout.setOnClickListener(retryListener);
        }
    }

    /**
     * 设置空页面中的按钮的点击事件
     * @param emptyButtonOnClickListener
     * @param buttonText 按钮上的文字
     */
    @Override
    public void setEmptyButton(View.OnClickListener emptyButtonOnClickListener, String buttonText) {
        // Also switches to the empty state, so calling this shows the overlay immediately.
        emptyButton.setOnClickListener(emptyButtonOnClickListener);
        emptyButton.setText(buttonText);
        emptyButton.setVisibility(View.VISIBLE);

        showEmptyView();
    }

    @Override
    public void setErrorMessage(String message) {
        errorText.setText(message);
    }


    @Override
    public void setErrorImage(int imageId) {

        errorImage.setImageResource(imageId);
    }

    @Override
    public void attachTo(ViewGroup contentView) {
        if (contentView != null) {
            contentView.addView(rootLayout);
        }
    }

    @Override
    public void setEmptyView(View view){

        // The replacement is added without the centred params, so it uses its own or default
        // layout params and starts hidden. emptyText, emptyImage, emptyButton and emptyHint still
        // refer to the removed layout.
        if(view!=null){
            rootLayout.removeView(emptyView);
            rootLayout.addView(view);
            emptyView = view;
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setErrorView(View view) {

        if (view != null) {
            // Same as setEmptyView: errorText, errorImage and errorLayout keep pointing at the
            // removed error layout.
            rootLayout.removeView(errorView);
            rootLayout.addView(view);
            errorView = view;
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadingView(View view) {

        if (view != null) {
            rootLayout.removeView(loadingView);
            rootLayout.addView(view);
            loadingView = view;
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String message) {
        showErrorView();
        // As with showEmptyMessage, an empty message keeps the previous error text.
        if (!TextUtils.isEmpty(message)) {
            errorText.setText(message);
        }
    }

    @Override
    public void setEmptyHint(String text) {
        emptyHint.setText(text);
        // Nothing in this class hides the hint again once it has been shown.
        emptyHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEmptyImage(int imageId) {
        emptyImage.setImageResource(imageId);
    }
}
