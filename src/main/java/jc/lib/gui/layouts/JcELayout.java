/*
 * Names a layout that applyTo sets as a new instance on a container.
 */
package jc.lib.gui.layouts;

import java.awt.BorderLayout;
import java.awt.Container;

public enum JcELayout {
	JAVA_BORDER;

	public void applyTo(final Container pContainer) {
		pContainer.setLayout(new BorderLayout());
	}
}
