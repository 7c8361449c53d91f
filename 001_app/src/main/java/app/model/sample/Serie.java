package app.model.sample;

import app.curve.CurveComponent;
import app.curve.PhaseKind;
import app.discovery.matching.ResultProvider;
import app.interval.IntervalLookup;
import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import app.model.ValueSeries;
import app.model.ValuesByCharacteristic;
import app.model.ValuesByMode;
import app.model.ValuesByPhase;
import interval.IndexRange;

/**
 * Classe Serie.
 * <p>
 * Une Serie représente une série et des valeurs récoltées dessus.
 */
public class Serie implements ResultProvider {
	// Série enregistrée dans la machine de test
	private SimpleSolution source;
	
	// Valeurs associées à la série
	private ValuesByMode values;
	
	/**
	 * Initialise une série.
	 * 
	 * @param source source série
	 */
	public Serie(SimpleSolution source) {
		this.source = source;
		
		// Values are computed eagerly at construction, so every later change to the source is not
		// reflected in getValues.
		computeValues();
	}

	/**
	 * Chaine identifiant la série.
	 * <p>
	 * Renvoie la chaine de la source.
	 */
	@Override
	public String toString() {
		return source.toString();
	}

	/**
	 * Renvoie le résultat associé à cette série.
	 */
	@Override
	public SimpleSolution getResult() {
		return source;
	}
	
	/**
	 * Renvoie les valeurs associées à la série.
	 * 
	 * @return valeurs
	 */
	public ValuesByMode getValues() {
		return values;
	}
	
	// -------------------------------------------------------------------
	// Calcul des valeurs de la série.
	// -------------------------------------------------------------------
	/**
	 * Calcule les valeurs de la série à partir de sa source.
	 */
	private void computeValues() {
		this.values = buildValues(source);
	}
	
	// -------------------------------------------------------------------
	// Création de chaque valeur
	// -------------------------------------------------------------------
	/**
	 * Calcul les valeurs pour une série simple.
	 * 
	 * @param source source série simple
	 * @return valeurs d'une série
	 */
	private static ValuesByMode buildValues(SimpleSolution source) {
		// One slot per SolutionType, filled in declaration order; getByMode reads slot getCode() -
		// 1, so codes must be 1..n matching that order.
		ValuesByCharacteristic[] valuesByMode = new ValuesByCharacteristic[SolutionType.values().length];
		int i = 1;
		
		for (SolutionType solutionType : SolutionType.values()) {
			// The counter starts at 1 and writes slot i - 1, so the first value goes to index 0.
			valuesByMode[i++ - 1] = buildValuesForMode(source, solutionType);
		}
		
		return new ValuesByMode(valuesByMode);
	}
	
	/**
	 * Calcul les valeurs pour une série simple et un mode donné.
	 * 
	 * @param source source série simple
	 * @param solutionType type
	 * @return valeurs pour le mode
	 */
	private static ValuesByCharacteristic buildValuesForMode(SimpleSolution source, SolutionType solutionType) {
		// Indexed by CurveComponent declaration order; getByCharacteristic expects getValue() to
		// be that position plus one.
		ValuesByPhase[] valuesByCharacteristic= new ValuesByPhase[CurveComponent.values().length];
		int i = 1;

		for (CurveComponent component : CurveComponent.values()) {
			valuesByCharacteristic[i++ - 1] = buildValuesForCharacteristic(source, solutionType, component);
		}
		
		return new ValuesByCharacteristic(valuesByCharacteristic);
	}
	
	/**
	 * Calcul les valeurs pour une série simple et un mode donné et une caractéristique donnée.
	 * 
	 * @param source source série simple
	 * @param solutionType type
	 * @param component caractéristique
	 * @return valeurs pour la caractéristique
	 */
	private static ValuesByPhase buildValuesForCharacteristic(SimpleSolution source, SolutionType solutionType, CurveComponent component) {
		// Indexed by PhaseKind declaration order; getByPhase relies on getValue() equal to
		// position plus one.
		ValueSeries[] valuesByPhase = new ValueSeries[PhaseKind.values().length];
		int i = 1;
		
		for (PhaseKind phaseKind : PhaseKind.values()) {
			valuesByPhase[i++ - 1] = buildValueSerie(source, solutionType, component, phaseKind);
		}
		
		return new ValuesByPhase(valuesByPhase);
	}
	
	/**
	 * Calcul une série de valeurs d'une série simple pour un mode donné, une caractéristique et une phase.
	 * 
	 * @param source série simple
	 * @param solutionType mode
	 * @param component caractéristique
	 * @param phaseKind phase
	 * @return série de valeurs
	 */
	private static ValueSeries buildValueSerie(SimpleSolution source, SolutionType solutionType, CurveComponent component, PhaseKind phaseKind) {
		// The same potentials are reused for every component and phase; only the interval differs
		// per cell.
		Reactions reactions = source.reactionsFor(solutionType);
		float[] potentials = reactions.getPotentials();
		IndexRange intervalle = IntervalLookup.lookupInterval(phaseKind, component);
		Characteristic carateristique = reactions.getCharacteristic();
		
		// Each cell smooths its own copy of the potentials, so with 3 components and 3 phases the
		// work is repeated nine times per mode.
		return new ValueSeries(potentials, intervalle, carateristique);
	}
}
