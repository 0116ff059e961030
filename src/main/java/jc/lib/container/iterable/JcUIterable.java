package jc.lib.container.iterable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.collection.iterable.JcExtendedListDelta.JcEDeltaKind;
import jc.lib.lang.lambdas.JcULambda;

public class JcUIterable {

	/**
	 * Pairs the items by the id that pIdResolver gives and returns a delta for each id that is
	 * only in the first, only in the second, or in both with items that pItemComparer finds unequal;
	 * with pIncludeEqual, for the equal ones too.
	 */
	public static <T, K> ArrayList<JcExtendedListDelta<T>> getComparingExtendedDelta(final Iterator<T> pItems1, final Iterator<T> pItems2, final JcULambda.JcLambda_TrU<T, K> pIdResolver, final JcULambda.JcLambda_TTrBool<T> pItemComparer, final boolean pIncludeEqual) {
		final LinkedHashMap<K, T> items1 = new LinkedHashMap<>();
		while (pItems1.hasNext()) {
			final T item = pItems1.next();
			items1.put(pIdResolver.run(item), item);
		}

		final ArrayList<JcExtendedListDelta<T>> ret = new ArrayList<>();
		while (pItems2.hasNext()) {
			final T item2 = pItems2.next();
			final K id = pIdResolver.run(item2);
			if (!items1.containsKey(id)) {
				ret.add(new JcExtendedListDelta<>(JcEDeltaKind.ADDED, id));
				continue;
			}
			final T item1 = items1.remove(id);
			final boolean equal = pItemComparer.run(item1, item2);
			if (!equal || pIncludeEqual) ret.add(new JcExtendedListDelta<>(equal ? JcEDeltaKind.EQUAL : JcEDeltaKind.CHANGED, id));
		}
		for (final K id : items1.keySet())
			ret.add(new JcExtendedListDelta<>(JcEDeltaKind.REMOVED, id));
		return ret;
	}

}
