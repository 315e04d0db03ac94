/*
 * Implements arithmetic in a binary Galois field of size elements, using exponent and logarithm
 * tables built from a reduction polynomial. The constructor fills both tables, and multiply turns
 * a product into a sum of logarithms. The static instances are ready-made fields with the sizes
 * and polynomials their names give.
 */
package telsaro;

import views.FormatUtils;

public final class TelsaRo {
	public static final TelsaRo field4096Poly4201 = new TelsaRo(4201, 4096, 1);
	public static final TelsaRo field1024Poly1033 = new TelsaRo(1033, 1024, 1);
	public static final TelsaRo field64Poly67 = new TelsaRo(67, 64, 1);
	public static final TelsaRo field16Poly19 = new TelsaRo(19, 16, 1);
	public static final TelsaRo field256Poly285 = new TelsaRo(285, 256, 0);
	public static final TelsaRo field256Poly301 = new TelsaRo(301, 256, 1);
	public final int[] expTable;
	public final int[] logTable;
	public final PolynomialHolder zeroPolynomial;
	public final int size;
	/**
	 * Reduction polynomial as a bit pattern, XORed in whenever doubling overflows the field.
	 */
	public final int primitive;
	public final int generatorBase;

	public TelsaRo(int primitive, int size, int b) {
		this.primitive = primitive;
		this.size = size;
		this.generatorBase = b;
		this.expTable = new int[size];
		this.logTable = new int[size];
		// build the exponent and logarithm tables of the field
		int x = 1;
		for (int i = 0; i < size; i++) {
			this.expTable[i] = x;
			x <<= 1;
			if (x >= size) {
				// Masking with size - 1 assumes size is a power of two; e.g. size 16 with
				// primitive 19 gives 1, 2, 4, 8, then 16 becomes (16 ^ 19) & 15 = 3.
				x = (x ^ primitive) & (size - 1);
			}
		}
		// Stops before size - 1 because expTable[size - 1] cycles back to 1 and would overwrite
		// logTable[1] = 0; logTable[0] stays unset, as zero has no logarithm.
		for (int i = 0; i < size - 1; i++) {
			this.logTable[this.expTable[i]] = i;
		}

		zeroPolynomial = new PolynomialHolder(this, new int[]{0});
		new PolynomialHolder(this, new int[]{1});
	}

	@Override
	public final String toString() {
		// Shows the reduction polynomial in hex after "GF(0x", followed by the size.
		return FormatUtils.appendAndBuild(new StringBuilder("GF(0x")
				.append(Integer.toHexString(this.primitive))
				.append(','), this.size, ')');
	}

	public final int multiply(int op1, int op2) {
		// Zero operands return early because logTable[0] holds no real logarithm.
		if (op1 == 0 || op2 == 0) {
			return 0;
		}
		int log1 = this.logTable[op1];
		int log2 = this.logTable[op2];
		// Nonzero elements repeat with period size - 1, so the sum of logs is reduced mod size -
		// 1; in GF(16) with 19, 2 * 8 gives logs 1 + 3 = 4 and expTable[4] = 3.
		return this.expTable[(log1 + log2) % (this.size - 1)];
	}
}
