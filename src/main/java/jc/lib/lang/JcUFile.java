package jc.lib.lang;

import java.io.File;

public class JcUFile {

	/**
	 * The path of pFile relative to pDir, e.g. "sub/a.txt".
	 */
	public static String getRelativeNameInDir(final File pFile, final File pDir) {
		return pDir.getAbsoluteFile().toPath().relativize(pFile.getAbsoluteFile().toPath()).toString();
	}

}
