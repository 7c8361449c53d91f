/*
 * Lists the three ways a curve can be traced.
 */
package plot;

public enum TraceType {
	CONTINU,
	POINTS,
	CONTINU_BOULES;
}
