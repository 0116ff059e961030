/*
 * Shows error, information and warning dialogs titled with the app's name and version from JcUApp,
 * so JcUApp must be initialised first or building the title throws.
 */
package jc.lib.gui.window.dialog;

import java.awt.Component;

import javax.swing.JOptionPane;

import jc.lib.lang.app.JcUApp;

public class JcUDialog {

	/**
	 * Prints the stack trace, then shows the throwable's toString with no parent window.
	 */
	public static void showError(final Throwable pThrowable) {
		pThrowable.printStackTrace();
		JOptionPane.showMessageDialog(null, pThrowable.toString(), JcUApp.getDefaultDialogTitle(), JOptionPane.ERROR_MESSAGE);
	}

	public static void showMessage(final Component pParent, final String pMessage) {
		JOptionPane.showMessageDialog(pParent, pMessage, JcUApp.getDefaultDialogTitle(), JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showWarning(final Component pParent, final String pMessage) {
		JOptionPane.showMessageDialog(pParent, pMessage, JcUApp.getDefaultDialogTitle(), JOptionPane.WARNING_MESSAGE);
	}

}
