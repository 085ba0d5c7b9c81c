/*
 * Binds collected courses and albums to list rows and tracks which rows are ticked, in one of two
 * selection modes. In normal mode, ticks live in the adapter's own selectedItems list, and the
 * checkbox shows only while edit mode is on. In group-task mode, ticks are kept in the
 * FZApplicationGlobalData singleton by id and album flag, and album rows cannot be ticked. Each
 * row's tick area carries its bean as a tag, so onClick can toggle the right item, tell the
 * ICheckedListChange listener and redraw the list. setEditMode(false) drops all normal-mode ticks.
 */
package com.prilavex.peiyin.space.coursecollect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.DateFormatUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.space.ICheckedListChange;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.ArrayList;

import refactor.FZApplicationGlobalData;
import refactor.business.main.model.bean.FZHomeWrapper;

public class CourseCollectAdapter extends BaseListAdapter<CourseCollectBean> implements View.OnClickListener{

    /**
     * Only consulted when groupTaskMode is false.
     */
    private boolean editMode;
    /**
     * Selection for normal mode; membership is decided by the beans' equals, through contains and
     * remove.
     */
    private ArrayList<CourseCollectBean> selectedItems;
    private boolean groupTaskMode;
    /**
     * Scratch fields overwritten on every getView call; between calls they hold whichever row was
     * bound last, not any particular one.
     */
    private CourseCollectBean currentItem = null;
    private Context context;
    private ICheckedListChange checkedListListener;
    private ViewHolder holder;

    public CourseCollectAdapter(Context context,ICheckedListChange checkedListListener) {
        selectedItems = new ArrayList<CourseCollectBean>();
        this.context = context;
        this.checkedListListener = checkedListListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ViewHolder as its tag, so the findViewById lookups
        // run once per inflated view.
        if(convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.favcourse_list_item, null);
            holder = new ViewHolder();
            holder.cover = (ImageView)convertView.findViewById(R.id.dub_cover);
            holder.title = (TextView)convertView.findViewById(R.id.name);
            holder.time = (TextView)convertView.findViewById(R.id.time);
            holder.checkBox = (CheckBox)convertView.findViewById(R.id.cb_delete);
            holder.checkView = convertView.findViewById(R.id.checkview);
            holder.tag = (TextView) convertView.findViewById(R.id.tv_tag);
            holder.tagStrategy = (TextView) convertView.findViewById(R.id.tv_tag_strategy);

            convertView.setTag(holder);
        }else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        currentItem = mList.get(position);
        ImageLoadHelper.getInstance().loadImage(context, holder.cover, currentItem.getPic());
        holder.title.setText(currentItem.getTitle());
        holder.time.setText(DateFormatUtil.formatDate(currentItem.create_time));

        if(groupTaskMode){
            // In group-task mode, album rows hide the tick area, so only single courses can be
            // picked; the checked state still comes from the global store.
            if(currentItem.isAlbum()){
                holder.checkBox.setVisibility(View.GONE);
                holder.checkView.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkView.setVisibility(View.VISIBLE);
            }
            if(FZApplicationGlobalData.getInstance().isSelectedById(currentItem.getId(), currentItem.isAlbum())){
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            if(editMode){
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkView.setVisibility(View.VISIBLE);
            }
            else{
                holder.checkBox.setVisibility(View.GONE);
                holder.checkView.setVisibility(View.GONE);
            }
            if(selectedItems.contains(currentItem)){
                holder.checkBox.setChecked(true);
            }else{
                holder.checkBox.setChecked(false);
            }
        }
        // The tag ties the tick area to this row's bean for onClick to read back; because views
        // are recycled, it is reset on every bind.
        holder.checkView.setTag(currentItem);
        holder.checkView.setOnClickListener(this);

        if (currentItem.isAlbum()) {
            if (currentItem.album.isStrategy()) {
                holder.tagStrategy.setVisibility(View.VISIBLE);
            }else {
                holder.tagStrategy.setVisibility(View.GONE);
            }
            holder.tag.setVisibility(View.VISIBLE);
            // Label priority: a paid album shows the payment label even if it is also VIP, a free
            // VIP album shows the VIP label, and any other album, including one with no album
            // details, shows the plain album label.
            if (currentItem.album != null) {
                if(currentItem.album.isNeedBuy()){
                    holder.tag.setText(R.string.payment_album);
                    holder.tag.setBackgroundResource(R.color.c12);
                } else if (currentItem.album.isVip()) {
                    holder.tag.setText(R.string.vip_course_album);
                    holder.tag.setBackgroundResource(R.color.c11);
                } else {
                    holder.tag.setText(R.string.course_album);
                    holder.tag.setBackgroundResource(R.color.c1);
                }
            } else {
                holder.tag.setText(R.string.course_album);
                holder.tag.setBackgroundResource(R.color.c1);
            }
        } else {
            holder.tagStrategy.setVisibility(View.GONE);
            holder.tag.setVisibility(View.GONE);
        }
        return convertView;
	}

    /**
     * Returns the live list, not a copy, so the caller also sees later toggles and the clear done
     * by setEditMode(false).
     */
    public ArrayList<CourseCollectBean> getSelectedItems()
    {
        return selectedItems;
    }

    @Override
    public void onClick(View v) {
        CourseCollectBean collect = (CourseCollectBean) v.getTag();
        if(v.getId() == R.id.checkview) {
            if (groupTaskMode) {
                if (FZApplicationGlobalData.getInstance().isSelectedById(collect.getId(), collect.isAlbum())) {
                    FZApplicationGlobalData.getInstance().removeSelectedById(collect.getId(), collect.isAlbum());
                } else {
                    // Adding is refused once the global store holds getMaxCount entries. With a
                    // maximum of 10 and 10 already held, the next tick shows a toast and returns
                    // before the listener call and the redraw.
                    if (FZApplicationGlobalData.getInstance().getSelectedVideoMap().size() >= FZApplicationGlobalData.getInstance().getMaxCount()) {
                        ToastUtils.showToastText(context, context.getString(R.string.add_group_task_max_tip, FZApplicationGlobalData.getInstance().getMaxCount()));
                        return;
                    }
                    // The global store takes a course object, so the bean's id, cover, title and
                    // view count are copied into one, with views turned into a string.
                    FZHomeWrapper.Course video = new FZHomeWrapper.Course();
                    video.id = collect.getId();
                    video.pic = collect.getPic();
                    video.title = collect.getTitle();
                    video.views = "" + collect.getViews();
                    FZApplicationGlobalData.getInstance().addSelectedVideo(video);
                }
                if (checkedListListener != null) {
                    // Group-task mode reports 0 because the real count lives in the global store,
                    // and the fragment refreshes its next view from there.
                    checkedListListener.onItemChecked(0);
                }
            } else {
                if (selectedItems.contains(collect)) {
                    selectedItems.remove(collect);
                } else {
                    selectedItems.add(collect);
                }

                if (checkedListListener != null) {
                    checkedListListener.onItemChecked(selectedItems.size());
                }
            }
            notifyDataSetChanged();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setGroupTaskMode(boolean groupTaskMode) {
        this.groupTaskMode = groupTaskMode;
    }

    /**
     * Leaving edit mode clears every normal-mode tick before the redraw, so entering it again
     * starts with nothing selected.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode)
        {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    private class ViewHolder
    {
        private ImageView cover;
        private TextView title;
        private TextView time;
        private CheckBox checkBox;
        private View checkView;
        private TextView tag;
        private TextView tagStrategy;
    }
}
