/*
 * Walks a caller through the library once: install the helper, build a service, store three notes,
 * change one and delete another, printing the rows each time through Note.toString. The ids 1 and
 * 2 assume a fresh file, where the three notes take ids 1, 2 and 3 in list order.
 */
package com.sellevan.db.example;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * How a caller uses the library, with Robolectric as the Android host:
 * mvn -q -pl 002_db -am test -Dtest=NoteExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class NoteExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NoteDao.helper = new NoteDataHelper(context);
        NoteService service = new NoteService(context);

        service.save(Arrays.asList(new Note("milk"), new Note("bread"), new Note("tea")));
        System.out.println("stored:  " + service.findAll());

        // milk was saved first, so it holds id 1.
        Note milk = service.findById(1);
        milk.text = "oat milk";
        // update writes the changed text back, so the next findById prints oat milk.
        service.update(milk);
        System.out.println("changed: " + service.findById(1));

        // Removes bread, leaving milk and tea.
        service.deleteById(2);
        System.out.println("removed: 2, left " + service.findAll());

        NoteDao.helper.close();
    }
}
