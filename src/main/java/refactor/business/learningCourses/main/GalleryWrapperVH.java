package refactor.business.learningCourses.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.learningCourses.model.GalleryWrapper;
import refactor.business.learningCourses.model.StudyIndexWrapper;

/**
 * A gallery module of the course page: its title over a sideways row of courses (albums, FM, main
 * and light courses); a tap opens the course.
 */
public class GalleryWrapperVH extends BaseViewHolder<StudyIndexWrapper> {
    private TextView titleText;
    private RecyclerView recyclerView;
    private final List<GalleryWrapper> galleries = new ArrayList<>();
    private CommonRecyclerAdapter<GalleryWrapper> adapter;

    @Override
    public void updateView(StudyIndexWrapper item, int position) {
        titleText.setText(item.title);
        galleries.clear();
        if (item.gallery != null) {
            galleries.addAll(item.gallery);
        }
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<GalleryWrapper>(galleries) {
                @Override
                public BaseViewHolder<GalleryWrapper> createViewHolder(int viewType) {
                    return new GalleryItemVH();
                }
            };
            adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    open(adapter.getItem(position));
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    private void open(GalleryWrapper wrapper) {
        Gallery gallery = wrapper == null ? null : wrapper.getGallery();
        if (gallery == null) {
            return;
        }
        if (GalleryWrapper.TYPE_ALBUM.equals(wrapper.type)) {
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(mContext, gallery.getId()));
        } else if (GalleryWrapper.TYPE_FM.equals(wrapper.type)) {
            mContext.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mContext, gallery.getId()));
        } else if (GalleryWrapper.TYPE_MAIN.equals(wrapper.type)) {
            MainCourseService service = (MainCourseService) Router.getInstance().navigateByPath("/serviceMainCourse/mainCourse");
            if (service != null) {
                service.openCourseById(gallery.getId());
            }
        } else if (GalleryWrapper.TYPE_LIGHT.equals(wrapper.type)) {
            LightLessonService service = (LightLessonService) Router.getInstance().navigateByPath("/serviceLightLesson/lightLesson");
            if (service != null) {
                service.openMyCreation(gallery.getId(), false, "学课程");
            }
        }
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

    /**
     * One course of the row: its cover and title.
     */
    static class GalleryItemVH extends BaseViewHolder<GalleryWrapper> {
        private ImageView coverImage;
        private TextView titleText;

        @Override
        public void updateView(GalleryWrapper item, int position) {
            Gallery gallery = item.getGallery();
            titleText.setText(gallery == null ? "" : gallery.getTitle());
            ImageLoader.getInstance().display(coverImage, new LoaderOptions()
                    .setUrl(gallery == null ? null : gallery.getCover())
                    .setErrorResId(R.color.c7));
        }

        @Override
        public void findView(View view) {
            coverImage = view.findViewById(R.id.img_icon);
            titleText = view.findViewById(R.id.tv_title);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fz_item_study_index;
        }
    }
}
