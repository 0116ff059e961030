package jc.lib.collection.conversion;

import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

public class JcUEnumeration {

	/**
	 * Enumerates the array's items; a null array gives an empty enumeration.
	 */
	public static <T> Enumeration<T> _fromArray(final T[] pArray) {
		return pArray == null ? Collections.emptyEnumeration() : Collections.enumeration(Arrays.asList(pArray));
	}

}
