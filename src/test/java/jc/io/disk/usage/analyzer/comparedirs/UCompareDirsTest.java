/*
 * Tests UCompareDirs.compareDirs on two folders built in a temporary folder, checking the sorted
 * short strings of its deltas. makeDir writes name and content pairs and gives every file the same
 * modification time, so the files can differ only in size or content.
 */
package jc.io.disk.usage.analyzer.comparedirs;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jc.lib.collection.iterable.JcExtendedListDelta;

public class UCompareDirsTest {

	@Rule public TemporaryFolder mTemp = new TemporaryFolder();

	private File makeDir(final String pName, final String... pFilesAndContents) throws IOException {
		final File dir = new File(this.mTemp.getRoot(), pName);
		for (int i = 0; i < pFilesAndContents.length; i += 2) {
			final File f = new File(dir, pFilesAndContents[i]);
			f.getParentFile().mkdirs();
			Files.write(f.toPath(), pFilesAndContents[i + 1].getBytes());
			// The shared time leaves size and content as the only things that can differ.
			f.setLastModified(1_600_000_000_000L);
		}
		return dir;
	}

	private static List<String> shortStrings(final ArrayList<JcExtendedListDelta<File>> pDiffs) {
		final ArrayList<String> ret = new ArrayList<>();
		for (final JcExtendedListDelta<File> d : pDiffs)
			ret.add(d.toShortString());
		ret.sort(null);
		return ret;
	}

	@Test public void reportsMissingExtraAndChangedFiles() throws IOException {
		// a.txt grows from 3 to 4 bytes and so is CHANGED; sub/c.txt is only in data and so
		// REMOVED; d.txt is only in other and so ADDED. sub/b.txt keeps its size with other bytes
		// and is not reported.
		final File data = makeDir("data", "a.txt", "aaa", "sub/b.txt", "bb", "sub/c.txt", "c");
		final File other = makeDir("other", "a.txt", "aaaa", "sub/b.txt", "xy", "d.txt", "d");
		assertEquals(Arrays.asList("ADDED: d.txt", "CHANGED: a.txt", "REMOVED: sub/c.txt"), shortStrings(UCompareDirs.compareDirs(data, other)));
	}

	/**
	 * data2 begins with data's name, yet the relative paths must still match; a.txt has the same
	 * size and time and counts as equal though its bytes differ.
	 */
	@Test public void equalSiblingWithLongerNameHasNoDifferences() throws IOException {
		final File data = makeDir("data", "a.txt", "aaa", "sub/b.txt", "bb");
		final File data2 = makeDir("data2", "a.txt", "xyz", "sub/b.txt", "bb");
		assertEquals(Arrays.asList(), shortStrings(UCompareDirs.compareDirs(data, data2)));
	}

}
