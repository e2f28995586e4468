/*
 * A base for loader tests under Robolectric: each test gets the app context and a writable
 * database before it runs, and afterwards the shared helper is closed and forgotten. Helpers
 * insert rows, build and compare item lists, and drive a loader through start, await and load;
 * deliveries arrive only when the main looper is idled.
 */
package com.teltarel.rxpharmacy.db.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Loader;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.teltarel.rxpharmacy.db.DatabaseHelper;
import com.teltarel.rxpharmacy.model.RefillItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs loaders as a LoaderManager does, on a new database for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LoaderTestCase
{
    protected final Context context = RuntimeEnvironment.getApplication();
    protected SQLiteDatabase db;

    @Before
    public void openDatabase()
    {
        // Runs before each test, so onCreate has built the tables before any insert.
        db = DatabaseHelper.getInstance(context).getWritableDatabase();
    }

    @After
    public void dropHelper() throws Exception
    {
        DatabaseHelper.getInstance(context).close();
        // Clearing the private static field makes the next getInstance build a new helper instead
        // of returning this closed one.
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Inserts one row of column and value pairs. */
    protected void insert(String table, String... columnsAndValues)
    {
        ContentValues values = new ContentValues();
        // Arguments alternate column and value; an odd count throws ArrayIndexOutOfBoundsException
        // at the last column, and insertOrThrow throws when the row is refused.
        for(int i = 0; i < columnsAndValues.length; i += 2)
        {
            values.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        db.insertOrThrow(table, null, values);
    }

    /** Stores the account of patient p1 at store s2, with rows of another patient beside its own. */
    protected void storeAccount()
    {
        insert("account", "store_id", "s2", "patient_id", "p1");
        insert("store", "patient_id", "p1", "store_id", "s1");
        insert("store", "patient_id", "p1", "store_id", "s2");
        insert("store", "patient_id", "p9", "store_id", "s3");
        insert("coupon", "patient_id", "p1", "details", "10% off");
        // The promotion of p9 goes in before that of p1, so a loader that ignored the patient id
        // would list Other first.
        insert("promotion", "patient_id", "p9", "title", "Other");
        insert("promotion", "patient_id", "p1", "title", "Flu shots");
        insert("refill_summary", "patient_id", "p1", "rx_number", "rx1");
    }

    protected static ArrayList<RefillItem> items(String... itemKeys)
    {
        ArrayList<RefillItem> items = new ArrayList<RefillItem>();
        for(String itemKey : itemKeys)
        {
            items.add(new RefillItem(itemKey));
        }
        return items;
    }

    protected static List<String> keys(List<RefillItem> items)
    {
        // Turns items back into their keys so they can be compared with List.of.
        return items.stream().map(RefillItem::getItemKey).toList();
    }

    /** Starts the loader and returns the list that receives what it delivers. */
    protected static <T> ArrayList<T> start(Loader<T> loader)
    {
        ArrayList<T> results = new ArrayList<T>();
        // Every delivery is appended, so a loader that loads again adds more entries.
        loader.registerListener(0, (source, data) -> results.add(data));
        loader.startLoading();
        return results;
    }

    /** Waits until the loader has delivered count results in all. */
    protected static void await(ArrayList<?> results, int count) throws InterruptedException
    {
        // Waits up to 500 rounds of 10 ms, about five seconds, and each round idles the main
        // looper so that deliveries posted to it run. The final check is exact, so an extra
        // delivery also fails.
        for(int i = 0; i < 500 && results.size() < count; i++)
        {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, results.size());
    }

    /** Starts the loader, waits for its one result and resets it. */
    protected static <T> T load(Loader<T> loader) throws InterruptedException
    {
        ArrayList<T> results = start(loader);
        await(results, 1);
        // Reset stops the loader, so ContentLoader unregisters its observer and later
        // notifications no longer reach it.
        loader.reset();
        return results.get(0);
    }
}
