package com.fz.module.learn.home.viewholder.popwindow;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fz.module.learn.R;
import com.fz.module.learn.home.bean.LearnAge;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * One age range in the age popup menu; a tap hands its value and title to the listener.
 */
public class SingleAgeVH extends BaseViewHolder<LearnAge> {
    private TextView titleView;
    private final PopClickLiestener listener;

    public interface PopClickLiestener {
        void onAgeClick(String value, String title);
    }

    public SingleAgeVH(PopClickLiestener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(View itemView) {
        titleView = itemView.findViewById(R.id.tv_text);
    }

    @Override
    public void updateView(final LearnAge data, int position) {
        titleView.setText(data.title);
        titleView.setTextColor(Color.parseColor("1".equals(data.choose) ? "#FF2DC22A" : "#FF333333"));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgeClick(data.value, data.title);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_learn_item_single_age;
    }
}
