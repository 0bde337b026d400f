/*
 * Loads one sensor's settings from the sensorConfig table into public fields, matching on the
 * sensorId column; dataChart builds one per sample and reads getW0.
 */
package com.example.test;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class sensorConfig {
    public String format;
    public String id;
    public int wlMin;
    public int W0 = 0;
    public int wlMax = 0;

    public String getId() {
        return this.id;
    }

    /**
     * Every row is scanned, and a later row with the same sensorId overwrites an earlier one. With
     * no match, W0, wlMax and wlMin stay 0 and id and format stay null.
     */
    public sensorConfig(databaseHelper dbHelper, int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.query("SensorConfig", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                String rowId = cursor.getString(cursor.getColumnIndex("id"));
                int rowW0 = cursor.getInt(cursor.getColumnIndex("W0"));
                int rowWlMax = cursor.getInt(cursor.getColumnIndex("wlMax"));
                int rowWlMin = cursor.getInt(cursor.getColumnIndex("wlMin"));
                int rowSensorId = cursor.getInt(cursor.getColumnIndex("sensorId"));
                String rowFormat = cursor.getString(cursor.getColumnIndex("format"));
                if (id == rowSensorId) {
                    this.id = rowId;
                    this.W0 = rowW0;
                    this.wlMax = rowWlMax;
                    this.wlMin = rowWlMin;
                    this.format = rowFormat;
                }
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed; the database stays open under the helper.
        cursor.close();
    }

    public int getWlMax() {
        return this.wlMax;
    }

    public int getW0() {
        return this.W0;
    }

    public int getWlMin() {
        return this.wlMin;
    }

    public String getFormat() {
        return this.format;
    }
}
