package com.prilavex.peiyin.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.prilavex.peiyin.im.RongYun.RongImTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A chat message is built for its conversation type and addressed to the IM by the app's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImMessageRoutingTest {

    @Test
    public void messagesAreTypedAndAddressedByConversation() {
        ImMessage privateMsg = ImMessage.createMsg(ImMessage.IM_TYPE_PRIVATE);
        assertTrue(privateMsg instanceof PrivateMsg);
        assertEquals(ImMessage.IM_TYPE_PRIVATE, privateMsg.imType);
        assertTrue(ImMessage.createMsg(ImMessage.IM_TYPE_GROUP) instanceof GroupMsg);
        assertNull(ImMessage.createMsg(ImMessage.IM_TYPE_NONE));

        String rongId = RongImTarget.toRongId("1024");
        assertEquals("fun_1024", rongId);
        assertEquals(rongId, RongImTarget.toRongId(rongId));
        assertEquals("1024", RongImTarget.toOriginalId(rongId));
    }
}
