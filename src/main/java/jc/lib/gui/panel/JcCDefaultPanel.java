/*
 * A plain JPanel that gets the JcIDefaultPanel helpers, with itself as type argument.
 */
package jc.lib.gui.panel;

import javax.swing.JPanel;

public class JcCDefaultPanel extends JPanel implements JcIDefaultPanel<JcCDefaultPanel> {

	private static final long serialVersionUID = 6493203151349263745L;

}
