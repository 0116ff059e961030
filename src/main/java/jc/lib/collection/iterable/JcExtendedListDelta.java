package jc.lib.collection.iterable;

/**
 * One difference between two lists: the id and the items that stand under it in each.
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

	public final JcEDeltaKind	mKind;
	public final Object			mId;
	/** null when only in the second list */
	public final T				mItem1;
	/** null when only in the first list */
	public final T				mItem2;

	public JcExtendedListDelta(final JcEDeltaKind pKind, final Object pId, final T pItem1, final T pItem2) {
		this.mKind = pKind;
		this.mId = pId;
		this.mItem1 = pItem1;
		this.mItem2 = pItem2;
	}

	public String toShortString() {
		return this.mKind + ": " + this.mId;
	}

}
