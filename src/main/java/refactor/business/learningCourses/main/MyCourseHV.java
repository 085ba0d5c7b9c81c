/*
 * Row holder showing the user's courses as a horizontal pager. updateView builds one
 * MyCoursePagerItem view per MyCourseEntity item and sets a fresh MyCourseAdapter on every bind.
 * Data of any other type leaves the pager as it was. Each page is a ConstraintLayout that inflates
 * its own layout and fills it once, in its constructor.
 */
package refactor.business.learningCourses.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCourseHV extends BaseViewHolder<Object> {
    @Override
    public void findView(View view) {
        viewPager = view.findViewById(R.id.view_pager);
        title = view.findViewById(com.fz.peiyin.R.id.title);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private ViewPager viewPager;
    private TextView title;

    @Override
    public void updateView(Object t, int position) {
        List<MyCoursePagerItem> pagerItems = new ArrayList<>();
        if (t instanceof MyCourseEntity) {
            // Pages are new views on every bind; nothing is reused from the previous adapter.
            for (MyCourseEntity.Item item : ((MyCourseEntity) t).items) {
                pagerItems.add(new MyCoursePagerItem(mContext, item));
            }
            MyCourseAdapter adapter = new MyCourseAdapter(pagerItems);
            viewPager.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_learing_my_course;
    }

    class MyCoursePagerItem extends ConstraintLayout {
        private TextView progressText;
        private TextView title;
        private TextView action;
        private ImageView cover;
        private ProgressBar progressBar;
        private MyCourseEntity.Item item;
        private Context context;

        public MyCoursePagerItem(Context context, MyCourseEntity.Item item) {
            super(context);
            this.context = context;
            this.item = item;

            initView();
        }

        private void initView() {
            // Inflating with this page as root attaches the layout inside it, so the returned view
            // is the page itself.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_learing_my_course_hv, this);
            cover = inflate.findViewById(R.id.cover);
            title = inflate.findViewById(com.fz.peiyin.R.id.title);
            progressText = inflate.findViewById(R.id.progress_text);
            progressBar = inflate.findViewById(R.id.progress);
            action = inflate.findViewById(R.id.action);
            ImageLoader.getInstance()
                    .display(cover, new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7)
                            .setBorderWidth(FZUtils.dip2px(context, 4))
                            .setUrl(item.cover));

            title.setText(item.title);
            // For current 3 and all 10 the text is "3/10", and the bar is driven by the same two
            // numbers.
            progressText.setText(item.current + "/" + item.all);
            progressBar.setProgress(item.current);
            progressBar.setMax(item.all);
            // States 1 and 2 only set the label. State 3 also recolours it and swaps its
            // background. Any other value keeps the layout's own text.
            int state = item.state;
            if (state == 1) {
                action.setText("学习打卡");
            } else if (state == 2) {
                action.setText("再学一节");
            } else if (state == 3) {
                action.setText("已学完");
                action.setTextColor(0xFF2ACF6F);
                action.setBackgroundResource(R.drawable.bg_stroke_gradient);
            }
        }
    }

    class MyCourseAdapter extends PagerAdapter {
        private List<MyCoursePagerItem> items;

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages stay in items, so destroyItem only detaches the view, and instantiateItem can
            // attach the same instance again later.
            container.removeView(items.get(position));
        }

        public MyCourseAdapter(List<MyCoursePagerItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(items.get(position));
            return items.get(position);
        }
    }


}
