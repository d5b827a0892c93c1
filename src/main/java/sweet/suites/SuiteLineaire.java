package sweet.suites;

import java.util.ArrayList;

/**
 * Suite linéaire d'ordre k : u[n+k]=c[0]*u[n]+c[1]*u[n+1]+...+c[k-1]*u[n+k-1]
 *
 */
public class SuiteLineaire extends Suite {

	private double premiersTermes[]; // Valeurs de u[0] à u[k-1]
	private double coefficients[]; // Coefficients c[0] à c[k-1]

	// Constructeur
	public SuiteLineaire(String definition, double premiersTermes[], double coefficients[]) {
		super(definition);
		this.premiersTermes = premiersTermes;
		this.coefficients = coefficients;
	}

	@Override
	protected double calculerTerme(int n, ArrayList<Double> termes) {
		int ordre = premiersTermes.length;
		if(n < ordre)
			return premiersTermes[n];
		double valeur = 0;
		for(int i = 0; i < ordre; i++)
			valeur += coefficients[i]*termes.get(n-ordre+i);
		return valeur;
	}

}
