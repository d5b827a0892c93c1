package sweet.suites;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;

/**
 * Fonction de la variable n définie par une expression, comme n+(3*n*n)
 *
 */
public class Fonction {

	private Expression expression; // Expression analysée par exp4j

	// Constructeur : lance une exception si l'expression ne peut pas être lue
	public Fonction(String chaine) {
		try {
			expression = new ExpressionBuilder(chaine).variable("n").build();
		} catch (RuntimeException e) {
			throw new IllegalArgumentException("L'expression \"" + chaine + "\" pose problème : " + e.getMessage());
		}
		ValidationResult validation = expression.validate(false);
		if(!validation.isValid())
			throw new IllegalArgumentException("L'expression \"" + chaine + "\" pose problème : " + validation.getErrors());
	}

	// Valeur de la fonction en n
	public double getValeur(double n) {
		return expression.setVariable("n", n).evaluate();
	}

}
