/*
 * Binds a list of contacts to ListView rows and supports jumping to a letter through
 * SectionIndexer, where a section is the char code of an entry's first sortLetters character. Each
 * row is either a registered user (type 1), with real name, nickname and a follow toggle, or a
 * phone contact with an invite button. getView uses both section methods to show a letter header
 * on the first row of each group and to hide the divider before a new group. Clicks go to the
 * FZContactListener set by setListener; with no listener set they do nothing. The list is held by
 * reference, so a caller changes it and then calls notifyDataSetChanged.
 */
package refactor.business.contact.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.List;

import refactor.business.contact.model.bean.FZContactInfo;

/**
 * 通讯录Adapter
 */
public class FZContactAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Row callbacks. Avatar clicks are sent only for users (type 1). The button sends a follow
     * click for users and an invite click for every other type.
     */
    public interface FZContactListener {
        void onAvatarClick(FZContactInfo info);

        void onFollowClick(FZContactInfo info);

        void onInviteClick(FZContactInfo info);
    }

    /**
     * Shared with the caller and read live by getCount and getItem, so it must not be null. Rows
     * with the same first sort letter need to be adjacent for the section headers to group
     * correctly.
     */
    private List<FZContactInfo> contacts = null;
    private Context context;
    private FZContactListener listener;

    public FZContactAdapter(Context context, List<FZContactInfo> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    public void setListener(FZContactListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return this.contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it does not stay with an item when the list changes.
        return position;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Linear scan that returns the first index whose uppercased first sort letter has the char
        // code sectionIndex, or -1 if none does. For example, 'B' (66) matches sortLetters "b" or
        // "B". sortLetters must be non-empty for charAt(0), and getView calls this once per row.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = contacts.get(i).sortLetters;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // This guard lets getView ask for position + 1 on the last row. Since -1 never equals a
        // char code, the last row always counts as ending its section.
        if (position >= contacts.size()) {
            return -1;
        }
        // Returns the raw first char code of sortLetters, without uppercasing it.
        return contacts.get(position).sortLetters.charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied; the fragment's side bar calls getPositionForSection
        // directly.
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final FZContactInfo contact = this.contacts.get(position);
        // Child views are looked up once and cached in a ViewHolder on the row's tag. Recycled
        // rows reuse that holder, so every per-row setting below is applied in both branches of
        // each condition; otherwise a row would keep state from its previous contact.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fz_item_contact, null);
            holder.headImage = (ImageView) convertView.findViewById(R.id.img_head);
            holder.nicknameParent = convertView.findViewById(R.id.nickname_parent);
            holder.qupeiyinNameText = (TextView) convertView.findViewById(R.id.qupeiyin_name);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.catalogText = (TextView) convertView.findViewById(R.id.catalog);
            holder.followButton = (Button) convertView.findViewById(R.id.btn_follow);
            holder.divider = convertView.findViewById(R.id.line);
            holder.masterImage = convertView.findViewById(R.id.imgMaster);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoadHelper.getInstance().loadImage(context, holder.headImage, contact.avatar);
        // Type 1 is a registered user; any other value is treated as a phone contact.
        if (contact.type == 1) {
            //用户
            holder.nicknameParent.setVisibility(View.VISIBLE);
            holder.nameText.setText(this.contacts.get(position).realname);
            holder.qupeiyinNameText.setText(this.contacts.get(position).nickname);
            holder.followButton.setBackgroundResource(R.drawable.fz_btn_bg_homehot_follow_selector);
            // is_following 1 shows the selected "followed" state; any other value shows the
            // add-follow state.
            if (contact.is_following == 1) {
                holder.followButton.setText(R.string.followed);
                holder.followButton.setTextColor(context.getResources().getColor(R.color.c5));
                holder.followButton.setSelected(true);
            } else {
                holder.followButton.setText(R.string.add_follow);
                holder.followButton.setTextColor(context.getResources().getColor(R.color.c1));
                holder.followButton.setSelected(false);
            }

        } else {
            //通讯录联系人
            holder.nicknameParent.setVisibility(View.GONE);
            holder.nameText.setText(this.contacts.get(position).realname);
            holder.followButton.setBackgroundResource(R.drawable.btn_bg_corner4dp_stroke_green);
            holder.followButton.setTextColor(context.getResources().getColor(R.color.c1));
            holder.followButton.setText(R.string.btn_text_invite);
        }

        // The badge icon is chosen from dv_type and is_talent and is set on every row, for users
        // and contacts alike.
        AvatarIcon icon = AvatarIcon.get(contact.dv_type, contact.is_talent);
        holder.masterImage.setImageResource(icon.getIcon());

        // A row hides its divider when the next row starts a new section. For rows "A", "A", "B":
        // row 0 shows its divider, row 1 hides it, and row 2 hides it because position 3 gives -1.
        int section = getSectionForPosition(position);
        int nextSection = getSectionForPosition(position + 1);
        if (section != nextSection) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The letter header appears only on the first row of its section, which is found by
        // looking the section's char code back up.
        if (position == getPositionForSection(section)) {
            holder.catalogText.setVisibility(View.VISIBLE);
            holder.catalogText.setText(contact.sortLetters);
        } else {
            holder.catalogText.setVisibility(View.GONE);
        }

        // Listeners are created anew on each bind so that they capture this row's contact and not
        // the one a recycled view last showed.
        holder.headImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (contact.type == 1) {
                    //用户
                    listener.onAvatarClick(contact);
                }

            }
        });

        holder.followButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (contact.type == 1) {
                    listener.onFollowClick(contact);
                } else {
                    listener.onInviteClick(contact);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds a row's child views so that findViewById runs only when the row is first inflated.
     */
    static final class ViewHolder {
        ImageView headImage;
        TextView nameText;
        TextView qupeiyinNameText;
        TextView catalogText;
        Button followButton;
        View divider;
        ImageView masterImage;
        View nicknameParent;
    }
}
