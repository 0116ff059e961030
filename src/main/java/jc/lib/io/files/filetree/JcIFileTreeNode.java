/*
 * A tree node with a parent, a name and an array of children; hasChildren treats null as none.
 */
package jc.lib.io.files.filetree;

public interface JcIFileTreeNode<T> {

	T getParent();

	String getName();

	T[] getChildren();

	void setChildren(T[] pChildren);

	default boolean hasChildren() {
		final T[] children = getChildren();
		return children != null && children.length > 0;
	}

}
