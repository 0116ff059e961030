package jc.lib.io.files.smallupdater;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import jc.lib.gui.window.dialog.JcUDialog;
import jc.lib.lang.app.JcUApp;

/**
 * Reads the latest version ("version" in a properties file) from the address in the system
 * property {@value #UPDATE_URL_PROPERTY} and tells the user when it is newer than the running app.
 * Without that property there is no check.
 */
public class JcSmallUpdateChecker {

	public static final String UPDATE_URL_PROPERTY = "jc.update.url";

	public static void checkForUpdate(final boolean pInBackground) {
		final String url = System.getProperty(UPDATE_URL_PROPERTY);
		if (url == null) return;
		if (!pInBackground) {
			check(url);
			return;
		}
		final Thread t = new Thread(() -> check(url), "Update Check");
		t.setDaemon(true);
		t.start();
	}

	private static void check(final String pUrl) {
		try (InputStream in = new URL(pUrl).openStream()) {
			final Properties p = new Properties();
			p.load(in);
			final String latest = p.getProperty("version").trim();
			if (isNewer(latest, JcUApp.getVersion())) {
				JcUDialog.showMessage(null, "A new version is available: " + latest + "\nThis is " + JcUApp.getDefaultDialogTitle() + ".");
			}
		} catch (final Exception e) {
			System.err.println("Update check failed:");
			e.printStackTrace();
		}
	}

	/**
	 * Compares the dotted version parts as numbers, missing parts counting as 0.
	 */
	static boolean isNewer(final String pOffered, final int[] pCurrent) {
		final String[] parts = pOffered.split("\\.");
		for (int i = 0; i < Math.max(parts.length, pCurrent.length); i++) {
			final int offered = i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
			final int current = i < pCurrent.length ? pCurrent[i] : 0;
			if (offered != current) return offered > current;
		}
		return false;
	}

}
