/*
 * Checks how DataHelper opens, upgrades and reopens the database file, swapping NoteDataHelper
 * subclasses into the static NoteDao.helper. Setup always stores one note, so each test starts
 * with the file present and one row in it. Tests that replace the helper close the current one
 * first.
 */
package com.sellevan.db;

import android.content.Context;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.sellevan.db.example.Note;
import com.sellevan.db.example.NoteDao;
import com.sellevan.db.example.NoteDataHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    /** An entity that only version 2 of the database names. */
    @DatabaseTable
    public static class Tag {
        @DatabaseField(generatedId = true)
        public int id;
    }

    private Context context;

    @Before
    public void openNotes() throws Exception {
        context = RuntimeEnvironment.getApplication();
        NoteDao.helper = new NoteDataHelper(context);
        // Saving through a DAO opens the database, creating notes.db with its note table.
        new NoteDao(context).save(new Note("a"));
    }

    @After
    public void close() {
        NoteDao.helper.close();
    }

    @Test
    public void firstDaoUseCreatesTheTablesInTheNamedFile() throws Exception {
        assertTrue(context.getDatabasePath("notes.db").exists());
        assertEquals("a", new NoteDao(context).findById(1).text);
    }

    @Test
    public void higherVersionDropsTheTablesAndCreatesThemAgain() throws Exception {
        NoteDao.helper.close();
        // Version 2 is above the stored 1, so opening runs the upgrade: the note table is dropped
        // with its row, and tables for both listed classes are created.
        NoteDao.helper = new NoteDataHelper(context) {
            @Override
            public List<Class<?>> getClassBeans() {
                return Arrays.<Class<?>>asList(Tag.class, Note.class);
            }

            @Override
            protected int getDatabaseVersion() {
                return 2;
            }
        };
        NoteDao dao = new NoteDao(context);
        // The note saved in setup went with the dropped table.
        assertEquals(0, dao.findAll().size());
        dao.save(new Note("b"));
        assertEquals(1, dao.findAll().size());
        // Tag had no table to drop; it is created all the same.
        assertEquals(0, NoteDao.helper.getDao(Tag.class).countOf());
    }

    @Test
    public void closedDatabaseReopensWithItsRows() throws Exception {
        NoteDao.helper.close();
        // Closing leaves the file; the next DAO call reopens it, so the setup row plus b gives 2.
        NoteDao dao = new NoteDao(context);
        dao.save(new Note("b"));
        assertEquals(2, dao.findAll().size());
    }

    @Test
    public void blankNameAndVersionBelowOneKeepTheCurrentOnes() throws Exception {
        NoteDao.helper.close();
        // A blank name and version 0 fall back to notes.db at version 1, so no upgrade runs and
        // the setup row is still found.
        NoteDao.helper = new NoteDataHelper(context) {
            @Override
            protected String getDatabaseName() {
                return " ";
            }

            @Override
            protected int getDatabaseVersion() {
                return 0;
            }
        };
        assertEquals(1, new NoteDao(context).findAll().size());
    }
}
