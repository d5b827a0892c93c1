package zenveNo;

import sweet.suites.EnsembleSuites;

/**
 * Gestionnaire des suites
 *
 */
public interface IGestionnaireSuites {
	
	/**
	 * Récupérer les suites gérées par le gestionnaire
	 * @return les suites gérées par le gestionnaire
	 */
	EnsembleSuites getEnsembleSuites();
	
	/**
	 * Supprimer une suite à une position donnée
	 * @param position La position désirée
	 */
	void suppressionSuite(int position);
	
	/**
	 * Créer une nouvelle suite explicite
	 * @param chaineSuite La définition de la suite explicite
	 * @param position La position désirée
	 * @throws ExceptionSyntaxeSuite Si la définition de la suite pose problème
	 */
	void creationSuiteExplicite(String chaineSuite, int position) throws ExceptionSyntaxeSuite;
	
	/**
	 * Créer une nouvelle suite linéaire
	 * @param chaineSuite La définition de la suite linéaire
	 * @param position La position désirée
	 * @throws ExceptionSyntaxeSuite Si la définition de la suite pose problème
	 */
	void creationSuiteLineaire(String chaineSuite, int position) throws ExceptionSyntaxeSuite;
	
	/**
	 * Créer une nouvelle suite géométrique
	 * @param chaineSuite La définition de la suite géométrique
	 * @param position La position désirée
	 * @throws ExceptionSyntaxeSuite Si la définition de la suite pose problème
	 */
	void creationSuiteGeometrique(String chaineSuite, int position) throws ExceptionSyntaxeSuite;
	
	/**
	 * Créer une nouvelle suite de Fibonacci
	 * @param position La position désirée
	 */
	void creationSuiteFibonacci(int position);
	
	/**
	 * Créer une nouvelle suite arithmético-géométrique
	 * @param chaineSuite La définition de la suite arithmético-géométrique
	 * @param position La position désirée
	 * @throws ExceptionSyntaxeSuite  Si la définition de la suite pose problème
	 */
	void creationSuiteArithmeticoGeometrique(String chaineSuite, int position) throws ExceptionSyntaxeSuite;
	
	/**
	 * Créer une nouvelle suite arithmétique
	 * @param chaineSuite La définition de la suite arithmétique
	 * @param position La position désirée
	 * @throws ExceptionSyntaxeSuite Si la définition de la suite pose problème
	 */
	void creationSuiteArithmetique(String chaineSuite, int position) throws ExceptionSyntaxeSuite;
	
	/**
	 * Créer une nouvelle suite logistique
	 * @param chaineSuite La définition de la suite logistique
	 * @param position La position désirée
	 * @throws ExceptionSyntaxeSuite Si la définition de la suite pose problème
	 */
	void creationSuiteLogisitique(String chaineSuite, int position) throws ExceptionSyntaxeSuite;

}
