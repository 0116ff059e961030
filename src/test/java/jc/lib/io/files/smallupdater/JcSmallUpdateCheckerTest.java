/*
 * Tests that isNewer treats a dotted version string as newer than the current version array only
 * when it is strictly higher.
 */
package jc.lib.io.files.smallupdater;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JcSmallUpdateCheckerTest {

	@Test public void onlyAHigherVersionIsNewer() {
		final int[] current = { 0, 3, 20 };
		assertTrue(JcSmallUpdateChecker.isNewer("0.3.21", current));
		// 100 beats 20 only if parts compare as numbers.
		assertTrue(JcSmallUpdateChecker.isNewer("0.3.100", current));
		assertTrue(JcSmallUpdateChecker.isNewer("1.0", current));
		// An equal version is not newer.
		assertFalse(JcSmallUpdateChecker.isNewer("0.3.20", current));
		assertFalse(JcSmallUpdateChecker.isNewer("0.2.99", current));
	}

}
