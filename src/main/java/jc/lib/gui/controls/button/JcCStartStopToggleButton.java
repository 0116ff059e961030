package jc.lib.gui.controls.button;

import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

/**
 * Pressed, it shows the stop text and runs the start listener; released, it shows the start text
 * and runs the stop listener.
 */
public class JcCStartStopToggleButton extends JToggleButton {

	private static final long	serialVersionUID	= -2140962183934236383L;

	private final String		mStartText;

	public JcCStartStopToggleButton(final String pStartText, final String pStopText, final ActionListener pStartListener, final ActionListener pStopListener) {
		super(pStartText);
		this.mStartText = pStartText;
		addActionListener(e -> {
			if (isSelected()) {
				setText(pStopText);
				pStartListener.actionPerformed(e);
			} else {
				setText(pStartText);
				pStopListener.actionPerformed(e);
			}
		});
	}

	/**
	 * Returns to the start state without running the stop listener.
	 */
	public void reset() {
		setSelected(false);
		setText(this.mStartText);
	}

}
