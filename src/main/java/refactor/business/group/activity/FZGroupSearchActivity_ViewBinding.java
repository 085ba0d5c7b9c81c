/*
 * Binds FZGroupSearchActivity's views. The constructor finds the search box and the cancel button
 * in source and sends button clicks, through a debouncing listener, to target.onClick. unbind
 * clears all of this, and it can run only once.
 */
package refactor.business.group.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZClearEditText;

/**
 * 小组搜索
 */
public class FZGroupSearchActivity_ViewBinding implements Unbinder {
    private FZGroupSearchActivity target;

    /**
     * Kept so that unbind can remove the click listener after the target's fields are cleared.
     */
    private View cancelButtonView;

    public FZGroupSearchActivity_ViewBinding(final FZGroupSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", FZClearEditText.class);
        // One lookup serves both the field and the click listener, so the error message for a
        // missing view names both.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FZGroupSearchActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mBtnCancel = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
