package com.fz.module.viparea.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.viparea.R;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.JobBackend;

/**
 * A list through CommonRecyclerAdapter with a header: the VIP grow record screen shows the grow value it was opened
 * with in its header and the records the backend sends (grow/userGrowRecord) as rows below it.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowRecordListJobTest {
    private JobBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = JobBackend.start("growrecord");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void growValueInTheHeaderAndTheRecordsAsRows() throws Exception {
        UserGrowRecordActivity screen = Robolectric.buildActivity(UserGrowRecordActivity.class,
                UserGrowRecordActivity.getStartIntent(RuntimeEnvironment.getApplication(), 120).getIntent()).setup().get();
        RecyclerView list = find(screen.getWindow().getDecorView());
        assertTrue(JobBackend.await(() -> list.getAdapter().getItemCount() == 3));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        CommonRecyclerAdapter<?> adapter = (CommonRecyclerAdapter<?>) list.getAdapter();
        assertEquals(1, adapter.getHeaderSize());
        assertEquals(3, list.getChildCount());
        assertEquals("120", ((TextView) list.getChildAt(0).findViewById(R.id.tv_grow_value)).getText().toString());
        assertEquals("Daily dubbing", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+5", ((TextView) list.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("-3", ((TextView) list.getChildAt(2).findViewById(R.id.tv_num)).getText().toString());
        assertEquals(adapter.getItemViewType(1), list.getChildViewHolder(list.getChildAt(2)).getItemViewType());
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
