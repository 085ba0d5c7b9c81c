/*
 * Binds one DevelopActivity.Menu row by showing its title in the tv_title view of vh_develop_item;
 * findView caches that view so updateView can set the text.
 */
package refactor.business.settings.activity;

import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class DevelopItemVH extends BaseViewHolder<DevelopActivity.Menu> {

    TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.vh_develop_item;
    }

    @Override
    public void updateView(DevelopActivity.Menu data, int position) {
        titleView.setText(data.title);
    }

    @Override
    public void findView(View convertView) {
        titleView = convertView.findViewById(R.id.tv_title);
    }
}
