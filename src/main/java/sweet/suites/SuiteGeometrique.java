/*
 * Arithmetico-geometric recurrence with constant 0: each term is the previous one times the ratio.
 */
package sweet.suites;

/**
 * Suite géométrique : u[n+1]=q*u[n]
 *
 */
public class SuiteGeometrique extends SuiteArithmeticoGeometrique {

	// Constructeur
	public SuiteGeometrique(String definition, double u0, double raison) {
		super(definition, u0, raison, 0);
	}

}
