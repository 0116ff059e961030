/*
 * Runs UHashImpl.run on a temporary folder and checks the console output that run captures by
 * swapping System.out. Three files sit at different depths, plus a link back to the root, so
 * exactly three files must be found and checked. An analyzer that always asks to stop must leave
 * none checked.
 */
package jc.io.disk.usage.analyzer.hash;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jc.io.disk.usage.analyzer.JcDiskUsageAnalyzer;

public class UHashImplTest {

	@Rule public TemporaryFolder mTemp = new TemporaryFolder();

	@Test public void readsEveryFileBelowTheFolder() throws IOException {
		Files.write(this.mTemp.newFile("a").toPath(), new byte[3000]);
		this.mTemp.newFolder("sub", "deeper");
		Files.write(new File(this.mTemp.getRoot(), "sub/b").toPath(), new byte[10]);
		Files.write(new File(this.mTemp.getRoot(), "sub/deeper/c").toPath(), new byte[20]);
		// Following this link would count the files again and loop.
		Files.createSymbolicLink(new File(this.mTemp.getRoot(), "sub/up").toPath(), this.mTemp.getRoot().toPath());

		final String text = run(new JcDiskUsageAnalyzer());
		assertTrue(text, text.contains("Found 3 files."));
		assertTrue(text, text.contains("Checked files: 3"));
		final String stopped = run(new JcDiskUsageAnalyzer() {
			private static final long serialVersionUID = 1L;
			@Override public boolean isStopRequested() {
				return true;
			}
		});
		assertTrue(stopped, stopped.contains("Checked files: 0"));
	}

	private String run(final JcDiskUsageAnalyzer pParent) throws IOException {
		final PrintStream out = System.out;
		final ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		// The finally block puts the real System.out back even when run throws.
		try {
			UHashImpl.run(this.mTemp.getRoot(), pParent);
		} finally {
			System.setOut(out);
		}
		return captured.toString();
	}

}
