package swingtest;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * The devices' stand-ins belong to the machine, not to a checkout: the VirtualHub on 127.0.0.1:4444 (which
 * YoctoDeviceTest stops wherever it runs), the Metrix link /dev/ttyACM9 and the webcam's lock file in the temp folder.
 * Each test JVM holds this machine-wide lock until it ends, so two test runs at once, each in its own checkout, take
 * turns instead of switching each other's devices on and off (002's YoctoServiceTest takes the same lock). Registered
 * for every test class like MouseEventInit.
 */
public class DevicesLock implements BeforeAllCallback
{
    /**
     * Taken when JUnit loads this extension, before the first test class. Nothing closes the
     * channel, so the lock lasts until the JVM exits.
     */
    static final FileLock LOCK = lock();

    private static FileLock lock()
    {
        try
        {
            // lock() blocks until another JVM holding this file's lock releases it.
            return FileChannel.open(Path.of(System.getProperty("java.io.tmpdir"), "discoverymat-devices.lock"),
                    StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Empty: loading the class has already taken the lock.
     */
    @Override
    public void beforeAll(ExtensionContext context)
    {
    }
}
