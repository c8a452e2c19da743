/*
 * Tests generated build constants: BuildConfig's package, build type and debug flag must agree,
 * and R's resource ids must be grouped and unique.
 */
package ru.ixtania.mobile.hemingway;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {

  @Test
  public void buildConfigValuesAgree() {
    assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsAreTypedAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      assertTrue(type.getSimpleName(), fields.length > 0);
      // The first field's second byte sets the value every field in this class must match;
      // 0x7f040001 gives 0x04.
      int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
      for (Field f : fields) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        assertEquals(f.getName(), typeByte, id >>> 16 & 0xff);
        // ids spans every nested class, so a repeat anywhere fails.
        assertTrue(f.getName(), ids.add(id));
      }
    }
  }
}
