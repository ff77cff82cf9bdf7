package com.sellevan.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

public class OrmLiteDataHelper extends OrmLiteSqliteOpenHelper {
    /**
     * Static so DataHelper can set them before the super constructor reads them; every instance
     * shares these values.
     */
    public static String _DATABASE_NAME = "alan-api.db";
    public static int _DATABASE_VERSION = 1;

    private SQLiteBean tsb = new SQLiteBean();

    public OrmLiteDataHelper(Context context, List<Class<?>> listBean) {
        super(context, _DATABASE_NAME, null, _DATABASE_VERSION);
        tsb.setListBean(listBean);
    }

    /**
     * OpenHelperManager reopens the database through this after DataHelper.close(), with the
     * name and version that DataHelper set; the tables already stand, so no classes are given.
     */
    public OrmLiteDataHelper(Context context) {
        this(context, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        try {
            Log.d("OrmLiteDataHelper", "onCreate Database Table");
            tsb.onCreate(connectionSource);
        } catch (final SQLException e) {
            Log.e("OrmLiteDataHelper", "Can't create database", e);
            throw new RuntimeException(e);
        }
    }

    // Drops all registered tables and creates them again
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            Log.d("OrmLiteDataHelper", "onUpgrade Database Table");
            tsb.onUpgrade(connectionSource);
            // Old and new version numbers are ignored. Tables are recreated only if every drop
            // succeeded; otherwise the exception is logged and rethrown, so the upgrade is undone.
            this.onCreate(db, connectionSource);
        } catch (final SQLException e) {
            Log.e("OrmLiteDataHelper", "Can't drop databases", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        super.close();
    }
}
