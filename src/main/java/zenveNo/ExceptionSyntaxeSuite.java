package zenveNo;

/**
 * Exception liée à la syntaxe de définition d'une suite
 *
 */
public class ExceptionSyntaxeSuite extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * A checked exception whose only payload is the message. Other parsing failures are re-thrown
	 * as this type with their own message.
	 */
	public ExceptionSyntaxeSuite(String message) {
		super(message);
	}

}
