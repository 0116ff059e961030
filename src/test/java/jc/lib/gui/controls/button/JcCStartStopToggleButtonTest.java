/*
 * Tests the start/stop toggle button through doClick, recording which listener ran. Clicks must
 * alternate the text and the listeners. reset must restore the start text and the unselected state
 * without running the stop listener, so the next click starts again.
 */
package jc.lib.gui.controls.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;

import org.junit.Test;

public class JcCStartStopToggleButtonTest {

	private final ArrayList<String>			mRuns	= new ArrayList<>();
	/**
	 * JUnit makes a new instance for each test method, so each test gets a fresh button and run
	 * list.
	 */
	private final JcCStartStopToggleButton	mButton	= new JcCStartStopToggleButton("Go", "Halt", e -> this.mRuns.add("start"), e -> this.mRuns.add("stop"));

	@Test public void clicksAlternateStartAndStop() {
		this.mButton.doClick();
		assertEquals("Halt", this.mButton.getText());
		this.mButton.doClick();
		assertEquals("Go", this.mButton.getText());
		assertEquals("[start, stop]", this.mRuns.toString());
	}

	@Test public void resetReturnsToStartWithoutStopping() {
		this.mButton.doClick();
		this.mButton.reset();
		assertEquals("Go", this.mButton.getText());
		assertFalse(this.mButton.isSelected());
		this.mButton.doClick();
		assertEquals("[start, start]", this.mRuns.toString());
	}

}
