/*
 * Shows the user's collected courses in a pull-to-refresh list with a search header, and lets the
 * user open, select and remove entries. The list helper pages data through dataHelper, which
 * queries the server with the current search text, and the adapter reports tick changes back
 * through onItemChecked. Removal goes through deleteDialog. The delete button copies the adapter's
 * selection into selectedBeans, or a long click puts one item there, and the dialog's negative
 * button starts a DelMyFavCourse task that drops those rows once the server succeeds. In
 * group-task mode, set only through newInstance, long-click removal is off and a next view is
 * refreshed instead of a delete count.
 */
package com.prilavex.peiyin.space.coursecollect;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.TaskUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseFragment;
import com.prilavex.peiyin.model.AlbumOrCourse;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.SimpleResultTask;
import com.prilavex.peiyin.space.ICheckedListChange;
import com.prilavex.peiyin.space.dubbingart.ShowVideoActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.SimpleOptionDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.common.baseUi.FZGroupTaskNextView;

public class CourseCollectFragment extends BaseFragment implements View.OnClickListener,ICheckedListChange{

    private PullToRefreshListViewLayoutHelper2<CourseCollectBean> listHelper;
    private CourseCollectAdapter adapter;
    private View rootView;
    private Activity activity5;
    private TextView editTextView;
    private Button deleteButton;
    private SimpleAlertDialog deleteDialog;

    /**
     * Holds the beans the pending confirmation will remove; it is refilled just before
     * deleteDialog is shown, by either the delete button or a long click.
     */
    private ArrayList<CourseCollectBean> selectedBeans = new ArrayList<CourseCollectBean>();
    private FZGroupTaskNextView nextView;
    /**
     * Set only by newInstance, before any view exists; onCreateView reads it to pick the views and
     * listeners to wire.
     */
    private boolean groupTaskMode;
    /**
     * Each task slot allows one run at a time, since a new task starts only when TaskUtils reports
     * the previous one idle.
     */
    private AsyncTask<?, ?, ?> delTask, topTask;
    private EditText searchEdit;
    private ImageView searchButton;

    public static CourseCollectFragment newInstance(boolean groupTaskMode) {
        CourseCollectFragment fragment = new CourseCollectFragment();
        fragment.groupTaskMode = groupTaskMode;
        return fragment;
    }

    /**
     * Restores the title text and hides the delete button only if toggleEditMode has already
     * supplied the title view.
     */
    public void resetEditMode(){
        adapter.setEditMode(false);
        if (editTextView != null)
        {
            editTextView.setText(getResources().getString(R.string.text_edit));
            deleteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the title view so that resetEditMode can set its text back after a deletion.
     */
    public void toggleEditMode(TextView textView){
        editTextView = textView;
        if (adapter.isEditMode())
        {
            adapter.setEditMode(false);
            if (editTextView != null)
            {
                editTextView.setText(getResources().getString(R.string.text_edit));
                deleteButton.setVisibility(View.GONE);
            }
        } else
        {
            adapter.setEditMode(true);
            if (editTextView != null)
            {
                editTextView.setText(getResources().getString(R.string.cancel));
                deleteButton.setText(getString(R.string.btn_text_delete));
                deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemChecked(int checkedNum) {
        // nextView is assigned only in group-task mode, which is also the only branch that uses
        // it.
        if(groupTaskMode){
            nextView.refreshButton();
        } else {
            if(deleteButton!=null){
                String text = getString(R.string.btn_text_delete);
                if(checkedNum>0){
                    // With three ticked rows the button shows the delete label followed by "(3)";
                    // with none it shows the plain label.
                    deleteButton.setText(text+"("+checkedNum+")");
                } else {
                    deleteButton.setText(text);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete)
        {
            // Copies the adapter's list rather than sharing it, so the selection for this
            // confirmation is taken at this moment.
            selectedBeans.clear();
            selectedBeans.addAll(adapter.getSelectedItems());
            if (selectedBeans.size() > 0)
            {
                deleteDialog.show();
            }
            else
            {
                ToastUtils.showToast(activity5, R.string.toast_choice_nothing);
            }
        }else if (v.getId() == R.id.search_btn) {
            FZAppUtils.hideSoftInput(activity5, searchEdit);
            listHelper.startSearch();
        }
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity5 = getActivity();
        // The dialog is built once here; its negative button, handled by dialogButtonListener, is
        // what performs the removal.
        deleteDialog = new SimpleAlertDialog((FragmentActivity) activity5, dialogButtonListener, getResources().getString(R.string.cancel_collect));
        new SimpleOptionDialog(activity5, optionListener);
        }

    private PullToRefreshListViewLayoutHelper2.IHepler<CourseCollectBean> dataHelper = new PullToRefreshListViewLayoutHelper2.IHepler<CourseCollectBean>() {
        @Override
        public List<CourseCollectBean> load(int lastId, int maxId, int count)
                throws Exception {
            // lastId is used as a page index, so the server offset is lastId * count: page 2 with
            // 10 per page starts at 20. The search text is read on every load, so refreshes use
            // whatever the field currently holds.
            List<CourseCollectBean> dataList = NetInterface.getInstance()
                    .getCourseCollects(lastId * count, count, searchEdit.getText().toString());
            return dataList;
        }

        @Override
        public int getItemCursor(CourseCollectBean entity) {
            return 0;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fz_fragment_old_collection, container,
                false);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.contaner);
        deleteButton = (Button)rootView.findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);
        // The next view is looked up only in group-task mode, so nextView stays null otherwise.
        if(groupTaskMode){
            nextView = (FZGroupTaskNextView) rootView.findViewById(R.id.tv_next);
            nextView.setVisibility(View.VISIBLE);
        }
        adapter = new CourseCollectAdapter(activity5, this);
        adapter.setGroupTaskMode(groupTaskMode);
        listHelper = new PullToRefreshListViewLayoutHelper2<CourseCollectBean>(
                activity5, adapter, dataHelper);

        listHelper.setOnItemClickListener(itemClickListener);
        if(!groupTaskMode) {
            listHelper.setOnItemLongClickListener(itemLongClickListener);
        }
        listHelper.getListView().setDivider(null);
        listHelper.showNoResultTip(getResources().getString(R.string.text_no_otherproduct), 0);

        View searchView = LayoutInflater.from(activity5).inflate(R.layout.search_include, null);
        // The search box sits in a list header, so positions passed to the item listeners are
        // shifted by the header count.
        listHelper.getListView().addHeaderView(searchView);
        searchEdit = (EditText) searchView.findViewById(R.id.search_edt);
        searchEdit.setHint(R.string.hint_search_coursecollections);

        searchEdit.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                YouMengEvent.trackEventWithValue("me_my_collect",
                        "Tap",
                        "search");
                FZAppUtils.hideSoftInput(activity5, searchEdit);
                listHelper.startSearch();
                // Returning false lets the default editor-action handling run as well.
                return false;
            }
        });
        searchButton = (ImageView) searchView.findViewById(R.id.search_btn);
        searchButton.setOnClickListener(this);
        linearLayout.addView(listHelper.getContentView(), new ViewGroup.LayoutParams(-1, -1));

        // Touching the list hides the keyboard; returning false lets the list still scroll and
        // receive clicks.
        listHelper.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZAppUtils.hideSoftInput(activity5, searchEdit);
                return false;
            }
        });
        return rootView;
        }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            YouMengEvent.trackEventWithValue("me_my_collect",
                    "videoId",
                    "video");
            // 避免用户点击list中的头部而出现异常
            int index = position - listHelper.getListView().getHeaderViewsCount();
            // With the single search header, position 1 maps to index 0, and the header's own
            // position 0 gives -1 and is ignored.
            if (index >= 0 && index < adapter.getCount()) {
                final CourseCollectBean item = (CourseCollectBean) adapter.getItem(index);
                if (groupTaskMode) {
                    if(item.isAlbum()){
                        startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumActivity(activity5, item.getId(), 2000));
                    } else {
                        // The id must be a decimal integer string here; otherwise Integer.parseInt
                        // throws NumberFormatException.
                        CourseCollectFragment.this.startActivity(ShowVideoActivity.createIntentByDubbingId(activity5, Integer.parseInt(item.getId())));
                    }
                } else {
                    AlbumOrCourse.startActivity(activity5, item);
                }
            }
        }
    };

    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            int index = position - listHelper.getListView().getHeaderViewsCount();
            if (index >= 0 && index < adapter.getCount()) {
                // A long click targets just this item, replacing whatever selectedBeans held
                // before the confirmation is shown.
                final CourseCollectBean item = adapter.getItems().get(index);
                selectedBeans.clear();
                selectedBeans.add(item);
                deleteDialog.show();
                return true;
            }
            return false;
        }
    };

    private SimpleOptionDialog.OnOptionChoiceListener optionListener = new SimpleOptionDialog.OnOptionChoiceListener() {
        @Override
        public void onOptionChosen(int position, Object object) {
            CourseCollectBean item = (CourseCollectBean) object;
            if (item == null) {
                return;
            }
            switch (position) {
                case 0:
                    if (TaskUtils.isTaskIdle(topTask)) {
                        // The row is moved to the top locally right away, without waiting for the
                        // server result.
                        topTask = new TopMyFavCourse(getActivity(), ""+ item.collect_id).execute();
                        adapter.moveToTop(item);
                    } else {
                        ToastUtils.showToast(getActivity(), R.string.toast_wait_othertask);
                    }
                    break;
                case 1:
                    if (TaskUtils.isTaskIdle(delTask)) {
                        // Both options send the bean's collect_id, not its course id.
                        delTask = new DelMyFavCourse(getActivity(), ""+item.collect_id).execute();
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(getActivity(), R.string.toast_wait_othertask);
                    }
                    break;
            }
        }
    };

    private OnButtonClick dialogButtonListener = new OnButtonClick() {
        @Override
        public void onPositive() {

        }

        @Override
        public void onNegative() {
            // Confirming again while a removal is still running only shows a wait toast.
            if (TaskUtils.isTaskIdle(delTask)) {
                String delIds = "";
                Iterator<CourseCollectBean> itrItem = selectedBeans.iterator();
                while (itrItem.hasNext()) {
                    CourseCollectBean item = itrItem.next();
                    delIds += item.collect_id + ",";
                }
                // Strips the trailing comma.
                // "12,34," becomes "12,34".
                if (delIds.length() > 0) {
                    delIds = delIds.substring(0, delIds.length() - 1);
                }
                delTask = new DelMyFavCourse(getActivity(), delIds).execute();
                // Edit mode is reset only if it was entered through the title view; ticks clear at
                // once, before the server answers.
                if (editTextView != null)
                {
                    resetEditMode();
                }
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast(getActivity(), R.string.toast_wait_othertask);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if(groupTaskMode) {
            nextView.refreshButton();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts here, after onCreateView has built the list helper and the search
        // field that load reads.
        listHelper.loadInitialData();
    }

    private class DelMyFavCourse extends SimpleResultTask {
        private String courseIds;
        /**
         * Copied when the task is constructed, right after selectedBeans is filled, so later
         * refills of that list do not change which rows this task removes.
         */
        private final ArrayList<CourseCollectBean> beans = new ArrayList<CourseCollectBean>(selectedBeans);
        protected DelMyFavCourse(Context ctx, String courseIds) {
            super(ctx);
            this.courseIds = courseIds;
        }

        @Override
        protected void onResultSuccess() {
            // Rows leave the list only after the server confirms; the broadcast then lowers the
            // collected-course count by the number removed, e.g. -2 for two rows.
            adapter.removeItems(beans);
            OtherUtils.sendNumChangeBroadcast(context, "key_collect_course_add", -beans.size());
        }

        @Override
        protected Result loadData() throws Exception {
            // courseIds is either the comma-separated collect ids built in onNegative or a single
            // id from the option dialog.
            Result result = NetInterface.getInstance().removeCourseCache(context, courseIds);
            return result;
        }
    }

    private class TopMyFavCourse extends SimpleResultTask {
        private String courseId;
        protected TopMyFavCourse(Context ctx, String collId) {
            super(ctx);
            this.courseId = collId;
        }

        @Override
        protected void onResultSuccess() {

        }

        @Override
        protected Result loadData() throws Exception {
            // Sends the single collect id; success needs no further step, because the local move
            // to the top already happened in optionListener.
            Result result = NetInterface.getInstance().cancelCollect(courseId);
            return result;
        }
    }

}
