/*
 * Lists the files under two folders and pairs them by their path relative to each root. A pair
 * counts as equal when its size and last-modified time match, so file contents are never read.
 * compareDirs(JcDiskUsageAnalyzer) takes the first folder from the frame and asks for the second
 * in a chooser dialog. It then shows either a message that all files are equal or a warning
 * listing the differences. stopCompareDirs sets a static volatile flag that is checked between
 * steps; once the flag is set, the comparison returns null and nothing is shown.
 */
package jc.io.disk.usage.analyzer.comparedirs;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;

import jc.io.disk.usage.analyzer.JcDiskUsageAnalyzer;
import jc.lib.collection.iterable.JcExtendedListDelta;
import jc.lib.container.array.JcArrayIterator;
import jc.lib.container.iterable.JcUIterable;
import jc.lib.gui.window.dialog.JcUDialog;
import jc.lib.gui.window.dialog.files.JcEFileSelectionMode;
import jc.lib.gui.window.dialog.files.JcFileChooser;
import jc.lib.io.files.finder.JcFileFinder2;
import jc.lib.lang.JcUFile;
import jc.lib.lang.app.JcUApp;
import jc.lib.lang.lambdas.JcULambda;

public class UCompareDirs {

	private static volatile boolean mStopRequested;

	public static void compareDirs(final JcDiskUsageAnalyzer pParent) {
		// Cleared first so that a Stop from an earlier comparison does not cancel this one.
		mStopRequested = false;
		try {
			final File dir1 = pParent.gPanTop.getFirstLocation();
			if (dir1 == null) {
				throw new IllegalStateException("No directory selected! Please choose at least 1 directory!");
			}
			final File dir2 = JcFileChooser.get(UCompareDirs.class, pParent, JcEFileSelectionMode.OPEN_DIRECTORY, null, null, null);
			if (dir2 == null) {
				// A null from the chooser ends the run without a message.
				return;
			}

			final ArrayList<JcExtendedListDelta<File>> diffs = compareDirs(dir1, dir2);
			// Checked before the null test, so a stopped run shows nothing even if a result came
			// back.
			if (mStopRequested) {
				return;
			}
			if (diffs == null) {
				return;
			}

			// An empty list means every file found a partner with the same size and timestamp.
			if (diffs.size() < 1) {
				JcUDialog.showMessage(pParent, "All files are equal!");
				return;
			}

			displayDiffs(diffs, pParent);
		} catch (final Exception e) {
			JcUDialog.showError(e);
		} finally {
			// Runs on every exit path, including the early returns, so the button always goes back
			// to its start state.
			pParent.gBtnCompareDirs.reset();
		}
	}

	private static void displayDiffs(final ArrayList<JcExtendedListDelta<File>> diffs, final Component parent) {
		final StringBuilder sb = new StringBuilder("Differences:\n\n");
		for (final JcExtendedListDelta<File> diff : diffs) {
			sb.append(diff.toShortString() + "\n");
		}
		JcUDialog.showWarning(parent, sb.toString());
	}
	public static ArrayList<JcExtendedListDelta<File>> compareDirs(final File dir1, final File dir2) {
		// The flag is checked before and after each listing, so Stop takes effect between steps
		// but cannot cut a listing short.
		if (mStopRequested) {
			return null; // caller has stopped.
		}

		final File[] files1 = JcFileFinder2.find(dir1, false, true, null);
		if (mStopRequested) {
			return null; // caller has stopped.
		}
		final File[] files2 = JcFileFinder2.find(dir2, false, true, null);
		if (mStopRequested) {
			return null; // caller has stopped.
		}

		// Relative names let files from the two roots pair up. dir1 is tested first, by whole folder
		// names, so a sibling like "data2" is not taken for "data".
		final JcULambda.JcLambda_TrU<File, String> listIdResolver = (File a) -> {
			if (a.getAbsoluteFile().toPath().startsWith(dir1.getAbsolutePath())) { return JcUFile.getRelativeNameInDir(a, dir1); }
			if (a.getAbsoluteFile().toPath().startsWith(dir2.getAbsolutePath())) { return JcUFile.getRelativeNameInDir(a, dir2); }
			throw new IllegalStateException("Cannot reach here!");
		};
		// For example, two 1024-byte files with the same timestamp count as equal even if their
		// bytes differ.
		final JcULambda.JcLambda_TTrBool<File> itemComparer = (a, b) -> a.length() == b.length() && a.lastModified() == b.lastModified(); // true if same, otherwise false;

		return JcUIterable.getComparingExtendedDelta(new JcArrayIterator<>(files1), new JcArrayIterator<>(files2), listIdResolver, itemComparer, false);
	}
	
	public static void stopCompareDirs() {
		mStopRequested = true;
	}

	
	
	
	
	/**
	 * Runs a comparison of two fixed folders without the window; the stop flag is never set here.
	 */
	public static void main(final String... args) {
		JcUApp.init("TEST", 1);
		final File dir1 = new File("D:\\test\\destiny 2");
		final File dir2 = new File("D:\\test2\\destiny 2");
		final ArrayList<JcExtendedListDelta<File>> diffs = compareDirs(dir1, dir2);
		displayDiffs(diffs, null);
	}
	
}
