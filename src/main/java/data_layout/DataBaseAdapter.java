/*
 * Reads and writes the sura_name table through DBhelper, which holds one row per sura with a done
 * flag. Every method calls open() to take a writable handle and close() when finished, so no
 * handle stays open between calls. The constructor seeds the table from the suras_name string
 * array when a read finds no rows. After that, callers list all rows, list the rows not yet done,
 * read one sura's flag and set it.
 */
package data_layout;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lannora.user.quraan.R;

import java.util.ArrayList;
import java.util.List;

public class DataBaseAdapter {

    private Context context;
    private SQLiteDatabase database;
    /**
     * Static, so it is shared by all adapters; each constructor replaces it with a new helper for
     * its own context.
     */
    private static DBhelper dbHelper = null;

    public DataBaseAdapter(Context context) {
        this.context = context;
        dbHelper = new DBhelper(context);

        if (fetchAllData().length == 0) {
            // Only a store with no rows is filled, so each sura has one row with is_done 0.
            fillDBresource(); // this function will fill the first DB table with Data from the string resource.
        }
    }

    /**
     * The handle is reassigned on each call; close() closes the helper and with it this handle.
     */
    public DataBaseAdapter open() {
        database = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        dbHelper.close();
    }

    public void InsertTable1Data(table2 my_table) {
        try {
            open();
            // Values are positional, so the array must follow the column order is_done then
            // sura_name.
            database.execSQL("INSERT INTO sura_name" +
                    " Values (?,?);", new Object[]{my_table.getIsDone(), my_table.getsName()});
            close();
        } catch (SQLException e) {
            Log.w("InsertTable1Data", "_______2_______");
        }
    }

    /**
     * Inserts one row per name in the suras_name array, each with is_done 0 and in array order; an
     * array of three names gives three inserts, each opening and closing the database, and the
     * same three rows are returned.
     */
    public table2[] fillDBresource() {
        List<table2> list = new ArrayList<table2>();
        String[] s1 = context.getResources().getStringArray(R.array.suras_name);
        for (int i = 0; i < s1.length; i++) {
            table2 my_table = new table2(0, s1[i]);
            list.add(my_table);
            InsertTable2Data(my_table);
            Log.w("______" + i + "_______________", s1[i] + "____" + i + "___________");
        }
        return list.toArray(new table2[list.size()]);
    }

    public void InsertTable2Data(table2 my_table) {
        try {

            open();
            database.execSQL("INSERT INTO sura_name " + "Values (?,?);",
                    new Object[]{my_table.getIsDone(), my_table.getsName()});
            close();
        } catch (SQLException e) {
            Log.w("exception", e.toString());
        }
    }

    public table2[] fetchAllNonselectedData() {
        int i = 0;
        List<table2> table_list = new ArrayList<table2>();
        Log.w("sql exception", "______    0_____________");
        open();
        // Only rows with is_done 0 are kept, so a sura set to 1 through update_isDone_to drops out
        // of this list.
        Cursor cursor = database.query("sura_name", null,
                " is_done = '" + 0 + "'", null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    // Column 0 is is_done and column 1 is sura_name, the order in which the table
                    // was created; a row whose read throws is skipped and not counted in i.
                    table_list.add(new table2(cursor.getInt(0),
                            cursor.getString(1)));
                    i++;
                } catch (Exception e) {
                }
            } while (cursor.moveToNext() && i < cursor.getCount());
        }
        cursor.close();

        close();

        table2[] types = new table2[table_list.size()];
        table_list.toArray(types);
        Log.w("return table size", "" + types.length);
        return types;
    }

    public table2[] fetchAllData() {
        int i = 0;
        List<table2> table_list = new ArrayList<table2>();
        open();
        Cursor cursor = database.query("sura_name", null, null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    table_list.add(new table2(cursor.getInt(0),
                            cursor.getString(1)));
                    i++;
                } catch (Exception e) {
                }
            } while (cursor.moveToNext() && i < cursor.getCount());
        }
        cursor.close();
        close();

        Log.w("sql fetchAllData", "____3___________");
        table2[] types = new table2[table_list.size()];
        table_list.toArray(types);
        return types;
    }

    public  boolean get_if_done(String sura_name){
        Cursor cursor = null;
        int if_done = 0;
        boolean state = false;

        open();
        cursor = database.query("sura_name", null,
                " sura_name = ?",
                 new String[]{sura_name}, null, null, null, null);

        Log.w("befor get_if_done", "get_if_done");
        // Only the first matching row is read; the result is true only when its is_done is exactly
        // 1, and false when no row has this name.
        if (cursor.moveToFirst()) {
                try {
                    if_done= cursor.getInt(0);
                    Log.w("get_if_done", "" + if_done);
                    state = (if_done == 1)? true : false ;
                }
                catch (Exception e) {}
        }
        cursor.close();
        close();
        return state;
    }

    public void update_isDone_to(String sura_name,int isDone) {
        Log.w("update_isDone_to" , "update_isDone_to");
        try {
            ContentValues args = new ContentValues();
            args.clear();
            args.put("is_done", isDone);
            // Writing the name back is harmless since the WHERE clause matches the same name.
            args.put("sura_name",sura_name);
            Log.w ("update values: -- " , args.toString());

            open();
            // Returns the number of rows changed, so 0 means no sura has this name and more than 1
            // means the name occurs in several rows, all of which are set.
            int y = database.update("sura_name", args,
                    " sura_name = ?", new String[]{sura_name});
            Log.w ("y = " ,y+ "");
            close();

        } catch (SQLException e1) {

            Log.w("update_isDone_to", e1.toString());
        }
    }
}
