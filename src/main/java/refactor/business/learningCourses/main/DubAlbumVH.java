package refactor.business.learningCourses.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.learningCourses.model.StudyIndexWrapper;
import refactor.business.webview.ui.FZWebViewActivity;

/**
 * A scheme_collection module of the course page: its title over a grid of entries (picture and
 * name); a tap opens the entry's scheme in the web view.
 */
public class DubAlbumVH extends BaseViewHolder<StudyIndexWrapper> {
    private static final int COLUMNS = 4;

    private TextView titleText;
    private RecyclerView recyclerView;
    private final List<StudyIndexWrapper.SchemeCollectionBean> entries = new ArrayList<>();
    private CommonRecyclerAdapter<StudyIndexWrapper.SchemeCollectionBean> adapter;

    @Override
    public void updateView(StudyIndexWrapper item, int position) {
        titleText.setText(item.title);
        entries.clear();
        if (item.scheme_collection != null) {
            entries.addAll(item.scheme_collection);
        }
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<StudyIndexWrapper.SchemeCollectionBean>(entries) {
                @Override
                public BaseViewHolder<StudyIndexWrapper.SchemeCollectionBean> createViewHolder(int viewType) {
                    return new EntryVH();
                }
            };
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    StudyIndexWrapper.SchemeCollectionBean entry = adapter.getItem(position);
                    if (entry != null) {
                        FZWebViewActivity.createUrlJump(mContext, entry.scheme).start();
                    }
                }
            });
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, COLUMNS));
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void findView(View view) {
        titleText = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.rv_study_index);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_study_index_wrapper;
    }

    static class EntryVH extends BaseViewHolder<StudyIndexWrapper.SchemeCollectionBean> {
        private ImageView iconImage;
        private TextView nameText;

        @Override
        public void updateView(StudyIndexWrapper.SchemeCollectionBean item, int position) {
            nameText.setText(item.name);
            ImageLoader.getInstance().display(iconImage, new LoaderOptions().setUrl(item.pic).setErrorResId(R.color.c7));
        }

        @Override
        public void findView(View view) {
            iconImage = view.findViewById(R.id.img_icon);
            nameText = view.findViewById(R.id.tv_title);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_study_index;
        }
    }
}
