package swingtest;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Loads MouseEvent before the first test class, so before any window is shown. Its class initialiser takes the AWT
 * lock; once windows are up, the X event thread may hold that lock while it waits for the same initialiser to handle
 * a pointer crossing, and a test creating the first MouseEvent then hangs the whole run. Registered for every test
 * class through src/test/resources (META-INF/services and junit-platform.properties).
 */
public class MouseEventInit implements BeforeAllCallback
{
    /**
     * Runs once, when JUnit loads this extension. Calling any static method forces MouseEvent's
     * class initialiser; the result is unused.
     */
    static
    {
        MouseEvent.getMouseModifiersText(0);
    }

    @Override
    public void beforeAll(ExtensionContext context)
    {
    }
}
