/*
 * Runs DataBaseAdapter against the test application's database. It expects one not-done row per
 * resource name, filled only once however many adapters are built, and a done flag that is set and
 * cleared by name. It also expects DBhelper to create the tables again and delete the database
 * file.
 */
package data_layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lannora.user.quraan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final String[] names = context.getResources().getStringArray(R.array.suras_name);

    @Test
    public void fillsOneNotDoneRowPerSuraOnce() {
        // The first adapter fills the table, and the second must not add another 114 rows.
        new DataBaseAdapter(context);
        table2[] rows = new DataBaseAdapter(context).fetchAllData();
        assertEquals(114, rows.length);
        for (int i = 0; i < rows.length; i++) {
            assertEquals(names[i], rows[i].getsName());
            assertEquals(0, rows[i].getIsDone());
        }
    }

    @Test
    public void doneFlagIsSetClearedAndOnlyOneCounts() {
        DataBaseAdapter store = new DataBaseAdapter(context);
        assertFalse(store.get_if_done("not a sura"));

        // A row stored with flag 2 still reads as not done, and the earlier unknown name also read
        // false, so only the value 1 counts as done.
        store.InsertTable1Data(new table2(2, "not a sura"));
        assertEquals(115, store.fetchAllData().length);
        assertFalse(store.get_if_done("not a sura"));

        store.update_isDone_to(names[7], 1);
        assertTrue(store.get_if_done(names[7]));
        // Setting one of the 114 names to 1 leaves 113 not-done rows, and the loop confirms that
        // names[7] is the one removed.
        assertEquals(113, store.fetchAllNonselectedData().length);
        for (table2 row : store.fetchAllNonselectedData()) {
            assertFalse(names[7].equals(row.getsName()));
        }
        store.update_isDone_to(names[7], 0);
        assertFalse(store.get_if_done(names[7]));
    }

    @Test
    public void noNotDoneRowsGiveAnEmptyArray() {
        DataBaseAdapter store = new DataBaseAdapter(context);
        for (String name : names) {
            store.update_isDone_to(name, 1);
        }
        // With every name done the result is an empty array, not null.
        assertEquals(0, store.fetchAllNonselectedData().length);
    }

    @Test
    public void helperCreatesTablesAgainAndDeletesTheStore() {
        DBhelper helper = new DBhelper(context);
        helper.crete_tables();
        // deleteDatabase must report success and leave no file at DB_NAME's path.
        assertTrue(helper.deleteDatabase(context));
        assertFalse(context.getDatabasePath(DBhelper.DB_NAME).exists());
    }
}
