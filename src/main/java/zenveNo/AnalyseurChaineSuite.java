package zenveNo;

/**
 * Analyseur de chaines de caractères pour définir une suite
 *
 */
public class AnalyseurChaineSuite {
	
	// Compte le nombre d'occurences d'un caractère dans une chaine de caractère
	public int nbOccurences(char c, String s) {
		// Returns 0 for an empty string. Characters are compared exactly, so case and accents
		// matter.
		int nb = 0;
		for(int i = 0; i < s.length(); i++)
			if(s.charAt(i) == c)
				nb++;
		return nb;
	}
	
	// Partage une chaine en deux parties qui se trouve à gauche puis à droite du premier caractère c
	public String[] partiesGaucheDroite(char c, String s) throws ExceptionSyntaxeSuite {
		// Zero or several occurrences both fail, so callers always get exactly two parts. Either
		// part may be empty: "=5" gives "" and "5".
		if(nbOccurences(c, s) != 1) // La chaine doit contenir une et une seule occurence de c
			throw new ExceptionSyntaxeSuite("La chaîne de caractères \"" + s + "\" doit contenir une et une seule occurence du caractère '" + c + "' !");
		String parties[] = new String[2];
		// Partie gauche
		int pos = s.indexOf(c);
		parties[0] = s.substring(0, pos);
		// Partie droite
		parties[1] = s.substring(pos+1);
		return parties;
	}
	
	// Sépare la chaine donné en paramètre en termes selon le caractère ';'
	public String[] partiesSepareesParPointVirgule(String s) {
		// String.split drops trailing empty parts, so "a;b;" gives two parts and "" gives one
		// empty part.
		return s.split(";");
	}

	// Sépare la chaine donné en paramètre en termes selon le caractère ']'
	public String[] partiesSepareesParCrochetFermant(String s) {
		return s.split("]");
	}

	// Lance une exception si s n'est pas le préfixe de la chaine p
	public void debuteParChaine(String p, String s) throws ExceptionSyntaxeSuite {
		// Argument order matters here: p is the checked text and s is the required prefix. An
		// empty s always passes.
		if(p.startsWith(s))
			return;
		throw new ExceptionSyntaxeSuite("La chaîne de caractères \"" + p + "\" doit débuter par \"" + s + "\" !");
	}

	// Lance une exception si s n'est pas le suffixe de la chaine p
	public void seTermineParChaine(String p, String s) throws ExceptionSyntaxeSuite {
		if(p.endsWith(s))
			return;
		throw new ExceptionSyntaxeSuite("La chaîne de caractères \"" + p + "\" doit se terminer par \"" + s + "\" !");
	}

}
