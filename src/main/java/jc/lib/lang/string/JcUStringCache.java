package jc.lib.lang.string;

import java.util.concurrent.ConcurrentHashMap;

public class JcUStringCache {

	private static final ConcurrentHashMap<String, String> CACHE = new ConcurrentHashMap<>();

	/**
	 * Returns one shared instance for all equal strings.
	 */
	public static String get(final String pString) {
		return CACHE.computeIfAbsent(pString, s -> s);
	}

}
