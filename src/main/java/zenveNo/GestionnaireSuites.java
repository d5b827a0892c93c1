/*
 * Turns the text definitions typed for each kind of sequence into sweet.suites objects and stores
 * them at a given position in one EnsembleSuites. Each creation method checks required prefixes
 * and suffixes with AnalyseurChaineSuite, cuts the text at '=', ';', '*' or ']', and parses the
 * numbers with Double.parseDouble. Each parse failure becomes an ExceptionSyntaxeSuite carrying a
 * readable message. Adding to the set is the last step of each method, so a definition that fails
 * any check leaves the set unchanged. getEnsembleSuites hands out the same set that these methods
 * fill.
 */
package zenveNo;

import sweet.suites.EnsembleSuites;
import sweet.suites.Fonction;
import sweet.suites.SuiteArithmeticoGeometrique;
import sweet.suites.SuiteArithmetique;
import sweet.suites.SuiteExplicite;
import sweet.suites.SuiteFibonacci;
import sweet.suites.SuiteGeometrique;
import sweet.suites.SuiteLineaire;
import sweet.suites.SuiteLogistique;

/**
 * Gestionnaire des suites
 *
 */
public class GestionnaireSuites implements IGestionnaireSuites {

	/**
	 * One analyser instance is shared by all creation methods; its methods keep no state between
	 * calls.
	 */
	private AnalyseurChaineSuite analyseurChaine; // Analyseur de chaines de caractères pour définir la chaine
	private EnsembleSuites suites; // Ensemble de suites gérées par le gestionnaire
	
	// Constructeur
	public GestionnaireSuites(int nbSuites) {
		super();
		analyseurChaine = new AnalyseurChaineSuite();
		suites = new EnsembleSuites(nbSuites);
	}
	
	@Override
	public EnsembleSuites getEnsembleSuites() {
		// The live set is returned, not a copy, so the display sees later additions and removals
		// without asking again.
		return suites;
	}
	
	@Override
	public void creationSuiteExplicite(String chaineSuite, int position) throws ExceptionSyntaxeSuite {
		// Analyser la chaine où il faut d'abord récupérer la partie droite de la suite
		analyseurChaine.debuteParChaine(chaineSuite, "u[n]=");
		// The prefix check guarantees at least one '=', and partiesGaucheDroite then rejects a
		// second one. For example, "u[n]=2*n+1" leaves "2*n+1" for Fonction.
		String partiesGaucheDroite[] = analyseurChaine.partiesGaucheDroite('=', chaineSuite);
		// Transformer la chaine en fonction
		Fonction fonction = null;
		try {
			fonction = new Fonction(partiesGaucheDroite[1]);
		} catch (Exception e) {
			// Any error raised while building the function is rethrown as a syntax error that
			// keeps only its message.
			throw new ExceptionSyntaxeSuite(e.getMessage());
		}
		// Ajouter la suite
		suites.ajouter(position, new SuiteExplicite(chaineSuite, fonction));
	}
	
	@Override
	public void creationSuiteLineaire(String chaineSuite, int position) throws ExceptionSyntaxeSuite {
		// Example: "u[0]=1;u[1]=1;u[n+2]=1*u[n]+1*u[n+1]" gives three parts. The first two are
		// initial terms and the last is the recurrence, so ordre is 2.
		String parties[] = analyseurChaine.partiesSepareesParPointVirgule(chaineSuite);
		if(parties.length < 2)
			throw new ExceptionSyntaxeSuite("La définition de la suite ne contient pas au moins un séparateur \";\" !");
		int ordre = parties.length-1;
		String termeS, partieRecurrente, partieDefinition, partiesGaucheDroite[];
		// Récupérer l'ordre et les valeurs des premiers termes
		double valPremiersTermes[] = new double[ordre];
		for(int i = 0; i < ordre; i++) {
			termeS = parties[i];
			// Initial terms must appear in index order: the part at position i must begin with
			// "u[i]=".
			analyseurChaine.debuteParChaine(termeS, "u["+i+"]=");
			partiesGaucheDroite = analyseurChaine.partiesGaucheDroite('=', termeS);
			try {
				valPremiersTermes[i] = Double.parseDouble(partiesGaucheDroite[1]);
			} catch (Exception e) {
				throw new ExceptionSyntaxeSuite("La définition de la valeur du premier terme " + termeS + " pose problème !");
			}
		}
		// Récupérer la partie définition par récurrence
		// Debuter par u[n+
		partieRecurrente = parties[ordre];
		// The recurrence index must equal the number of initial terms, for example "u[n+2]=" when
		// ordre is 2.
		analyseurChaine.debuteParChaine(partieRecurrente, "u[n+" + ordre + "]=");
		// Entre le = et un ]
		partieDefinition = analyseurChaine.partiesGaucheDroite('=', partieRecurrente)[1];
		// Récupérer les termes un à un
		parties = analyseurChaine.partiesSepareesParCrochetFermant(partieDefinition);
		// Splitting "1*u[n]+1*u[n+1]" on ']' gives "1*u[n" and "+1*u[n+1". String.split drops the
		// trailing empty piece, so the count matches ordre.
		if(parties.length != ordre)
			throw new ExceptionSyntaxeSuite("La partie \"" + partieDefinition +  "\" doit contenir " + ordre + " termes !");
		// Récupérer les coefficients
		double coefficients[] = new double[ordre];
		for(int i = 0; i < ordre; i++) {
			termeS = parties[i];
			// Le premier terme porte sur u[n], les suivants sur u[n+i]
			if(i != 0)
				analyseurChaine.seTermineParChaine(termeS, "*u[n+" + i);
			else
				analyseurChaine.seTermineParChaine(termeS, "*u[n");
			// Exactly one '*' is allowed per term. The text before it is the coefficient, and a
			// leading '+' such as "+1" parses to 1.0.
			partiesGaucheDroite = analyseurChaine.partiesGaucheDroite('*', termeS);
			try {
				coefficients[i] = Double.parseDouble(partiesGaucheDroite[0]);
			} catch (Exception e) {
				throw new ExceptionSyntaxeSuite("La définition du coefficient dans \"" + termeS +  "]\" pose problème !");
			}
		}
		// Ajouter la suite
		suites.ajouter(position, new SuiteLineaire(chaineSuite, valPremiersTermes, coefficients));
	}
	
	@Override
	public void creationSuiteGeometrique(String chaineSuite, int position) throws ExceptionSyntaxeSuite {
		// Exactly one ';' is required. Example: "u[0]=3;u[n+1]=2*u[n]" gives a first term of 3 and
		// a ratio of 2.
		String partiesGaucheDroite[] = analyseurChaine.partiesGaucheDroite(';', chaineSuite);
		// Récupérer la valeur du premier terme 
		analyseurChaine.debuteParChaine(partiesGaucheDroite[0], "u[0]=");
		String valPremierTermeS = analyseurChaine.partiesGaucheDroite('=', partiesGaucheDroite[0])[1];
		double valPremierTerme;
		try {
			valPremierTerme = Double.parseDouble(valPremierTermeS);
		} catch (Exception e) {
			throw new ExceptionSyntaxeSuite("La valeur du premier terme " + valPremierTermeS + " pose problème !");
		}
		// Récupérer la raison
		String partieRecurrente = partiesGaucheDroite[1];
		analyseurChaine.debuteParChaine(partieRecurrente, "u[n+1]=");
		String partieDefinition = analyseurChaine.partiesGaucheDroite('=', partieRecurrente)[1];
		analyseurChaine.seTermineParChaine(partieDefinition, "*u[n]");
		// The text before the single '*' is the ratio, so "2*u[n]" yields "2".
		partiesGaucheDroite = analyseurChaine.partiesGaucheDroite('*', partieDefinition);
		double raison;
		try {
			raison = Double.parseDouble(partiesGaucheDroite[0]);
		} catch (Exception e) {
			throw new ExceptionSyntaxeSuite("La définition de la raison dans \"" + partieDefinition + "\" pose problème !");
		}
		// Ajouter la suite
		suites.ajouter(position, new SuiteGeometrique(chaineSuite, valPremierTerme, raison));
	}
	
	@Override
	public void creationSuiteFibonacci(int position) {
		// A Fibonacci sequence needs no text and cannot fail here.
		suites.ajouter(position, new SuiteFibonacci());
	}

	@Override
	public void creationSuiteArithmeticoGeometrique(String chaineSuite, int position) throws ExceptionSyntaxeSuite {
		String partiesGaucheDroite[] = analyseurChaine.partiesGaucheDroite(';', chaineSuite);
		// Récupérer la valeur du premier terme 
		analyseurChaine.debuteParChaine(partiesGaucheDroite[0], "u[0]=");
		String valPremierTermeS = analyseurChaine.partiesGaucheDroite('=', partiesGaucheDroite[0])[1];
		double valPremierTerme;
		try {
			valPremierTerme = Double.parseDouble(valPremierTermeS);
		} catch (Exception e) {
			throw new ExceptionSyntaxeSuite("La valeur du premier terme " + valPremierTermeS + " pose problème !");
		}
		// Récupérer la partie gauche et droite de la déclaration de la partie récurrente
		String partieRecurrente = partiesGaucheDroite[1];
		// Contrôler 
		analyseurChaine.debuteParChaine(partieRecurrente, "u[n+1]=");
		partiesGaucheDroite = analyseurChaine.partiesGaucheDroite('=', partieRecurrente);
		// Example: "u[0]=1;u[n+1]=0.5*u[n]+3". The right side "0.5*u[n]+3" must contain exactly
		// one ']'. It splits into "0.5*u[n" and "+3".
		partiesGaucheDroite = analyseurChaine.partiesGaucheDroite(']', partiesGaucheDroite[1]);
		// The ']' is put back so the left part can be checked against the full suffix "*u[n]".
		String partieGauche = partiesGaucheDroite[0]+']', partieDroite = partiesGaucheDroite[1];
		// Récupérer la raison arithmétique
		double raisonArithmetique;
		try {
			// The signed text after ']' is the additive constant: "+3" gives 3.0 and "-3" gives
			// -3.0.
			raisonArithmetique = Double.parseDouble(partieDroite);
		} catch(Exception e) {
			throw new ExceptionSyntaxeSuite("La définition de la raison arithmetique dans \"" + partieDroite + "\" pose problème !");
		}
		// Récupérer la raison géométrique
		analyseurChaine.seTermineParChaine(partieGauche, "*u[n]");
		partiesGaucheDroite = analyseurChaine.partiesGaucheDroite('*', partieGauche);
		double raisonGeometrique;
		try {
			raisonGeometrique = Double.parseDouble(partiesGaucheDroite[0]);
		} catch (Exception e) {
			throw new ExceptionSyntaxeSuite("La définition de la raison dans \"" + partieGauche + "\" pose problème !");
		}
		// Ajouter la suite
		suites.ajouter(position, new SuiteArithmeticoGeometrique(chaineSuite, valPremierTerme, raisonGeometrique, raisonArithmetique));
	}

	@Override
	public void creationSuiteArithmetique(String chaineSuite, int position) throws ExceptionSyntaxeSuite {
		String partiesGaucheDroite[] = analyseurChaine.partiesGaucheDroite(';', chaineSuite);
		// Récupérer la valeur du premier terme 
		analyseurChaine.debuteParChaine(partiesGaucheDroite[0], "u[0]=");
		String valPremierTermeS = analyseurChaine.partiesGaucheDroite('=', partiesGaucheDroite[0])[1];
		double valPremierTerme;
		try {
			valPremierTerme = Double.parseDouble(valPremierTermeS);
		} catch (Exception e) {
			throw new ExceptionSyntaxeSuite("La valeur du premier terme " + valPremierTermeS + " pose problème !");
		}
		// Récupérer la partie gauche et droite de la déclaration de la partie récurrente
		String partieRecurrente = partiesGaucheDroite[1];
		// Contrôler 
		analyseurChaine.debuteParChaine(partieRecurrente, "u[n+1]=u[n]");
		partiesGaucheDroite = analyseurChaine.partiesGaucheDroite('=', partieRecurrente);
		partiesGaucheDroite = analyseurChaine.partiesGaucheDroite(']', partiesGaucheDroite[1]);
		String partieDroite = partiesGaucheDroite[1];
		// Récupérer la raison arithmétique
		double raisonArithmetique;
		try {
			raisonArithmetique = Double.parseDouble(partieDroite);
		} catch(Exception e) {
			throw new ExceptionSyntaxeSuite("La définition de la raison arithmetique dans \"" + partieDroite + "\" pose problème !");
		}
		// Ajouter la suite
		suites.ajouter(position, new SuiteArithmetique(chaineSuite, valPremierTerme, raisonArithmetique));
	}

	@Override
	public void creationSuiteLogisitique(String chaineSuite, int position) throws ExceptionSyntaxeSuite {
		String partiesGaucheDroite[] = analyseurChaine.partiesGaucheDroite(';', chaineSuite);
		// Récupérer la valeur du premier terme 
		analyseurChaine.debuteParChaine(partiesGaucheDroite[0], "u[0]=");
		String valPremierTermeS = analyseurChaine.partiesGaucheDroite('=', partiesGaucheDroite[0])[1];
		double valPremierTerme;
		try {
			valPremierTerme = Double.parseDouble(valPremierTermeS);
		} catch(Exception e) {
			throw new ExceptionSyntaxeSuite("La valeur du premier terme " + valPremierTermeS + " pose problème !");
		}
		// Récupérer la partie gauche et droite de la déclaration de la partie récurrente
		String partieRecurrente = partiesGaucheDroite[1];
		// Contrôler 
		analyseurChaine.debuteParChaine(partieRecurrente, "u[n+1]=");
		// Example: "u[0]=0.2;u[n+1]=3.5*u[n]*(1-u[n])". The whole recurrence must match this
		// prefix and suffix.
		analyseurChaine.seTermineParChaine(partieRecurrente, "*u[n]*(1-u[n])");
		partiesGaucheDroite = analyseurChaine.partiesGaucheDroite('=', partieRecurrente);
		// Splitting "3.5*u[n]*(1-u[n])" on ']' gives "3.5*u[n", "*(1-u[n" and ")". Only the first
		// piece is used.
		String parties[] = analyseurChaine.partiesSepareesParCrochetFermant(partiesGaucheDroite[1]);
		// The first piece holds a single '*', and the text before it, here "3.5", is the constant
		// A.
		partiesGaucheDroite = analyseurChaine.partiesGaucheDroite('*', parties[0]);
		// Récupérer la valeur de la constante A
		double valeurA;
		try {
			valeurA = Double.parseDouble(partiesGaucheDroite[0]);
		} catch (Exception e) {
			throw new ExceptionSyntaxeSuite("La définition de la valeur de la constante A \"" + partiesGaucheDroite[0] + "\" pose problème !");
		}
		// Ajouter la suite
		try {
			// Building the logistic sequence can itself throw. Any such error is rethrown as a
			// syntax error that keeps its message.
			suites.ajouter(position, new SuiteLogistique(chaineSuite, valPremierTerme, valeurA));
		} catch(Exception e) {
			throw new ExceptionSyntaxeSuite(e.getMessage());
		}
	}

	@Override
	public void suppressionSuite(int position) {
		// Removal is delegated to the shared set. The caller must refresh the display for the
		// change to appear.
		suites.supprimer(position);
	}

}
