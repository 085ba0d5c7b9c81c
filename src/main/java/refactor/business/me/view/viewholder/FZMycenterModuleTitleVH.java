/*
 * Shows a section title. When the bean's subtitle is "study" or "order", it passes the title view
 * to the listener with a flag, true for study and false for order; any other subtitle only sets
 * the text.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.fz.peiyin.R;

import refactor.business.me.model.bean.FZMycenterTextTitle;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZMycenterModuleTitleVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.title)
    TextView title;

    MyCenterTitleListener listener;

    @Override
    public void updateView(Object obj, int position) {
        FZMycenterTextTitle ftt = (FZMycenterTextTitle) obj;
        title.setText(ftt.title);
        // equals is called on subtitle, so the bean's subtitle must be non-null. The listener call
        // happens while the row is being bound, not when it is tapped.
        if (ftt.subtitle.equals("study")) {
            listener.onTitleClick(title, true);
        } else if (ftt.subtitle.equals("order")) {
            listener.onTitleClick(title, false);
        }
    }

    @Override
    public int getLayoutResId() {
        return com.fz.peiyin.R.layout.fz_item_mycenter_module_title;
    }

    public interface MyCenterTitleListener {
        void onTitleClick(View view, boolean isStudy);
    }
}
