package jc.lib.gui.window.dialog.files;

import java.awt.Component;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class JcFileChooser {

	/**
	 * pOwner keys the remembered last choice; null pTitle, pStartDir and pFilter leave the chooser's
	 * own title, the last choice and no filter. Returns null when cancelled.
	 */
	public static File get(final Class<?> pOwner, final Component pParent, final JcEFileSelectionMode pMode, final String pTitle, final File pStartDir, final FileFilter pFilter) {
		final Preferences settings = Preferences.userNodeForPackage(JcFileChooser.class);
		final String last = settings.get(pOwner.getName(), null);
		final JFileChooser fc = new JFileChooser(pStartDir != null || last == null ? pStartDir : new File(last));
		fc.setFileSelectionMode(pMode.mChooserMode);
		if (pTitle != null) fc.setDialogTitle(pTitle);
		if (pFilter != null) fc.setFileFilter(pFilter);
		if (fc.showOpenDialog(pParent) != JFileChooser.APPROVE_OPTION) return null;

		final File file = fc.getSelectedFile();
		settings.put(pOwner.getName(), file.getPath());
		return file;
	}

}
