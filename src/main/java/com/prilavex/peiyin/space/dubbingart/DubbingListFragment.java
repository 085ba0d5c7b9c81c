/*
 * Shows a user's dubbing works in a pull-to-refresh list with search, sorting, pinning, making
 * works public, sharing and deleting drafts and uploaded works. The list helper calls pageLoader,
 * which after a refresh first puts the member's works at the top and then appends a page of search
 * results filtered by the search text, the state and the adapter's sort. Server changes go through
 * DubbingListViewModel, whose LiveData results the fragment observes to update the adapter and
 * notify the host, the count listener and a broadcast. Drafts are removed straight from the local
 * database instead. selectedArts and deletedCount are shared between the delete dialogs and the
 * delete observer, so they are filled before the ViewModel request is sent. The list reloads on
 * the upload broadcast, the EventBus event, login, a search and a sort change.
 */
package com.prilavex.peiyin.space.dubbingart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.loginshare.share.ToastShareCallback;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.service.DubService;
import com.fz.module.secondstudy.service.ModuleSecondStudyService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseFragment;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.space.ICheckedListChange;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.PullToRefreshListViewLayoutHelper2;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.SimpleOptionDialog;
import com.qiniu.utils.AbsShowDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.FZApplicationGlobalData;
import refactor.business.dub.activity.FZDubFaceShowActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.dub.complete.TikTokShareHelper;
import refactor.business.event.FZEventUpdateDubbingList;
import refactor.business.me.myDubList.MyDubListContract$DeleteView;
import refactor.business.me.myDubList.MyDubListContract$MyDubListHost;
import refactor.common.LoadingState;
import refactor.common.login.FZLoginManager;

/**
 * 作品列表
 */
public class DubbingListFragment extends BaseFragment implements View.OnClickListener,
        ICheckedListChange, BroadCastReceiverUtil.OnReceiveBroadcast, PullToRefreshBase.OnRefreshListener, MyDubListContract$DeleteView {

    /**
     * User whose works are listed; it comes from the "uid" argument or from newInstanceForEdit,
     * and onCreate replaces a negative value with the logged-in user's uid.
     */
    private int userId;
    private View rootView;
    private PullToRefreshListViewLayoutHelper2<DubbingArt> listHelper;
    private DubbingListAdapter adapter;
    private TextView editTextView;
    private BroadcastReceiver uploadReceiver;
    private ImageView searchButton;
    private EditText searchEdit;
    /**
     * When true, long presses show no options and the adapter starts in select mode.
     */
    private boolean readOnly;
    /**
     * Tells pageLoader to put the member's works first on its next call; pageLoader clears the
     * flag, so only the first load after a refresh gets them.
     */
    private boolean needRefresh = true;
    /**
     * Buffer reused by pageLoader; it is cleared at the start of each load, so the returned list
     * only ever holds the latest load.
     */
    private List<DubbingArt> dubbingArts = new ArrayList<>();
    private Button deleteButton;
    private boolean isOwner;
    private SimpleAlertDialog clearDialog;
    /**
     * Number of uploaded works in the pending delete request, which the delete observer uses to
     * adjust counts; drafts are not counted.
     */
    private int deletedCount;
    /**
     * Works captured for the pending deletion; the delete observer removes exactly these from the
     * adapter once the server confirms.
     */
    private ArrayList<DubbingArt> selectedArts = new ArrayList<>();
    private SimpleOptionDialog optionDialog;
    private SimpleAlertDialog deleteDialog;
    private WaitDialog shareWaitDialog;
    /**
     * Last value passed to setEditMode, reported back by isAllSelected.
     */
    private boolean selectAll;
    private DubbingArtCountChangeInterface countChangeListener;
    private DubbingListViewModel viewModel;
    private MyDubListContract$MyDubListHost host;

    /**
     * Passes the user id through fragment arguments, and onCreate reads it back from there.
     */
    public static DubbingListFragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        bundle.putInt("uid", userId);

        DubbingListFragment dubbingArtsFragment = new DubbingListFragment();
        dubbingArtsFragment.setArguments(bundle);
        return dubbingArtsFragment;
    }

    /**
     * Fills the fields directly instead of through arguments, so onCreate finds no "uid" argument
     * and keeps the userId set here unless it is negative.
     */
    public static DubbingListFragment newInstanceForEdit(int userId, boolean readOnly, TextView editTextView,
                                                         DubbingArtCountChangeInterface listener, int artCount) {
        DubbingListFragment fragment = new DubbingListFragment();
        fragment.userId = userId;
        fragment.readOnly = readOnly;
        fragment.editTextView = editTextView;
        fragment.countChangeListener = listener;
        return fragment;
    }

    @Override
    public void setEditMode(boolean selectAll) {
        this.selectAll = selectAll;
        if (adapter != null) {
            adapter.setEditMode(selectAll);
        }
        if (!this.selectAll && host != null) {
            host.updateDeleteCount(0);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the upload-success action triggers a reload, and needRefresh makes that reload
        // include the member's works again.
        if ("com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS".equals(intent.getAction()) && listHelper != null) {
            needRefresh = true;
            listHelper.startSearch();
        }
    }

    @Override
    public boolean isAllSelected() {
        return selectAll;
    }

    @Override
    public void onRefresh(PullToRefreshBase pullToRefreshBase) {
        needRefresh = true;
    }

    /**
     * 完成作品列表的加载
     */
    private PullToRefreshListViewLayoutHelper2.IHepler<DubbingArt> pageLoader =
            new PullToRefreshListViewLayoutHelper2.IHepler<DubbingArt>() {
                @Override
                public List<DubbingArt> load(int pageIndex, int state, int count) throws Exception {
                    if (dubbingArts != null) {
                        dubbingArts.clear();
                    }

                    // addAll at index 0 puts the member's works ahead of the search page that is
                    // added below.
                    if (needRefresh) {
                        needRefresh = false;
                        List<DubbingArt> myArts = NetInterface.getInstance().
                                getDubbingArtsByMember(userId);
                        if (myArts != null) {
                            dubbingArts.addAll(0, myArts);
                        }
                    }
                    // The offset is page index times page size, so pageIndex 2 with count 20 asks
                    // for items from offset 40.
                    List<DubbingArt> arts = NetInterface.getInstance().searchDubbingArts(userId,
                            pageIndex * count, count,
                            searchEdit.getText().toString(), state, adapter.getSortMode().getSort());

                    if (arts != null) {
                        dubbingArts.addAll(arts);
                    }
                    return dubbingArts;
                }

                @Override
                public int getItemCursor(DubbingArt data) {
                    return data.getId();
                }
            };

    /**
     * 退出编辑模式
     */
    public void exitEditMode() {
        // The edit label is reset and the delete button hidden only when an edit label was
        // supplied.
        adapter.setEditMode(false);
        if (editTextView != null) {
            editTextView.setText(R.string.text_edit);
            deleteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first checked work in adapter order, or null when nothing is checked.
     */
    public DubbingArt getFirstSelectedArt() {
        List<DubbingArt> arts = adapter.getCheckedArts();
        if (arts != null && arts.size() > 0) {
            return arts.get(0);
        }
        return null;
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            YouMengEvent.trackEventWithValue("me_my_dubbing_workclick", "click", "relese");

            // List positions include header views, so the header count is subtracted; positions
            // outside the adapter's range, such as a header, are ignored.
            int index = position - listHelper.getListView().getHeaderViewsCount();
            if (index < 0 || index >= adapter.getCount()) {
                return;
            }
            DubbingArt dubbingArt = adapter.getItem(index);
            if (dubbingArt == null) {
                return;
            }
            openArt(dubbingArt);
        }
    };

    /**
     * Picks the screen by type: second-study works go through a routed service, face works open
     * only when show_status is "0", and all others open the show screen, built from the art itself
     * for a draft with id 0 or from its id otherwise.
     */
    private void openArt(DubbingArt dubbingArt) {
        if (dubbingArt.isSecondStudy()) {
            ModuleSecondStudyService secondStudyService = (ModuleSecondStudyService) Router.getInstance().navigateByPath("/serviceSecondStudy/secondStudy");
            if (secondStudyService != null) {
                secondStudyService.openSecondStudy(String.valueOf(dubbingArt.getId()));
            }
        } else if (dubbingArt.isDubFace()) {
            // "-1" gets the violation toast, and any other value except "0" gets the under-review
            // toast.
            if ("-1".equals(dubbingArt.show_status)) {
                ToastUtils.showToast(activity, "作品违规，无法查看");
                return;
            }
            if (!"0".equals(dubbingArt.show_status)) {
                ToastUtils.showToast(activity, "审核中，无法查看");
                return;
            }
            FZDubFaceShowActivity.Companion.originJump(requireContext())
                    .putExtra("extra_show_id", dubbingArt.getId())
                    .putExtra("extra_show_from", 4)
                    .start();
        } else {
            Intent intent;
            if (dubbingArt.id == 0) {
                intent = FZShowDubActivity.getShowIntentWithArt(dubbingArt);
            } else {
                intent = FZShowDubActivity.getOtherShowIntent(dubbingArt.getId());
            }
            intent.putExtra("from", "我的配音");
            startActivity(intent);
        }
    }

    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Returning true consumes the long press, so no item click follows, even when no
            // dialog is shown.
            if (readOnly) {
                return true;
            }
            int index = position - listHelper.getListView().getHeaderViewsCount();
            if (index < 0 || index >= adapter.getCount()) {
                return true;
            }
            // Drafts get only the delete option; a work with sort 0 is offered pinning and any
            // other sort value unpinning; the art is handed to the option dialog as its data.
            DubbingArt art = adapter.getItems().get(index);
            if (0 == art.id) {  // 草稿
                optionDialog.show(art.getCourse_title(), 0, R.string.btn_text_dlg_delete_dub, art);
            } else {
                if (0 == art.sort) {
                    optionDialog.show(art.getCourse_title(), R.string.text_top_dub, R.string.btn_text_dlg_delete_dub, art);
                } else if (0 != art.sort) {
                    optionDialog.show(art.getCourse_title(), R.string.text_dlg_top_dub_cancel, R.string.btn_text_dlg_delete_dub, art);
                }
            }

            return true;
        }
    };

    @Override
    public void delete() {
        selectedArts.clear();
        selectedArts.addAll(adapter.getCheckedArts());

        if (selectedArts != null && selectedArts.size() > 0) {
            clearDialog.show();
        } else {
            ToastUtils.showToastRes(activity, R.string.toast_choice_nothing);
        }
    }

    /**
     * The deletion runs in onNegative; onPositive does nothing.
     */
    private OnButtonClick deleteClickListener = new OnButtonClick() {
        @Override
        public void onNegative() {
            deletedCount = 0;
            String ids = "";
            // Drafts (id 0) are removed from the local database by their local _id and from the
            // adapter at once; uploaded works are collected as "id," pieces and counted in
            // deletedCount.
            for (DubbingArt art : selectedArts) {
                if (art.id == 0) {
                    DataBaseHelper.getInstance().deleteDubbingArtById(art._id);
                    adapter.removeItem(art);
                } else {
                    ids += art.id + ",";
                    deletedCount++;
                }
            }

            if (editTextView != null) {
                exitEditMode();
            }
            adapter.notifyDataSetChanged();

            // The trailing comma is dropped, so "12,34," becomes "12,34" with deletedCount 2; the
            // server-confirmed removal happens later in the deleteArtLiveData observer.
            if (ids.length() > 0) {
                String part = ids.substring(0, ids.length() - 1);
                viewModel.deleteArtByIds(part);
            } else {
                // When only drafts were deleted, the count-change broadcast is still sent, with a
                // change of 0.
                OtherUtils.sendNumChangeBroadcast(activity, "key_my_dub_add", 0);
            }
            if (host != null) {
                host.resetEditMode();
            }
        }

        @Override
        public void onPositive() {
        }
    };

    private SimpleOptionDialog.OnOptionChoiceListener optionChoiceListener = new
            SimpleOptionDialog.OnOptionChoiceListener() {
                @Override
                public void onOptionChosen(int which, Object data) {
                    final DubbingArt art = (DubbingArt) data;
                    if (art == null) {
                        return;
                    }
                    switch (which) {
                        case 0: //置顶/取消置顶
                            // The adapter changes at once without waiting for the server, because
                            // setTopArt and cancelTopArt post no result.
                            if (0 == art.sort) {
                                viewModel.setTopArt(String.valueOf(art.id));
                                adapter.moveToTop(art);
                            } else {
                                viewModel.cancelTopArt(String.valueOf(art.id));
                                adapter.clearSort(art);
                            }
                            break;
                        case 1: //删除草稿/作品
                            // Drafts are deleted locally without confirmation; uploaded works
                            // first show a confirm dialog.
                            if (art.id == 0) {
                                DataBaseHelper.getInstance().deleteDubbingArtById(art._id);
                                adapter.removeItem(art);
                            } else {
                                deleteDialog = new SimpleAlertDialog(getActivity(), new OnButtonClick() {
                                    @Override
                                    public void onNegative() {
                                        // Fills deletedCount and selectedArts with this one work,
                                        // so the shared delete observer handles it like a batch of
                                        // one; the row is removed from the adapter right away.
                                        deletedCount = 1;
                                        selectedArts.clear();
                                        selectedArts.add(art);
                                        viewModel.deleteArtByIds(art.id + "");
                                        adapter.removeItem(art);
                                    }

                                    @Override
                                    public void onPositive() {
                                    }
                                }, getResources().getString(R.string.text_dele_dbuuibg), getResources().getString(R.string.confirm),
                                        getResources().getString(R.string.cancel), getResources().getString(R.string.text_ps));
                                deleteDialog.show();
                            }
                            break;
                    }
                }
            };

    @Override
    public void onItemChecked(int count) {
        if (deleteButton != null) {
            String btnDeleteString = getString(R.string.btn_text_delete);
            // The count is shown only when it is above zero; three checked works give the delete
            // text followed by "(3)".
            if (count > 0) {
                btnDeleteString += "(" + count + ")";
            }
            deleteButton.setText(btnDeleteString);
        }
        if (host != null) {
            host.updateDeleteCount(count);
        }
    }

    @Override
    public void initWithUserInfo() {
        // Only an owner view changes the search box: guests get it hidden and logged-in users get
        // it shown.
        if (isOwner) {
            if (FZLoginManager.getInstance().isGuest()) {
                searchEdit.setVisibility(View.GONE);
                searchButton.setVisibility(View.GONE);
            } else {
                searchEdit.setVisibility(View.VISIBLE);
                searchButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is taken from the context only when the context implements the host interface;
        // otherwise host stays null and every host call is skipped.
        if (context instanceof MyDubListContract$MyDubListHost) {
            host = (MyDubListContract$MyDubListHost) context;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.delete) {
            // Same flow as delete(): copy the checked works, then confirm, or show a toast when
            // none are checked.
            selectedArts.clear();
            selectedArts.addAll(adapter.getCheckedArts());

            if (selectedArts != null && selectedArts.size() > 0) {
                clearDialog.show();
            } else {
                ToastUtils.showToastRes(activity, R.string.toast_choice_nothing);
            }
        } else if (v.getId() == R.id.search_btn) {
            FZAppUtils.hideSoftInput(activity, searchEdit);
            listHelper.startSearch();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareWaitDialog = new WaitDialog(activity);

        if (getArguments() != null) {
            userId = getArguments().getInt("uid");
        }

        // A negative id is replaced by the logged-in user's uid.
        if (userId < 0) {
            userId = FZLoginManager.getInstance().getUser().uid;
        }
        //过来作品上传成功的广播通知
        uploadReceiver = BroadCastReceiverUtil.registerReceiver(activity, new String[]{"com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS"}, this);
        clearDialog = new SimpleAlertDialog(getActivity(), deleteClickListener, getResources().getString(R.string.text_dlg_clear_peiyin));
        optionDialog = new SimpleOptionDialog(activity, optionChoiceListener);
        EventBus.getDefault().register(this);

        // The ViewModel is keyed by tag and scoped to this fragment. The observers below follow
        // the fragment's lifecycle rather than the view's.
        viewModel = new ViewModelProvider(this).get(tag, DubbingListViewModel.class);

        // Runs after a successful server delete: it removes the captured works, lowers the shared
        // count by deletedCount and notifies the count listener, the host and the dub service.
        viewModel.deleteArtLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String ids) {
                adapter.removeItems(selectedArts);
                OtherUtils.sendNumChangeBroadcast(activity, "key_my_dub_add", -deletedCount);
                if (countChangeListener != null) {
                    countChangeListener.onCountChanged(deletedCount);
                }
                if (host != null) {
                    host.refreshCounts();
                }

                // Collects each selected work's id; when there is at least one, the joined id
                // string from the request is added as one more entry.
                List<String> showIds = new ArrayList<>();
                for (DubbingArt dubbingArt : selectedArts) {
                    showIds.add(dubbingArt.id + "");
                }
                if (FZUtils.isListNotEmpty(showIds)) {
                    showIds.add(ids);
                }
                DubService dubService = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                if (dubService != null) {
                    dubService.deleteWorks(showIds);
                }
            }
        });

        // Redraws the list after a work is made public; the ViewModel has already set is_hide to 0
        // on that same object.
        viewModel.publicArtLiveData.observe(this, new Observer<LoadingState>() {
            @Override
            public void onChanged(LoadingState state) {
                if (state == LoadingState.SHOW_CONTENT) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is built only once and then reused, so adapter and listHelper keep their
        // state when the view is created again.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.delete_layout, null);
        LinearLayout listContainer = rootView.findViewById(R.id.contaner);
        deleteButton = rootView.findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);

        adapter = new DubbingListAdapter(activity, this);
        // Share progress drives a single wait dialog: start and progress show it with a
        // percentage, while an error or completion dismisses it.
        adapter.setTikTokShareHelper(new TikTokShareHelper(new AbsShowDownloadUtils.FZDubbingDownloadListener() {
            @Override
            public void downloadError(String resId) {
                shareWaitDialog.dismiss();
                com.hjq.toast.ToastUtils.show("分享抖音失败:" + resId);
            }

            @Override
            public void downloadProgress(String resId, int progress) {
                shareWaitDialog.setMessage("正在分享到抖音: " + progress + "%");
                shareWaitDialog.show();
            }

            @Override
            public void downloadStart() {
                shareWaitDialog.setMessage("正在分享到抖音: 0%");
                shareWaitDialog.show();
            }

            @Override
            public void downComplete(String path) {
                shareWaitDialog.dismiss();
                ShareEntity shareBean = new ShareEntity();
                shareBean.title = FZApplicationGlobalData.getInstance().getAppName();
                shareBean.summary = "";
                shareBean.shareType = 4;
                // From API 23 the file is shared as a FileProvider content URI, with read
                // permission granted to the receiving package; older versions pass the raw path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    File shareFile = new File(path);
                    Uri contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", shareFile);
                    activity.grantUriPermission("com.ss.android.ugc.aweme", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareBean.videoPath = contentUri.toString();
                } else {
                    shareBean.videoPath = path;
                }
                ShareProxy.getInstance().share(activity, 6, shareBean, new ToastShareCallback(activity));
            }
        }));

        // Read-only lists open straight into select mode.
        if (readOnly) {
            adapter.enterSelectMode(true);
        }
        adapter.setListener(new DubbingListAdapter.DubbingListListener() {
            @Override
            public void onPublicClick(DubbingArt dubbingArt) {
                viewModel.setArtPublic(dubbingArt);
            }

            @Override
            public void onSortChanged(SortEnum sortEnum) {
                listHelper.refresh();
            }

            @Override
            public void onCoverClick(DubbingArt dubbingArt) {
                openArt(dubbingArt);
            }
        });
        listHelper = new PullToRefreshListViewLayoutHelper2<>(activity, adapter, pageLoader);
        listHelper.getListView().setDivider(null);
        listHelper.setOnItemClickListener(itemClickListener);
        listHelper.addOnRefreshListener(this);
        View searchLayout = rootView.findViewById(R.id.layout_search);
        // Long-press options are wired only when the list shows the logged-in user's own works.
        if (userId == getUser().uid) {
            listHelper.setOnItemLongClickListener(itemLongClickListener);
        }
        searchEdit = searchLayout.findViewById(R.id.search_edt);
        searchEdit.setHint(R.string.hint_search_dubbingarts);
        // Any editor action, not only search, hides the keyboard and restarts the search;
        // returning false keeps the default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                FZAppUtils.hideSoftInput(activity, searchEdit);
                listHelper.startSearch();
                return false;
            }
        });
        searchButton = searchLayout.findViewById(R.id.search_btn);
        searchButton.setOnClickListener(this);

        listHelper.showNoResultTip(getResources().getString(R.string.text_no_otherproduct), 0);
        listContainer.addView(listHelper.getContentView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Touching the list hides the keyboard; returning false lets scrolling and clicks go on.
        listHelper.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                FZAppUtils.hideSoftInput(activity, searchEdit);
                return false;
            }
        });

        initWithUserInfo();
        return rootView;
    }

    /**
     * onCreateView 后面的回调，放心引用一些该加载完成的 view
     *
     * @param view {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load once listHelper has been set up in onCreateView.
        listHelper.loadInitialData();
    }

    @Override
    public void onDestroy() {
        // Undoes the receiver and EventBus registrations made in onCreate.
        BroadCastReceiverUtil.unregisterReceiver(activity, uploadReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        adapter.getTikTokShareHelper().release();
        super.onDestroyView();
    }

    @Override
    public void onLoginSuccess() {
        // Only an owner view reacts: it switches to the new user's id and reloads with their works
        // first.
        if (isOwner) {
            super.onLoginSuccess();
            userId = FZLoginManager.getInstance().getUser().uid;
            if (listHelper != null) {
                needRefresh = true;
                listHelper.startSearch();
            }
        }
    }

    @Subscribe
    public void onEvent(FZEventUpdateDubbingList event) {
        if (listHelper != null) {
            listHelper.refresh();
        }
    }

    public void refresh() {
        listHelper.refresh();
    }
}
