/*
 * Runs a tree search over the first given location, polling the owning analyzer for stop requests,
 * and wraps the built root node in a Swing tree model.
 */
package jc.io.disk.usage.analyzer.search.impl.nio;

import java.io.File;
import java.util.ArrayList;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import jc.io.disk.usage.analyzer.JcDiskUsageAnalyzer;
import jc.io.disk.usage.analyzer.search.ISearch;

public class NIOSearch implements ISearch {

	private final JcDiskUsageAnalyzer mParent;

	public NIOSearch( JcDiskUsageAnalyzer pParent ) {
		this.mParent = pParent;
	}

	@Override
	public TreeModel runSearch(ArrayList<File> pSearchLocations) {
		// An empty location list throws IndexOutOfBoundsException here.
		NioFileTree ts = new NioFileTree(pSearchLocations.get(0), this.mParent::isStopRequested);
		return new DefaultTreeModel(ts.getRootNode());
	}

}
