/*
 * A mutable boolean held as an Element; the no-argument constructor starts it false, and toString
 * yields "true" or "false".
 */
package element;

public class BooleanElement extends Element {
	
	private boolean enabled ;

	public BooleanElement(boolean enabled) {
		this.enabled = enabled;
	}

	public BooleanElement() {
		this(false) ;
	}

	@Override
	public String toString() 	{	return Boolean.toString(enabled) ;}
	
	public boolean isEnabled() { return enabled;}
	public void setEnabled(boolean enabled) { this.enabled = enabled;}
	

}
