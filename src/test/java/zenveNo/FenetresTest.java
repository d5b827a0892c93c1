package zenveNo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.scene.Parent;
import javafx.scene.canvas.Canvas;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.PixelReader;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Les deux fenêtres lancées comme par Main, utilisées comme le ferait un utilisateur (sans écran, par Monocle)
 *
 */
public class FenetresTest {

	@BeforeAll
	public static void demarrerJavaFX() {
		Platform.startup(() -> {});
	}

	// Exécute une action sur le fil de JavaFX et en rend le résultat
	private static <T> T surFX(Callable<T> action) throws Exception {
		FutureTask<T> tache = new FutureTask<T>(action);
		Platform.runLater(tache);
		return tache.get(30, TimeUnit.SECONDS);
	}

	private static <T> List<T> noeuds(Parent parent, Class<T> type) {
		return parent.getChildrenUnmodifiable().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	private static Button bouton(Parent parent, String texte) {
		return noeuds(parent, Button.class).stream().filter(b -> b.getText().equals(texte)).findFirst().get();
	}

	// Une courbe rouge (emplacement 0) passe-t-elle en bas du canevas, au milieu de sa largeur ?
	private static boolean rougeEnBasAuMilieu(Canvas canvas) {
		PixelReader pixels = canvas.snapshot(null, null).getPixelReader();
		int x = (int)canvas.getWidth()/2, bas = (int)canvas.getHeight()-1;
		for(int y = bas-10; y <= bas; y++)
			if(pixels.getColor(x, y).getRed() > 0.6 && pixels.getColor(x, y).getGreen() < 0.4)
				return true;
		return false;
	}

	@Test
	public void ajouterSupprimerEtChangerLeRang() throws Exception {
		Stage principale = surFX(() -> {
			Stage stage = new Stage();
			new Main().start(stage);
			return stage;
		});
		// La fenêtre principale est réduite : le canevas doit suivre son panneau
		surFX(() -> {
			principale.setWidth(1000);
			principale.setHeight(700);
			return null;
		});
		for(int essai = 0; essai < 100 && surFX(() -> principale.getScene().getRoot().getLayoutBounds().getWidth()) > 1000; essai++)
			Thread.sleep(100);
		surFX(() -> {
			Parent controle = Window.getWindows().stream().filter(w -> w instanceof SuitesStage).findFirst().get().getScene().getRoot();
			Canvas canvas = noeuds(principale.getScene().getRoot(), Canvas.class).get(0);
			List<TextField> champs = noeuds(controle, TextField.class);
			Label suite0 = noeuds(controle, Label.class).stream().filter(l -> l.getText().startsWith("Suite 0 :")).findFirst().get();
			assertEquals("Suite 0 : ?", suite0.getText());
			assertEquals("50", champs.get(1).getText());

			// Ajout d'une suite explicite dans l'emplacement 0, sélectionné au départ
			champs.get(0).setText("u[n]=(n-10)*(n-10)");
			bouton(controle, "Ajouter la nouvelle suite").fire();
			assertEquals("Suite 0 : u[n]=(n-10)*(n-10)", suite0.getText());
			assertFalse(rougeEnBasAuMilieu(canvas));

			// Jusqu'au rang 20, le minimum (rang 10) est au milieu
			champs.get(1).setText("20");
			champs.get(1).fireEvent(new ActionEvent());
			assertTrue(rougeEnBasAuMilieu(canvas));

			// Suppression : le libellé et la courbe disparaissent
			bouton(controle, "Supprimer la suite sélectionnée").fire();
			assertEquals("Suite 0 : ?", suite0.getText());
			assertFalse(rougeEnBasAuMilieu(canvas));
			return null;
		});
	}

}
