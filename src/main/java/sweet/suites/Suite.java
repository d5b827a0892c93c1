package sweet.suites;

import java.util.ArrayList;

/**
 * Suite numérique dont les termes sont calculés un à un à partir des précédents
 *
 */
public abstract class Suite {

	private String definition; // Définition de la suite telle qu'elle a été saisie

	// Constructeur
	protected Suite(String definition) {
		this.definition = definition;
	}

	// Valeur du terme de rang n, les termes de rang 0 à n-1 étant déjà dans termes
	protected abstract double calculerTerme(int n, ArrayList<Double> termes);

	// Valeurs des termes de rang 0 à rangMax, calculées en une seule passe
	public ArrayList<Double> getValeursTermes(int rangMax) {
		ArrayList<Double> termes = new ArrayList<Double>(rangMax+1);
		for(int n = 0; n <= rangMax; n++)
			termes.add(calculerTerme(n, termes));
		return termes;
	}

	// Plus petite valeur de la liste (Double.MAX_VALUE pour une liste vide)
	public static double getValeurMin(ArrayList<Double> valeurs) {
		double min = Double.MAX_VALUE;
		for(double val: valeurs)
			if(val < min)
				min = val;
		return min;
	}

	// Plus grande valeur de la liste (-Double.MAX_VALUE pour une liste vide)
	public static double getValeurMax(ArrayList<Double> valeurs) {
		double max = -Double.MAX_VALUE;
		for(double val: valeurs)
			if(val > max)
				max = val;
		return max;
	}

	@Override
	public String toString() {
		return definition;
	}

}
