/*
 * Marks two names done directly in the store and lets MainActivity reload on resume. It then
 * checks that the done and not-done menu items narrow the list. A tap must open the name shown in
 * the tapped row, not the name at that position in the full list.
 */
package com.lannora.user.quraan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import data_layout.DataBaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    @Test
    public void menuFiltersDoneAndNotDoneAndTapsOpenTheRowShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        String[] names = activity.getResources().getStringArray(R.array.suras_name);
        DataBaseAdapter store = new DataBaseAdapter(activity);
        store.update_isDone_to(names[10], 1);
        store.update_isDone_to(names[40], 1);
        // The pause and resume cycle is what lets the list pick up the two flags written just
        // above.
        controller.pause().resume();
        ListView list = activity.findViewById(R.id.sura_list);
        shadowOf(Looper.getMainLooper()).idle();
        View bar = activity.getWindow().getDecorView();

        bar.findViewById(R.id.show_done).performClick();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("\n" + names[40], MainActivityTest.row(list, 1));
        shadowOf(list).performItemClick(1);
        // Row 1 of the filtered list is names[40], so the intent must carry that name rather than
        // names[1].
        assertEquals(names[40], shadowOf(activity).getNextStartedActivity().getStringExtra("suara_name"));

        bar.findViewById(R.id.show_not_done).performClick();
        assertEquals(112, list.getAdapter().getCount());
        // 114 names minus 2 done gives 112 rows, and with names[10] gone, position 10 holds
        // names[11].
        assertEquals("\n" + names[11], MainActivityTest.row(list, 10));
    }
}
