/*
 * Builds a node tree from a depth-first Files.walkFileTree walk. The subclass's createNode makes
 * each node with its parent, and two stacks hold the open folders and the child lists still being
 * filled. A folder gets its children array only when the walk leaves it, so the tree is complete
 * only after the constructor returns. The first node made becomes mRootNode.
 */
package jc.lib.io.files.filetree;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Walks a location and builds a tree of its entries; entries that can't be read are passed over.
 * Once pStopRequested is true, the entries not yet reached are left out.
 */
public abstract class JcFileTree<T extends JcIFileTreeNode<T>> {

	protected T mRootNode;

	public JcFileTree(final File pLocation, final BooleanSupplier pStopRequested) {
		final ArrayDeque<T> dirs = new ArrayDeque<>();
		final ArrayDeque<ArrayList<T>> childLists = new ArrayDeque<>();
		try {
			Files.walkFileTree(pLocation.toPath(), new SimpleFileVisitor<Path>() {
				private T addNode(final Path pPath) {
					// The first node created is the root, and dirs.peek() is null then because the
					// stack is still empty.
					final T node = createNode(dirs.peek(), pPath.toFile());
					if (dirs.isEmpty()) mRootNode = node;
					else childLists.peek().add(node);
					return node;
				}
				@Override public FileVisitResult preVisitDirectory(final Path pDir, final BasicFileAttributes pAttrs) {
					// Returned for a folder, SKIP_SIBLINGS also skips its entries and its
					// postVisitDirectory, so that folder gets no node and no stack entries, and
					// pushes and pops stay paired.
					if (pStopRequested.getAsBoolean()) return FileVisitResult.SKIP_SIBLINGS;
					dirs.push(addNode(pDir));
					childLists.push(new ArrayList<>());
					return FileVisitResult.CONTINUE;
				}
				@Override public FileVisitResult visitFile(final Path pFile, final BasicFileAttributes pAttrs) {
					if (pStopRequested.getAsBoolean()) return FileVisitResult.SKIP_SIBLINGS;
					addNode(pFile);
					return FileVisitResult.CONTINUE;
				}
				// An unreadable entry gets no node and the walk goes on; if the location itself
				// fails here, mRootNode stays null.
				@Override public FileVisitResult visitFileFailed(final Path pFile, final IOException pExc) {
					return FileVisitResult.CONTINUE;
				}
				@SuppressWarnings("unchecked")
				@Override public FileVisitResult postVisitDirectory(final Path pDir, final IOException pExc) {
					// Pops in the reverse of the push order in preVisitDirectory, so the list and
					// the folder belong together.
					final ArrayList<T> children = childLists.pop();
					final T dir = dirs.pop();
					// A T[] can't be created directly, so the array is made with the folder node's
					// runtime class as its element type.
					dir.setChildren(children.toArray((T[]) Array.newInstance(dir.getClass(), children.size())));
					return FileVisitResult.CONTINUE;
				}
			});
		} catch (final IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Called once for each entry that gets a node, parents before children, with a null parent for
	 * the root.
	 */
	public abstract T createNode(T pParent, File pFile);

}
