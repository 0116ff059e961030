package jc.lib.io.files.finder;

import java.io.File;
import java.io.FileFilter;
import java.nio.file.Files;
import java.util.ArrayList;

public class JcFileFinder2 {

	/**
	 * Finds the regular files in pDir, and its folders too when pIncludeDirs is set, in its
	 * sub-folders at any depth when pRecursive is set, and only those that pFilter accepts when it
	 * is not null. Folders that can't be listed are passed over, and links to folders are not
	 * followed, so a link to an ancestor can't loop.
	 */
	public static File[] find(final File pDir, final boolean pIncludeDirs, final boolean pRecursive, final FileFilter pFilter) {
		final ArrayList<File> found = new ArrayList<>();
		find(pDir, pIncludeDirs, pRecursive, pFilter, found);
		return found.toArray(new File[0]);
	}

	private static void find(final File pDir, final boolean pIncludeDirs, final boolean pRecursive, final FileFilter pFilter, final ArrayList<File> pFound) {
		final File[] files = pDir.listFiles();
		if (files == null) return;
		for (final File f : files) {
			final boolean isDir = f.isDirectory();
			if ((f.isFile() || isDir && pIncludeDirs) && (pFilter == null || pFilter.accept(f))) pFound.add(f);
			if (isDir && pRecursive && !Files.isSymbolicLink(f.toPath())) find(f, pIncludeDirs, pRecursive, pFilter, pFound);
		}
	}

}
