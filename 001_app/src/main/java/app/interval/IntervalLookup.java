package app.interval;

import app.curve.CurveComponent;
import app.curve.PhaseKind;
import interval.IndexRange;

import org.junit.jupiter.api.Assertions;

/**
 * Fonctions retrouvant l'intervalle des caractéristiques pour une phase donnée.
 */
public class IntervalLookup {
	// Intervalles de démarrage et de transition
	private static final IndexRange startupInterval = new IndexRange(1, 19);
	/**
	 * Intervals are 1-based and inclusive: startup covers 19 points, transition 20.
	 */
	private static final IndexRange transitionInterval = new IndexRange(20, 39);
	
	// Intervalles d'amortissement selon la caractéristique
	private static final IndexRange valueAmortizationInterval = new IndexRange(40, 61);
	/**
	 * Amortization ends one point earlier per derivative order: value at 61, slope at 60,
	 * curvature at 59.
	 */
	private static final IndexRange slopeAmortizationInterval = new IndexRange(40, 60);
	private static final IndexRange curvatureAmortizationInterval = new IndexRange(40, 59);
	
	/**
	 * Renvoie l'intervalle d'une phase et d'une caractéristique.
	 *
	 * @param phase phase
	 * @param component caractéristique
	 * @return intervalle
	 */
	public static IndexRange lookupInterval(PhaseKind phase, CurveComponent component) {
		IndexRange interval = null;
		
		switch(phase) {
		case DEMARAGE:
			interval = startupInterval;
			break;
		case TRANSITION:
			interval = transitionInterval;
			break;
		case AMORTISSEMENT:
			// Only the damping phase depends on the characteristic; the other phases share one
			// interval for all three.
			switch(component) {
			case VALEUR:
				interval = valueAmortizationInterval;
				break;
			case PENTE:
				interval = slopeAmortizationInterval;
				break;
			case COURBURE:
				interval = curvatureAmortizationInterval;
				break;
            default:
            	 // An unhandled component fails the assertion, so null is never returned by this
            	 // path.
            	 Assertions.fail();
            	 break;
			}
			break;
        default:
        	 Assertions.fail();
        	 break;
		}
		// The returned ranges are shared static instances across all series.
		return interval;
	}
}
