/*
 * Points DataHelper at a file named notes.db that holds only the Note table. Tests subclass it to
 * change the class list, name or version.
 */
package com.sellevan.db.example;

import android.content.Context;

import com.sellevan.db.DataHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Names the caller's entity classes and its database file; the version stays 1.
 */
public class NoteDataHelper extends DataHelper {

    public NoteDataHelper(Context context) {
        super(context);
    }

    @Override
    public List<Class<?>> getClassBeans() {
        // Each class listed gets its own table; an entity left out here has none.
        return Arrays.<Class<?>>asList(Note.class);
    }

    @Override
    protected String getDatabaseName() {
        return "notes.db";
    }
}
