package jc.lib.gui.panel;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.border.Border;

/**
 * The container methods that the default helpers call; a JComponent already has them.
 */
public interface JcIDefaultContainer {

	@SuppressWarnings("unchecked")
	static <T> T _this(final Object pThis) {
		return (T) pThis;
	}

	void setLayout(LayoutManager pLayout);

	void setBorder(Border pBorder);

	Component add(Component pComponent);

	void add(Component pComponent, Object pConstraints);

}
