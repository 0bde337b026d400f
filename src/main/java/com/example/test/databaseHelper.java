/*
 * Creates and versions the SQLite schema: a sensorConfig table of per-sensor W0, wlMax, wlMin,
 * sensorId and format, and a sensorData table of readings. dataChart opens it as sensors.dp at
 * version 6, and sensorConfig reads through it.
 */
package com.example.test;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class databaseHelper extends SQLiteOpenHelper {
    public static final String CREATE_SENSORCONFIG = "Create table sensorConfig(id integer primary key autoincrement,W0 Integer,wlMax Integer,wlMin Integer,sensorId,format text)";
    public static final String CREATE_SENSORDATA = "Create table sensorData(id integer primary key autoincrement,W0 Integer,data real,sensorId Integer,time INTEGER)";
    private Context mContext;

    public databaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_SENSORCONFIG);
        sqLiteDatabase.execSQL(CREATE_SENSORDATA);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Any version change drops both tables, losing all rows, then rebuilds them empty.
        sqLiteDatabase.execSQL("drop table if exists sensorConfig");
        sqLiteDatabase.execSQL("drop table if exists sensorData");
        onCreate(sqLiteDatabase);
    }
}
