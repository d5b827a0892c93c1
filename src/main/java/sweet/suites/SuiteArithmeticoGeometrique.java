/*
 * Computes u[n+1]=a*u[n]+b term by term, starting from u0 and reading the previous term from the
 * list that Suite fills in rank order.
 */
package sweet.suites;

import java.util.ArrayList;

/**
 * Suite arithmético-géométrique : u[n+1]=a*u[n]+b
 *
 */
public class SuiteArithmeticoGeometrique extends Suite {

	private double u0; // Premier terme
	private double raisonGeometrique; // Le coefficient a
	private double raisonArithmetique; // La constante b

	// Constructeur
	public SuiteArithmeticoGeometrique(String definition, double u0, double raisonGeometrique, double raisonArithmetique) {
		super(definition);
		this.u0 = u0;
		this.raisonGeometrique = raisonGeometrique;
		this.raisonArithmetique = raisonArithmetique;
	}

	@Override
	protected double calculerTerme(int n, ArrayList<Double> termes) {
		if(n == 0)
			return u0;
		// With u0=2, a=3, b=3: 3*2+3=9, then 3*9+3=30.
		return raisonGeometrique*termes.get(n-1) + raisonArithmetique;
	}

}
