/*
 * Represents one file or directory of a scanned tree as a Swing TreeNode. Directory sizes start at
 * -1 and are summed lazily from the children, then cached; setChildren clears that cache. Children
 * are sorted largest first on the first getChildAt call, which getIndex also triggers, so indices
 * follow size order from then on. getFile rebuilds the full path by walking the parent links up to
 * the root.
 */
package jc.io.disk.usage.analyzer.search.impl.nio;

import java.io.File;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.tree.TreeNode;

import jc.io.disk.usage.analyzer.search.INode;
import jc.lib.collection.conversion.JcUEnumeration;
import jc.lib.io.files.filetree.JcIFileTreeNode;
import jc.lib.lang.string.JcUStringCache;
import jc.lib.lang.variable.primitives.JcULong;

/**
 * Tree node used by the NIO search
 *
 */
class NioNode implements INode, TreeNode, JcIFileTreeNode<NioNode> {

	private final NioNode		mParent;
	private final String		mName;
	private NioNode[]			mChildren	= null;
	/**
	 * -1 marks a size that has not been computed yet.
	 */
	private long				mSize		= -1;
	private boolean				mIsSorted	= false;

	public NioNode( NioNode pParentNode, File pFile ) {
		this.mParent = pParentNode;
		// Only the root keeps its absolute path; every other node stores just its file name, which
		// getFile joins back up.
		this.mName = this.mParent == null ? pFile.getAbsolutePath() : JcUStringCache.get( pFile.getName() );
		this.mSize = pFile.isDirectory() ? -1 : pFile.length();
	}

	public long getSize() {
		if (this.mSize != -1) return this.mSize;
		final NioNode[] children = getChildren();
		if (children != null) {
			long tempSize = 0;
			for (final NioNode c : children)
				tempSize += c.getSize();
			// The sum is cached, so later calls return it without walking the subtree again.
			this.mSize = tempSize;
		} else {
			this.mSize = 0;
		}
		return this.mSize;
	}

	public void setSize( final long pSize ) {
		this.mSize = pSize;
	}

	public void addSize( final long pSize ) {
		this.mSize += pSize;
	}

	/**
	 * Returns the Human readable text representative of this node
	 */
	@Override
	public String toString() {
		// Integer division to whole mebibytes, so 5,000,000 bytes shows as [4 MB].
		return new StringBuilder( "[" ).append( getSize() / 1024 / 1024 ).append( " MB] \t" ).append( getName() ).toString();
	}

	@Override
	public File getFile() {
		String fileName = getName();
		NioNode node = getParent();
		System.out.println("FN: "+fileName);
		while (node != null) {
			// Names are joined with the system's separator until the root's absolute path is reached.
			fileName = node.getName() + File.separator + fileName;
			node = node.getParent();
			System.out.println("FN: "+fileName);
		}

		// Example: root "/data", child "logs", leaf "a.txt" give /data/logs/a.txt when the
		// separator is '/'.
		return new File( fileName );
	}

	@Override
	public NioNode getParent() {
		return this.mParent;
	}

	@Override
	public String getName() {
		return this.mName;
	}

	@Override
	public NioNode[] getChildren() {
		return this.mChildren;
	}

	@Override
	public void setChildren( final NioNode[] pChildren ) {
		// Makes the next getSize re-sum the new children instead of returning a stale total.
		this.mSize = -1;
		this.mChildren = pChildren;
	}

	@Override
	public TreeNode getChildAt( final int pChildIndex ) {
		if (this.mChildren == null) return null;

		if (!this.mIsSorted) {
			// Sorts once, largest first, by getSize() so directories not yet summed are summed;
			// indices change after this.
			Arrays.sort( this.mChildren, (pO1, pO2) -> JcULong.compare( pO2.getSize(), pO1.getSize() ) );
			this.mIsSorted = true;
		}
		return this.mChildren[pChildIndex];
	}

	@Override
	public int getChildCount() {
		return this.mChildren == null ? 0 : this.mChildren.length;
	}

	@Override
	public int getIndex( final TreeNode pNode ) {
		for (int i = 0; i < getChildCount(); i++) {
			final TreeNode node = getChildAt( i );
			if (node == pNode) return i;
		}
		return -1;
	}

	@Override
	public boolean getAllowsChildren() {
		return true;
	}

	@Override
	public boolean isLeaf() {
		return !hasChildren();
	}

	@Override
	public Enumeration<NioNode> children() {
		// Enumerates the array in its current order, which is size order only after getChildAt has
		// sorted it.
		return JcUEnumeration._fromArray( this.mChildren );
	}

}
