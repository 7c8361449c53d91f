package alloy;

/**
 * Gere la plateforme depuis laquelle l'application est lancee.
 */
public class Platform
{
    /**
     * @return Version de l'OS actuelle
     */
    public static OperatingSystem currentPlatform()
    {
        // Anything that is neither Windows nor Linux is treated as Mac.
        String osName = System.getProperty("os.name").toUpperCase();

        if (osName.contains("WIN")) {
            return OperatingSystem.WINDOWS;
        }

        if (osName.contains("LINUX")) {
            return OperatingSystem.LINUX;
        }

        return OperatingSystem.MAC;
    }
}
