/*
 * Walks from the list to the detail screen. A tap on row 1 yields the intent that builds
 * Suras_of_today, whose title and text are checked. Two clicks on its checkbox are expected to
 * mark and then unmark the row in the still-open list after each resume.
 */
package com.lannora.user.quraan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Suras_of_todayTest {

    @Test
    public void opensTheTappedSuraAndMarksItDone() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = main.get().findViewById(R.id.sura_list);
        String name = main.get().getResources().getStringArray(R.array.suras_name)[1];

        shadowOf(list).performItemClick(1);
        // The detail activity is built from the intent the list started, so the name extra travels
        // exactly as a real launch would pass it.
        Suras_of_today sura = Robolectric.buildActivity(Suras_of_today.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        String text = ((TextView) sura.findViewById(R.id.sura_text)).getText().toString();
        assertEquals(name, sura.getTitle().toString());
        assertTrue(text.startsWith("\ufd3f\u0628\u0650\u0633\u0652\u0645\u0650"));
        assertTrue(text.contains("ذَٰلِكَ ٱلۡكِتَٰبُ لَا رَيۡبَۛ فِيهِۛ"));

        CheckBox done = sura.findViewById(R.id.done_check);
        // performClick toggles the box and fires the listener that writes the flag; the list shows
        // it only after pause and resume.
        done.performClick();
        main.pause().resume();
        assertEquals("\n\u221A  " + name, MainActivityTest.row(list, 1));

        // A second click clears the flag, which shows that both 1 and 0 get written.
        done.performClick();
        main.pause().resume();
        assertEquals("\n" + name, MainActivityTest.row(list, 1));
    }
}
