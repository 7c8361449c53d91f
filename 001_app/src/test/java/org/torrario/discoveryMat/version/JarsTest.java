/*
 * Runs Jars.main with System.out swapped for an in-memory stream. It checks the printed text line
 * by line against fixed project values and against the build year, date and number read from the
 * version properties file on the test class path. The previous output stream is restored in
 * finally, so a failure inside main does not leave later tests printing into the buffer.
 */
package org.torrario.discoveryMat.version;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * Jars.main prints the project description with the build values of DiscoveryMat_version.properties, the year
 * as the ten-year span the build year starts.
 */
class JarsTest
{
    @Test
    void mainPrintsTheDescriptionWithTheBuildValues() throws Exception
    {
        Properties build = new Properties();
        try (InputStream in = JarsTest.class.getClassLoader().getResourceAsStream("ressources/private/ant/DiscoveryMat_version.properties"))
        {
            build.load(in);
        }
        // The expected year line is the span from this year to ten years later, Y-(Y+10).
        int annee = Integer.parseInt(build.getProperty("version.build.annee"));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try
        {
            Jars.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        String text = printed.toString();
        for (String line : new String[] { "Nom :\t\tDiscoveryMat", "Statut :\tSnapshoot", "Jar :\t\tDiscoveryMat.jar",
                "Auteur :\tAlex Doe", "mail :\talex.doe@mail.example", "Version :\t2.1.4",
                "Annee:\t" + annee + "-" + (annee + 10), "buildDate :\t\t" + build.getProperty("version.build.date"),
                "buildNumber :\t\t" + build.getProperty("version.build.number") })
        {
            // The trailing "\n" in the check makes each expected value match up to the end of its
            // line, not just as a prefix.
            assertTrue(text.contains(line + "\n"), line + " in " + text);
        }
    }
}
