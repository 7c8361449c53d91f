package graph;

import java.awt.Color;

/**
 * Border, fill and text colors plus an enabled flag; fields are set only in the constructor, so a
 * style never changes after creation.
 */
public class ColorStyle {
   private Color   borderColor;
   private Color   fillColor;
   private Color   textColor;
   private boolean enabled;

   public ColorStyle(Color borderColor, Color fillColor, Color textColor, boolean enabled) {
      super();
      this.borderColor = borderColor;
      this.fillColor = fillColor;
      this.textColor = textColor;
      this.enabled = enabled;
   }

   /**
    * Gray border and fill, black text, enabled.
    */
   public ColorStyle() {
      this(Color.GRAY,Color.GRAY, Color.BLACK, true);
   }


   public Color getBackground() {
      return fillColor;
   }

   public Color getForeground() {
      return textColor;
   }

   public Color getAxisColor() {
      return borderColor;
   }

   public boolean isShowAxisPanels() {
      return enabled;
   }

}
