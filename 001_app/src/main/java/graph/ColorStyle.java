package graph;

import java.awt.Color;

/**
 * Background, foreground and axis colors plus the flag that shows the axis value panels; fields are
 * set only in the constructor, so a style never changes after creation.
 */
public class ColorStyle {
   private Color   axisColor;
   private Color   background;
   private Color   foreground;
   private boolean showAxisPanels;

   public ColorStyle(Color axisColor, Color background, Color foreground, boolean showAxisPanels) {
      super();
      this.axisColor = axisColor;
      this.background = background;
      this.foreground = foreground;
      this.showAxisPanels = showAxisPanels;
   }

   /**
    * Gray axis and background, black foreground, axis panels shown.
    */
   public ColorStyle() {
      this(Color.GRAY,Color.GRAY, Color.BLACK, true);
   }


   public Color getBackground() {
      return background;
   }

   public Color getForeground() {
      return foreground;
   }

   public Color getAxisColor() {
      return axisColor;
   }

   public boolean isShowAxisPanels() {
      return showAxisPanels;
   }

}
