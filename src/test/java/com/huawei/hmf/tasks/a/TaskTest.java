package com.huawei.hmf.tasks.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The HMS task the sign-in hands out: the first completion wins and reaches the right listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskTest {

    @Test
    public void firstCompletionWinsAndReachesOnlyMatchingListeners() {
        final List<String> calls = new ArrayList<>();
        i_2<String> task = new i_2<>();
        task.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                calls.add("success " + s);
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                calls.add("failure");
            }
        });
        task.j("ok");
        task.i(new IllegalStateException("late"));

        assertTrue(task.isSuccessful());
        assertNull(task.getException());
        assertEquals("ok", task.getResult());
        // A listener added after completion is called at once.
        task.addOnSuccessListener(new OnSuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                calls.add("late " + s);
            }
        });
        assertEquals(2, calls.size());
        assertEquals("success ok", calls.get(0));
        assertEquals("late ok", calls.get(1));
    }

    @Test
    public void failedTaskCallsFailureListenerAndThrowsOnResult() {
        final List<Exception> failures = new ArrayList<>();
        i_2<String> task = new i_2<>();
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                failures.add(e);
            }
        });
        IllegalStateException cause = new IllegalStateException("cancelled");
        task.i(cause);

        assertFalse(task.isSuccessful());
        assertEquals(1, failures.size());
        assertEquals(cause, failures.get(0));
        try {
            task.getResult();
            throw new AssertionError("getResult must throw");
        } catch (RuntimeException e) {
            assertEquals(cause, e.getCause());
        }
    }
}
