/*
 * Checks value bundles, which are int-keyed value sets that can wrap a fallback set. Own entries
 * shadow the fallback, and keys missing from the bundle are read from it. A typed read of an own
 * entry of the wrong type gives the default without asking the fallback. Per-read getters, key
 * union, result-builder defaults and the bridge's typed defaults are checked too.
 */
package app.value;

import static org.junit.Assert.*;

import app.sdk.core.device.result.ApiResult;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueBundleTest {

  /**
   * Fallback set with ints at 2 and 3 and true at 4, shared by several tests.
   */
  private final ValueSet base = ValueBundle.create().putInt(2, 20).putInt(3, 30).putBoolean(4, true).build();

  @Test
  public void ownKeysShadowFallbackAndMissingKeysReadFromIt() {
    // Key 4 holds null here, yet containsKey and booleanValue both see true, so a null own entry
    // still reads from the fallback.
    ValueSet set = ValueBundle.wrap(base).putInt(1, 10).putInt(2, 21).putObject(4, null).build();
    assertEquals(10, set.intValue(1));
    assertEquals(21, set.intValue(2));
    assertEquals(30, set.intValue(3));
    // Key 9 is in neither set, so the given default -1 comes back.
    assertEquals(-1, set.intValue(9, -1));
    assertTrue(set.containsKey(4));
    assertFalse(set.containsKey(5));
    assertTrue(set.booleanValue(4));
    assertNull(ValueBundle.create().build().stringValue(1));
  }

  @Test
  public void typedMissesGiveDefaultsWithoutAskingFallback() {
    ValueSet set = ValueBundle.wrap(base).putLong(2, 5L).putString(4, "x")
            .putObject(6, new String[] {"a"}).build();
    // Key 2 now holds a long, so the int read gives the default 7 rather than the fallback's 20.
    // The double read gives 0.0.
    assertEquals(7, set.intValue(2, 7));
    assertEquals(5L, set.longValue(2));
    // The string at key 4 makes the boolean read false instead of the fallback's true.
    assertFalse(set.booleanValue(4));
    assertEquals("x", set.stringValue(4, "d"));
    assertEquals(0.0D, set.doubleValue(2), 0);
    // A String array is read as CharSequence but not as Integer, and a plain string is not an
    // array at all.
    assertArrayEquals(new String[] {"a"}, set.arrayValue(6, CharSequence.class));
    assertNull(set.arrayValue(6, Integer.class));
    assertNull(set.arrayValue(4, String.class));
  }

  @Test
  public void gettersRunOnEveryRead() {
    int[] n = {0};
    // Each read calls the getter again, giving 1, then 2, then 3.
    ValueSet set = ValueBundle.create().putGetter(1, () -> ++n[0]).build();
    assertEquals(1, set.intValue(1));
    assertEquals(2, set.intValue(1));
    assertEquals(Integer.valueOf(3), set.objectValue(1, Integer.class));
  }

  @Test
  public void keysAreTheUnionOfOwnAndFallbackKeys() {
    ValueSet set = ValueBundle.wrap(base).putInt(1, 1).putInt(2, 2).build();
    // Own keys 1 and 2 plus fallback keys 2, 3 and 4 give four keys, with 2 counted once.
    assertEquals(Set.of(1, 2, 3, 4), set.keys());
    assertEquals(4, set.size());
    assertFalse(ValueBundle.wrap(base).build().isEmpty());
    assertTrue(ValueBundle.EMPTY_SET.isEmpty());
  }

  @Test
  public void resultBuilderGivesDefaultsAndValues() {
    // An empty result builder gives failure, code -1, no message and empty values.
    Result r = ResultBuilder.create().build();
    assertFalse(r.isSuccess());
    assertEquals(-1, r.code());
    assertNull(r.message());
    assertTrue(r.values().isEmpty());
    // The bridge answers each call with its type's default: null for String, 0 for int and false
    // for boolean.
    assertNull(ValueBundle.BRIDGE.call(1, base, String.class));
    assertEquals(Integer.valueOf(0), ValueBundle.BRIDGE.call(1, base, int.class));
    assertFalse(ValueBundle.BRIDGE.call(1, base, boolean.class));
    assertSame(ValueBundle.EMPTY_SET, ValueBundle.BRIDGE.values());
  }

  @Test
  public void apiResultSucceedsForCodeZeroOnly() {
    // Only code 0 counts as success.
    assertTrue(new ApiResult(0).isSuccess());
    assertFalse(new ApiResult(1, "x").isSuccess());
  }
}
