/*
 * Search bar holder. updateView sets the hint and the keyboard action that runs a search, and the
 * cancel text clears the search. Both report to SearchListener, and the show and hide helpers do
 * nothing while the views are not bound.
 */
package refactor.business.me.collection.view.viewHolder;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.WeakHandler;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.widget.FZClearEditText;

public class FZSearchVH extends FZBaseViewHolder {
    @BindView(R.id.editSearch)
    FZClearEditText editSearch;
    @BindView(R.id.textCancle)
    TextView textCancle;

    boolean searchAllowed = true;

    String hint;
    SearchListener listener;

    public FZSearchVH(String hint, SearchListener listener) {
        this.hint = hint;
        this.listener = listener;
    }

    public void inflateInto(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        bindView(itemView);
        parent.addView(getItemView());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_search_include;
    }

    @Override
    public void updateView(Object object, int position) {
        if (editSearch == null) {
            return;
        }
        // An empty or null hint keeps the layout's own hint.
        if (!TextUtils.isEmpty(hint)) {
            editSearch.setHint(hint);
        }
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // searchAllowed blocks repeated actions. The first action sets it to false, hides
                // the keyboard and calls onSearch with the current text. A handler sets it back
                // after 500 ms, so a second action within that time is dropped.
                if (searchAllowed) {
                    searchAllowed = false;
                    YouMengEvent.trackEventWithValue("me_my_collect", "Tap", "search");
                    FZAppUtils.hideSoftInput(mContext, editSearch);
                    listener.onSearch(editSearch.getText().toString());
                    new WeakHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchAllowed = true;
                        }
                    }, 500L);
                }
                // Returning false lets the default editor action handling run as well.
                return false;
            }
        });
    }

    @OnClick({R.id.layoutEdit, R.id.textCancle})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutEdit:
                // Tapping the edit area opens the keyboard on the search field.
                FZAppUtils.showSoftInput(mContext, editSearch);
                break;
            case R.id.textCancle:
                clearSearch();
                break;
        }
    }

    public void clearSearch() {
        // onCancel runs while the field still holds the old keyword; the text is cleared only
        // afterwards.
        textCancle.setVisibility(View.GONE);
        hideCancel();
        hideKeyboard();
        listener.onCancel();
        editSearch.setText("");
    }

    public void hideCancel() {
        if (textCancle != null) {
            textCancle.setVisibility(View.GONE);
        }
    }

    public void hideKeyboard() {
        if (editSearch != null) {
            FZAppUtils.hideSoftInput(mContext, editSearch);
        }
    }

    public void showCancel() {
        if (textCancle != null) {
            textCancle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onSearch receives the raw field text, which may be empty; onCancel follows a cancel tap or a
     * clearSearch call.
     */
    public interface SearchListener {
        void onSearch(String keyword);

        void onCancel();
    }
}
