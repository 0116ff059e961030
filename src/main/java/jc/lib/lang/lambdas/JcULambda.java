package jc.lib.lang.lambdas;

public class JcULambda {

	/** Takes a T, returns a U. */
	@FunctionalInterface
	public interface JcLambda_TrU<T, U> {
		U run(T pT);
	}

	/** Takes two Ts, returns a boolean. */
	@FunctionalInterface
	public interface JcLambda_TTrBool<T> {
		boolean run(T pT1, T pT2);
	}

}
