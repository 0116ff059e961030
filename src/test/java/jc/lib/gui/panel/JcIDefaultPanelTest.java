/*
 * Tests the addTab helpers of JcCDefaultPanel. With a title or several components, addTab must
 * return a new panel, not added to this one, that holds the components, has the title as a
 * TitledBorder and uses the given layout. A single untitled component is added to this panel
 * directly and returned.
 */
package jc.lib.gui.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

import org.junit.Test;

import jc.lib.gui.layouts.JcELayout;

public class JcIDefaultPanelTest {

	private final JcCDefaultPanel mPanel = new JcCDefaultPanel();

	@Test public void addTabWrapsTitledOrSeveralComponentsInANewPanel() {
		final JLabel a = new JLabel("a"), b = new JLabel("b");
		final Container titled = (Container) this.mPanel.addTab("T", JcELayout.JAVA_BORDER, a);
		assertEquals("T", ((TitledBorder) ((JcCDefaultPanel) titled).getBorder()).getTitle());
		assertTrue(titled.getLayout() instanceof BorderLayout);
		assertSame(titled, a.getParent());

		// Two components with no title or layout give a new panel with no border; a moves here
		// from the titled panel.
		final Container several = (Container) this.mPanel.addTab(null, null, a, b);
		assertEquals(2, several.getComponentCount());
		assertNull(((JcCDefaultPanel) several).getBorder());
		assertEquals(0, this.mPanel.getComponentCount());

		assertSame(b, this.mPanel.addTab(null, null, b));
		assertSame(this.mPanel, b.getParent());
	}

	@Test public void addTabBorderPlacesTheGivenSlots() {
		final JLabel north = new JLabel("n"), center = new JLabel("c");
		// Only the non-null slots, north and center, are filled, so the new panel has two children
		// and WEST stays empty.
		final Container p = (Container) this.mPanel.addTab_border("T", north, null, center, null, null);
		final BorderLayout layout = (BorderLayout) p.getLayout();
		assertSame(north, layout.getLayoutComponent(BorderLayout.NORTH));
		assertSame(center, layout.getLayoutComponent(BorderLayout.CENTER));
		assertNull(layout.getLayoutComponent(BorderLayout.WEST));
		assertEquals(2, p.getComponentCount());
		assertEquals(0, this.mPanel.getComponentCount());
	}

}
