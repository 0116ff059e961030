/*
 * Maps each mode to the JFileChooser constant that JcFileChooser passes to setFileSelectionMode.
 */
package jc.lib.gui.window.dialog.files;

import javax.swing.JFileChooser;

public enum JcEFileSelectionMode {
	OPEN_DIRECTORY(JFileChooser.DIRECTORIES_ONLY);

	final int mChooserMode;

	JcEFileSelectionMode(final int pChooserMode) {
		this.mChooserMode = pChooserMode;
	}
}
