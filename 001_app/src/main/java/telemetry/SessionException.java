/*
 * Checked exception for meter session failures, with or without a cause.
 */
package telemetry;

public class SessionException extends Exception
{
    public SessionException(String message, Throwable cause) {
        super(message, cause);
    }

    public SessionException(String message) {
        super(message);
    }
}
