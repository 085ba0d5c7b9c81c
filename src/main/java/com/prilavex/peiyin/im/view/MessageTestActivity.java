/*
 * Shows an ImPrivateFragment for a newly created, empty ImConversation inside R.id.layout_content,
 * and passes every activity result on to that fragment.
 */
package com.prilavex.peiyin.im.view;

import android.content.Intent;
import android.os.Bundle;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.im.ImConversation;

public class MessageTestActivity extends BaseActivity {
    private ImPrivateFragment fragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragment is assigned in onCreate, which runs before any result is delivered, so it is
        // non-null when results are forwarded here.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_test);
        getIntent().getStringExtra("contact_id");
        ImConversation conversation=new ImConversation();
        fragment = com.prilavex.peiyin.im.view.ImPrivateFragment.newInstance(conversation);
        getSupportFragmentManager().beginTransaction().add(R.id.layout_content,fragment).commit();
    }
}
