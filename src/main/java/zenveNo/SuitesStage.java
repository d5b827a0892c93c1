package zenveNo;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextField;
import javafx.scene.control.ToggleGroup;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Classe pour afficher une fenêtre qui gère les suites
 *
 */
public class SuitesStage extends Stage
{
    // La liste des catégories de suites
    private static String[] nomCategoriesSuites = { "Suite explicite définie par une fonction f(n) (Exemple : u[n]=n+(3*n*n))",
            "Suite linéaire (Exemple : u[0]=1;u[1]=4;u[2]=1.5;u[n+3]=3*u[n]-4*u[n+1]+10*u[n+2])",
            "Suite géométrique (Exemple : u[0]=2;u[n+1]=3*u[n])", "Suite de Fibonacci",
            "Suite arithmético-géométrique (Exemple : u[0]=2;u[n+1]=3*u[n]+3)", "Suite arithmétique (Exemple : u[0]=2;u[n+1]=u[n]+3)",
            "Suite logistique (Exemple : u[0]=0.5;u[n+1]=2*u[n]*(1-u[n]))" };

    // Les attributs GUI
    private ToggleGroup groupeCategories; // le groupe de boutons radio pour les catégories de suites (jamais null)
    private RadioButton[] rbCategorie; // les boutons radio pour le choix de la catégorie de suite (jamais null ou vide)
    // et qui sont associés au groupeCategories
    private Label[] labelSuite; // Les labels pour afficher les suites définies (jamais null)
    private RadioButton[] rbSuite; // les boutons radio pour le choix de la suite à créer ou à supprimer (jamais null)
    // et qui sont associés au groupeSuites
    private int[] ligneSuite; // les numéros de ligne pour les labels concernant les suites (jamais null)
    private ToggleGroup groupeSuites; // le groupe de boutons radio pour les suites (jamais null)
    private TextField saisieSuite; // Le champ de saisie pour la saisie d'une nouvelle suite (jamais null)
    private Button boutonSaisieSuite; // Le bouton pour confirmer la saisie d'une nouvelle suite (jamais null)
    private Button boutonSupprimerSuite; // le bouton pour supprimer la suite sélectionnée (jamais null)
    private TextField saisieRangMaximal; // la saisie du rang maximal pour afficher les suites dans le panel
    // de dessin (jamais null)
    private GridPane layout;

    // Les attributs structurels
    private static Font font1 = new Font("Arial", 14); // la police pour les labels
    IGestionnaireSuites gestionnaireSuites; // le gestionnaire de suites (jamais null)
    IGestionnaireIG gestionnaireIG; // le gestionnaire de l'IHM (jamais null)

    /**
     * Constructeur de la fenêtre de gestion des suites
     * 
     * @param parent
     *            la fenêtre parente
     * @param rangMaximal
     *            le rang maximal pour afficher les suites
     * @param gestionnaireSuites
     *            le gestionnaire de suites (jamais null)
     * @param gestionnaireIG
     *            le gestionnaire de l'IHM (jamais null)
     */
    public SuitesStage(Window parent, int rangMaximal, IGestionnaireSuites gestionnaireSuites,
            IGestionnaireIG gestionnaireIG)
    {
        // Constructing the window also shows it. It is owned by the parent window and is not
        // modal.
        this.setTitle("Sweet c'est super Suites ...");
        this.initOwner(parent);

        this.gestionnaireSuites = gestionnaireSuites;
        this.gestionnaireIG = gestionnaireIG;

        // On ajoute l'icone
        this.getIcons().add(((GestionnaireIG) this.gestionnaireIG).imageIcone);

        // Définition du layout principal
        this.layout = new GridPane();
        this.layout.setStyle("-fx-background-color: #FFFFF0;");
        this.layout.setPadding(new Insets(30, 30, 30, 30));
        this.layout.setVgap(5);
        this.layout.setHgap(5);

        // Initialisation des catégories de types de suites
        this.initialiserCategoriesSuites();

        // Initialisation des saisies d'une nouvelle suite
        this.initialiserSaisieSuite();

        // Initialisation des suites
        this.initialiserSuites(this.gestionnaireSuites.getEnsembleSuites().getCapacite());

        // Initialisation de la saisie du rang maximal pour afficher les suites dans le panel de dessin
        this.initialiserSaisieRangMaximal(rangMaximal);

        // *********************************
        // La scène et la fenêtre à afficher
        // *********************************

        Scene scene = new Scene(this.layout);
        scene.setFill(Color.web("#FFFFFF"));
        this.setScene(scene);
        // Resizing is disabled after the window is already shown.
        this.show();

        // La fenêtre ne peut pas être redimensionnée
        this.setResizable(false);
    }

    /**
     * Initialisation des catégories de types de suites dans le layout principal
     */
    private void initialiserCategoriesSuites()
    {
        Label label;
        // The title takes row 1 and row 2 stays empty, so the first category goes on row 3. Seven
        // categories fill rows 3 to 9.
        int ligne = 1;
        // Initialisation des boutons radio pour choisir les catégories de types de suites
        this.groupeCategories = new ToggleGroup();
        // Les boutons radio (tous non cochés avec celle sur la première option cochée)
        this.rbCategorie = new RadioButton[SuitesStage.nomCategoriesSuites.length];
        // Le label de titre de la section
        label = new Label("Catégorie de la nouvelle suite");
        label.setFont(SuitesStage.font1);
        label.setTextFill(Color.web("#1E90FF"));
        // The title spans both columns: radio buttons in column 0, descriptions in column 1.
        this.layout.add(label, 0, ligne++, 2, 1);
        GridPane.setHalignment(label, HPos.CENTER);
        ++ligne; // laisse une ligne vide
        // Pour chaque catégorie de suite
        for (int i = 0; i < SuitesStage.nomCategoriesSuites.length; ++i)
        {
            label = new Label(SuitesStage.nomCategoriesSuites[i]);
            label.setFont(SuitesStage.font1);
            label.setTextFill(Color.web("#000000"));
            this.rbCategorie[i] = new RadioButton();
            this.rbCategorie[i].setToggleGroup(this.groupeCategories);
            this.rbCategorie[i].setFont(SuitesStage.font1);
            if (i == 0)
            {
                // One category starts selected, so the search in the add handler always finds a
                // selected index.
                this.rbCategorie[i].setSelected(true); // La première option est cochée
            } else
            {
                this.rbCategorie[i].setSelected(false);
            }
            this.layout.add(this.rbCategorie[i], 0, ligne);
            this.layout.add(label, 1, ligne++); // Ajout au layout
        }
    }

    /**
     * Initialisation de la saisie d'une nouvelle suite dans le layout principal
     */
    private void initialiserSaisieSuite()
    {
        Label label;
        // Row 15 leaves rows 10 to 14 empty below the last category. Title on 15, blank 16, text
        // field 17, button 18.
        int ligne = 15;
        // Début de table pour la définition de la nouvelle suite
        label = new Label("Définition de la nouvelle suite");
        label.setFont(SuitesStage.font1);
        label.setTextFill(Color.web("#1E90FF"));
        this.layout.add(label, 0, ligne++, 2, 1);
        GridPane.setHalignment(label, HPos.CENTER);
        ++ligne; // ligne vide
        // Le champ de saisie de la définition de la suite
        this.saisieSuite = new TextField();
        this.saisieSuite.setFont(SuitesStage.font1);
        this.layout.add(this.saisieSuite, 0, ligne++, 2, 1);
        GridPane.setHalignment(this.saisieSuite, HPos.CENTER);
        // Le bouton de saisie de la définition de la suite
        this.boutonSaisieSuite = new Button("Ajouter la nouvelle suite");
        this.boutonSaisieSuite.setFont(SuitesStage.font1);
        this.layout.add(this.boutonSaisieSuite, 1, ligne++, 1, 1);
        GridPane.setHalignment(this.boutonSaisieSuite, HPos.RIGHT);
        // Gère le clic sur le bouton de saisie de la définition de la nouvelle suite
        EventHandler<ActionEvent> boutonSaisieSuiteHandler = new EventHandler<ActionEvent>()
        {
            @Override
            public void handle(ActionEvent event)
            {
                event.consume(); // Consomme l'événement
                // Leading and trailing spaces are removed before the text goes to the sequence
                // manager.
                String chaineSuite = SuitesStage.this.saisieSuite.getText().trim(); // la chaine de caractères qui
                // représente la
                // suite
                // A null message after the switch means the creation succeeded. Only then is the
                // label refreshed from the stored sequence.
                String messageErreur = null; // le message d'erreur s'il y en a un
                // Recherche la catégorie choisie
                int posCat = -1; // La position de la catégorie de suite sélectionnée
                // The loop stops at the index of the selected category. If none were selected,
                // posCat would end at rbCategorie.length and reach the default branch.
                for (posCat = 0; (posCat < SuitesStage.this.rbCategorie.length)
                        && (!SuitesStage.this.rbCategorie[posCat].isSelected()); ++posCat)
                {
                }
                // Trouve la position dans la liste des suites de la nouvelle suite
                int posSuite = -1;
                // posSuite is the row of the selected sequence. The same index selects the label
                // updated below and the slot in the sequence set.
                for (posSuite = 0; (posSuite < SuitesStage.this.rbSuite.length)
                        && (!SuitesStage.this.rbSuite[posSuite].isSelected()); ++posSuite)
                {
                }
                // Selon la catégorie de suite à créer ...
                switch (posCat)
                {
                case 0: // suite explicite
                    System.out.println("Création suite explicite ...");
                    try
                    {
                        // Création de la nouvelle suite
                        SuitesStage.this.gestionnaireSuites.creationSuiteExplicite(chaineSuite, posSuite);
                    } catch (ExceptionSyntaxeSuite e)
                    {
                        messageErreur = e.getMessage();
                    }
                    break;
                case 1: // suite linéaire
                    System.out.println("Création suite linéaire ...");
                    try
                    {
                        // Création de la nouvelle suite
                        SuitesStage.this.gestionnaireSuites.creationSuiteLineaire(chaineSuite, posSuite);
                    } catch (ExceptionSyntaxeSuite e)
                    {
                        messageErreur = e.getMessage();
                    }
                    break;
                case 2: // suite géométrique
                    System.out.println("Création suite géométrique ...");
                    try
                    {
                        // Création de la nouvelle suite
                        SuitesStage.this.gestionnaireSuites.creationSuiteGeometrique(chaineSuite, posSuite);
                    } catch (ExceptionSyntaxeSuite e)
                    {
                        messageErreur = e.getMessage();
                    }
                    break;
                case 3: // suite de fibonacci
                    System.out.println("Création suite de Fibonacci ...");
                    // Création de la nouvelle suite
                    SuitesStage.this.gestionnaireSuites.creationSuiteFibonacci(posSuite);
                    break;
                case 4: // suite arithmético-géométrique
                    System.out.println("Création suite arithmético-géométrique ...");
                    try
                    {
                        // Création de la nouvelle suite
                        SuitesStage.this.gestionnaireSuites.creationSuiteArithmeticoGeometrique(chaineSuite, posSuite);
                    } catch (ExceptionSyntaxeSuite e)
                    {
                        messageErreur = e.getMessage();
                    }
                    break;
                case 5: // suite arithmétique
                    System.out.println("Création suite arithmétique ...");
                    try
                    {
                        // Création de la nouvelle suite
                        SuitesStage.this.gestionnaireSuites.creationSuiteArithmetique(chaineSuite, posSuite);
                    } catch (ExceptionSyntaxeSuite e)
                    {
                        messageErreur = e.getMessage();
                    }
                    break;
                case 6: // suite logistique
                    System.out.println("Création suite logisitque ...");
                    try
                    {
                        // Création de la nouvelle suite
                        SuitesStage.this.gestionnaireSuites.creationSuiteLogisitique(chaineSuite, posSuite);
                    } catch (ExceptionSyntaxeSuite e)
                    {
                        messageErreur = e.getMessage();
                    }
                    break;
                // Only reached when no category is selected. messageErreur stays null, so the else
                // branch below still runs.
                default:
                    System.out.println("Création de suite non gérée ...");
                    break;
                }
                // S'il y a une erreur
                if (messageErreur != null)
                {
                    // Affichage de la fenêtre pour dire que la nouvelle suite n'a pas été insérée
                    Alert dialogE = new Alert(Alert.AlertType.ERROR);
                    dialogE.setTitle("Problème !");
                    dialogE.setHeaderText("La suite n'a pas pu être créée !");
                    dialogE.setContentText(messageErreur);
                    // Attend qu'elle soit fermée
                    dialogE.showAndWait();
                } else
                {
                    // Modifie le label qui indique la définition de la suite
                    SuitesStage.this.labelSuite[posSuite]
                            .setText("Suite " + posSuite + " : " + SuitesStage.this.gestionnaireSuites.getEnsembleSuites()
                                    .getSuite(posSuite).toString());
                    // Raffraichit l'affichage des suites dans le panel de dessin
                    SuitesStage.this.gestionnaireIG.raffraichirAffichageSuites();
                }
            }

        };
        // The handler runs on each button click. The text field keeps its content afterwards.
        this.boutonSaisieSuite.setOnAction(boutonSaisieSuiteHandler);
    }

    /**
     * Initialisation des suites dans le layout principal
     * 
     * @param nbSuites
     *            le nombre de suites à proposer pour la création
     */
    private void initialiserSuites(int nbSuites)
    {
        Label label;
        // Title on row 20, blank row 21, sequences from row 22. The delete button lands on row 22
        // + nbSuites. For example, nbSuites = 10 puts it on row 32. It stays clear of row 41 while
        // nbSuites is at most 18.
        int ligne = 20;
        // Début de table pour le choix de la suite à supprimer
        label = new Label("Suites définies");
        label.setFont(SuitesStage.font1);
        label.setTextFill(Color.web("#1E90FF"));
        this.layout.add(label, 0, ligne++, 2, 1);
        GridPane.setHalignment(label, HPos.CENTER);
        ++ligne; // Une ligne vide
        // Initialisation des boutons radio pour choisir la suite
        this.groupeSuites = new ToggleGroup();
        // Les labels des suites (tous à ? au premier lancement)
        this.labelSuite = new Label[nbSuites];
        // Les lignes ou seront placés les suites
        this.ligneSuite = new int[nbSuites];
        // Les boutons radio (tous non cochés avec celle sur la première option cochée)
        this.rbSuite = new RadioButton[nbSuites];
        // Pour chaque suite
        for (int i = 0; i < this.labelSuite.length; ++i)
        {
            // Records the grid row of each sequence label.
            this.ligneSuite[i] = ligne;
            // "?" marks an empty slot. The add handler replaces it, and the delete handler puts it
            // back.
            this.labelSuite[i] = new Label("Suite " + i + " : ?");
            this.labelSuite[i].setFont(SuitesStage.font1);
            // La couleur du label dépend de la position de la suite
            this.labelSuite[i].setTextFill(Couleur.getCouleur(i));
            this.rbSuite[i] = new RadioButton();
            this.rbSuite[i].setToggleGroup(this.groupeSuites);
            this.rbSuite[i].setFont(SuitesStage.font1);
            if (i == 0)
            {
                // The first slot starts selected, so add and delete always have a target position.
                this.rbSuite[i].setSelected(true); // La première option est cochée
            } else
            {
                this.rbSuite[i].setSelected(false);
            }
            this.layout.add(this.rbSuite[i], 0, ligne);
            this.layout.add(this.labelSuite[i], 1, ligne++); // Ajout au layout
        }
        // Le bouton de confirmation de la suppression de la suite sélectionnée
        this.boutonSupprimerSuite = new Button("Supprimer la suite sélectionnée");
        this.boutonSupprimerSuite.setFont(SuitesStage.font1);
        this.layout.add(this.boutonSupprimerSuite, 1, ligne++, 1, 1);
        GridPane.setHalignment(this.boutonSupprimerSuite, HPos.RIGHT);
        // Gère le clic sur le bouton de confirmation de la suppression de la suite sélectionnée
        EventHandler<ActionEvent> boutonSuppressionSuiteHandler = new EventHandler<ActionEvent>()
        {
            @Override
            public void handle(ActionEvent event)
            {
                event.consume(); // Consomme l'événement
                int posSuite = -1; // La position de la suite sélectionnée
                // Same search as in the add handler. The loop ends on the selected slot.
                for (posSuite = 0; (posSuite < SuitesStage.this.rbSuite.length)
                        && (!SuitesStage.this.rbSuite[posSuite].isSelected()); ++posSuite)
                {
                }
                // Suppression de la suite sélectionnée
                SuitesStage.this.gestionnaireSuites.suppressionSuite(posSuite);
                // Raffraichit l'affichage des suites puis modifie le label qui indique la définition de la suite
                SuitesStage.this.gestionnaireIG.raffraichirAffichageSuites();
                // The label is reset to "?" only after the manager has removed the sequence and
                // the drawing has been refreshed.
                SuitesStage.this.labelSuite[posSuite].setText("Suite " + posSuite + " : ?");
            }

        };
        this.boutonSupprimerSuite.setOnAction(boutonSuppressionSuiteHandler);
    }

    /**
     * Initialisation de la saisie du rang maximal pour afficher les suites dans le panel de dessin
     * 
     * @param rangMaximal
     *            le rang maximal pour la saisie
     */
    private void initialiserSaisieRangMaximal(int rangMaximal)
    {
        Label label;
        // Title on row 41, blank row 42, input field on row 43.
        int ligne = 41;
        // Début de table pour la saisie du rang maximal
        label = new Label("Rang maximal pour affichage des suites (entre 10 et 30000)");
        label.setFont(SuitesStage.font1);
        label.setTextFill(Color.web("#1E90FF"));
        this.layout.add(label, 0, ligne++, 2, 1);
        GridPane.setHalignment(label, HPos.CENTER);
        ++ligne; // ligne vide
        // Le champ de saisie du rang maximal pour afficher les suites dans le panel de dessin
        this.saisieRangMaximal = new TextField();
        // The field starts with the current maximal rank as text.
        this.saisieRangMaximal.setText(rangMaximal + "");
        this.saisieRangMaximal.setFont(SuitesStage.font1);
        this.layout.add(this.saisieRangMaximal, 0, ligne++, 2, 1);
        GridPane.setHalignment(this.saisieRangMaximal, HPos.LEFT);
        // La méthode qui gère la saisie du rang maximal pour afficher les suites (appelée lors de l'appui sur la
        // touche Entrée)
        EventHandler<ActionEvent> gestionSaisie = new EventHandler<ActionEvent>()
        {
            @Override
            public void handle(ActionEvent e)
            {
                e.consume(); // Consomme l'événement
                int val = -1; // Valeur saisie convertie en int
                boolean valeurOK = true; // Indique si la valeur est correcte pour le rang maximal
                try
                {
                    // Récupère le champ saisi et le convertit en entier
                    val = Integer.parseInt(SuitesStage.this.saisieRangMaximal.getText());
                    // Teste si la valeur est correcte
                    if ((val < 10) || (val > 30000))
                    {
                        // Both bounds are inclusive: 10 and 30000 are accepted, 9 and 30001 are
                        // rejected. These match the range shown in the section title.
                        valeurOK = false;
                    }
                } catch (Exception e1)
                {
                    valeurOK = false;
                }
                // Si la valeur est incorrecte
                if (!valeurOK)
                {
                    // On an invalid value the drawing keeps its previous maximal rank, and the
                    // field keeps the rejected text.
                    Alert dialogE = new Alert(Alert.AlertType.ERROR);
                    dialogE.setTitle("Problème !");
                    // The header repeats the raw text as typed, including when it is empty.
                    dialogE.setHeaderText("La valeur " + SuitesStage.this.saisieRangMaximal.getText() + " n'est pas valide !");
                    dialogE.setContentText("");
                    // Attend qu'elle soit fermée
                    dialogE.showAndWait();
                } else
                { // La valeur est correcte
                  // Change le rang maximal dans le panel de dessin et raffraichit le panel en conséquence
                    SuitesStage.this.gestionnaireIG.changerRangMaxPourAffichage(val);
                }
            }
        };
        // Affecte l'action qui doit être effectuée lors de l'appui sur la touche Entrée pour la saisie du rang maximal
        this.saisieRangMaximal.setOnAction(gestionSaisie);
    }

}
