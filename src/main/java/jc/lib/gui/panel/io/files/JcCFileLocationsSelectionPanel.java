/*
 * Keeps an ordered list of folders in a list model that the JList shows. Add asks for a folder
 * through JcFileChooser and appends it, and Remove drops the selected rows. getLocations and
 * getFirstLocation read the model. save writes the model to a Preferences entry as
 * newline-separated paths, and load reads that entry back and adds the paths after any folders
 * already listed.
 */
package jc.lib.gui.panel.io.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.prefs.Preferences;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jc.lib.gui.panel.JcCDefaultPanel;
import jc.lib.gui.window.dialog.files.JcEFileSelectionMode;
import jc.lib.gui.window.dialog.files.JcFileChooser;

/**
 * A list of folders with buttons to add and remove them.
 */
public class JcCFileLocationsSelectionPanel extends JcCDefaultPanel {

	private static final long				serialVersionUID	= 1418546431437916442L;

	private final DefaultListModel<File>	mLocations			= new DefaultListModel<>();
	private final JList<File>				gList				= new JList<>(this.mLocations);

	public JcCFileLocationsSelectionPanel() {
		add(new JScrollPane(this.gList));

		final JButton btnAdd = new JButton("Add...");
		btnAdd.addActionListener(e -> {
			// The chooser remembers its last choice under this class's name, so every such panel
			// starts from the same folder; null means cancelled.
			final File dir = JcFileChooser.get(JcCFileLocationsSelectionPanel.class, this, JcEFileSelectionMode.OPEN_DIRECTORY, null, null, null);
			if (dir != null) this.mLocations.addElement(dir);
		});
		final JButton btnRemove = new JButton("Remove");
		btnRemove.addActionListener(e -> {
			final int[] selected = this.gList.getSelectedIndices();
			// Goes from the highest selected index down because each removal shifts later rows up:
			// with rows 1 and 3 selected, removing 1 first would turn the old row 3 into row 2.
			for (int i = selected.length - 1; i >= 0; i--)
				this.mLocations.remove(selected[i]);
		});
		final JPanel buttons = new JPanel();
		buttons.add(btnAdd);
		buttons.add(btnRemove);
		add(buttons);
	}

	public ArrayList<File> getLocations() {
		return Collections.list(this.mLocations.elements());
	}

	public File getFirstLocation() {
		return this.mLocations.isEmpty() ? null : this.mLocations.get(0);
	}

	/**
	 * Stores the locations under pKey, one path a line.
	 */
	public void save(final Preferences pSettings, final String pKey) {
		final StringBuilder sb = new StringBuilder();
		for (final File f : getLocations())
			sb.append(f.getPath()).append('\n');
		pSettings.put(pKey, sb.toString());
	}

	/**
	 * Adds the locations stored under pKey, or those of pDefault when there are none.
	 */
	public void load(final Preferences pSettings, final String pKey, final String pDefault) {
		final String value = pSettings.get(pKey, pDefault);
		// Null only when nothing is stored under pKey and pDefault is null.
		if (value == null) return;
		// An empty stored value splits into one empty string, which the check below skips.
		for (final String path : value.split("\n"))
			if (!path.isEmpty()) this.mLocations.addElement(new File(path));
	}

}
