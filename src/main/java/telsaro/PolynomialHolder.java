package telsaro;

/** A polynomial over the Galois field TelsaRo, by its coefficients (highest degree first). */
public final class PolynomialHolder {
	public final TelsaRo field;
	public final int[] coefficients;

	public PolynomialHolder(TelsaRo field, int[] coefficients) {
		this.field = field;
		this.coefficients = coefficients;
	}
}
