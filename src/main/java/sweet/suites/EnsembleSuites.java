package sweet.suites;

/**
 * Ensemble d'emplacements pour des suites, en nombre fixe
 *
 */
public class EnsembleSuites {

	private Suite suites[]; // Les emplacements (null pour un emplacement vide)

	// Constructeur
	public EnsembleSuites(int capacite) {
		suites = new Suite[capacite];
	}

	// Nombre d'emplacements
	public int getCapacite() {
		return suites.length;
	}

	// Suite d'un emplacement (null s'il est vide)
	public Suite getSuite(int position) {
		return suites[position];
	}

	// Placer une suite dans un emplacement, en remplaçant celle qui s'y trouvait
	public void ajouter(int position, Suite suite) {
		suites[position] = suite;
	}

	// Vider un emplacement
	public void supprimer(int position) {
		suites[position] = null;
	}

}
