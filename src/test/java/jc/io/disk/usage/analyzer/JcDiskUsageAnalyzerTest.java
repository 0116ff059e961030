/*
 * Tests the disk usage analyzer window and its two searches on files made in a temporary folder.
 * makeFile gives each file a length in whole megabytes without writing content. Both searches must
 * sum sizes up the tree and list children largest first. The NIO search must leave out what comes
 * after a stop request, and the old IO search must not descend into a link that loops. The first
 * test checks that locations and bounds come back after dispose.
 */
package jc.io.disk.usage.analyzer;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.swing.tree.TreeNode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jc.io.disk.usage.analyzer.search.INode;
import jc.io.disk.usage.analyzer.search.impl.nio.NIOSearch;
import jc.io.disk.usage.analyzer.search.impl.oldio.OldIOSearch;

public class JcDiskUsageAnalyzerTest {

	@Rule public TemporaryFolder mTemp = new TemporaryFolder();

	private File makeFile(final String pPath, final int pMB) throws IOException {
		final File f = new File(this.mTemp.getRoot(), pPath);
		f.getParentFile().mkdirs();
		try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
			raf.setLength(pMB * 1024L * 1024L);
		}
		return f;
	}

	@Test public void closedWindowsLocationsAndBoundsComeBack() {
		// Clears key x in the window's settings so that load falls back to the temp folder as its
		// default.
		Preferences.userRoot().node("/jc/io/disk/usage/analyzer/JcDiskUsageAnalyzer").remove("x");
		final JcDiskUsageAnalyzer w1 = new JcDiskUsageAnalyzer();
		final File dir = this.mTemp.getRoot();
		// The second window must find this folder and these bounds again, so dispose has to store
		// both.
		w1.gPanTop.load(w1.getSettings(), "x", dir.getPath());
		w1.setBounds(120, 80, 640, 480);
		w1.dispose();

		final JcDiskUsageAnalyzer w2 = new JcDiskUsageAnalyzer();
		assertEquals(Arrays.asList(dir), w2.gPanTop.getLocations());
		assertEquals(new Rectangle(120, 80, 640, 480), w2.getBounds());
		w2.dispose();
	}

	@Test public void nioSearchSumsSizesLargestFirst() throws IOException {
		final File f2 = makeFile("big/inner/f2", 2);
		makeFile("big/f1", 3);
		makeFile("small/f3", 1);
		makeFile("f0", 2);
		// Expected sizes: big is f1 3 MB plus inner/f2 2 MB, so 5 MB; f0 is 2 MB and small is 1
		// MB; the root totals 8 MB. Children come in that descending order.
		final TreeNode root = (TreeNode) new NIOSearch(new JcDiskUsageAnalyzer()).runSearch(new ArrayList<>(Arrays.asList(this.mTemp.getRoot()))).getRoot();
		final TreeNode big = root.getChildAt(0);
		assertEquals("[5 MB] \tbig", big.toString());
		assertEquals("[2 MB] \tf0", root.getChildAt(1).toString());
		assertEquals("[1 MB] \tsmall", root.getChildAt(2).toString());
		// The root shows its absolute path, while children show only their names.
		assertEquals("[8 MB] \t" + this.mTemp.getRoot().getAbsolutePath(), root.toString());
		assertEquals("[3 MB] \tf1", big.getChildAt(0).toString());
		final TreeNode inner = big.getChildAt(1);
		assertEquals("[2 MB] \tinner", inner.toString());
		assertEquals(f2.getAbsoluteFile(), ((INode) inner.getChildAt(0)).getFile());
	}

	@Test public void stopLeavesTheRestOfTheSearchOut() throws IOException {
		makeFile("a/f1", 1);
		final JcDiskUsageAnalyzer stopAfterRoot = new JcDiskUsageAnalyzer() {
			private static final long serialVersionUID = 1L;
			private int mCalls;
			// Only the first query gets false, so the search takes its first step and nothing
			// after it, and the root ends up with no children.
			@Override public boolean isStopRequested() {
				return ++this.mCalls > 1;
			}
		};
		final TreeNode root = (TreeNode) new NIOSearch(stopAfterRoot).runSearch(new ArrayList<>(Arrays.asList(this.mTemp.getRoot()))).getRoot();
		assertEquals(0, root.getChildCount());
	}

	@Test public void oldIoSearchHoldsAllLocationsLargestFirst() throws IOException {
		final File f1 = makeFile("a/f1", 1);
		makeFile("b/c/f2", 2);
		final File a = f1.getParentFile(), b = new File(this.mTemp.getRoot(), "b");
		// A link inside a that points back at a; following it would recurse without end.
		Files.createSymbolicLink(new File(a, "loop").toPath(), a.toPath());
		// Two locations become two top-level children, largest first: b at 2 MB before a at 1 MB,
		// each shown by its absolute path.
		final TreeNode root = (TreeNode) new OldIOSearch(new JcDiskUsageAnalyzer()).runSearch(new ArrayList<>(Arrays.asList(a, b))).getRoot();
		assertEquals(2, root.getChildCount());
		assertEquals("[2 MB] \t" + b.getAbsolutePath(), root.getChildAt(0).toString());
		assertEquals("[2 MB] \tc", root.getChildAt(0).getChildAt(0).toString());
		assertEquals("[1 MB] \t" + a.getAbsolutePath(), root.getChildAt(1).toString());
		assertEquals(f1, ((INode) root.getChildAt(1).getChildAt(0)).getFile());
		// The link is listed as a node of a but has no children.
		assertEquals(0, root.getChildAt(1).getChildAt(1).getChildCount());
	}

}
