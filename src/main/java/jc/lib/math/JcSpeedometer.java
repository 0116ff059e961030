package jc.lib.math;

/**
 * Times steps and measures the data done against a maximum.
 */
public class JcSpeedometer {

	private static final double	MB	= 1024 * 1024;

	private long				mStartMS;
	private long				mLastMS;
	private long				mMaxData;
	private long				mDoneData;

	/**
	 * @param pStart starts timing now, else at {@link #reset()}
	 */
	public JcSpeedometer(final boolean pStart) {
		if (pStart) reset();
	}

	/**
	 * Restarts the timing and the data done, keeping the maximum.
	 */
	public void reset() {
		this.mStartMS = System.currentTimeMillis();
		this.mLastMS = this.mStartMS;
		this.mDoneData = 0;
	}

	/**
	 * Prints pPrefix and the milliseconds since the last print or reset.
	 */
	public void printTimeMS(final String pPrefix) {
		final long now = System.currentTimeMillis();
		System.out.println(pPrefix + (now - this.mLastMS) + " ms");
		this.mLastMS = now;
	}

	public void setMaxData(final long pMaxData) {
		this.mMaxData = pMaxData;
	}

	public void incDoneData(final long pData) {
		this.mDoneData += pData;
	}

	/**
	 * Data done of the maximum, the percent done and the speed since the last reset.
	 */
	public String getFullStatus() {
		final double percent = this.mMaxData == 0 ? 100 : 100.0 * this.mDoneData / this.mMaxData;
		final long ms = Math.max(1, System.currentTimeMillis() - this.mStartMS);
		return String.format("%.2f of %.2f MB (%.1f%%) at %.2f MB/s", this.mDoneData / MB, this.mMaxData / MB, percent, this.mDoneData / MB * 1000 / ms);
	}

}
