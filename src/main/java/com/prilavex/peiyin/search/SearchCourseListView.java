/*
 * Shows courses two per row, from either a keyword search or the hot-course list, and lets the
 * user tick courses into an application-wide selection that has a maximum size. setSearchContent
 * or setHotCourse picks the source, and loadItems then turns each response entry into an
 * FZHomeWrapper.Course in the shared items list. bindItemView maps each row to items 2p and 2p+1.
 * One click listener, which finds the row through the ViewHolder stored as each clickable view's
 * tag, either opens a course's video or toggles its selection. Each toggle redraws the rows and
 * rewrites the external next button from the global selection count.
 */
package com.prilavex.peiyin.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.space.dubbingart.ShowVideoActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

import refactor.FZApplicationGlobalData;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZVideoSearch;

public class SearchCourseListView extends LoadMoreListView2<FZHomeWrapper.Course> {

    /**
     * A cover tap opens the playback screen for that column's course, using its string id parsed
     * back to an int. A check-icon tap toggles the selection and returns early, so it never opens
     * playback. If the id is not numeric, parseInt throws and the catch swallows it, so nothing
     * opens. A null course, as in an empty right slot, also does nothing.
     */
    private OnClickListener itemClickListener = new OnClickListener() {

        @Override
        public void onClick(View view) {
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            FZHomeWrapper.Course course = null;
            switch (view.getId()) {
                case R.id.cover:
                    course = viewHolder.leftCourse;
                    break;
                case R.id.cover_1:
                    course = viewHolder.rightCourse;
                    break;
                case R.id.iv_check:
                    course = viewHolder.leftCourse;
                    setSelectCourseId(course);
                    return;
                case R.id.iv_check_1:
                    course = viewHolder.rightCourse;
                    setSelectCourseId(course);
                    return;
            }

            if (course != null) {
                try {
                    IShowDubbingApplication.getInstance().getTopActivity()
                            .startActivity(ShowVideoActivity.createIntentByDubbingId(IShowDubbingApplication.getInstance().getTopActivity(), Integer.parseInt(course.id)));
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * Deselecting is always allowed, but selecting is refused with a toast once the global map
     * already holds getMaxCount entries. For example, with a maximum of 5 and 5 selected, a sixth
     * tap changes nothing. After an accepted change, the adapter redraws the check icons and the
     * button shows "count/max", enabled only while at least one course is selected.
     */
    private void setSelectCourseId(FZHomeWrapper.Course course) {
        if (null == course) {
            return;
        }
        try {
            if (course.isSelected()) {
                course.setIsSelected(false);
                FZApplicationGlobalData.getInstance().removeSelectedVideo(course);
            } else {
                if(FZApplicationGlobalData.getInstance().getSelectedVideoMap().size()>= FZApplicationGlobalData.getInstance().getMaxCount()){
                    ToastUtils.show(context, context.getString(R.string
                            .add_group_task_max_tip, FZApplicationGlobalData.getInstance()
                            .getMaxCount()));
                    return;
                }
                course.setIsSelected(true);
                FZApplicationGlobalData.getInstance().addSelectedVideo(course);
            }
            adapter.notifyDataSetChanged();
            nextButton.setText(context.getString(R.string.add_group_task_next_right,
                    FZApplicationGlobalData.getInstance().getSelectedVideoMap().size(),
                    FZApplicationGlobalData.getInstance().getMaxCount()));
            if(FZApplicationGlobalData.getInstance().getSelectedVideoMap().size()>0){
                nextButton.setEnabled(true);
            }else{
                nextButton.setEnabled(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Holds one row's views for both columns: the unsuffixed fields are the left column and the
     * "1"-suffixed fields the right. It also holds the courses currently bound there, which the
     * click listener reads back.
     */
    protected final class ViewHolder {
        public View container;
        public TextView titleText;
        public TextView dubNumText;
        public ImageView dubRoot;
        public ImageView courseIcon;
        public ImageView coverView;
        public ImageView albumIcon;
        public ImageView checkIcon;

        public View container1;
        public TextView titleText1;
        public TextView dubNumText1;
        public ImageView dubIcon1;
        public ImageView courseIcon1;
        public ImageView coverView1;
        public ImageView albumIcon1;
        public ImageView checkIcon1;
        public FZHomeWrapper.Course leftCourse;
        public FZHomeWrapper.Course rightCourse;
        private TextView vipTag;
    }

    /**
     * Computed once in initListView and given as a fixed height to every newly inflated row.
     */
    private int itemHeight = 0;

    /**
     * nextButton is written only when a check icon is tapped, so assigning it after initListView
     * is enough.
     */
    public SearchCourseListView(Context context, TextView nextButton) {
        super(context);
        initListView();
        this.nextButton=nextButton;
    }
    private TextView nextButton;


    /**
     * For the row height, suppose getActivityTotal is 1080, dpToPx(8) is 24 and dpToPx(16) is 48.
     * Then (1080-24)/2 = 528, minus 24 gives 504, then 504*150/285 = 265 after integer division,
     * and adding 48 gives 313.
     */
    private void initListView() {
        setDividerHeight(0);
        setPadding(FZAppUtils.dpToPx(4), 0, FZAppUtils.dpToPx(4), 0);
        setCacheColorHint(0);
        setSelector(R.drawable.drawable_transparent);
        // row height follows the cover size of a half-width column (285:150) plus text space
        itemHeight = (((IShowDubbingApplication.getInstance().getActivityTotal() - FZAppUtils.dpToPx(8)) / 2) - FZAppUtils.dpToPx(8)) * 150 / 285 + FZAppUtils.dpToPx(16);
    }

    /**
     * An odd count rounds up, so 5 items give 3 rows and the last row has only a left course.
     */
    @Override
    protected int getListItemCount() {
        // two courses per row
        return items.size() % 2 == 0 ? items.size() / 2 : items.size() / 2 + 1;
    }

    /**
     * Always 0, because loadItems pages by pageIndex and ignores cursor.
     */
    @Override
    protected int getItemCursor(FZHomeWrapper.Course item) {
        return 0;
    }

    /**
     * A non-null keyword wins over hot mode. The search offset is pageIndex * 10 whatever pageSize
     * is, while hot mode uses pageIndex * pageSize, so page 2 with size 20 starts at 40. An empty
     * or null response yields an empty list.
     */
    @Override
    public List<FZHomeWrapper.Course> loadItems(int pageIndex, int cursor, int pageSize) throws Exception {
        List<FZHomeWrapper.Course> items = new ArrayList<>();
        if (searchKeyword != null) {
            FZVideoSearch courseSearch = NetInterface.getInstance().searchVideos(searchKeyword, "group", pageIndex * 10, pageSize);
            if (courseSearch != null && !FZUtils.isListEmpty(courseSearch.course_list)) {
                for (FZVideoSearch.Course course : courseSearch.course_list) {
                    FZHomeWrapper.Course item = new FZHomeWrapper.Course();
                    // ids and view counts become strings here; the click listener parses the id
                    // back to an int.
                    item.id = ""+course.id;
                    item.title = course.title;
                    item.sub_title = course.sub_title;
                    item.pic = course.pic;
                    item.create_time = course.create_time;
                    item.views = ""+course.views;
                    items.add(item);
                }
            }
        } else if (hotCourseMode) {
            List<Course> courses = NetInterface.getInstance().getCoursePage(pageIndex * pageSize, pageSize);
            if (courses != null && courses.size() > 0) {
                for (Course course : courses) {
                    FZHomeWrapper.Course item = new FZHomeWrapper.Course();
                    item.id = ""+course.id;
                    item.title = course.title;
                    item.sub_title = course.subtitle_zh;
                    item.pic = course.pic;
                    item.create_time = course.create_time;
                    item.views = ""+course.views;
                    items.add(item);
                }
            }
        } else {
            // Neither a keyword nor hot mode is set, so no list is produced.
            return null;
        }

        return items;
    }

    /**
     * position is a row index, not an item index. A recycled view without a ViewHolder tag is
     * returned as it is, with no rebinding.
     */
    @Override
    public View bindItemView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.course_item_layout_1, null);
            // A fixed height keeps every row at itemHeight whatever the cover images load as.
            convertView.setLayoutParams(new AbsListView.LayoutParams(-1, itemHeight));
            findViews(convertView, viewHolder);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            if (null == viewHolder) {
                return convertView;
            }
        }

        // Row 2 binds items 4 and 5.
        FZHomeWrapper.Course course = items.get(position * 2);
        viewHolder.leftCourse = course;
        viewHolder.titleText.setText(course.getTitle());
        viewHolder.dubNumText.setText(course.views);
        viewHolder.dubRoot.setVisibility(View.VISIBLE);
        ImageLoadHelper.getInstance().loadImage(context, viewHolder.courseIcon, course.pic);
        viewHolder.albumIcon.setVisibility(View.INVISIBLE);

        viewHolder.checkIcon.setImageResource(course.isSelected() ? R.drawable.btn_add_task_checked :R.drawable.btn_add_task_normal);
        // The right column is filled only when item 2p+1 exists.
        if (items.size() > position * 2 + 1) {
            viewHolder.container1.setVisibility(View.VISIBLE);
            course = items.get(position * 2 + 1);
            viewHolder.rightCourse = course;
            viewHolder.titleText1.setText(course.getTitle());
            viewHolder.dubNumText1.setText(course.views);
            viewHolder.dubIcon1.setVisibility(View.VISIBLE);
            ImageLoadHelper.getInstance().loadImage(context, viewHolder.courseIcon1, course.pic);
            viewHolder.albumIcon1.setVisibility(View.INVISIBLE);
            viewHolder.checkIcon1.setImageResource(course.isSelected() ? R.drawable.btn_add_task_checked :R.drawable.btn_add_task_normal);
        } else {
            // Clearing this stops a recycled row from opening or toggling the course it showed
            // before. INVISIBLE keeps the empty column's layout space.
            viewHolder.rightCourse=null;
            viewHolder.container1.setVisibility(View.INVISIBLE);
        }
        // The single VIP tag follows the left course.
        if(viewHolder.leftCourse.isVip()){
            viewHolder.vipTag.setVisibility(View.VISIBLE);
        }else{
            viewHolder.vipTag.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The two setters keep this field and hotCourseMode mutually exclusive.
     */
    private String searchKeyword;

    private boolean hotCourseMode = false;

    /**
     * The keyword is cleared so loadItems reaches the hot branch. Passing false leaves neither
     * mode set, and loadItems then returns null.
     */
    public void setHotCourse(boolean hotCourse) {
        this.searchKeyword = null;
        this.hotCourseMode = hotCourse;
    }

    /**
     * Passing null here also leaves neither mode set.
     */
    public void setSearchContent(String searchKeyword) {
        this.hotCourseMode = false;
        this.searchKeyword = searchKeyword;
    }

    /**
     * Both check icons are forced visible. Each cover and check view carries the holder as its
     * tag, which is how itemClickListener finds the row's courses.
     */
    protected void findViews(View view, ViewHolder viewHolder) {
        viewHolder.container = view.findViewById(R.id.rl_dub);
        viewHolder.titleText = (TextView) view.findViewById(R.id.courseTitle);
        viewHolder.dubNumText = (TextView) view.findViewById(R.id.dubNum);
        viewHolder.dubRoot = (ImageView) view.findViewById(R.id.dubIcon);
        viewHolder.courseIcon = (ImageView) view.findViewById(R.id.courseIcon);
        viewHolder.coverView = (ImageView) view.findViewById(R.id.cover);
        viewHolder.albumIcon = (ImageView) view.findViewById(R.id.iv_album);
        viewHolder.checkIcon = (ImageView) view.findViewById(R.id.iv_check);

        viewHolder.container1 = view.findViewById(R.id.rl_dub_1);
        viewHolder.titleText1 = (TextView) view.findViewById(R.id.courseTitle_1);
        viewHolder.dubNumText1 = (TextView) view.findViewById(R.id.dubNum_1);
        viewHolder.dubIcon1 = (ImageView) view.findViewById(R.id.dubIcon_1);
        viewHolder.courseIcon1 = (ImageView) view.findViewById(R.id.courseIcon_1);
        viewHolder.coverView1 = (ImageView) view.findViewById(R.id.cover_1);
        viewHolder.albumIcon1 = (ImageView) view.findViewById(R.id.iv_album_1);
        viewHolder.checkIcon1 = (ImageView) view.findViewById(R.id.iv_check_1);

        viewHolder.checkIcon.setVisibility(View.VISIBLE);
        viewHolder.checkIcon1.setVisibility(View.VISIBLE);

        viewHolder.checkIcon.setTag(viewHolder);
        viewHolder.checkIcon1.setTag(viewHolder);
        viewHolder.checkIcon.setOnClickListener(itemClickListener);
        viewHolder.checkIcon1.setOnClickListener(itemClickListener);

        viewHolder.coverView.setTag(viewHolder);
        viewHolder.coverView1.setTag(viewHolder);
        viewHolder.coverView.setOnClickListener(itemClickListener);
        viewHolder.coverView1.setOnClickListener(itemClickListener);
        viewHolder.vipTag = (TextView) view.findViewById(R.id.tv_tag);
    }

}
