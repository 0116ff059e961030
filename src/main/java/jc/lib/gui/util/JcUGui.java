/*
 * Switches Swing to the platform's look and feel; on failure it prints the error and keeps the
 * current one.
 */
package jc.lib.gui.util;

import javax.swing.UIManager;

public class JcUGui {

	public static void setSystemLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

}
