/*
 * Reuses the arithmetico-geometric recurrence with coefficient 1, so each term adds the
 * difference.
 */
package sweet.suites;

/**
 * Suite arithmétique : u[n+1]=u[n]+r
 *
 */
public class SuiteArithmetique extends SuiteArithmeticoGeometrique {

	// Constructeur
	public SuiteArithmetique(String definition, double u0, double raison) {
		super(definition, u0, 1, raison);
	}

}
