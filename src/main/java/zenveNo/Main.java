package zenveNo;

import javafx.application.Application;
import javafx.stage.Stage;

/**
 * Lancement du programme : la fenêtre principale et la fenêtre de gestion des suites
 *
 */
public class Main extends Application {

	@Override
	public void start(Stage stage) {
		GestionnaireIG gestionnaireIG = new GestionnaireIG(stage);
		// Dix emplacements, comme le prévoit la fenêtre de gestion des suites
		gestionnaireIG.lancerVueSuites(new GestionnaireSuites(10));
	}

	public static void main(String[] args) {
		launch(args);
	}

}
