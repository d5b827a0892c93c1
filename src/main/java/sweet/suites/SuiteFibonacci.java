package sweet.suites;

/**
 * Suite de Fibonacci : la suite linéaire d'ordre 2 u[0]=1;u[1]=1;u[n+2]=u[n]+u[n+1]
 *
 */
public class SuiteFibonacci extends SuiteLineaire {

	// Constructeur
	public SuiteFibonacci() {
		super("u[0]=1;u[1]=1;u[n+2]=1*u[n]+1*u[n+1]", new double[] {1, 1}, new double[] {1, 1});
	}

}
