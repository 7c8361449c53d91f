/*
 * Base for clickable text items: stores the display text, and each subclass defines what activate
 * does.
 */
package labelmodel;

public abstract class ActionLabel {

	private String text;
	
	
	public ActionLabel(String text) {
		this.text=text;
	}

	public abstract void activate();

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("nlabel : " + this.text);
		builder.append("\n");
		return builder.toString();
	}

	public String getText() {return this.text;}

}
