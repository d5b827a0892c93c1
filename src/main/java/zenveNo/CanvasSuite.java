package zenveNo;

import java.net.URL;
import java.util.ArrayList;

import javafx.beans.value.ChangeListener;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

import sweet.suites.EnsembleSuites;
import sweet.suites.Suite;

/**
 * Zone d'affichage des suites
 *
 */
@SuppressWarnings("serial")
public class CanvasSuite extends Canvas {
	
	private int rangMax; // Rang des termes maximum que l'on affiche
	/**
	 * Set by afficherSuites over all displayed terms. getY reads them, so they only hold
	 * meaningful values after a first call.
	 */
	private double minY, maxY, difY; // Domaine des valeurs des termes affichés
	
	protected final Image imageSweet, imageSweetBW; // Image de fond colorée et noir et blanc
	
	private GraphicsContext gc; // Contexte pour l'affichage
	private Pane panel; // Panneau associé au canevas
	private int largeur, hauteur; // Taille de la zone d'affichage
	EnsembleSuites suites; // Ensemble de suites à afficher
	
	public CanvasSuite(Pane panel, int largeur, int hauteur, int rangMax, EnsembleSuites suites) {
		super(largeur, hauteur);
		// Initialisation de la largeur et la hauteur
		this.largeur = largeur;
		this.hauteur = hauteur;
		// Initialisation du rang du terme
		this.rangMax = rangMax;
		// Initialisation de la liste à afficher
		this.suites = suites;
		// Récupération du contexte graphique
		gc = getGraphicsContext2D();
		// Récupération du panneau associé au canevas
		this.panel = panel;
		// Fond blanc
		gc.setFill(Color.WHITE);
		gc.fillRect(0, 0, this.getWidth(), this.getHeight());
		// Image colorée
		URL imageURL = this.getClass().getResource("sweet.png");
		imageSweet = new Image(imageURL.toExternalForm());
		// Image noir et blanc
		imageURL = this.getClass().getResource("sweet_bw.png");
		imageSweetBW = new Image(imageURL.toExternalForm());
		// Associer une action au redimensionnement du panneau associé au canevas
        ChangeListener<Number> sizeListener = (observable, oldValue, newValue) -> gererChangementDimension();
        panel.widthProperty().addListener(sizeListener);
        panel.heightProperty().addListener(sizeListener);
        // Afficher le logo Sweet
   		gc.drawImage(imageSweet, (this.getWidth()-imageSweet.getWidth())/2, (this.getHeight()-imageSweet.getHeight())/2);
	}
	
	// Redimensionner la zone d'affichage quand le panneau d'affichage change de dimension
	public void gererChangementDimension() {
		// Updates the sizes used by getX and getY. The curves keep their old layout until
		// afficherSuites runs again. The canvas follows the panel, 50 smaller as at construction.
		largeur = (int)panel.getWidth()-50;
		hauteur = (int)panel.getHeight()-50;
		setWidth(largeur);
		setHeight(hauteur);
	}
	
	// Afficher les termes des suites
	public void afficherSuites() {
		gc.setFill(Color.WHITE);
		gc.fillRect(0, 0, this.getWidth(), this.getHeight());
		gc.drawImage(imageSweetBW, (this.getWidth()-imageSweet.getWidth())/2, (this.getHeight()-imageSweet.getHeight())/2);

		// Pour calculer le minY, maxY et difY, il faut générer les valeurs des termes des suites et les stocker
		int nbSuites = suites.getCapacite();
		// Les suites
		ArrayList<ArrayList<Double>> valeurs = new ArrayList<ArrayList<Double>>();
		// One entry per slot, with null for an empty slot, so index i keeps matching its slot and
		// its colour below.
		for(int i = 0; i < nbSuites; i++) {
			// Récupérer la suite
			Suite suite = suites.getSuite(i);
			if(suite == null)
				valeurs.add(null);	
			else
				// Obtenir les valeurs des termes de la suite
				valeurs.add(suite.getValeursTermes(rangMax));
		}
		// Les valeurs minimum et maximum de chaque suite
		ArrayList<Double> mins = new ArrayList<Double>();
		ArrayList<Double> maxs = new ArrayList<Double>();
		// Calculer les domaines des valeurs possibles
		for(ArrayList<Double> vals: valeurs) {
			// Empty slots are left out, so mins and maxs may be shorter than valeurs.
			if(vals != null) {
				mins.add(Suite.getValeurMin(vals));
				maxs.add(Suite.getValeurMax(vals));
			}
		}
		// Les valeurs minimum et maximum généraux
		minY = Suite.getValeurMin(mins);
		maxY = Suite.getValeurMax(maxs);
		// All curves share one vertical scale, from minY to maxY, so they can be compared on the
		// same picture.
		difY = maxY - minY;
		
		// S'il n'y a aucune suite définie
		if(minY == Double.MAX_VALUE)
			return;
		
		// Afficher dans l'ordre les données
		for(int i = 0; i < valeurs.size(); i++) {
			ArrayList<Double> vals = valeurs.get(i);
			if(vals != null)
				afficherSuite(vals, Couleur.getCouleur(i));
		}
		
		
		// Afficher l'axe des abscisses
        gc.setStroke(Color.GRAY);
        gc.setLineWidth(1);
		// The axis is drawn last, over the curves, at the height of the value 0. If 0 lies outside
		// minY..maxY, the axis falls off the visible area.
		gc.strokeLine(getX(0), getY(0), getX(rangMax), getY(0));
	}
	
	// Afficher une suite de couleur
	private void afficherSuite(ArrayList<Double> valeurs, Color couleur) {
		double x[] = new double[valeurs.size()];
		double y[] = new double[valeurs.size()];
		double val;

		for(int n = 0; n < valeurs.size(); n++) {
			val = valeurs.get(n);
			x[n] = getX(n);
			y[n] = getY(val);
		}

		// Afficher la droite passant par tous les points
		gc.setStroke(couleur);
        gc.setLineWidth(2);
        // Consecutive points are joined by straight segments, and the terms themselves get no
        // mark.
        gc.strokePolyline(x, y, x.length);
	}
	
	// Transformer le rang n d'un terme en une abscisse réelle pour affichage une fois que toutes les suites sont calculées
	private double getX(double n) {
		// Example: largeur 1000, rangMax 50 and n 10 give 200, and term rangMax lands on the right
		// edge. rangMax must be positive.
		return n*largeur/rangMax;
	}

	//Transformer la valeur d'un terme val en une ordonnée réelle pour affichage une fois que toutes les suites sont calculées
	private double getY(double val) {
		// Screen y grows downward, so minY maps to hauteur (bottom) and maxY to 0 (top). Example:
		// minY -2, maxY 8, hauteur 500 and val 3 give dif = 5*50 = 250, so y = 250. Only dif is
		// truncated to int.
		double difAvecMinY = val-minY;
		double dif;
		
		dif = difAvecMinY*(hauteur/difY); 
		return hauteur - (int)dif;
	}
	
	// Positionner le rang des termes maximum à afficher
	public void changerRangMax(int rangMax) {
		// This does not redraw. The caller must call afficherSuites afterwards, as
		// changerRangMaxPourAffichage does.
		this.rangMax = rangMax;
	}

}
