/*
 * Each term is f(n), evaluated directly by the Fonction without reading earlier terms, with the
 * integer rank passed as the double variable n.
 */
package sweet.suites;

import java.util.ArrayList;

/**
 * Suite explicite : u[n]=f(n)
 *
 */
public class SuiteExplicite extends Suite {

	private Fonction fonction; // La fonction f

	// Constructeur
	public SuiteExplicite(String definition, Fonction fonction) {
		super(definition);
		this.fonction = fonction;
	}

	@Override
	protected double calculerTerme(int n, ArrayList<Double> termes) {
		return fonction.getValeur(n);
	}

}
