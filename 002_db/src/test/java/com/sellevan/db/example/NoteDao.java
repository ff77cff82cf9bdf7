/*
 * Binds the generic DAO to Note rows with Integer ids and hands it the shared static helper.
 * Assign helper before any NoteDao is built or used.
 */
package com.sellevan.db.example;

import android.content.Context;

import com.sellevan.db.BaseDao;
import com.sellevan.db.DataHelper;

public class NoteDao extends BaseDao<Note, Integer> {

    /**
     * The app's one DataHelper, set at its start; every NoteDao opens the database through it.
     */
    public static DataHelper helper;

    public NoteDao(Context context) {
        super(context);
    }

    @Override
    protected DataHelper getDataHelper(Context context) {
        return helper;
    }
}
