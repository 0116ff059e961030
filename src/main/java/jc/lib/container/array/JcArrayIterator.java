/*
 * Hands out the array's items from index 0 to the end, one per next() call. It reads the array it
 * was given, so changes to that array's items show up in the iteration.
 */
package jc.lib.container.array;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class JcArrayIterator<T> implements Iterator<T> {

	private final T[]	mArray;
	/**
	 * Starts at 0; next() moves it up by one after each read.
	 */
	private int			mIndex;

	public JcArrayIterator(final T[] pArray) {
		this.mArray = pArray;
	}

	@Override
	public boolean hasNext() {
		return this.mIndex < this.mArray.length;
	}

	@Override
	public T next() {
		if (!hasNext()) throw new NoSuchElementException();
		return this.mArray[this.mIndex++];
	}

}
