/*
 * Computes a CRC32 over the bytes of every file found under a folder and prints timing and
 * throughput to standard output. A first pass lists the files and adds up their sizes, so the
 * speedometer knows the total amount of data. A second pass reads each file in chunks and checks
 * the parent's stop flag before each file.
 */
package jc.io.disk.usage.analyzer.hash;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.CRC32;

import jc.io.disk.usage.analyzer.JcDiskUsageAnalyzer;
import jc.lib.io.files.finder.JcFileFinder;
import jc.lib.math.JcSpeedometer;

public class UHashImpl {

	public static void run(final File dir, final JcDiskUsageAnalyzer pParent) throws FileNotFoundException, IOException {
		final JcSpeedometer s = new JcSpeedometer(true);
		final ArrayList<File> files = JcFileFinder.findFiles(dir);
		s.printTimeMS("Search took ");
		System.out.println("Found "+files.size()+" files.");

		long totalSize = 0;
		for (final File file : files) {
			totalSize += file.length();
		}
		s.printTimeMS("Calculating file sizes took ");

		// Integer division rounds down, so 5,500,000 bytes prints as 5 MB.
		System.out.println("Got " + ((totalSize / 1024) / 1024) + " MB to scan.");
		s.setMaxData(totalSize);
		// Resets the clock so the hashing figures leave out the time spent listing files.
		s.reset();

		int	counter		= 0;
		// One 10,485,760-byte buffer is reused for every file, rather than allocating one per
		// file.
		final byte[] buffer = new byte[10*1024*1024];
		for (final File file : files) {
			if (pParent.isStopRequested()) break; // Stop pressed: the files left are not read.
			final CRC32 fileCRC32 = new CRC32();
			try (FileInputStream in = new FileInputStream(file)) {
				while (true) {
					final int bytes = in.read(buffer);

					if (bytes == -1) {
						break; // end of file
					}
					fileCRC32.update(buffer, 0, bytes);
					// Progress counts the bytes actually read, matching the total given to
					// setMaxData.
					s.incDoneData(bytes);
				}
			}
			final long hash = fileCRC32.getValue();
			// Counts only files read to the end, so after a Stop it is smaller than the number of
			// files found.
			counter++;
		}
		s.printTimeMS("Hashing took ");
		System.out.println(s.getFullStatus());

		System.out.println("Checked files: " + counter);
	}

}
