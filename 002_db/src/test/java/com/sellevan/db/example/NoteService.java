/*
 * Gives BaseService its Note DAO: each service call goes to the NoteDao made here from the
 * context.
 */
package com.sellevan.db.example;

import android.content.Context;

import com.sellevan.db.BaseService;
import com.sellevan.db.Dao;

public class NoteService extends BaseService<Note> {

    public NoteService(Context context) {
        super(context);
    }

    @Override
    protected Dao<Note> getDao(Context context) {
        return new NoteDao(context);
    }
}
