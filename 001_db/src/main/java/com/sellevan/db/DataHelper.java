/*
 * Builds the ORMLite SQLite helper for a subclass's database and hands out ORMLite daos from it.
 * Construction pushes the subclass's name and version into OrmLiteDataHelper's static fields
 * before creating a helper with its entity classes; after close, getDao gets a new one from
 * OpenHelperManager.
 */
package com.sellevan.db;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;
import java.util.List;

public abstract class DataHelper {
    protected Context context = null;

    public abstract List<Class<?>> getClassBeans();

    private OrmLiteDataHelper helper = null;

    protected DataHelper(Context context) {
        this.context = context;
        // Calls subclass overrides before the subclass's own fields are set, so those overrides
        // must not rely on them.
        this.initData();
    }

    public com.j256.ormlite.dao.Dao getDao(Class clazz) throws SQLException {
        if(helper == null) {
            helper = OpenHelperManager.getHelper(this.context, OrmLiteDataHelper.class);
        }
        return helper.getDao(clazz);
    }

    public void close() {
        if (helper != null) {
            helper.close();
            OpenHelperManager.releaseHelper();
            helper = null;
        }
    }

    protected String getDatabaseName() {
        return "alan-api.db";
    }

    protected int getDatabaseVersion() {
        return 1;
    }

    private void initData() {
        String databaseName = this.getDatabaseName();
        int databaseVersion = this.getDatabaseVersion();
        // Blank names and non-positive versions leave the current static values in place.
        if(databaseName != null && databaseName.trim().length() > 0) {
            OrmLiteDataHelper._DATABASE_NAME = databaseName;
        }

        if(databaseVersion > 0) {
            OrmLiteDataHelper._DATABASE_VERSION = databaseVersion;
        }

        if(this.helper == null) {
            this.helper = new OrmLiteDataHelper(this.context, this.getClassBeans());
        }
    }
}
