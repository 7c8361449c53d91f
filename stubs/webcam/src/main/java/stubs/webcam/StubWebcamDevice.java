package stubs.webcam;

import com.github.sarxos.webcam.WebcamDevice;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Locale;

/**
 * Stand-in camera (stubs/): each frame is computed, a multimeter display whose value changes over time, dark digits
 * on a light ground, at the size the program asks for.
 */
public class StubWebcamDevice implements WebcamDevice
{

  public static final String NAME = "Stub multimeter camera";

  private static final Dimension[] RESOLUTIONS = {new Dimension(640, 480), new Dimension(1280, 720),
          new Dimension(1600, 1200), new Dimension(1920, 1080)};

  private Dimension resolution = RESOLUTIONS[0];
  private volatile boolean open;

  @Override
  public String getName()
  {
    return NAME;
  }//getName

  @Override
  public Dimension[] getResolutions()
  {
    return RESOLUTIONS.clone();
  }//getResolutions

  @Override
  public Dimension getResolution()
  {
    return resolution;
  }//getResolution

  @Override
  public void setResolution(Dimension resolution)
  {
    this.resolution = resolution;
  }//setResolution

  /**
   * The value shown: a slow sine around 150 mV, one decimal, a new value every second.
   */
  public static double valueAt(long timeMs)
  {
    double seconds = timeMs / 1000;
    return Math.round(1500 + 500 * Math.sin(seconds / 20.0)) / 10.0;
  }//valueAt

  @Override
  public BufferedImage getImage()
  {
    if (!open)
    {
      return null;
    }//if
    int width = resolution.width;
    int height = resolution.height;
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

    // the meter's case, and its display in the middle
    g.setColor(new Color(70, 70, 80));
    g.fillRect(0, 0, width, height);
    int displayWidth = width * 3 / 4;
    int displayHeight = height / 3;
    int x = (width - displayWidth) / 2;
    int y = (height - displayHeight) / 2;
    g.setColor(new Color(225, 230, 215));
    g.fillRect(x, y, displayWidth, displayHeight);

    String text = String.format(Locale.ROOT, "%.1f", valueAt(System.currentTimeMillis()));
    g.setFont(new Font(Font.MONOSPACED, Font.BOLD, displayHeight * 2 / 3));
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(new Color(20, 20, 20));
    g.drawString(text, x + (displayWidth - metrics.stringWidth(text)) / 2,
            y + (displayHeight + metrics.getAscent() - metrics.getDescent()) / 2);
    g.dispose();
    return image;
  }//getImage

  @Override
  public void open()
  {
    open = true;
  }//open

  @Override
  public void close()
  {
    open = false;
  }//close

  @Override
  public void dispose()
  {
    open = false;
  }//dispose

  @Override
  public boolean isOpen()
  {
    return open;
  }//isOpen

}//class
