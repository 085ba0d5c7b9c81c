/*
 * Placeholder view that can be added to a container, with accessors for its empty and error text
 * views. attachTo accepts any View but acts only on a ViewGroup. addTo adds the placeholder unless
 * it is already a direct child, so repeated calls add it once.
 */
package refactor.common.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.lib.ui.refreshview.PlaceHolderView;

public class FZPlaceHolderView extends PlaceHolderView {

    public FZPlaceHolderView(Context context) {
        super(context);
    }

    private boolean hasChildView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) == getView()) {
                return true;
            }
        }
        return false;
    }

    public void attachTo(View attachView) {
        if (attachView instanceof ViewGroup) {
            addTo((ViewGroup) attachView);
        }
    }

    public void addTo(ViewGroup attachViewGroup) {
        if (!hasChildView(attachViewGroup)) {
            attachViewGroup.addView(getView());
        }
    }

    public TextView getEmptyTextView() {
        return emptyTextView;
    }

    public TextView getErrorTextView() {
        return errorTextView;
    }

    public void showError(String errMsg) {
        // A null or empty message keeps the previous error text.
        if (!TextUtils.isEmpty(errMsg)) {
            setErrorText(errMsg);
        }
        showErrorView();
    }
}
