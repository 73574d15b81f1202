/*
 * Robolectric test that getInstance yields one helper for the application and for a wrapper around
 * it.
 */
package com.dorbefen.locationmanager.data.database;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationDatabaseHelperTest {
    @Test
    public void getInstanceSharesOneHelperPerApp() {
        Context app = RuntimeEnvironment.getApplication();
        // The wrapper is a separate Context object, so both calls must resolve to one shared
        // helper.
        assertSame(LocationDatabaseHelper.getInstance(app),
                LocationDatabaseHelper.getInstance(new ContextWrapper(app)));
    }
}
