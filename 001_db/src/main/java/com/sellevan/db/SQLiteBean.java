/*
 * Holds the entity classes whose tables OrmLiteDataHelper creates in onCreate and drops in
 * onUpgrade, visiting them in list order.
 */
package com.sellevan.db;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class SQLiteBean {
    private List<Class<?>> listBean = new ArrayList<Class<?>>();
    public SQLiteBean() {
    }
    public void onCreate(ConnectionSource connectionSource) throws SQLException {
        for (Class<?> clazz : listBean) {
            TableUtils.createTable(connectionSource, clazz);
        }
    }

    public void onUpgrade(ConnectionSource connectionSource) throws SQLException {
        for (Class<?> clazz : listBean) {
            // The ignore-errors flag is true, so a table that is already gone does not stop the
            // loop.
            TableUtils.dropTable(connectionSource, clazz, true);
        }
    }
    public void addTBean(Class<?> clz) {
        if (listBean == null) {
            listBean = new ArrayList<Class<?>>();
        }
        listBean.add(clz);
    }
    public void setListBean(List<Class<?>> listBean) {
        if (this.listBean == null) {
            this.listBean = new ArrayList<Class<?>>();
        }
        // A null or empty list adds nothing; entries are appended to those already held, so a
        // class given twice is kept twice.
        if (listBean != null && listBean.size() > 0) {
            this.listBean.addAll(listBean);
        }
    }
}
