/*
 * Checked exception carrying a text message for webcam setup failures.
 */
package capture2;

public class WebcamException2 extends Exception {

	public WebcamException2(String message ) {
		super( message );
	}
}
