/*
 * Binds the generic file tree to NioNode by creating each node from its parent and file, and
 * exposes the root node that the base class holds.
 */
package jc.io.disk.usage.analyzer.search.impl.nio;

import java.io.File;
import java.util.function.BooleanSupplier;

import jc.lib.io.files.filetree.JcFileTree;

public class NioFileTree extends JcFileTree<NioNode> {

	public NioFileTree( File pLocation, BooleanSupplier pStopRequested ) {
		super( pLocation, pStopRequested );
	}

	public NioNode getRootNode() {
		return this.mRootNode;
	}

	@Override
	public NioNode createNode( NioNode pParent, File pFile ) {
		return new NioNode( pParent, pFile );
	}

}
