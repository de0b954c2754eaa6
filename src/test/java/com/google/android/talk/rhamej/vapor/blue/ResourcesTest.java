/*
 * Robolectric tests that the debug app loads under its BuildConfig package and that the color and
 * drawable ids in the generated R classes resolve. The helper reads each public field of an R
 * nested class by reflection, checks that the resource name matches the field, and hands the ids
 * to the color and drawable tests.
 */
package com.google.android.talk.rhamej.vapor.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void appLoadsFromItsManifestInDebug() {
        assertEquals(BuildConfig.class.getPackage().getName(), RuntimeEnvironment.getApplication().getPackageName());
        assertTrue(BuildConfig.DEBUG);
    }

    @Test
    public void everyColorIdResolvesToItsColor() throws IllegalAccessException {
        for (int id : idsNamedAsInR(R.color.class, "color")) {
            // Nothing is asserted here; getColor throws if an id has no color value.
            resources.getColor(id, null);
        }
        // Colors are ARGB ints: alpha 0xDE is 222 of 255, about 87 percent opacity.
        assertEquals(0xFF0F9D58, resources.getColor(R.color.accent, null));
        assertEquals(0xDE000000, resources.getColor(R.color.text_black_87_percent, null));
    }

    @Test
    public void everyDrawableIdResolvesToADrawable() throws IllegalAccessException {
        for (int id : idsNamedAsInR(R.drawable.class, "drawable")) {
            assertNotNull(resources.getDrawable(id, null));
        }
    }

    /** The ids of an R class, each checked to name the app's resource of that type and of the field's name. */
    private List<Integer> idsNamedAsInR(Class<?> rType, String type) throws IllegalAccessException {
        List<Integer> ids = new ArrayList<>();
        for (Field field : rType.getFields()) {
            // getInt(null) reads the field statically, so it needs static int fields.
            int id = field.getInt(null);
            // For R.color.accent this expects
            // "com.google.android.talk.rhamej.vapor.blue:color/accent".
            assertEquals(BuildConfig.class.getPackage().getName() + ":" + type + "/" + field.getName(),
                    resources.getResourceName(id));
            ids.add(id);
        }
        return ids;
    }
}
