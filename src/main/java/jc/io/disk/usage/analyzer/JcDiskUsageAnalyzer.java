/*
 * A Swing window where the user picks folders and then runs one of three jobs. Analyze builds a
 * tree of the folders' contents, Hash reads every file of the first folder, and Compare
 * Directories checks the first folder against a second one. Analyze and Hash each run on a new
 * thread and share one stop flag, which the worker code can read through isStopRequested. Compare
 * Directories hands the frame to UCompareDirs, which keeps its own flag. Each job resets its
 * button in a finally block. The chosen locations are loaded from the frame's settings when it is
 * built and saved back in dispose.
 */
package jc.io.disk.usage.analyzer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import jc.io.disk.usage.analyzer.comparedirs.UCompareDirs;
import jc.io.disk.usage.analyzer.hash.UHashImpl;
import jc.io.disk.usage.analyzer.search.INode;
import jc.io.disk.usage.analyzer.search.ISearch;
import jc.io.disk.usage.analyzer.search.impl.nio.NIOSearch;
import jc.lib.gui.controls.button.JcCStartStopToggleButton;
import jc.lib.gui.panel.io.files.JcCFileLocationsSelectionPanel;
import jc.lib.gui.util.JcUGui;
import jc.lib.gui.window.dialog.JcUDialog;
import jc.lib.gui.window.frame.JcGSavingFrame;
import jc.lib.io.files.smallupdater.JcSmallUpdateChecker;
import jc.lib.java.environment.JcEnvironmentDesktop;
import jc.lib.lang.app.JcAppInfo;
import jc.lib.lang.app.JcEAppReleaseState;
import jc.lib.lang.app.JcUApp;

/**
 * Title, version and release date of this app.
 */
@JcAppInfo (
		aTitle ="JC Disk Usage Analyzer",
		bVMjr = 0,
		cVMnr = 3,
		dVSec = 20,
		eVState = JcEAppReleaseState.BETA,
		fRelYr = 2024,
		gRelMth = 6,
		hRelDy = 18
		)

public class JcDiskUsageAnalyzer extends JcGSavingFrame{

	private static final long	serialVersionUID	= -8785365473000647359L;

	static {
		// A static initializer runs once, before main builds the frame, so the look and feel is
		// set before any component exists.
		JcUGui.setSystemLookAndFeel();
		JcUApp.init();
		JcSmallUpdateChecker.checkForUpdate(true);
	}

	public static void main(final String[] args) {
		new JcDiskUsageAnalyzer().setVisible(true);
	}

	// Field initializers run before the constructor body, so all three buttons exist by the time
	// the constructor adds them to the bottom panel.
	private final JcCStartStopToggleButton gBtnAnalyze = new JcCStartStopToggleButton("Analyze", "Stop", e -> startSearch(), e -> stopSearch());
	// Public so that UCompareDirs can read the first chosen location from it.
	public  final JcCFileLocationsSelectionPanel gPanTop;
	private final JTree gPanTree;
	private final JcCStartStopToggleButton gBtnHash = new JcCStartStopToggleButton("Hash", "Stop", e -> startHash(), e -> stopHash());
	// Public so that UCompareDirs can reset the button when a comparison ends.
	public  final JcCStartStopToggleButton gBtnCompareDirs = new JcCStartStopToggleButton("Compare Directories", "Stop", e -> UCompareDirs.compareDirs(this), e -> UCompareDirs.stopCompareDirs());
	// Shared by search and hash. Each start clears it and each Stop handler sets it; volatile so
	// the worker thread sees the Stop.
	private volatile boolean mStopRequested;
	
	public JcDiskUsageAnalyzer() {
		super();
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setTitle(JcUApp.getDefaultDialogTitle());

		this.setLayout(new BorderLayout());
		this.gPanTop = new JcCFileLocationsSelectionPanel();
		this.gPanTop.setLayout(new BoxLayout(this.gPanTop, BoxLayout.Y_AXIS));
		this.gPanTop.setBorder(new TitledBorder("Locations"));
		this.add(this.gPanTop, BorderLayout.NORTH);

		this.gPanTree = new JTree();
		// With the root hidden, the model's top-level children show as the top entries of the
		// tree.
		this.gPanTree.setRootVisible(false);
		// The tree starts with a null root and stays empty until the first search replaces the
		// model.
		this.gPanTree.setModel(new DefaultTreeModel(null));
		this.gPanTree.setBorder(new TitledBorder("Contents"));
		this.gPanTree.addMouseListener(new MouseAdapter() {
			@Override public void mouseReleased(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON3) {
					// Acts on the current selection, not on the row under the pointer.
					handleRightClick();
				}
			}
		});
		
		final JScrollPane jsp = new JScrollPane(this.gPanTree);
		this.add(jsp, BorderLayout.CENTER);
		
		final JPanel bottomPanel = new JPanel(new FlowLayout());
		bottomPanel.add(Box.createHorizontalGlue());
		bottomPanel.add(Box.createHorizontalGlue());
		bottomPanel.add(gBtnHash);
		bottomPanel.add(Box.createHorizontalGlue());
		bottomPanel.add(gBtnAnalyze);
		bottomPanel.add(Box.createHorizontalGlue());
		bottomPanel.add(gBtnCompareDirs);
		
		bottomPanel.add(Box.createHorizontalGlue());
		this.add(bottomPanel, BorderLayout.SOUTH);
		
		// Restores the saved locations under key "x", the same key that dispose writes with.
		this.gPanTop.load(getSettings(), "x", null);
	}

	@Override
	public void dispose() {
		// Saves before super.dispose, so the locations chosen in this session are the ones
		// restored next time.
		this.gPanTop.save(getSettings(), "x");
		super.dispose();
	}

	private void startSearch() {
		// Clears the flag before the thread starts, so a Stop from an earlier run does not end
		// this run at once.
		this.mStopRequested = false;
		new Thread(() -> runSearch(), "File Search").start();
	}

	private void stopSearch() {
		this.mStopRequested = true;
	}
	
	public boolean isStopRequested() {
		return this.mStopRequested;
	}

	private void runSearch() {
		try {
			// Runs on the worker thread, not on the Swing event thread.
			this.setTitle(JcUApp.getDefaultDialogTitle() + ": Searching...");
			final long startMS = System.currentTimeMillis();

			final ISearch search = new NIOSearch(this);
			final TreeModel model = search.runSearch(this.gPanTop.getLocations());

			// The new model replaces the whole tree, dropping any earlier results; set on the Swing thread.
			SwingUtilities.invokeLater(() -> this.gPanTree.setModel(model));

			final long endMs = System.currentTimeMillis();

			this.setTitle(JcUApp.getDefaultDialogTitle() + ": Done.");
			// For example, a start of 1000 ms and an end of 3500 ms print "Search duration: 2500
			// ms".
			System.out.println("Search duration: " + (endMs - startMS) + " ms");
		} catch (final Exception e) {
			JcUDialog.showError(e);
		} finally {
			// Resets the button on every outcome (finished, failed or stopped), so Analyze can be
			// pressed again.
			this.gBtnAnalyze.reset();
		}
	}
	
	protected void handleRightClick() {
		// Returns null when nothing is selected; nodes that are not INode carry no file to show.
		final Object c = this.gPanTree.getLastSelectedPathComponent();
		if (c == null) {
			return; // no selection
		}
		if (!(c instanceof INode)) {
			return; // not a file selection
		}
		try {
			final INode node = (INode) c;
			JcEnvironmentDesktop.showInFileExplorer(node.getFile());
		}catch(final IOException e) {
			JcUDialog.showError(e);
		}
	}
	
	private void startHash() {
		// Same flag as the search uses, cleared for the same reason before the worker starts.
		this.mStopRequested = false;
		new Thread(() -> runHash(), "File Search").start();
	}

	private void stopHash() {
		this.mStopRequested = true;
	}
	
	private void runHash() {
		try {
			// Only the first location is hashed; with no locations this call fails, and the catch
			// shows the error.
			final File dir = this.gPanTop.getLocations().get(0);
			UHashImpl.run(dir, this);
			
			System.out.println("Hash successfully completed.");
		} catch (final Exception e) {
			JcUDialog.showError(e);
		} finally {
			// Resets the Hash button whether hashing finished, failed or was stopped.
			this.gBtnHash.reset();
		}

	}
}
