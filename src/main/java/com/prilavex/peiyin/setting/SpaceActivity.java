/*
 * Static helpers that build, or build and start, the person-home screen intent for a user id
 * through the generated FZIntentCreator.
 */
package com.prilavex.peiyin.setting;

import android.content.Context;
import android.content.Intent;

import aptintent.lib.AptIntent;

import com.prilavex.peiyin.baseclass.BaseActivity;

import refactor.business.FZIntentCreator;

public class SpaceActivity extends BaseActivity {

	public static Intent createPersonHomeIntent(Context context, int uid, String title){
		FZIntentCreator intentCreator = AptIntent.create(FZIntentCreator.class);
		// The uid is handed to the creator as a decimal string.
		return intentCreator.personHomeActivity(context, uid + "");
	}

	public static void startPersonHome(Context context, int uid, String title){
		FZIntentCreator intentCreator = AptIntent.create(FZIntentCreator.class);
		context.startActivity(intentCreator.personHomeActivity(context, uid + ""));
	}
}
