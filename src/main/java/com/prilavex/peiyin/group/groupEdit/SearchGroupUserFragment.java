/*
 * Search screen for users to invite into a group. It builds a SearchGroupUserListView in code and
 * adds it to the container. On the search button or an editor action, it passes the typed text to
 * the list, resets the list and hides the keyboard. The group id comes from newInstance and is
 * kept across recreation through saved state. The keyboard is shown when the view is created or
 * unhidden, and hidden on a list touch or when the fragment is hidden.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseFragment;
import com.prilavex.peiyin.search.LoadMoreListView2;
import com.prilavex.peiyin.util.FZAppUtils;

public class SearchGroupUserFragment extends BaseFragment implements View.OnClickListener, LoadMoreListView2.NoDataListener {

    private String groupId;

    @SuppressLint("ValidFragment")
    private SearchGroupUserFragment(String groupId) {
        this.groupId = groupId;
    }

    private ViewGroup rootView;
    private EditText searchInput;
    private ImageView searchButton;
    private LinearLayout container;

    private SearchGroupUserListView listView;
    private Context context;
    private boolean noDataSuppressed = false;
    private LinearLayout noDataView;

    @SuppressLint("ValidFragment")
    public SearchGroupUserFragment() {

    }

    public static SearchGroupUserFragment newInstance(String groupId) {
        return new SearchGroupUserFragment(groupId);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The id is written only when it is set, under the key read back in onCreateView.
        if (groupId != null) outState.putString("key_group_id", groupId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null groupId means the no-arg constructor created the fragment, so the id is read from
        // the saved state.
        if (groupId == null) groupId = savedInstanceState.getString("key_group_id");
        context = getActivity();
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.fragment_search_user, container, false);
        searchInput = (EditText) rootView.findViewById(R.id.search_edt);
        searchButton = (ImageView) rootView.findViewById(R.id.search_btn);
        this.container = (LinearLayout) rootView.findViewById(R.id.contaner);
        noDataView = (LinearLayout) rootView.findViewById(R.id.noData);
        noDataView.setVisibility(View.GONE);

        // The list is created in code with null attrs, for the current group.
        listView = new SearchGroupUserListView(context, null, groupId);
        listView.setSelector(R.drawable.bg_white_to_gray_selector);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZAppUtils.hideSoftInput(context, searchInput);
                // Returning false lets the list still scroll and handle clicks after the keyboard
                // is hidden.
                return false;
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.container.addView(listView, lp);

        searchButton.setOnClickListener(this);
        return rootView;
    }


    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    };

    private void search(String searchContent) {
        // The search text is set before reset, so the list's next fetch uses the new text; until
        // then, fetchItems returns null.
        listView.setVisibility(View.VISIBLE);
        listView.setSearchContent(searchContent);
        listView.reset();
        FZAppUtils.hideSoftInput(context, searchInput);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                // The text is passed untrimmed; an empty string is not null, so it still triggers
                // a search.
                search(searchInput.getText().toString());
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            FZAppUtils.hideSoftInput(context, searchInput);
        } else {
            FZAppUtils.showSoftInput(context, searchInput);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.cleanhistorylayout).setVisibility(View.GONE);
        searchInput.setOnClickListener(this);
        searchInput.setHint(context.getResources().getString(R.string.hint_user_group_nicell));
        searchInput.requestFocus();
        FZAppUtils.showSoftInput(context, searchInput);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action callback starts a search. Returning false keeps the editor's
                // default handling.
                search(searchInput.getText().toString());
                return false;
            }
        });
    }

    @Override
    public void onNoData(boolean noData) {
        // The empty view is toggled only while noDataSuppressed is false.
        if (!noDataSuppressed) {
            if (noData) {
                noDataView.setVisibility(View.VISIBLE);
            } else {
                noDataView.setVisibility(View.GONE);
            }
        }
    }
}
