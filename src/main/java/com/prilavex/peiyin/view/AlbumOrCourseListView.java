/*
 * A paged list that shows albums or courses two to a row. Each list row n draws items 2n and 2n+1
 * of the flat items list. loadItems picks the album or the course request from the subclass's
 * getCategoryId and wraps each result as an AlbumOrCourse. Subclasses supply the category ids,
 * request arguments and show flag. Rows bind the title, the view count and a cover loaded through
 * ImageLoadHelper. In checkable mode each row also shows a check mark that reflects
 * selectedCourses.
 */
package com.prilavex.peiyin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.group.task.AddGroupTaskCtrl;
import com.prilavex.peiyin.model.AlbumOrCourse;
import com.prilavex.peiyin.model.CourseAlbum;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.search.LoadMoreListView2;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

abstract public class AlbumOrCourseListView extends LoadMoreListView2<AlbumOrCourse> {

    protected AlbumOrCourseListView() {
        super(null);
    }

    /**
     * Row height in pixels, set on every newly inflated row.
     */
    private int itemHeight;
    /**
     * Attached to both covers and both check icons of each new row. Each of those views carries
     * the row's ViewHolder as its tag.
     */
    private View.OnClickListener itemClickListener;
    private boolean checkable;
    /**
     * Read in bindItemView whenever checkable is true and an item wraps a course, so it must be
     * non-null then.
     */
    private List<Course> selectedCourses;

    /**
     * Items that wrap no course are ignored. Otherwise the course's selection is toggled in
     * AddGroupTaskCtrl and the list is redrawn to show it.
     */
    private void setSelectCourseId(AlbumOrCourse data) {
        if (data != null && data.course != null) {
            AddGroupTaskCtrl.getInstance().toggleCourse(data.course);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getListItemCount() {
        // Rounds up so an odd item is not lost: 5 items give 3 rows, and the last row has only a
        // left cell.
        return items.size() % 2 == 0 ? items.size() / 2 : items.size() / 2 + 1;
    }

    @Override
    public View bindItemView(int postion, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent the root's XML layout params are dropped, so the next line sets
            // MATCH_PARENT width and itemHeight explicitly.
            convertView = LayoutInflater.from(context).inflate(R.layout.course_item_layout_1, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
            bindViewHolder(convertView, holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled view whose tag is not a holder is returned unbound.
        if(holder == null){
            return convertView;
        }
        // The left cell of row n is item 2n. For example, row 2 shows items 4 and 5.
        AlbumOrCourse data = items.get(postion * 2);
        holder.title.setText(data.getTitle());
        holder.dubNum.setText(OtherUtils.formatCount(data.getViews()));
        ImageLoadHelper.getInstance().displayPlaceholder(context, holder.courseIcon, data.getPic());
        // Only the type "course" hides the album badge. INVISIBLE keeps its space, and any other
        // type shows it.
        holder.albumIcon.setVisibility(data.type.equals("course") ? View.INVISIBLE : View.VISIBLE);
        holder.dubIcon.setImageResource(R.drawable.ic_views);
        // The check mark is shown only in checkable mode and only for items that wrap a course.
        // Checked or unchecked depends on whether selectedCourses contains that course.
        if (checkable && data.course != null) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.checkIcon.setImageResource(selectedCourses.contains(data.course) ? R.drawable.btn_add_task_checked : R.drawable.btn_add_task_normal);
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }
        // The right cell exists only if item 2n+1 does. For example, with 5 items row 2 tests 5 >
        // 5, which is false, so the right cell is hidden.
        if (items.size() > postion * 2 + 1) {

            holder.dubRoot1.setVisibility(View.VISIBLE);
            AlbumOrCourse data1 = items.get(postion * 2 + 1);
            holder.title1.setText(data1.getTitle());
            holder.dubNum1.setText(OtherUtils.formatCount(data1.getViews()));
            ImageLoadHelper.getInstance().displayPlaceholder(context, holder.courseIcon1, data1.getPic());
            holder.albumIcon1.setVisibility(data1.type.equals("course") ? View.INVISIBLE : View.VISIBLE);
            holder.dubIcon1.setImageResource(R.drawable.ic_views);
            if (checkable && data1.course != null) {
                holder.checkIcon1.setVisibility(View.VISIBLE);
                holder.checkIcon1.setImageResource(selectedCourses.contains(data1.course) ? R.drawable.btn_add_task_checked : R.drawable.btn_add_task_normal);
            } else {
                holder.checkIcon1.setVisibility(View.GONE);
            }
        } else {

            // INVISIBLE rather than GONE, so the empty right cell keeps its layout space.
            holder.dubRoot1.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public List<AlbumOrCourse> loadItems(int page, int number, int order) throws Exception {
        List<AlbumOrCourse> result = new ArrayList<AlbumOrCourse>();
        // Without request arguments an empty page is returned and no network call is made.
        if (getArgs() == null || getArgs().size() < 1) {
            return result;
        }
        // A category id of -1 selects the album request. Any other id loads courses in that
        // category.
        if (getCategoryId() == -1) {
            List<CourseAlbum> albums = NetInterface.getInstance().getCourseAlbumList(
                    page * 10, order, getArgs(), getAlbumCategoryId());
            for (CourseAlbum courseAlbum : albums) {
                result.add(AlbumOrCourse
                        .createAlbumOrCourseFromAlbum(courseAlbum));
            }
        } else {
            List<Course> courseList = NetInterface.getInstance().getCourseList(
                    getCategoryId(), page * 10, order, getArgs(), getIShow());
            for (Course course : courseList) {
                result.add(AlbumOrCourse
                        .createAlbumOrCourseFromCourse(course));
            }
        }
        return result;
    }

    @Override
    protected int getItemCursor(AlbumOrCourse item) {
        // Pages are requested by page number, so no cursor is carried from the last item.
        return 0;
    }

    /**
     * Returning -1 switches loadItems to albums, which then use getAlbumCategoryId.
     */
    protected abstract int getCategoryId();
    protected abstract int getAlbumCategoryId();
    protected abstract LinkedHashMap<String, String> getArgs();
    protected abstract int getIShow();

    /**
     * Finds the views of both cells once per inflated row. The listener is taken from
     * itemClickListener at this moment, so replacing that field later does not affect rows already
     * built.
     */
    protected void bindViewHolder(View convertView, ViewHolder holder) {

        holder.dubRoot = convertView.findViewById(R.id.rl_dub);
        holder.title = (TextView) convertView
                .findViewById(R.id.courseTitle);
        holder.dubNum = (TextView) convertView.findViewById(R.id.dubNum);
        holder.dubIcon = (ImageView) convertView
                .findViewById(R.id.dubIcon);
        holder.courseIcon = (ImageView) convertView
                .findViewById(R.id.courseIcon);
        holder.cover = (ImageView) convertView.findViewById(R.id.cover);
        holder.albumIcon = (ImageView) convertView
                .findViewById(R.id.iv_album);
        holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_check);

        holder.dubRoot1 = convertView.findViewById(R.id.rl_dub_1);
        holder.title1 = (TextView) convertView
                .findViewById(R.id.courseTitle_1);
        holder.dubNum1 = (TextView) convertView.findViewById(R.id.dubNum_1);
        holder.dubIcon1 = (ImageView) convertView
                .findViewById(R.id.dubIcon_1);
        holder.courseIcon1 = (ImageView) convertView
                .findViewById(R.id.courseIcon_1);
        holder.cover1 = (ImageView) convertView.findViewById(R.id.cover_1);
        holder.albumIcon1 = (ImageView) convertView
                .findViewById(R.id.iv_album_1);
        holder.checkIcon1 = (ImageView) convertView
                .findViewById(R.id.iv_check_1);

        // This is only the starting state; bindItemView sets check visibility again for each item.
        if (checkable) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.checkIcon1.setVisibility(View.VISIBLE);
        }
        // Tagging the clickable views with the holder lets the shared listener find the row it was
        // clicked in.
        holder.cover.setTag(holder);
        holder.cover1.setTag(holder);
        holder.checkIcon.setTag(holder);
        holder.checkIcon1.setTag(holder);
        holder.cover.setOnClickListener(itemClickListener);
        holder.cover1.setOnClickListener(itemClickListener);
        holder.checkIcon.setOnClickListener(itemClickListener);
        holder.checkIcon1.setOnClickListener(itemClickListener);
    }

    /**
     * Fields without a suffix belong to the left cell, and fields ending in 1 belong to the right
     * cell.
     */
    protected final class ViewHolder {
        public View dubRoot;
        public TextView title;
        public TextView dubNum;
        public ImageView courseIcon;
        public ImageView cover;
        public ImageView dubIcon;
        public ImageView albumIcon;
        public ImageView checkIcon;
        public View dubRoot1;
        public TextView title1;
        public TextView dubNum1;
        public ImageView courseIcon1;
        public ImageView cover1;
        public ImageView dubIcon1;
        public ImageView albumIcon1;
        public ImageView checkIcon1;
    }
}
