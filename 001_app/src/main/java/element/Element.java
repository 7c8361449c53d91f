/*
 * Serializable base type with no members, extended here by BooleanElement.
 */
package element;

import java.io.Serializable;

public abstract class Element implements Serializable{
	
}
