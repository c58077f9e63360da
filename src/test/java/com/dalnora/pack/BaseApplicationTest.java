/*
 * Checks that application starts are counted per date, as read back by getActivityNum.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    @Test
    public void countsStartsPerDate() {
        String today = BaseApplication.getActivityDate();
        assertEquals(1, BaseApplication.getActivityNum(today));
        // The runner's own start counts as 1; running onCreate again counts a second start today,
        // while an unused date reads 0.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(2, BaseApplication.getActivityNum(today));
        assertEquals(0, BaseApplication.getActivityNum("2000-01-01"));
    }
}
