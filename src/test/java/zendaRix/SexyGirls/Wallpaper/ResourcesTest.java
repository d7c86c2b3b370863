/*
 * Checks by reflection that every committed R constant for drawables, ids, layouts, menus and
 * strings resolves, in the packaged resources, to an entry of the same type and name.
 */
package zendaRix.SexyGirls.Wallpaper;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void everyCommittedIdNamesItsOwnPackagedEntry() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		Class<?>[] types = { R.drawable.class, R.id.class, R.layout.class, R.menu.class, R.string.class };
		for (Class<?> type : types) {
			for (Field field : type.getFields()) {
				// The fields are static, so no instance is passed.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(field.getName(), resources.getResourceEntryName(id));
			}
		}
	}
}
