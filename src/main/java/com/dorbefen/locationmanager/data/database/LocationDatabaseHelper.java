/*
 * Opens an SQLite database as one shared SQLiteOpenHelper per process at schema version 4, and
 * migrates it between versions. Callers get it through getInstance, which creates it lazily and
 * double-checks under a class lock. The platform then calls onCreate for a new database, onUpgrade
 * when the stored version is older, or onDowngrade when it is newer. All SQL text and log messages
 * are kept encoded and decoded at runtime through EncodedText and DecodedText.
 */
package com.dorbefen.locationmanager.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorbefen.locationmanager.logger.TSLog;

public class LocationDatabaseHelper extends SQLiteOpenHelper {
    public static final String FIRST_PUBLIC_TEXT = DecodedText.clear(EncodedText.decode(""));

    public static final String SECOND_PUBLIC_TEXT = DecodedText.clear(EncodedText.decode(""));

    private static final String FIRST_PRIVATE_TEXT = DecodedText.clear(EncodedText.decode(""));
    private static final String SECOND_PRIVATE_TEXT = DecodedText.clear(EncodedText.decode(""));
    private static final String THIRD_PRIVATE_TEXT = DecodedText.clear(EncodedText.decode(""));
    private static final String FOURTH_PRIVATE_TEXT = DecodedText.clear(EncodedText.decode(""));
    private static final String FIFTH_PRIVATE_TEXT = DecodedText.clear(EncodedText.decode(""));

    private static final String SIXTH_PRIVATE_TEXT = DecodedText.clear(EncodedText.decode(""));
    private static final String SEVENTH_PRIVATE_TEXT = DecodedText.clear(EncodedText.decode(""));
    private static final String EIGHTH_PRIVATE_TEXT = DecodedText.clear(EncodedText.decode(""));

    private static final String NINTH_PRIVATE_TEXT = DecodedText.clear(EncodedText.decode(""));

    /**
     * Volatile so a thread that reads a non-null value on the unlocked path sees a fully built
     * helper.
     */
    private static volatile LocationDatabaseHelper instance = null;
    /**
     * Passed to the superclass; raising it makes the platform call onUpgrade with the stored
     * version as oldVersion.
     */
    private static final int databaseVersion = 4;

    private LocationDatabaseHelper(Context ctx) {
        super(ctx, DecodedText.clear(EncodedText.decode("")), null, databaseVersion);
    }

    /**
     * Unlocked fast path; threads that race past the null check meet again in initInstance, whose
     * second check keeps only one helper.
     */
    public static LocationDatabaseHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = initInstance(ctx.getApplicationContext());
        }
        return instance;
    }

    /**
     * Static synchronized, so the lock is the class object.
     */
    private synchronized static LocationDatabaseHelper initInstance(Context ctx) {
        if (instance == null) {
            instance = new LocationDatabaseHelper(ctx.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DecodedText.clear(EncodedText.decode("")));
        db.execSQL(DecodedText.clear(EncodedText.decode("")));
        TSLog.logger.debug(DecodedText.clear(EncodedText.decode("")));
        TSLog.logger.debug(DecodedText.clear(EncodedText.decode("")));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only targets 1 and 2 run their own steps; any other target version goes straight to
        // onCreate below.
        switch (newVersion) {
            case 1:
                db.execSQL(DecodedText.clear(EncodedText.decode("")));
                db.execSQL(DecodedText.clear(EncodedText.decode("")));
                break;
            case 2:
                db.execSQL(DecodedText.clear(EncodedText.decode("")));
        }
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i(DecodedText.clear(EncodedText.decode("")), DecodedText.clear(EncodedText.decode("")) + oldVersion + DecodedText.clear(EncodedText.decode("")) + newVersion);
        // Each step falls through to the following ones.
        switch (oldVersion) {
            // The switch keys only on oldVersion, so a jump from 1 to 4 runs all four statements,
            // from 2 the last three, and from 3 only the last two.
            case 1:
                db.execSQL(DecodedText.clear(EncodedText.decode("")));
            case 2:
                // SQLiteException is logged and swallowed here so later steps still run; the
                // unguarded statement under case 3 would instead abort the upgrade.
                try {
                    db.execSQL(DecodedText.clear(EncodedText.decode("")));
                } catch (SQLiteException e) {
                    Log.i(DecodedText.clear(EncodedText.decode("")), DecodedText.clear(EncodedText.decode("")) + e.getMessage());
                }
            case 3:
                db.execSQL(DecodedText.clear(EncodedText.decode("")));
                try {
                    db.execSQL(DecodedText.clear(EncodedText.decode("")));
                } catch (SQLiteException e) {
                    Log.i(DecodedText.clear(EncodedText.decode("")), DecodedText.clear(EncodedText.decode("")) + e.getMessage());
                }
        }
    }
}
