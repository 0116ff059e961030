/*
 * Models one scanned file or directory as a Swing tree node, keeping children in its own list
 * rather than the inherited one and overriding the child methods to use that list. Sizes start at
 * -1 and are computed lazily: zero for the root with a null file, the file length for regular
 * files, otherwise the sum of the child sizes, cached after the first call.
 */
package jc.io.disk.usage.analyzer.search.impl.oldio;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import jc.io.disk.usage.analyzer.search.INode;
import jc.lib.lang.variable.primitives.JcULong;

/**
 * A TreeNode for the OldIO Search algorithm
 *
 */
class ANode extends DefaultMutableTreeNode implements INode {

	private static final long	serialVersionUID	= -464721465711828140L;

	private final ArrayList<ANode>	mChildren	= new ArrayList<>();

	private final File			mFile;
	private final String		mName;
	private long				mSize		= -1;

	private boolean				mIsSorted	= false;

	public ANode( final File pFile, final long pSize, final String pName ) {
		// The file becomes the user object; only a null file or a directory allows children.
		super( pFile, pFile == null || pFile.isDirectory() );
		this.mFile = pFile;
		this.mName = pName;
	}

	public long getSize() {
		if (this.mSize == -1) {
			if (this.mFile == null)
				this.mSize = 0;
			else if (!this.mFile.isFile()) {
				long tempSize = 0;
				for (final ANode c : this.mChildren)
					tempSize += c.getSize();
				this.mSize = tempSize;
			} else
				this.mSize = this.mFile.length();
		}
		return this.mSize;
	}

	public void setSize( final long pSize ) {
		this.mSize = pSize;
	}

	public void addSize( final long pSize ) {
		// Treats the unset -1 as zero, so a fresh node followed by addSize(10) holds 10.
		if (this.mSize == -1)
			this.mSize = pSize;
		else
			this.mSize += pSize;
	}

	@Override
	public void add( final MutableTreeNode pNewChild ) {
		// A child that is not an ANode throws ClassCastException.
		this.mChildren.add( (ANode) pNewChild );
	}

	@Override
	public void remove( final int pChildIndex ) {
		this.mChildren.remove( pChildIndex );
	}

	@Override
	public TreeNode getChildAt( final int pIndex ) {
		System.out.println("ANode.getChildAt()");
		if (!this.mIsSorted) {
			// Sorted once on first access, largest size first; children added later are not
			// re-sorted.
			Collections.sort( this.mChildren, (pO1, pO2) -> JcULong.compare( pO2.getSize(), pO1.getSize() ) );
			this.mIsSorted = true;
		}
		return this.mChildren.get( pIndex );
	}

	@Override
	public int getChildCount() {
		return this.mChildren.size();
	}

	@Override
	public int getIndex( final TreeNode pAChild ) {
		// Gives the position in the list as it is now; before the first getChildAt sort that is
		// insertion order.
		return this.mChildren.indexOf( pAChild );
	}

	@Override
	public Enumeration<ANode> children() {
		System.out.println("ANode.children()");
		// Unlike getChildAt, this does not sort the list first.
		return Collections.enumeration( this.mChildren );
	}

	/**
	 * Returns the Human readable text representative of this node
	 */
	@Override
	public String toString() {
		return new StringBuilder( "[" ).append( getSize() / 1024 / 1024 ).append( " MB] \t" ).append( this.mName ).toString();
	}

	@Override
	public File getFile() {
		return this.mFile;
	}
}
