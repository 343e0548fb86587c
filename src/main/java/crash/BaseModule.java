package crash;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import c2.s0_2;

import crash.a_2;

/**
 * Base for modules that own SQLite tables. Subclasses list the tables in tableNames() so schema
 * changes can rebuild them.
 */
public abstract class BaseModule {
    public String name;
    public String summary;
    public int moduleId;

    public abstract void initialize(final Context context, boolean debugMode, a_2 moduleListener);

    public void dispatchEvent(final y1.a_2 event) {
    }

    public void createTables(SQLiteDatabase db) {
    }

    public abstract String[] tableNames();

    /**
     * A schema change drops every listed table and recreates it, so stored rows are discarded
     * rather than migrated. A null list leaves the database untouched.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            if (tableNames() == null) {
                return;
            }
            for (String tableName : tableNames()) {
                db.execSQL("DROP TABLE IF EXISTS " + tableName);
            }
            createTables(db);
        } catch (final Throwable th) {
            if (!s0_2.g(th)) {
                th.printStackTrace();
            }
        }
    }

    /**
     * A downgrade does the same drop-and-recreate as onUpgrade.
     */
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            if (tableNames() == null) {
                return;
            }
            for (String tableName : tableNames()) {
                db.execSQL("DROP TABLE IF EXISTS " + tableName);
            }
            createTables(db);
        } catch (final Throwable th) {
            if (!s0_2.g(th)) {
                th.printStackTrace();
            }
        }
    }
}
