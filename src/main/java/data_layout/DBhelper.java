package data_layout;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBhelper extends SQLiteOpenHelper{


    public static final String DB_NAME = "QuraanDB";
    //Database Version
    private static final int DATABASE_VERSION = 1;

    /**
     * IF NOT EXISTS lets this statement run both from the constructor and from onCreate without
     * failing on an existing table.
     */
    private static final String CREATE_TABLE=
                                    "CREATE TABLE IF NOT EXISTS  sura_name (is_done INT   , sura_name  TEXT );";

    SQLiteDatabase SSTATEDB = null;

    public DBhelper(Context context){
        super(context, DB_NAME, null, DATABASE_VERSION);
        // The table is created eagerly, then the handle is closed until the helper is next used.
        crete_tables();
        if (SSTATEDB != null) {
            SSTATEDB.close();
        }

    }

    public void crete_tables(){
       // Opens the helper's handle on each call and closes it after use.
       SSTATEDB = getWritableDatabase();
       SSTATEDB.execSQL(CREATE_TABLE);

        if (SSTATEDB != null) {
            SSTATEDB.close();
        }
    }

    @Override
    public void onCreate( SQLiteDatabase db ) {
        db.execSQL( CREATE_TABLE );
        if (SSTATEDB != null) {
            SSTATEDB.close();
        }
    }

    @Override
    public void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion ) {
        // Any version change drops all stored progress rows before the table is recreated.
        db.execSQL( "DROP TABLE IF EXISTS sura_name" );
        onCreate( db );
    }

    public boolean deleteDatabase( Context context ) {
        return context.deleteDatabase( DB_NAME );
    }
}
