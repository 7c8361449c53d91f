/*
 * Carries a progress step for observers: a count, the object that reported it, and a payload that
 * only appears in toString.
 */
package app.events;

public class ProgressEvent {
	private int count;
	private Object data;
	private Object source;

	/**
	 * The arguments come in the order count, source, data, which differs from the order of the
	 * field declarations.
	 */
	public ProgressEvent(int count, Object source, Object data) {
		super();
		this.count = count;
		this.data = data;
		this.source = source;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ProgresEvents [nbPerformed=").append(count)
				.append(", data=").append(data).append(", source=")
				.append(source).append("]");
		return builder.toString();
	}

	public int getCount() {
		return count;
	}

	public Object getSource() {
		return source;
	}

}
