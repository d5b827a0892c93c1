package zenveNo;

import javafx.scene.paint.Color;

/**
 * Palette de couleurs associée aux suites
 *
 */
public class Couleur {
	
	private static Color couleurs[] = {
			Color.web("#FF0000"), Color.web("#8B0000"), Color.web("#FFC0CB"), Color.web("#FF69B4"), Color.web("#C71585"), Color.web("#FF4500"), Color.web("#FFA500"), 
			Color.web("#006400"), Color.web("#BDB76B"), Color.web("#FF00FF"), Color.web("#663399"), Color.web("#32CD32"), Color.web("#66CDAA"), Color.web("#00FFFF"), 
			Color.web("#00BFFF"), Color.web("#D2691E") };
	
	/**
	 * @return une couleur en fonction d'une valeur passée en paramètre
	 */
	public static Color getCouleur(int num) {
		// Indices wrap after 16 colours, so 17 gives the same colour as 1. num must not be
		// negative, or the index is out of bounds.
		return couleurs[num%couleurs.length];
	}
}
