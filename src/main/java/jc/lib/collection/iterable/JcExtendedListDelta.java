package jc.lib.collection.iterable;

/**
 * One difference between two lists of T: its kind and the id of the items it concerns.
 */
public class JcExtendedListDelta<T> {

	public enum JcEDeltaKind {
		/** only in the first list */
		REMOVED,
		/** only in the second list */
		ADDED,
		CHANGED,
		EQUAL
	}

	private final JcEDeltaKind	mKind;
	private final Object		mId;

	public JcExtendedListDelta(final JcEDeltaKind pKind, final Object pId) {
		this.mKind = pKind;
		this.mId = pId;
	}

	public String toShortString() {
		return this.mKind + ": " + this.mId;
	}

}
