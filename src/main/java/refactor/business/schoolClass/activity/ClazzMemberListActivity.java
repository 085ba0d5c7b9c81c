/*
 * Shows a class's members in a list with a letter sidebar, lets a manager mark members and delete
 * them, and offers a change-teacher dialog when a member is tapped. Members arrive in intent
 * extras built by newIntent or newIntentWithAssign. initViews splits out level 1 and 2 members,
 * sorts the rest by pinyin initial, and puts the managers back at the front before giving the list
 * to the adapter. The adapter reports selection counts through updateDeleteButton. The delete
 * button starts a delete task, and onLoadFinished broadcasts the removal and refreshes the list
 * and member count.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.HanziToPinyin;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.group.groupEdit.ClassMemberDeleteTask;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.business.schoolClass.view.adapter.ClazzMemberAdapter2;
import refactor.business.schoolClass.view.widget.ActionBarViewHelper;
import refactor.business.schoolClass.view.widget.ClassSidebar;
import refactor.business.schoolClass.view.widget.FZSimpleDialog;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class ClazzMemberListActivity extends BaseActivity implements
		ActionBarViewHelper.OnActionBarButtonClick, OnLoadFinishListener, ClazzMemberAdapter2.OnItemSelectedChangedListener {
	@BindView(R.id.list)
	ListView mlvMember;

	@BindView(R.id.delete)
	Button mbtnDelete;

	@BindView(R.id.clazz_info)
	TextView mtvClazzInfo;

	@BindView(R.id.floating_header)
	TextView mtvHeader;

	@BindView(R.id.sidebar)
    ClassSidebar sidebar;

	private ClazzMemberAdapter2 memberAdapter;
	/**
	 * True when the screen is opened through newIntent. When true, the title-bar edit button is
	 * not shown; the flag is also passed to the adapter.
	 */
	private boolean isAssign;

	private List<FZClassMemberBean> memberList;
	private FZClassBean classBean;
    /**
     * Holds level 1 and 2 members between separateManagers and prependManagers, so sorting
     * reorders only the other members.
     */
    private List<FZClassMemberBean> managerMembers = new ArrayList<>();

	/**
	 * Collects the removeManager request so onDestroy can unsubscribe it.
	 */
	private CompositeSubscription subscriptions = new CompositeSubscription();

	/**
	 * Inserts the managers at index 0 in their original order, so the "管" group heads the list
	 * ahead of the lettered sections.
	 */
	private void prependManagers() {
		memberList.addAll(0, managerMembers);
	}

	/**
	 * Opens the list with assign mode fixed to true. The list is copied into an ArrayList so it
	 * can travel as a Serializable extra whatever List type the caller holds.
	 */
	public static Intent newIntent(Context context, FZClassBean classDetailData, List<FZClassMemberBean> list) {
        Intent intent = new Intent(context, ClazzMemberListActivity.class);
        intent.putExtra("clazz_member_list", new ArrayList<>(list));
        intent.putExtra("class_detail", classDetailData);
        intent.putExtra("is_assign", true);
        return intent;
    }

    /**
     * Same as newIntent, but the caller chooses assign mode.
     */
    public static Intent newIntentWithAssign(Context context, FZClassBean classDetailData, List<FZClassMemberBean> list, boolean isAssign) {
        Intent intent = new Intent(context, ClazzMemberListActivity.class);
        intent.putExtra("clazz_member_list", new ArrayList<>(list));
        intent.putExtra("class_detail", classDetailData);
        intent.putExtra("is_assign", isAssign);
        return intent;
    }

    /**
     * 取出管理员，从所有的member里面
     */
	private void separateManagers() {
		// Removing through the iterator allows deletion during the walk; list.remove inside a
		// for-each loop would throw ConcurrentModificationException. Each moved member gets the
		// header "管", so the sidebar's first section finds it.
		Iterator<FZClassMemberBean> iterator = memberList.iterator();
		while (iterator.hasNext()) {
			FZClassMemberBean memberBean = iterator.next();
			if (memberBean.level == 1 || memberBean.level == 2) {
				memberBean.header = "管";
                managerMembers.add(memberBean);
				iterator.remove();
			}
		}
	}

	/**
	 * If there is no intent or no "class_detail" extra, classBean stays null and finish is called.
	 * finish does not stop onCreate, which is why onCreate checks classBean again.
	 */
	private void readIntentExtras() {
		Intent data = getIntent();
		if (data != null) {
			memberList = (List<FZClassMemberBean>) data.getSerializableExtra("clazz_member_list");
			isAssign = data.getBooleanExtra("is_assign", false);
			classBean = (FZClassBean) data.getSerializableExtra("class_detail");
		}
		if (classBean == null) {
			finish();
		}
	}

	/**
	 * The edit button appears only when the class level is 1 or 2 and the screen is not in assign
	 * mode. With a missing or empty member list, no adapter is created and memberAdapter stays
	 * null.
	 */
	private void initViews() {
		if ((classBean.level == 1 || classBean.level == 2) && !isAssign) {
			titleRightView.setText(R.string.edit);
			titleRightView.setVisibility(View.VISIBLE);
			titleRightView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onRightButtonClick();
				}
			});
		}

		mbtnDelete.setOnClickListener(this);

		if (memberList != null && memberList.size() != 0) {
			memberAdapter = new ClazzMemberAdapter2(this);
            memberAdapter.setLevel(classBean.level);
			// The order matters. Managers are removed first so the sort touches only the rest,
			// then prepended, so the adapter receives the managers followed by the A–Z and "#"
			// groups.
			separateManagers();
			sortByPinyinHeader();
			prependManagers();
			memberAdapter.setList(memberList);
			memberAdapter.setOnItemSelectedChangedListener(this);
			memberAdapter.setAssign(isAssign);

			memberAdapter.setOnMemberClickListener(new ClazzMemberAdapter2.OnMemberClickListener() {
				@Override
                public void onMemberClick(final FZClassMemberBean bean) {
				    // Tapping a level 1 member does nothing. Any other member opens a confirm
				    // dialog. Confirming calls removeManager for this class and member, and on
				    // success the screen returns RESULT_OK and closes.
				    if (bean.level != 1) {
                        new FZSimpleDialog(ClazzMemberListActivity.this
                                , getString(R.string.title_change_teacher)
                                , getString(R.string.tip_change_teacher)
                                , getString(R.string.cancel)
                                ,getString(R.string.confirm)
                                , new FZSimpleDialog.onButtonClick() {
                            @Override
                            public void onConfirm() {
                                subscriptions.add(
                                        FZNetBaseSubscription.subscribe(
                                                new FZSchoolClassModel().removeManager(classBean.id + "", bean.uid + "")
                                                , new FZNetBaseSubscriber<FZResponse>() {
                                                    @Override
                                                    public void onSuccess(FZResponse fzResponse) {
                                                        super.onSuccess(fzResponse);
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }
                                                }
                                        )
                                );
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
                    }
                }
            });

			mlvMember.setAdapter(memberAdapter);
			sidebar.setHeader(mtvHeader);
			sidebar.setListView(mlvMember);
			updateClazzInfo();
		}
		// The delete button starts grey because nothing is selected yet. The sections begin with
		// "管" to match the managers' header, followed by A–Z and the "#" that the comparator
		// assigns.
		mbtnDelete.setTextColor(getResources().getColor(R.color.c7));
		sidebar.setSections(new String[]{"管","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W",
				"X","Y","Z","#"});
	}

	/**
	 * Counts only students by subtracting level 1 and 2 members. For example, 30 members including
	 * 2 managers shows the class name followed by (28名学生).
	 */
	private void updateClazzInfo() {
		if (memberList != null) {
            int size = memberList.size();
            for (FZClassMemberBean bean : memberList) {
                if (bean.level == 1
                        || bean.level == 2) {
                    size--;
                }
            }
            mtvClazzInfo.setText(classBean.name + "(" + size + "名学生" + ")");
        }
	}

	/**
	 * 按拼音名字首字母分类，且由a－z 排序
	 */
	private void sortByPinyinHeader() {
		// For a token of type 2 the initial comes from target; otherwise it comes from source. The
		// initial is upper-cased so that "b" and "B" share a section. A member whose nickname
		// yields no tokens keeps whatever header it already had.
		HanziToPinyin pinyin = HanziToPinyin.getInstance();
		for (FZClassMemberBean bean : memberList) {
			ArrayList<HanziToPinyin.Token> tokens = pinyin.get(bean.nickname);
			if (tokens != null && tokens.size() != 0) {
				HanziToPinyin.Token token = tokens.get(0);
				String pinyinName = null;
				if (token != null) {
					if (2 == token.type) {
						if (!TextUtils.isEmpty(token.target)) {
							pinyinName = token.target.substring(0, 1);
						}
					} else {
						if (!TextUtils.isEmpty(token.source)) {
							pinyinName = token.source.substring(0, 1);
						}
					}
				}
				bean.setHeader(pinyinName.toUpperCase());
			}
		}
		Collections.sort(memberList, new Comparator<FZClassMemberBean>() {
			@Override
			public int compare(FZClassMemberBean bean1, FZClassMemberBean bean2) {
				// The comparator rewrites any header that isn't a letter to "#" and sorts it after
				// the letters. For example, headers B, 3, A become A, B, #. A null header sorts
				// after all others.
				if (bean1.header == null || bean2.header == null){
					return bean1.header == null ? (bean2.header == null ? 0 : 1) : -1;
				} else if (!bean1.header.matches("^[A-Za-z]+$")){
					bean1.header = "#";
					if (!bean2.header.matches("^[A-Za-z]+$")){
						bean2.header = "#";
						return 0;
					} else {
						return 1;
					}
				} else  if (!bean2.header.matches("^[A-Za-z]+$")){
					bean2.header = "#";
					return -1;
				} else {
					return bean1.header.compareTo(bean2.header);
				}
			}
		});
	}

	/**
	 * Called by the adapter with the number of selected members. Zero disables the button, greys
	 * it, and shows the bare label. For example, 3 enables it in c10 with the label followed by
	 * (3).
	 */
	@Override
	public void updateDeleteButton(int size) {
		mbtnDelete.setEnabled(size != 0);
		if (size == 0) {
			mbtnDelete.setTextColor(getResources().getColor(R.color.c7));
		} else {
			mbtnDelete.setTextColor(getResources().getColor(R.color.c10));
		}
		mbtnDelete.setText(getString(R.string.btn_text_delete)
				+ ((size == 0) ? "" : "(" + size + ")"));
	}

	/**
	 * Only the delete button uses this listener. With no selected ids, a toast is shown instead.
	 * Otherwise ClassMemberDeleteTask runs for this class with those ids and reports back through
	 * onLoadFinished.
	 */
	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(memberAdapter.getSelectedIds())) {
			ToastUtils.show(this, R.string.no_item_select);
			return;
		}
		new ClassMemberDeleteTask(this, this, classBean.id + "", memberAdapter.getSelectedIds(),
				1).execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clazz_member_list);
        ButterKnife.bind(this);
		readIntentExtras();
		// readIntentExtras may already have called finish. Returning here keeps initViews from
		// dereferencing a null classBean.
		if (classBean == null) {
			return;
		}
		titleView.setText(R.string.group_member);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		subscriptions.unsubscribe();
	}

	@Override
	public void onLoadFinished(String taskName, Object data) {
		// A null task name or a null result is treated as a failed delete, and the selection is
		// left as it is.
		if (taskName == null || data == null) {
			return;
		}

		Bundle bundle = new Bundle();
		bundle.putInt("clazz_id", classBean.id);
		// The selected ids are read before removeSelectedMembers runs, so the broadcast carries
		// the ids just deleted.
		bundle.putString("clazz_member_ids",
				memberAdapter.getSelectedIds());
		BroadCastReceiverUtil.sendBroadcast(this, "com.fz.peiyin.intent.action.DELETE_CLAZZ_MEMBER", bundle);
		memberAdapter.removeSelectedMembers();
		mbtnDelete.setEnabled(false);
		mbtnDelete.setText(R.string.btn_text_delete);
		ToastUtils.show(this, R.string.delete_succeed);
		// Flips edit mode. Deletion happens in edit mode, so this returns to the normal view and
		// hides the delete button.
		onRightButtonClick();
		updateClazzInfo();
	}

	@Override
	public void onLeftButtonClick() {
		finish();
	}

	/**
	 * Keeps the title text and the delete button in step with the adapter's edit mode: edit mode
	 * shows cancel and the button, and normal mode shows edit and hides it. Does nothing when no
	 * adapter was created.
	 */
	@Override
	public void onRightButtonClick() {
		if (memberAdapter == null) {
			return;
		}
		memberAdapter.setEditMode(!memberAdapter.isEditMode());
		titleRightView.setText(memberAdapter.isEditMode() ? R.string.cancel
				: R.string.edit);
		mbtnDelete.setVisibility(memberAdapter.isEditMode() ? View.VISIBLE : View.GONE);
	}
}
