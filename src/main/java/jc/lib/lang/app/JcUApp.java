package jc.lib.lang.app;

/**
 * Holds the running app's title, version and release state.
 */
public class JcUApp {

	private static String				mTitle;
	private static int[]				mVersion;
	private static JcEAppReleaseState	mState;

	/**
	 * Reads the {@link JcAppInfo} of the class that calls this.
	 */
	public static void init() {
		try {
			final Class<?> caller = Class.forName(new Throwable().getStackTrace()[1].getClassName());
			final JcAppInfo info = caller.getAnnotation(JcAppInfo.class);
			mTitle = info.aTitle();
			mVersion = new int[] { info.bVMjr(), info.cVMnr(), info.dVSec() };
			mState = info.eVState();
		} catch (final ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void init(final String pTitle, final int pMajorVersion) {
		mTitle = pTitle;
		mVersion = new int[] { pMajorVersion, 0, 0 };
		mState = null;
	}

	/**
	 * Major, minor and sub version.
	 */
	public static int[] getVersion() {
		return mVersion.clone();
	}

	public static String getDefaultDialogTitle() {
		final StringBuilder sb = new StringBuilder(mTitle).append(' ').append(mVersion[0]).append('.').append(mVersion[1]).append('.').append(mVersion[2]);
		if (mState != null) sb.append(' ').append(mState);
		return sb.toString();
	}

}
