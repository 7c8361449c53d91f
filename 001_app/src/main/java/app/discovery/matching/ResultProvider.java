/*
 * Single-method interface for objects that can supply a SimpleSolution result.
 */
package app.discovery.matching;

import app.material.potential.SimpleSolution;

public interface ResultProvider
{
	SimpleSolution getResult();
}
