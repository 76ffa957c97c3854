/*
 * Reflectively checks that generated BuildConfig and R match the app package, mark a non-debug
 * build, and assign distinct, consistently typed resource ids.
 */
package com.torrovio.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class AppTest {
  @Test
  public void buildConfigNamesThisReleaseBuild() {
    assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals(BuildConfig.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertFalse(BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsAreTypedAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        assertEquals(f.getName(), 0x7f, id >>> 24);
        int idType = (id >> 16) & 0xff;
        // The first field fixes the type byte that every other field in that nested class must
        // share.
        if (typeByte == null) typeByte = idType;
        assertEquals(f.getName(), (int) typeByte, idType);
        // Set.add returns false on a repeat, so any duplicate id across classes fails here.
        assertTrue(f.getName(), ids.add(id));
      }
    }
    assertEquals(12, ids.size());
  }
}
