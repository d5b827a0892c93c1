/*
 * Console test driver for the sequence-string analyser. main builds one AnalyseurChaineSuite and
 * hands it to a single routine. That routine prints a header for each call, then the returned
 * value prefixed by "-->". It exercises character counting, splitting around one separator
 * character, and splitting on semicolons, with ordinary inputs and edge inputs such as a separator
 * at either end or a missing separator. A failed split prints its stack trace, and the run goes on
 * with the next case.
 */
package zenveNo;

import java.util.Arrays;

/**
 * Holds no state; every case runs through static methods, so the class only needs to be launched
 * as a program.
 */
public class TestAnalyseurSyntaxique
{

    /**
     * Programme de test de AnalyseurChaineSuite
     */
    private static void testAnalyseurSyntaxique(AnalyseurChaineSuite analyseur)
    {
        // Each case prints its call text before its result, so the console output reads as pairs
        // of call and answer.
        System.out.println("************** testAnalyseurSyntaxique **************");
        System.out.println("*** Test de : public int nbOccurencesCar(char c,String s)");
        System.out.println("==> Résultat de l'appel de : nbOccurences('o',\"Bonjour à Tous !\")");
        // Counts a character that occurs in the string; the next call uses 'z', which is absent,
        // to show the zero case.
        System.out.println("--> " + analyseur.nbOccurences('o', "Bonjour à Tous !"));
        System.out.println("==> Résultat de l'appel de : nbOccurences('z',\"Bonjour à Tous !\")");
        System.out.println("--> " + analyseur.nbOccurences('z', "Bonjour à Tous !"));
        System.out.println("*** Test de : public String[] partiesGaucheDroite(Char c,String s) throws SyntaxeException");
        // Shared result holder reused by every case below.
        String[] parties = null;
        System.out.println("==> Résultat de l'appel de : partiesGaucheDroite('=',\"partieGauche=partieDroite\")");
        try
        {
            // Reset before each call. The print sits inside the same try, so a throwing call
            // prints only the stack trace and no result line.
            parties = null;
            parties = analyseur.partiesGaucheDroite('=', "partieGauche=partieDroite");
            System.out.println("--> " + Arrays.toString(parties));
        } catch (ExceptionSyntaxeSuite e)
        {
            e.printStackTrace();
        }
        // This case and the next two put the separator at the end, then at the start, then alone,
        // so one or both sides are empty.
        System.out.println("==> Résultat de l'appel de : partiesGaucheDroite('=',\"partieGauche=\")");
        try
        {
            parties = null;
            parties = analyseur.partiesGaucheDroite('=', "partieGauche=");
            System.out.println("--> " + Arrays.toString(parties));
        } catch (ExceptionSyntaxeSuite e)
        {
            e.printStackTrace();
        }
        System.out.println("==> Résultat de l'appel de : partiesGaucheDroite('=',\"=partieDroite\")");
        try
        {
            parties = null;
            parties = analyseur.partiesGaucheDroite('=', "=partieDroite");
            System.out.println("--> " + Arrays.toString(parties));
        } catch (ExceptionSyntaxeSuite e)
        {
            e.printStackTrace();
        }
        System.out.println("==> Résultat de l'appel de : partiesGaucheDroite('=',\"=\")");
        try
        {
            parties = null;
            parties = analyseur.partiesGaucheDroite('=', "=");
            System.out.println("--> " + Arrays.toString(parties));
        } catch (ExceptionSyntaxeSuite e)
        {
            e.printStackTrace();
        }
        // This input holds no '=' at all, which is the case its message expects to raise
        // ExceptionSyntaxeSuite.
        System.out.println("==> Résultat de l'appel de : partiesGaucheDroite('=',\"Cela doit lever une exception ;-)\")");
        try
        {
            parties = null;
            parties = analyseur.partiesGaucheDroite('=', "Cela doit lever une exception ;-)");
            System.out.println("--> " + Arrays.toString(parties));
        } catch (ExceptionSyntaxeSuite e)
        {
            e.printStackTrace();
        }
        // Realistic inputs follow: an explicit definition and the linear recurrence used as
        // examples in the suites window. Then come pieces split on '*' and '+', like the factors
        // and indices found inside such right-hand sides.
        System.out.println("==> Résultat de l'appel de : partiesGaucheDroite('=',\"u[n]=n+(3*n*n)\")");
        try
        {
            parties = null;
            parties = analyseur.partiesGaucheDroite('=', "u[n]=n+(3*n*n)");
            System.out.println("--> " + Arrays.toString(parties));
        } catch (ExceptionSyntaxeSuite e)
        {
            e.printStackTrace();
        }
        System.out.println(
                "==> Résultat de l'appel de : partiesGaucheDroite('=',\"u[n+3]=3*u[n]-4*u[n+1]+10*u[n+2]\")");
        try
        {
            parties = null;
            parties = analyseur.partiesGaucheDroite('=', "u[n+3]=3*u[n]-4*u[n+1]+10*u[n+2]");
            System.out.println("--> " + Arrays.toString(parties));
        } catch (ExceptionSyntaxeSuite e)
        {
            e.printStackTrace();
        }
        System.out.println("==> Résultat de l'appel de : partiesGaucheDroite('*',\"-4*u[n+1]\")");
        try
        {
            parties = null;
            parties = analyseur.partiesGaucheDroite('*', "-4*u[n+1]");
            System.out.println("--> " + Arrays.toString(parties));
        } catch (ExceptionSyntaxeSuite e)
        {
            e.printStackTrace();
        }
        System.out.println("==> Résultat de l'appel de : partiesGaucheDroite('+',\"n+1\")");
        try
        {
            parties = null;
            parties = analyseur.partiesGaucheDroite('+', "n+1");
            System.out.println("--> " + Arrays.toString(parties));
        } catch (ExceptionSyntaxeSuite e)
        {
            e.printStackTrace();
        }
        // These calls sit outside any try block, so an exception thrown here would end the whole
        // run.
        System.out.println("*** Test de : public String[] partiesSepareesParPointVirgule(String s)");
        System.out.println("==> Résultat de l'appel de : partiesSepareesParPointVirgule(\"Coucou;Bonjour;Salut\")");
        parties = analyseur.partiesSepareesParPointVirgule("Coucou;Bonjour;Salut");
        System.out.println("--> " + Arrays.toString(parties));
        // Trailing empty fields, a string with no semicolon and one made only of semicolons show
        // how the split treats empty pieces.
        System.out.println("==> Résultat de l'appel de : partiesSepareesParPointVirgule(\"Coucou;;\")");
        parties = analyseur.partiesSepareesParPointVirgule("Coucou;;");
        System.out.println("--> " + Arrays.toString(parties));
        System.out.println("==> Résultat de l'appel de : partiesSepareesParPointVirgule(\"Coucou\")");
        parties = analyseur.partiesSepareesParPointVirgule("Coucou");
        System.out.println("--> " + Arrays.toString(parties));
        System.out.println("==> Résultat de l'appel de : partiesSepareesParPointVirgule(\";;;;\")");
        parties = analyseur.partiesSepareesParPointVirgule(";;;;");
        System.out.println("--> " + Arrays.toString(parties));
        System.out.println(
                "==> Résultat de l'appel de : partiesSepareesParPointVirgule(\"u[0]=1;u[1]=4;u[2]=1.5;u[n+3]=3*u[n]-4*u[n+1]+10*u[n+2])\")");
        // Uses the full linear-sequence definition, with four parts separated by semicolons.
        parties = analyseur.partiesSepareesParPointVirgule("u[0]=1;u[1]=4;u[2]=1.5;u[n+3]=3*u[n]-4*u[n+1]+10*u[n+2])");
        System.out.println("--> " + Arrays.toString(parties));
    }

    /**
     * Entry point; its arguments are not read.
     */
    public static void main(String[] args)
    {
        AnalyseurChaineSuite analyseur = new AnalyseurChaineSuite();
        TestAnalyseurSyntaxique.testAnalyseurSyntaxique(analyseur);
    }

}
