/*
 * Creates suites in the manager through its per-category methods, then reads back each slot's
 * label and first terms. Malformed definitions must each be rejected with a non-empty message and
 * leave slot 0 unchanged, and deleting a slot must leave it null.
 */
package zenveNo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Création des suites par le gestionnaire, comme depuis la fenêtre de gestion des suites
 *
 */
public class GestionnaireSuitesTest {

	/**
	 * JUnit builds a new instance for each test method by default, so every test starts with ten
	 * empty slots and no test sees another's suites.
	 */
	private GestionnaireSuites gestionnaire = new GestionnaireSuites(10);

	// Premiers termes de la suite d'un emplacement, après vérification de son libellé
	private double[] termes(int position, String definition, int rangMax) {
		// The stored definition, returned by toString, must match the text given at creation.
		assertEquals(definition, gestionnaire.getEnsembleSuites().getSuite(position).toString());
		return gestionnaire.getEnsembleSuites().getSuite(position).getValeursTermes(rangMax)
				.stream().mapToDouble(Double::doubleValue).toArray();
	}

	@Test
	public void chaqueCategorieDonneSesPremiersTermes() throws ExceptionSyntaxeSuite {
		gestionnaire.creationSuiteExplicite("u[n]=n+(3*n*n)", 0);
		// n+3n²: 0, 1+3=4, 2+12=14, 3+27=30.
		assertArrayEquals(new double[] {0, 4, 14, 30}, termes(0, "u[n]=n+(3*n*n)", 3));
		String lineaire = "u[0]=1;u[1]=4;u[2]=1.5;u[n+3]=3*u[n]-4*u[n+1]+10*u[n+2]";
		gestionnaire.creationSuiteLineaire(lineaire, 1);
		// Order 3: u[3]=3*1-4*4+10*1.5=2, u[4]=3*4-4*1.5+10*2=26.
		assertArrayEquals(new double[] {1, 4, 1.5, 2, 26}, termes(1, lineaire, 4));
		gestionnaire.creationSuiteGeometrique("u[0]=2;u[n+1]=3*u[n]", 2);
		assertArrayEquals(new double[] {2, 6, 18}, termes(2, "u[0]=2;u[n+1]=3*u[n]", 2));
		gestionnaire.creationSuiteFibonacci(3);
		assertArrayEquals(new double[] {1, 1, 2, 3, 5, 8}, termes(3, "u[0]=1;u[1]=1;u[n+2]=1*u[n]+1*u[n+1]", 5));
		gestionnaire.creationSuiteArithmeticoGeometrique("u[0]=2;u[n+1]=3*u[n]+3", 4);
		// 3*2+3=9, then 3*9+3=30.
		assertArrayEquals(new double[] {2, 9, 30}, termes(4, "u[0]=2;u[n+1]=3*u[n]+3", 2));
		gestionnaire.creationSuiteArithmetique("u[0]=2;u[n+1]=u[n]+3", 5);
		assertArrayEquals(new double[] {2, 5, 8}, termes(5, "u[0]=2;u[n+1]=u[n]+3", 2));
		gestionnaire.creationSuiteLogisitique("u[0]=0.2;u[n+1]=2*u[n]*(1-u[n])", 6);
		// 2*0.2*0.8=0.32, then 2*0.32*0.68=0.4352; the tolerance absorbs floating-point rounding.
		assertArrayEquals(new double[] {0.2, 0.32, 0.4352}, termes(6, "u[0]=0.2;u[n+1]=2*u[n]*(1-u[n])", 2), 1e-12);
	}

	@Test
	public void uneDefinitionMalFormeeNeChangeRien() throws ExceptionSyntaxeSuite {
		gestionnaire.creationSuiteArithmetique("u[0]=2;u[n+1]=u[n]+3", 0);
		// Each row pairs a category key for creer with a definition that category must reject; the
		// key picks the parser, so a string valid elsewhere, such as an arithmetico-geometric one,
		// still fails as arithmetic.
		String[][] erreurs = {
				{"explicite", "v[n]=n"}, // mauvais préfixe
				{"explicite", "u[n]=n+*"}, // expression illisible
				{"explicite", "u[n]=x+1"}, // variable inconnue
				{"lineaire", "u[0]=1"}, // pas de ';'
				{"lineaire", "u[0]=1;u[1]=1;u[n+1]=1*u[n]+1*u[n+1]"}, // rang de récurrence différent de l'ordre
				{"lineaire", "u[0]=1;u[n+1]=a*u[n]"}, // coefficient non numérique
				{"lineaire", "u[0]=1;u[1]=1;u[n+2]=1*u[n]"}, // nombre de termes différent de l'ordre
				{"geometrique", "u[0]=2"}, // pas de ';'
				{"geometrique", "u[0]=x;u[n+1]=3*u[n]"}, // premier terme non numérique
				{"arithmeticoGeometrique", "u[0]=2;u[n+1]=3*u[n]+b"}, // raison arithmétique non numérique
				{"arithmetique", "u[0]=2;u[n+1]=2*u[n]+3"}, // mauvais préfixe
				{"logistique", "u[0]=0.5;u[n+1]=2*u[n]*(1+u[n])"}, // mauvaise fin
				{"logistique", "u[0]=0.5;u[n+1]=5*u[n]*(1-u[n])"}, // A hors de [0, 4]
				{"logistique", "u[0]=1.5;u[n+1]=2*u[n]*(1-u[n])"}, // premier terme hors de [0, 1]
		};
		for(String[] erreur: erreurs) {
			// The definition is passed as the failure message so the failing row can be
			// identified.
			ExceptionSyntaxeSuite e = assertThrows(ExceptionSyntaxeSuite.class, () -> creer(erreur[0], erreur[1]), erreur[1]);
			assertTrue(e.getMessage() != null && !e.getMessage().isEmpty(), erreur[1]);
			// Slot 0 must still hold the arithmetic suite created first, so no rejected definition
			// overwrites it.
			assertEquals("u[0]=2;u[n+1]=u[n]+3", gestionnaire.getEnsembleSuites().getSuite(0).toString(), erreur[1]);
		}
	}

	/**
	 * Maps the category key to the matching creation method, always on slot 0; any key not listed,
	 * here logistique, falls through to the logistic creation.
	 */
	private void creer(String categorie, String definition) throws ExceptionSyntaxeSuite {
		switch(categorie) {
		case "explicite": gestionnaire.creationSuiteExplicite(definition, 0); break;
		case "lineaire": gestionnaire.creationSuiteLineaire(definition, 0); break;
		case "geometrique": gestionnaire.creationSuiteGeometrique(definition, 0); break;
		case "arithmeticoGeometrique": gestionnaire.creationSuiteArithmeticoGeometrique(definition, 0); break;
		case "arithmetique": gestionnaire.creationSuiteArithmetique(definition, 0); break;
		default: gestionnaire.creationSuiteLogisitique(definition, 0);
		}
	}

	@Test
	public void laSuppressionVideLEmplacement() {
		// Fibonacci creation takes no definition and throws no checked exception, so this test
		// needs no throws clause.
		gestionnaire.creationSuiteFibonacci(4);
		gestionnaire.suppressionSuite(4);
		assertNull(gestionnaire.getEnsembleSuites().getSuite(4));
	}

}
