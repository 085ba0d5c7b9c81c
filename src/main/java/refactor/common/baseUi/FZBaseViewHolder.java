/*
 * Base view holder that inflates the layout from getLayoutResId, keeps it as rootView and binds
 * ButterKnife fields to it. inflateView or reinflateView inflates and calls bindView, which stores
 * rootView before the superclass binding runs findView. The helper methods then look up views in
 * rootView.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.thirdParty.image.FZImageLoadHelper;

public abstract class FZBaseViewHolder<T> extends BaseViewHolder<T> {
    protected View rootView;
    protected String className = this.getClass().getSimpleName();

    public void reinflateView() {
        // Without a context from an earlier inflateView, or with a layout id of 0, nothing is
        // inflated.
        if (mContext == null || this.getLayoutResId() == 0)
            return;
        // A null parent with attach set to false returns the new view detached; attachTo can add
        // it later.
        bindView(LayoutInflater.from(mContext).inflate(this.getLayoutResId(), null, false));
    }

    public void inflateView(Context context) {
        this.mContext = context;
        if (this.getLayoutResId() != 0)
            bindView(LayoutInflater.from(mContext).inflate(this.getLayoutResId(), null, false));
    }

    public void loadImage(int id, String url) {
        FZImageLoadHelper.create().loadImage(this.mContext, (ImageView) rootView.findViewById(id), url);
    }

    public void loadImageWithDefault(int id, String url, int defaultRes) {
        FZImageLoadHelper.create().loadImageWithDefault(this.mContext, (ImageView) rootView.findViewById(id),
                url, defaultRes);
    }

    public void setTextViewText(int id, String text) {
        ((TextView) rootView.findViewById(id)).setText(text);
    }

    public void attachTo(View view) {
        // Does nothing before inflation; view must be a ViewGroup or the cast fails.
        if (this.rootView != null) {
            ((ViewGroup) view).addView(this.rootView);
        }
    }

    @Override
    public void bindView(View view) {
        // rootView is set first so that it is already in place when super.bindView runs.
        rootView = view;
        super.bindView(view);
    }

    @Override
    public void findView(View view) {
        if (this.shouldBindButterKnife())
            ButterKnife.bind(this, view);
    }

    @Override
    public View getItemView() {
        return rootView;
    }

    /**
     * Subclasses return false to skip ButterKnife binding in findView.
     */
    public boolean shouldBindButterKnife() {
        return true;
    }
}
