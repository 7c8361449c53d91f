/*
 * Holds the application's icons as static constants created when the class is first loaded. Some
 * are read from image files under the DiscoveryMat resources folder through ImageTools, with true
 * as the second argument on every call; the rest are references to icons already held by
 * ImageResources, so the same instances are shared. The 16-pixel label icons come in Kno3, Henniez
 * and Nanesq variants plus a disabled set, each in tache, pi and zizag shapes. createIconButton
 * turns any of these icons into a borderless button.
 */
package app.main;

import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;

import app.image.ImageTools;
import app.ui.images.ImageResources;

/**
 * Application Icons
 */
public class AppIcons {

  // Application icons
  public static final Image appIcon32 = ImageTools.loadImage("ressources/DiscoveryMat/images/discoveryMatIco32.png", true);
  /**
   * Only the 16-pixel size is loaded as an ImageIcon; the other sizes and the two full images are
   * plain Image values, so code that needs them as icons has to wrap them.
   */
  public static final ImageIcon appIcon16 = ImageTools.loadIcon("ressources/DiscoveryMat/images/discoveryMatIco16.png", true);
  public static final Image appIcon60 = ImageTools.loadImage("ressources/DiscoveryMat/images/discoveryMatIco60.png", true);
  public static final Image appImage = ImageTools.loadImage("ressources/DiscoveryMat/images/discoveryMat.png", true);
  /**
   * This JPG variant is the one AppImagePanel displays.
   */
  public static final Image appImageJpg = ImageTools.loadImage("ressources/DiscoveryMat/images/discoveryMat.jpg", true);
  
  
  /**
   * Action and tab icons point at ImageResources constants; changing an assignment here changes
   * that icon everywhere the alias is used, without touching ImageResources.
   */
  public static final ImageIcon openIcon = ImageResources.excelIcon32;
  public static final ImageIcon saveIcon = ImageResources.databaseIcon32;
  public static final ImageIcon exportIcon = ImageResources.chemistryIcon32;
  public static final ImageIcon deleteIcon = ImageResources.earthIcon32;
  public static final ImageIcon libraryTabIcon = ImageResources.goldChainIcon32;
  public static final ImageIcon testTabIcon = ImageResources.brown3DRhombusIcon32;
  public static final ImageIcon sampleTabIcon = ImageResources.darkBrownSpotIcon32;
  public static final ImageIcon optionsTabIcon = ImageResources.gearIcon32;
  
  
  public static final ImageIcon navIcon = ImageResources.blackFolderIcon32;
  public static final ImageIcon editIcon = ImageResources.orangeFolderSearchIcon32;
  public static final ImageIcon copyIcon = ImageResources.orangeOnIcon32;
  public static final ImageIcon pasteIcon = ImageResources.greenOnIcon32;
  public static final ImageIcon undoIcon = ImageResources.blueRoundArrowIcon32;
  public static final ImageIcon redoIcon = ImageResources.orangeRoundOnIcon32;
  public static final ImageIcon helpIcon = ImageResources.greenSquareIcon32;
  public static final ImageIcon searchIcon = ImageResources.violetSquareIcon32;
  public static final ImageIcon refreshIcon = ImageResources.yellowSquareIcon32;
  public static final ImageIcon zoomIcon = ImageResources.refreshIcon32;
  public static final ImageIcon cutIcon = ImageResources.openIcon32;
  public static final ImageIcon printIcon = ImageResources.blueSpotIcon32;
  public static final ImageIcon infoIcon = ImageResources.blackPiIcon32;
  
  public static final ImageIcon sortIcon = ImageResources.greyZigzagIcon32;
  
  // Etiquettes Kno3
  public static final ImageIcon tacheKnoIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/tache16_kno3.png", true);
  public static final ImageIcon piKnoIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/pi16_kno3.png", true);
  public static final ImageIcon zizagKnoIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/zizag16_kn03.png", true);
  // Etiquettes Henniez
  public static final ImageIcon tacheHenniezIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/tache16_henniez.png", true);
  public static final ImageIcon piHenniezIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/pi16_henniez.png", true);
  public static final ImageIcon zizagHenniezIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/zizag16_henniez.png", true);
  // Etiquettes Nanesq
  public static final ImageIcon tacheNanesqIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/tache16_nanesq.png", true);
  public static final ImageIcon piNanesqIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/pi16_nanesq.png", true);
  public static final ImageIcon zizagNanesqIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/zizag16_nanesq.png", true);
  // Etiquettes Disabled
  public static final ImageIcon tacheDisableIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/tache16_disable.png", true);
  public static final ImageIcon piDisableIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/pi16_disable.png", true);
  public static final ImageIcon zizagDisableIcon = ImageTools.loadIcon("ressources/DiscoveryMat/images/zizag16_disable.png", true);
  
  public static final ImageIcon lockIcon = ImageResources.redCrossDesignIcon32;
  public static final ImageIcon unlockIcon = ImageResources.greenForbiddenIcon32;
  public static final ImageIcon renameIcon = ImageResources.pinkFeatherIcon32;
  
  /**
   * File-type and content icons, again references to ImageResources entries.
   */
  public static final ImageIcon folderIcon = ImageResources.blueSelect3DIcon32;
  public static final ImageIcon fileIcon = ImageResources.brownCrossedFootIcon32;
  public static final ImageIcon textIcon = ImageResources.greyYellowTextIcon32;
  public static final ImageIcon mailIcon = ImageResources.blackMoveIcon32;
  public static final ImageIcon webIcon = ImageResources.greyBirdIcon32;
  public static final ImageIcon noteIcon = ImageResources.graphIcon32;
  public static final ImageIcon statIcon = ImageResources.podiumIcon32;
  public static final ImageIcon chartIcon = ImageResources.greyThreePersons3DIcon32;
  public static final ImageIcon dataIcon = ImageResources.toGoldChainIcon32;
  
  /**
   * These read testTabIcon and sampleTabIcon through the class name; static fields initialise in
   * textual order, so these lines must stay below those declarations or they would read null.
   */
  public static final ImageIcon testToolIcon = AppIcons.testTabIcon;
  public static final ImageIcon sampleToolIcon = AppIcons.sampleTabIcon;
  
  // Borderless button showing the given icon
  public static JComponent createIconButton(ImageIcon icon) {
    // Empty text plus an icon gives an icon-only button, and the empty border replaces the
    // look-and-feel border so only the image shows; it is returned as JComponent, so callers
    // needing JButton methods must cast.
    JButton button = new JButton("", icon);
    button.setBorder(BorderFactory.createEmptyBorder());
    return button;
  }

}
