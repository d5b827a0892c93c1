package zenveNo;

import java.net.URL;

import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

/**
 * Gestionnaire d'interactions graphiques
 *
 */
public class GestionnaireIG implements IGestionnaireIG {
	
	private CanvasSuite canvasSuites; // Zone d'affichage des suites
	private SuitesStage suitesStage; // Zone de contrôle des suites
	private Stage stage; // Fenêtre principale
	
	protected final Image imageIcone; // Icône de la fenêtre principale

	// Constructeur
	public GestionnaireIG(Stage stage) {
		this.stage = stage;
		// Icône de Sweet
		URL imageURL = this.getClass().getResource("icone_sweet.png");
		imageIcone = new Image(imageURL.toExternalForm());
	}
	
	@Override
	public void lancerVueSuites(IGestionnaireSuites gestionnaireSuites) {
		StackPane panel = new StackPane();
		Scene scene = new Scene(panel, 1920, 1070);
		
		// Canvas pour tracer les suites
		final int rangMax = 50;
		// The same rangMax starts both the canvas and SuitesStage, so the displayed range and the
		// controls agree. The canvas is 50 smaller than the panel in each direction.
		canvasSuites = new CanvasSuite(panel, (int)panel.getWidth()-50, (int)panel.getHeight()-50, rangMax, gestionnaireSuites.getEnsembleSuites());
		panel.getChildren().add(canvasSuites);

		// Réglage de la fenêtre principale
		stage.setScene(scene);
        stage.setResizable(false);
        stage.centerOnScreen();
        stage.getIcons().add(imageIcone);
        stage.setTitle("Sweet c'est Super Suites ! - P. Durand - 2023");
        stage.show();

        // Stage pour gérer les suites
 		suitesStage = new SuitesStage(stage, rangMax, gestionnaireSuites, this);
	}
	
	@Override
	public void raffraichirAffichageSuites() {
		// lancerVueSuites must run first, since canvasSuites is null until then.
		canvasSuites.afficherSuites();
	}
	
	@Override
	public void changerRangMaxPourAffichage(int rangMax) {
		// The range is set before redrawing, so the new horizontal scale applies at once.
		canvasSuites.changerRangMax(rangMax);
		canvasSuites.afficherSuites();
	}

}
