/*
 * Places the frame at bounds read from a Preferences node named after its runtime class,
 * defaulting to 100,100 at 800x600. dispose writes the bounds back and flushes the node. Because
 * the path comes from getClass(), each subclass keeps its own bounds and settings.
 */
package jc.lib.gui.window.frame;

import java.awt.Rectangle;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

/**
 * A frame that keeps its bounds, and whatever its subclass puts into {@link #getSettings()},
 * between runs.
 */
public class JcGSavingFrame extends JFrame {

	private static final long	serialVersionUID	= 3620385573401745791L;

	/**
	 * Field initialisers run before the constructor body, so the node is ready when setBounds
	 * reads it.
	 */
	private final Preferences	mSettings			= Preferences.userRoot().node("/" + getClass().getName().replace('.', '/'));

	public JcGSavingFrame() {
		setBounds(mSettings.getInt("frame.x", 100), mSettings.getInt("frame.y", 100), mSettings.getInt("frame.width", 800), mSettings.getInt("frame.height", 600));
	}

	public Preferences getSettings() {
		return this.mSettings;
	}

	@Override
	public void dispose() {
		final Rectangle b = getBounds();
		this.mSettings.putInt("frame.x", b.x);
		this.mSettings.putInt("frame.y", b.y);
		this.mSettings.putInt("frame.width", b.width);
		this.mSettings.putInt("frame.height", b.height);
		try {
			this.mSettings.flush();
		} catch (final BackingStoreException e) {
			e.printStackTrace();
		}
		// The bounds are read before the frame is disposed.
		super.dispose();
	}

}
