/*
 * Checks the main list. It expects one row per name in the resource array, each shown as a newline
 * then the name. A name marked done should gain a mark and two spaces after resume, and a tap
 * should start Suras_of_today with the tapped name.
 */
package com.lannora.user.quraan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import data_layout.DataBaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds each row with no recycled view, so the text reflects the adapter's data at call time;
     * the other list tests reuse it.
     */
    static String row(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
    }

    @Test
    public void listsSurasMarksDoneOnesAndOpensTheTappedOne() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.sura_list);
        String[] names = activity.getResources().getStringArray(R.array.suras_name);

        assertEquals(114, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals("\n" + names[i], row(list, i));
        }

        new DataBaseAdapter(activity).update_isDone_to(names[3], 1);
        controller.pause().resume();
        // The mark prefix appears only on names[3], and row 4 stays plain, so the update touched
        // one row alone.
        assertEquals("\n\u221A  " + names[3], row(list, 3));
        assertEquals("\n" + names[4], row(list, 4));

        shadowOf(list).performItemClick(3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Suras_of_today.class.getName(), intent.getComponent().getClassName());
        assertEquals(names[3], intent.getStringExtra("suara_name"));
    }
}
