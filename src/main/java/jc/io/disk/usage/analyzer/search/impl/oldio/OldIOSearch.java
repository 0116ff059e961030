package jc.io.disk.usage.analyzer.search.impl.oldio;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import jc.io.disk.usage.analyzer.JcDiskUsageAnalyzer;
import jc.io.disk.usage.analyzer.search.ISearch;

public class OldIOSearch implements ISearch {

	private final JcDiskUsageAnalyzer mParent;

	public OldIOSearch( JcDiskUsageAnalyzer jcDiskUsageAnalyzer ) {
		this.mParent = jcDiskUsageAnalyzer;
	}

	@Override
	public TreeModel runSearch(ArrayList<File> pSearchLocations) {
		// A root with no file holds one child per search location, each named by its absolute
		// path.
		final ANode rootNode = new ANode( null, 0, "[root]" );
		rootNode.removeAllChildren();
		rootNode.setSize( 0 );
		for (final File sl : pSearchLocations)
			addSearches( sl, rootNode, sl.getAbsolutePath() );
		return new DefaultTreeModel( rootNode );
	}

	/**
	 * Adds a new node under pParentNode and triggers its sub-directory searches
	 * Triggering is done already in here and as such, does not have return type
	 */
	private void addSearches( final File pFile, final ANode pParentNode, final String pNodeName ) {
		// Checked on every call, so a stop request ends the walk early and leaves a partial tree.
		if (this.mParent.isStopRequested()) return;
		final ANode n = new ANode( pFile, 0, pNodeName );
		pParentNode.add( n );
		// Links inside a location are shown but not followed, so a link to an ancestor can't loop.
		if (!pFile.isDirectory() || pParentNode.getFile() != null && Files.isSymbolicLink( pFile.toPath() )) return;
		final File[] files = pFile.listFiles();
		// listFiles returns null for unreadable directories or I/O errors; such a directory
		// stays an empty node.
		if (files == null) return;
		for (final File f : files) {
			addSearches( f, n, f.getName() );
		}
	}
}
