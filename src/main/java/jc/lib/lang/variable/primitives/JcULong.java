/*
 * Orders two longs as Long.compare does: negative, zero or positive.
 */
package jc.lib.lang.variable.primitives;

public class JcULong {

	public static int compare(final long p1, final long p2) {
		return Long.compare(p1, p2);
	}

}
