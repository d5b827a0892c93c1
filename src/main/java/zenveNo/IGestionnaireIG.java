package zenveNo;

/**
 * Gestionnaire IG
 *
 */
public interface IGestionnaireIG {
	
	/**
	 * Préparer l'affichage des suites sur la fenêtre principale
	 * @param gestionnaireSuites Le gestionnaire associé aux suites
	 */
	void lancerVueSuites(IGestionnaireSuites gestionnaireSuites);
	
	/**
	 * Ré-afficher les suites sur la fenêtre principale
	 */
	void raffraichirAffichageSuites();

	/**
	 * Afficher le bon nombre de termes des suites
	 * @param rangMax Le rang maximum des termes à afficher
	 */
	void changerRangMaxPourAffichage(int rangMax);

}
