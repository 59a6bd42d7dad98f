/*
 * Checks that suraContent maps a name to its index in the names array and loads the text and timer
 * list for that index. A name not in the array falls back to index 0.
 */
package data_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lannora.user.quraan.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class suraContentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The expected opening of the text, with the trailing space included.
     */
    private static final String BASMALA = "\ufd3f\u0628\u0650\u0633\u0652\u0645\u0650 ";

    @Test
    public void suraIndexPicksItsTextAndTimings() {
        String name = context.getResources().getStringArray(R.array.suras_name)[113];
        suraContent sura = new suraContent(name, context);
        // The last of the 114 names has index 113, and its timer list holds a single 0.
        assertEquals(113, sura.getSuraNum());
        assertTrue(sura.getSuraContent().startsWith(BASMALA));
        assertTrue(sura.getSuraContent().contains("\u0642\u064f\u0644\u06e1 \u0623\u064e\u0639\u064f\u0648\u0630\u064f"));
        assertEquals(Arrays.asList(0), sura.gettimerList());
    }

    @Test
    public void unknownNameFallsBackToSuraZero() {
        suraContent sura = new suraContent("not a sura", context);
        // An unknown name gives index 0 rather than an exception, and the text of entry 0 is
        // loaded.
        assertEquals(0, sura.getSuraNum());
        assertTrue(sura.getSuraContent().contains("\u0671\u0644\u06e1\u062d\u064e\u0645\u06e1\u062f\u064f"));
    }
}
