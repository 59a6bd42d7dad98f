/*
 * Fixes the screen size through Robolectric qualifiers and checks the text size MainActivity
 * picks: 30 for a 1000 by 1600 dp screen and 20 for 320 by 470 dp.
 */
package com.lannora.user.quraan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TextSizeTest {

    @Test
    @Config(qualifiers = "w1000dp-h1600dp-mdpi")
    public void largeScreenGetsThirty() {
        // The tolerance is zero, so the size must be exactly 30f, not merely close.
        assertEquals(30f, Robolectric.buildActivity(MainActivity.class).setup().get().getTextSizec(), 0f);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void smallScreenGetsTwenty() {
        assertEquals(20f, Robolectric.buildActivity(MainActivity.class).setup().get().getTextSizec(), 0f);
    }
}
