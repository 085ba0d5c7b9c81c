/*
 * Lets the user edit a list of text tags, each shown as a removable chip in a FlowLayout. onCreate
 * reads a comma-separated "tags" extra from the host activity's intent into existingTags, and
 * onViewCreated turns each of those tags into a chip. New tags come from the input field, through
 * either the keyboard action or the add button, and pass through addTagFromInput, which rejects
 * empty and duplicate text before calling addTagView. addTagView caps the layout at 10 chips.
 * getTagsString reads the chips back in layout order as one comma-joined string for the caller.
 */
package com.fz.ugc.manager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.ugc.R;
import com.fz.ugc.base.FZBaseFragment;
import com.fz.ugc.view.FlowLayout;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoTagFragment extends FZBaseFragment {
    /**
     * Holds the tags from the intent; when the extra is non-empty this is the fixed-size list
     * returned by Arrays.asList, so it is only iterated, never added to.
     */
    List<String> existingTags;
    EditText tagInput;
    TextView addTagButton;
    /**
     * Assigned in onViewCreated; addTagFromInput passes this field on, so it relies on the view
     * having been created first.
     */
    LayoutInflater inflater;
    FlowLayout tagFlowLayout;

    private void addTagFromInput() {
        // Leading and trailing spaces are trimmed, so input that is only spaces counts as empty
        // and "  a " is stored as "a".
        String tag = tagInput.getText().toString().trim();
        if (tag.isEmpty()) {
            ToastUtils.show("标签不可为空");
            return;
        }
        // Duplicates are compared exactly, after trimming, against the tags currently shown in
        // the layout.
        for (int i = 0; i < tagFlowLayout.getChildCount(); i++) {
            String t = ((TextView) tagFlowLayout.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            if (t.equals(tag)) {
                ToastUtils.show("标签重复定义");
                return;
            }
        }
        addTagView(inflater, tag);
    }

    private void addTagView(LayoutInflater inflater, final String tag) {
        // The layout is made visible before the limit check, so it shows even when the tag is
        // refused.
        tagFlowLayout.setVisibility(View.VISIBLE);
        // The count is checked before inflating: with 10 chips present, an 11th tag gets the toast
        // and is not added.
        if (tagFlowLayout.getChildCount() >= 10) {
            ToastUtils.show("标签定义10个以内");
            return;
        }
        // attachToRoot is false so that addView below adds the chip exactly once, with the
        // FlowLayout's layout params applied.
        final View tagView = inflater.inflate(R.layout.module_ugc_edit_tags_item, tagFlowLayout, false);
        TextView tagName = tagView.findViewById(R.id.tv_name);
        tagView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this particular chip, so deleting removes only it and
                // frees a slot under the 10-chip limit.
                tagFlowLayout.removeView(tagView);
            }
        });
        tagName.setText(tag);
        tagFlowLayout.addView(tagView);
        // The input is cleared only after a chip is actually added; a refused tag leaves the text
        // in place.
        tagInput.setText("");
    }

    public static VideoTagFragment newInstance() {
        return new VideoTagFragment();
    }

    /**
     * Joins the chip texts with commas, e.g. chips "a" and "b" give "a,b,", and the trailing comma
     * is then deleted to leave "a,b".
     */
    public String getTagsString() {
        int count = tagFlowLayout.getChildCount();
        // Without this early return the final delete would get a start index of -1 on an empty
        // builder and throw.
        if (count == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            View tagView = tagFlowLayout.getChildAt(i);
            builder.append(((TextView) tagView.findViewById(R.id.tv_name)).getText().toString());
            builder.append(",");
        }
        builder.delete(builder.length() - 1, builder.length());
        return builder.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tags = getActivity().getIntent().getStringExtra("tags");
        if (TextUtils.isEmpty(tags)) {
            existingTags = new ArrayList<>();
        } else {
            // String.split drops trailing empty strings, so "x,y," gives the two tags x and y.
            existingTags = Arrays.asList(tags.split(","));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.module_ugc_fragment_video_tag, container, false);
        tagFlowLayout = contentView.findViewById(R.id.fl_tags);
        tagInput = contentView.findViewById(R.id.et_input_tag);
        tagInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 6 is EditorInfo.IME_ACTION_DONE; returning false for any other action leaves it
                // to the default handling.
                if (actionId != 6) {
                    return false;
                }
                VideoTagFragment.this.addTagFromInput();
                return true;
            }
        });
        addTagButton = contentView.findViewById(R.id.tv_add_tag);
        addTagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoTagFragment.this.addTagFromInput();
            }
        });
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = LayoutInflater.from(this.mActivity);
        // Preset tags go straight to addTagView, so they are subject to the 10-chip limit but not
        // to the empty or duplicate checks in addTagFromInput.
        for (String tag : existingTags) {
            addTagView(inflater, tag);
        }
    }
}
