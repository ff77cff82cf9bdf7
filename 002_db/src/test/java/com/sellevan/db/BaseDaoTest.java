/*
 * Exercises the generic DAO through NoteDao against a database hosted by Robolectric, checking the
 * row counts that writes return and what reads give back afterward. Each test puts a fresh
 * NoteDataHelper in the static NoteDao.helper before building its DAO and closes it after. It also
 * checks that NoteService passes each call to its DAO, and that a DAO subclass naming no entity
 * and ID classes is refused when built.
 */
package com.sellevan.db;

import android.content.Context;

import com.sellevan.db.example.Note;
import com.sellevan.db.example.NoteDao;
import com.sellevan.db.example.NoteDataHelper;
import com.sellevan.db.example.NoteService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class BaseDaoTest {

    private Context context;
    private NoteDao dao;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        // Set before the DAO is built, since NoteDao returns this static field from getDataHelper.
        NoteDao.helper = new NoteDataHelper(context);
        dao = new NoteDao(context);
    }

    @After
    public void close() {
        NoteDao.helper.close();
    }

    @Test
    public void createsAndSavesOneOrAList() throws Exception {
        // create returns the rows it inserted: 1 for one note, 2 for a list of two.
        assertEquals(1, dao.create(new Note("a")));
        assertEquals(2, dao.create(Arrays.asList(new Note("b"), new Note("c"))));
        Note d = new Note("d");
        // save inserts d the first time, then updates the same row once d has its generated id.
        dao.save(d);
        d.text = "d2";
        dao.save(d);
        d.text = "d3";
        dao.save(Arrays.asList(new Note("e"), d));
        // The mixed list inserts e and updates d, so the rows are a, b, c, d and e: 5, with d
        // still one row.
        assertEquals(5, dao.findAll().size());
        assertEquals("d3", dao.findById(d.id).text);
    }

    @Test
    public void updateAndDeletesReturnTheirRowCounts() throws Exception {
        Note a = new Note("a");
        Note b = new Note("b");
        dao.create(Arrays.asList(a, b, new Note("c"), new Note("d")));
        a.text = "a2";
        assertEquals(1, dao.update(a));
        assertEquals("a2", dao.findById(a.id).text);
        assertEquals(1, dao.delete(a));
        assertEquals(1, dao.deleteById(b.id));
        // The row is already gone, so the second delete returns 0 rather than failing.
        assertEquals(0, dao.deleteById(b.id));
        // a and b are deleted, so only c and d remain to count.
        assertEquals(2, dao.deleteAll());
        assertEquals(0, dao.findAll().size());
    }

    @Test
    public void findsByIdAndAll() throws Exception {
        Note a = new Note("a");
        dao.create(Arrays.asList(a, new Note("b")));
        assertEquals("a", dao.findById(a.id).text);
        // A missing id gives null, not an exception.
        assertNull(dao.findById(99));
        assertEquals(2, dao.findAll().size());
    }

    @Test
    public void serviceForwardsEachCallToItsDao() throws Exception {
        NoteService service = new NoteService(context);
        Note a = new Note("a");
        service.save(a);
        service.save(Arrays.asList(new Note("b"), new Note("c")));
        a.text = "a2";
        assertEquals(1, service.update(a));
        assertEquals("a2", service.findById(a.id).text);
        assertEquals(1, service.delete(a));
        // After a is deleted, b and c remain; one goes here, so deleteAll then removes 1.
        assertEquals(1, service.deleteById(service.findAll().get(0).id));
        assertEquals(1, service.deleteAll());
        assertEquals(0, service.findAll().size());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void daoWithoutEntityAndIdTypesIsRefused() {
        // A raw anonymous subclass gives its superclass no type arguments.
        assertThrows(IllegalArgumentException.class, () -> new BaseDao(context) {
            @Override
            protected DataHelper getDataHelper(Context context) {
                return NoteDao.helper;
            }
        });
        assertThrows(IllegalArgumentException.class, this::daoOfTypeVariable);
    }

    /**
     * T is a type variable, not a class, so the entity class cannot be read and the constructor
     * refuses it as well.
     */
    private <T> void daoOfTypeVariable() {
        new BaseDao<T, Integer>(context) {
            @Override
            protected DataHelper getDataHelper(Context context) {
                return NoteDao.helper;
            }
        };
    }
}
