/*
 * Exercises the image steps that run before OCR, using small synthetic images. The helper image
 * builds a black-and-white picture from text rows, rows reads a picture back into text by its blue
 * channel, and gray fills a picture with one level. The tests compare result rows for the
 * morphology filters, the Sauvola threshold, the full ImageCleaner run and ImagePreprocessor.
 */
package app.cleaner;

import app.imaging.ImagePreprocessor;
import app.morphology.Dilation;
import app.morphology.Erosion;
import app.morphology.HorizontalDilation;
import app.morphology.HorizontalErosion;
import app.morphology.VerticalDilation;
import app.morphology.VerticalErosion;
import app.threshold.SauvolaThreshold;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * The rules of the cleaning pipeline between the cropped region and the OCR: preprocessing by the preview's
 * settings, the local threshold, and the closings.
 */
class ImageCleanerTest
{
    /** Rows of '#' (black) and '.' (white). */
    private static BufferedImage image(String... rows)
    {
        // The width comes from the first row, so every row is expected to be that long.
        BufferedImage image = new BufferedImage(rows[0].length(), rows.length, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < rows.length; y++)
        {
            for (int x = 0; x < rows[y].length(); x++)
            {
                image.setRGB(x, y, rows[y].charAt(x) == '#' ? Color.BLACK.getRGB() : Color.WHITE.getRGB());
            }
        }
        return image;
    }

    private static String[] rows(BufferedImage image)
    {
        String[] rows = new String[image.getHeight()];
        for (int y = 0; y < rows.length; y++)
        {
            StringBuilder row = new StringBuilder();
            for (int x = 0; x < image.getWidth(); x++)
            {
                // Only the blue channel is read, which is enough for the gray images here. A pixel
                // that is neither 0 nor 255 shows as '?', so any gray left in a result fails the
                // row comparison.
                int blue = image.getRGB(x, y) & 0xFF;
                row.append(blue == 0 ? '#' : blue == 255 ? '.' : '?');
            }
            rows[y] = row.toString();
        }
        return rows;
    }

    private static BufferedImage gray(int width, int height, int level)
    {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                image.setRGB(x, y, new Color(level, level, level).getRGB());
            }
        }
        return image;
    }

    /**
     * A 7 by 7 white image with one black pixel at the centre, (3, 3).
     */
    private static final String[] DOT = {".......", ".......", ".......", "...#...", ".......", ".......", "......."};

    @Test
    void morphologyGrowsAndShrinksBlackAlongItsAxesAndCopiesTheBorder()
    {
        // Radius 1 dilation turns the dot into the 3 by 3 square around it, and eroding that
        // square with radius 1 gives the single dot back.
        Dilation dilation = new Dilation(image(DOT), 1);
        dilation.run();
        assertArrayEquals(new String[] {".......", ".......", "..###..", "..###..", "..###..", ".......", "......."},
                rows(dilation.getResult()));
        Erosion erosion = new Erosion(dilation.getResult(), 1);
        erosion.run();
        assertArrayEquals(DOT, rows(erosion.getResult()));

        // The vertical and horizontal variants grow only along their own axis: three pixels down
        // column 3, or three along row 3.
        VerticalDilation vertical = new VerticalDilation(image(DOT), 1);
        vertical.run();
        assertArrayEquals(new String[] {".......", ".......", "...#...", "...#...", "...#...", ".......", "......."},
                rows(vertical.getResult()));
        HorizontalDilation horizontal = new HorizontalDilation(image(DOT), 1);
        horizontal.run();
        assertArrayEquals(new String[] {".......", ".......", ".......", "..###..", ".......", ".......", "......."},
                rows(horizontal.getResult()));

        // a one-pixel line is removed across it, and shortened along it
        BufferedImage line = image(".......", ".#####.", ".......");
        // A one-pixel-high line has white above and below it, so vertical erosion clears it.
        // Horizontal erosion instead takes one pixel off each end, leaving x 2..4.
        VerticalErosion acrossLine = new VerticalErosion(line, 1);
        acrossLine.run();
        assertArrayEquals(new String[] {".......", ".......", "......."}, rows(acrossLine.getResult()));
        HorizontalErosion alongLine = new HorizontalErosion(line, 1);
        alongLine.run();
        assertArrayEquals(new String[] {".......", "..###..", "......."}, rows(alongLine.getResult()));

        // pixels nearer the edge than the radius keep their value; radius 0 hands the image on
        Dilation corner = new Dilation(image("#..", "...", "..."), 1);
        corner.run();
        assertArrayEquals(new String[] {"#..", ".#.", "..."}, rows(corner.getResult()));
        BufferedImage same = image(DOT);
        Erosion none = new Erosion(same, 0);
        none.run();
        // With radius 0, the very same image object is returned.
        assertSame(same, none.getResult());
    }

    @Test
    void sauvolaMakesTheStrokeBlackAndTheGroundWhite()
    {
        // A 30 by 30 ground at level 200 holds a bar at level 60 over x 10..13 and y 5..24. The
        // bar's first and last rows must come out as exactly its four columns, and the row just
        // above it all white.
        BufferedImage image = gray(30, 30, 200);
        for (int y = 5; y < 25; y++)
        {
            for (int x = 10; x < 14; x++)
            {
                image.setRGB(x, y, new Color(60, 60, 60).getRGB());
            }
        }
        SauvolaThreshold threshold = new SauvolaThreshold(image, 15, 0.15);
        threshold.run();
        String[] rows = rows(threshold.getResult());
        assertEquals("..........####................", rows[5]);
        assertEquals("..........####................", rows[24]);
        assertEquals(".".repeat(30), rows[4]);
    }

    @Test
    void cleaningClosesGapsInTheDigitsAndLeavesTheSourceAlone()
    {
        // light ground, a dark bar with a one-pixel light crack, as a digit's stroke filmed
        BufferedImage source = gray(40, 20, 220);
        for (int y = 6; y < 14; y++)
        {
            for (int x = 8; x < 32; x++)
            {
                source.setRGB(x, y, new Color(30, 30, 30).getRGB());
            }
        }
        for (int y = 6; y < 14; y++)
        {
            source.setRGB(20, y, new Color(200, 200, 200).getRGB());
        }
        // The source pixels are copied out first, so the last assertion can prove that clean did
        // not write into its input.
        int[] before = source.getRGB(0, 0, 40, 20, null, 0, 40);

        ImageCleaner cleaner = new ImageCleaner(new CleanerSettings());
        String[] cleaned = rows(cleaner.clean(source));

        // With default settings there are nine labelled steps. The crack at x 20 is closed in the
        // middle row, which is black over the bar's columns 8..31, and ground row 2 stays white.
        assertEquals(9, cleaner.getLabelledSteps().size());
        assertEquals("........########################........", cleaned[10]);
        assertEquals(".".repeat(40), cleaned[2]);
        assertArrayEquals(before, source.getRGB(0, 0, 40, 20, null, 0, 40));
    }

    @Test
    void preprocessingScalesAndAppliesBrightnessAndThreshold()
    {
        // The ground is at 200 with one dark pixel at (0, 0); these are the two levels the
        // brightness and threshold checks read.
        BufferedImage source = gray(10, 4, 200);
        source.setRGB(0, 0, new Color(20, 20, 20).getRGB());
        CleanerSettings settings = new CleanerSettings();

        // the defaults give a copy of the same pixels
        BufferedImage copy = ImagePreprocessor.preprocess(source, settings);
        assertNotSame(source, copy);
        assertArrayEquals(source.getRGB(0, 0, 10, 4, null, 0, 10), copy.getRGB(0, 0, 10, 4, null, 0, 10));

        settings.setScale(0.5);
        BufferedImage half = ImagePreprocessor.preprocess(source, settings);
        // Scale 0.5 turns 10 by 4 into 5 by 2.
        assertEquals(5, half.getWidth());
        assertEquals(2, half.getHeight());

        // brightness shifts the channels within 0..255
        settings.setScale(1.0);
        settings.setBrightness(100);
        BufferedImage lighter = ImagePreprocessor.preprocess(source, settings);
        // Brightness 100 takes 20 to 120 and pushes 200 past 255, so it clips to white. Brightness
        // -100 takes 20 down to 0, black.
        assertEquals(new Color(120, 120, 120), new Color(lighter.getRGB(0, 0)));
        assertEquals(Color.WHITE, new Color(lighter.getRGB(5, 2)));
        settings.setBrightness(-100);
        assertEquals(Color.BLACK, new Color(ImagePreprocessor.preprocess(source, settings).getRGB(0, 0)));

        // what is lighter than the threshold turns white, the rest is kept
        settings.setBrightness(0);
        settings.setThreshold(150);
        // With threshold 150, the ground at 200 turns white while 20 is kept as it is, not forced
        // to black.
        BufferedImage cut = ImagePreprocessor.preprocess(source, settings);
        assertEquals(Color.WHITE, new Color(cut.getRGB(5, 2)));
        assertEquals(new Color(20, 20, 20), new Color(cut.getRGB(0, 0)));
    }
}
