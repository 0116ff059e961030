package jc.lib.io.files.finder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class JcFileFinder {

	/**
	 * Every regular file below pDir, at any depth.
	 */
	public static ArrayList<File> findFiles(final File pDir) {
		return new ArrayList<>(Arrays.asList(JcFileFinder2.find(pDir, false, true, null)));
	}

}
