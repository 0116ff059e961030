package jc.lib.java.environment;

import java.io.File;
import java.io.IOException;

public class JcEnvironmentDesktop {

	/**
	 * Opens the system's file explorer at the file: on Windows with the file selected, elsewhere at
	 * the folder that holds it.
	 */
	public static void showInFileExplorer(final File pFile) throws IOException {
		final File file = pFile.getAbsoluteFile();
		if (System.getProperty("os.name").startsWith("Windows")) {
			new ProcessBuilder("explorer", "/select," + file).start();
		} else {
			new ProcessBuilder("xdg-open", file.getParent()).inheritIO().start();
		}
	}

}
