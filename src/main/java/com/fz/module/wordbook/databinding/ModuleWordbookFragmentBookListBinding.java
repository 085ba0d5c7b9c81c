/*
 * Finds the three child views of the book list fragment layout by id and wraps them together with
 * the root. bind throws a NullPointerException naming the first missing id.
 */
package com.fz.module.wordbook.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.fz.module.wordbook.R;
import com.google.android.material.tabs.TabLayout;

public final class ModuleWordbookFragmentBookListBinding {

	private final ConstraintLayout rootView;
	public final Group groupContent;
	public final TabLayout tabLayout;
	public final ViewPager vpBook;

	/**
	 * rootLayout is the same object as rootView and is not stored separately.
	 */
	private ModuleWordbookFragmentBookListBinding(ConstraintLayout rootView,
			Group groupContent, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager vpBook) {
		this.rootView = rootView;
		this.groupContent = groupContent;
		this.tabLayout = tabLayout;
		this.vpBook = vpBook;
	}

	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ModuleWordbookFragmentBookListBinding bind(View rootView) {
		int id;
		id = R.id.groupContent;
		Group groupContent = rootView.findViewById(id);
		if (groupContent != null) {
			// The cast happens once groupContent is found; a root that is not a ConstraintLayout
			// throws ClassCastException here.
			ConstraintLayout rootLayout = (ConstraintLayout) rootView;
			id = R.id.tabLayout;
			TabLayout tabLayout = rootView.findViewById(id);
			if (tabLayout != null) {
				id = R.id.vpBook;
				ViewPager vpBook = rootView.findViewById(id);
				if (vpBook != null) {
					return new ModuleWordbookFragmentBookListBinding(rootLayout, groupContent,
							rootLayout, tabLayout, vpBook);
				}
			}
		}
		// id holds the id of the failed lookup; for example, it is R.id.vpBook when only the pager
		// is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
