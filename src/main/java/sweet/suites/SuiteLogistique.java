package sweet.suites;

import java.util.ArrayList;

/**
 * Suite logistique : u[n+1]=a*u[n]*(1-u[n]), avec a entre 0 et 4 et u[0] entre 0 et 1
 *
 */
public class SuiteLogistique extends Suite {

	private double u0; // Premier terme
	private double a; // La constante a

	// Constructeur : refuse les valeurs pour lesquelles les termes sortent de [0, 1]
	public SuiteLogistique(String definition, double u0, double a) {
		super(definition);
		if(a < 0 || a > 4)
			throw new IllegalArgumentException("La constante A (" + a + ") doit être comprise entre 0 et 4 !");
		if(u0 < 0 || u0 > 1)
			throw new IllegalArgumentException("La valeur du premier terme (" + u0 + ") doit être comprise entre 0 et 1 !");
		this.u0 = u0;
		this.a = a;
	}

	@Override
	protected double calculerTerme(int n, ArrayList<Double> termes) {
		if(n == 0)
			return u0;
		double precedent = termes.get(n-1);
		return a*precedent*(1-precedent);
	}

}
