/*
 * Reads every public field of ResourceIds by reflection and checks that its value is the id of a
 * drawable whose entry name equals the field's name and which loads.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.ads.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void everyIdIsThePackagedDrawableOfItsName() throws IllegalAccessException {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Resources resources = activity.getResources();
        Field[] fields = ResourceIds.class.getFields();
        // The count is fixed, so adding or removing a field needs this number changed too.
        assertEquals(211, fields.length);
        for (Field field : fields) {
            // getInt(null) works only for static int fields.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("drawable", resources.getResourceTypeName(id));
            assertNotNull(field.getName(), activity.getDrawable(id));
        }
    }
}
