/*
 * Holds the program's fixed set of pictures and icons as public static final fields. Each field is
 * filled once by an `ImageTools` loader call on a relative path under a shared resource root. Java
 * runs all of these initializers in textual order the first time any field is read, so the first
 * read loads every file here, not just the one asked for. The logo and test pictures go through
 * `loadBufferedImage` with an explicit pixel type. Every other field goes through `loadIcon`. The
 * same object is then shared by every caller for the rest of the run.
 */
package app.ui.images;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import app.image.ImageTools;

/**
 * Has only static members and declares no constructor, so Java supplies a public no-argument one;
 * an instance would hold nothing of its own. Each field is `final` only as a reference: a
 * `BufferedImage` or `ImageIcon` is still mutable. Drawing into `primaryLogo`, for example, would
 * change what every other screen using it later shows.
 */
public class ImageResources {
	/**
	 * The two test pictures ask for different pixel types. The PNG gets `TYPE_INT_ARGB`, which
	 * packs each pixel as 0xAARRGGBB, so opaque red is 0xFFFF0000 and a fully transparent pixel
	 * has 0x00 in the top byte. The JPG gets `TYPE_INT_RGB`, which has no alpha byte, so the same
	 * red is 0xFF0000. Pairing the PNG with ARGB keeps a channel for its transparency. If any
	 * loader call here throws during class initialization, Java wraps it in
	 * `ExceptionInInitializerError`, and later reads of any field in this class fail with
	 * `NoClassDefFoundError`.
	 */
	public static final BufferedImage testPngImage = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/test/imagePngTest.png", false, BufferedImage.TYPE_INT_ARGB);
	/**
	 * Requests `TYPE_INT_RGB`, the 24-bit type without alpha. Each pixel uses 4 bytes of an int
	 * with the top byte ignored, so a 100x100 picture holds 10,000 ints.
	 */
	public static final BufferedImage testJpgImage = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/test/imageJpgTest.jpg", false, BufferedImage.TYPE_INT_RGB);
	/**
	 * Shares the `images/common` folder with the logos. It is the only entry in that folder
	 * requested as `TYPE_INT_RGB`, matching its `.jpg` extension.
	 */
	public static final BufferedImage mediaOfflineImage = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/common/mediaOffLine.jpg", false, BufferedImage.TYPE_INT_RGB);
	/**
	 * Every logo file here is a PNG requested as `TYPE_INT_ARGB`, so the alpha byte is available
	 * when a logo is painted over a non-white background. The grey variant on the next line is a
	 * separate file, not a recoloring of this one.
	 */
	public static final BufferedImage primaryLogo = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/common/logoArc.png", false, BufferedImage.TYPE_INT_ARGB);
	/**
	 * Loaded as its own file with the same ARGB type as `primaryLogo`. Code that switches between
	 * the colored and grey look swaps between two independent objects; neither is derived from the
	 * other here.
	 */
	public static final BufferedImage primaryLogoGrey = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/common/logoArcGris.png", false, BufferedImage.TYPE_INT_ARGB);
	/**
	 * The `200x35`, `300x48` and `400x69` suffixes appear only in the field and file names. No
	 * width or height is passed to the loader, so whatever size the stored file has is the size
	 * the field holds. Only the 200x35 size has a grey partner.
	 */
	public static final BufferedImage primaryLogo200x35 = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/common/logo_ARC_200x35.png", false, BufferedImage.TYPE_INT_ARGB);
	public static final BufferedImage primaryLogo200x35Grey = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/common/logo_ARC_200x35_gris.png", false, BufferedImage.TYPE_INT_ARGB);
	/**
	 * Declared after the grey 200x35 variant, but order among these initializers matters only for
	 * timing. No field reads another, so reordering the lines changes nothing but load order.
	 */
	public static final BufferedImage primaryLogo300x48 = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/common/logo_ARC_300x48.png", false, BufferedImage.TYPE_INT_ARGB);
	public static final BufferedImage primaryLogo400x69 = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/common/logo_ARC_400x69.png", false, BufferedImage.TYPE_INT_ARGB);
	/**
	 * The second logo family has just two entries, colored and grey, both ARGB PNGs from
	 * `images/common`, with no sized variants as the first family has.
	 */
	public static final BufferedImage secondaryLogo = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/common/logoHesso.png", false, BufferedImage.TYPE_INT_ARGB);	
	/**
	 * Last `BufferedImage` field. Everything after this is an `ImageIcon` built by `loadIcon`,
	 * which takes no pixel-type argument, so the image format of those icons is decided inside
	 * that method.
	 */
	public static final BufferedImage secondaryLogoGrey = ImageTools.loadBufferedImage("ressources/TorrarioTools/images/common/logoHessoGris.png", false, BufferedImage.TYPE_INT_ARGB);
	
	/**
	 * Icons from `images/icone` carry a number in both the field and file name, such as 15 and 32
	 * here. Each size is a separate file on disk. Picking a different size means using a different
	 * field, since no icon here is scaled from another.
	 */
	public static final ImageIcon backIcon15 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/back15.png", false);
	public static final ImageIcon backIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/back32.png", false);
	/**
	 * The name is kept exactly as the file stem, `bD`, with a size suffix of 32.
	 */
	public static final ImageIcon bDIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/bD32.png", false);
	/**
	 * This cross family in `images/icone` runs 16, 20 and 40 here, with `crossIcon32` declared
	 * further down. `crossIcon` near the end of the class reads a different file, `croix.png`,
	 * from the `Downloader/icon` folder. Fields with similar names can therefore point at
	 * unrelated files.
	 */
	public static final ImageIcon crossIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croix16.png", false);
	public static final ImageIcon crossIcon20 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croix20.png", false);
	public static final ImageIcon crossIcon40 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croix40.png", false);
	/**
	 * Fields with no number, like this one, read a file whose stem also has no number. The path
	 * string alone decides which file is loaded.
	 */
	public static final ImageIcon deleteIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/delete.png", false);
	/**
	 * `discIcon32` and `discIcon` are two files, `disc32.png` and `disc.png`. The unsuffixed one
	 * is not a default size derived from the 32 version.
	 */
	public static final ImageIcon discIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/disc32.png", false);
	public static final ImageIcon discIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/disc.png", false);
	/**
	 * The exit family spans four files: 16, 18, 27 and an unsuffixed `exit.png`. Each is loaded
	 * separately, so all four are read at class initialization even if only one is ever shown.
	 */
	public static final ImageIcon exitIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/exit16.png", false);
	public static final ImageIcon exitIcon18 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/exit18.png", false);
	public static final ImageIcon exitIcon27 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/exit27.png", false);
	public static final ImageIcon exitIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/exit.png", false);
	/**
	 * Arrow icons in four directions share the 32 size. Only the down arrow also has a 16 file.
	 * Orange and round-blue down arrows are separate fields further on.
	 */
	public static final ImageIcon downArrowIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheBas16.png", false);
	public static final ImageIcon downArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheBas32.png", false);
	public static final ImageIcon rightArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheDroite32.png", false);
	public static final ImageIcon leftArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheGauche32.png", false);
	public static final ImageIcon upArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheHaut32.png", false);
	public static final ImageIcon returnArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheRetour32.png", false);
	/**
	 * The number in this field and its file is 30.
	 */
	public static final ImageIcon redHandIcon30 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/handRed30.png", false);
	/**
	 * `helpIcon` reads `icone/help.png`, while `downloaderHelpIcon` near the end reads
	 * `Downloader/icon/help.png`. Both files share the stem `help`. Java needs a distinct field
	 * name for each, so the folder shows up in the field name instead.
	 */
	public static final ImageIcon helpIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/help.png", false);
	public static final ImageIcon keyIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/key.png", false);
	public static final ImageIcon newIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/new.png", false);
	public static final ImageIcon onIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/on.png", false);
	public static final ImageIcon optionsIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/options.png", false);
	/**
	 * `butterflyIcon` and `transparentButterflyIcon` are two files. The second is not produced by
	 * clearing alpha on the first, since both go through the same `loadIcon` call with only the
	 * path differing.
	 */
	public static final ImageIcon butterflyIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/papillon.png", false);
	public static final ImageIcon transparentButterflyIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/papillonTransparent.png", false);
	/**
	 * Three running variants exist: this unsuffixed one, the blue one on the next line, and
	 * `runningIcon32` declared later. Each is read from its own PNG.
	 */
	public static final ImageIcon runningIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/running.png", false);
	public static final ImageIcon blueRunningIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/runningBlue.png", false);
	public static final ImageIcon slashIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/slash.png", false);
	/**
	 * The stop-sign field reads `stopPanneau.png`. Field names and file stems are in different
	 * languages throughout, so search by path string when looking for the file a field uses.
	 */
	public static final ImageIcon stopSignIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/stopPanneau.png", false);
	/**
	 * Black triangles come unsuffixed. The pink set below comes in 7, 14 and 28, each size double
	 * the last by name. That doubling is only in the file names; nothing here computes one size
	 * from another.
	 */
	public static final ImageIcon blackDownTriangleIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/triangleNoirBas.png", false);
	public static final ImageIcon blackUpTriangleIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/triangleNoirHaut.png", false);
	/**
	 * The six pink triangle fields cross two directions with three sizes: down 7, 14, 28 and up 7,
	 * 14, 28, declared down-first. Changing one size for both directions means editing two lines.
	 */
	public static final ImageIcon pinkDownTriangleIcon7 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/triangleRoseBas7.png", false);
	public static final ImageIcon pinkDownTriangleIcon14 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/triangleRoseBas14.png", false);
	public static final ImageIcon pinkDownTriangleIcon28 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/triangleRoseBas28.png", false);
	public static final ImageIcon pinkUpTriangleIcon7 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/triangleRoseHaut7.png", false);
	public static final ImageIcon pinkUpTriangleIcon14 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/triangleRoseHaut14.png", false);
	public static final ImageIcon pinkUpTriangleIcon28 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/triangleRoseHaut28.png", false);
	/**
	 * Update icons span 24, 32 and 40. `orangeUpdateIcon32` and `orangeSquareUpdateIcon32` further
	 * down are different files, not recolored copies of `updateIcon32`.
	 */
	public static final ImageIcon updateIcon24 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/update24.png", false);
	public static final ImageIcon updateIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/update32.png", false);
	public static final ImageIcon updateIcon40 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/update40.png", false);
	public static final ImageIcon userIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/user.png", false);
	/**
	 * `validateIcon18` and `validateIcon40` read from `icone`, while `validateIcon` near the end
	 * reads `Downloader/icon/valider.png`. The three are separate files despite the shared stem.
	 */
	public static final ImageIcon validateIcon18 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/valider18.png", false);
	public static final ImageIcon validateIcon40 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/valider40.png", false);
	/**
	 * World icons come in blue, network and a green family of 16, 32 and unsuffixed. `earthIcon32`
	 * further down is yet another file.
	 */
	public static final ImageIcon blueWorldIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/worldBlue.png", false);
	public static final ImageIcon greenWorldIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/worldGreen16.png", false);
	public static final ImageIcon greenWorldIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/worldGreen32.png", false);
	public static final ImageIcon greenWorldIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/worldGreen.png", false);
	public static final ImageIcon networkWorldIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/worldNetwork.png", false);
	/**
	 * The 64 size is declared before the 32 one. Since no initializer refers to another, this
	 * order only sets which file is read first. `warningIcon` at the end reads a third file from
	 * `Downloader/icon`.
	 */
	public static final ImageIcon warningIcon64 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/attention64.png", false);
	public static final ImageIcon warningIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/attention32.png", false);
	/**
	 * Sync icons go from 128 down to 32. A 128 pixel square icon has 16 times the pixels of a 32
	 * one (128 x 128 = 16,384 against 32 x 32 = 1,024), and it is held in memory from class
	 * initialization on.
	 */
	public static final ImageIcon syncIcon128 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/sync128.png", false);
	public static final ImageIcon syncIcon64 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/sync64.png", false);
	public static final ImageIcon syncIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/sync32.png", false);
	/**
	 * `questionIcon64` and `questionIcon32` read `icone/interrogation64.png` and
	 * `icone/interrogation32.png`. The unsuffixed `questionIcon` later reads
	 * `Downloader/icon/interrogation.png`, a different folder.
	 */
	public static final ImageIcon questionIcon64 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/interrogation64.png", false);
	public static final ImageIcon questionIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/interrogation32.png", false);
	/**
	 * Only 128 and 32 exist for this open icon; there is no 64 file.
	 */
	public static final ImageIcon openIcon128 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/ouvrir128.png", false);
	public static final ImageIcon openIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/ouvrir32.png", false);
	public static final ImageIcon forbiddenIcon64 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/interdit64.png", false);
	public static final ImageIcon forbiddenIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/interdit32.png", false);
	/**
	 * A 32 and a 16 version, two separate files like the other sized pairs.
	 */
	public static final ImageIcon excelIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/excel32.png", false);
	public static final ImageIcon excelIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/excel16.png", false);
	public static final ImageIcon peopleIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/people32.png", false);
	public static final ImageIcon seenIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/vu32.png", false);
	/**
	 * Declared apart from the 16, 20 and 40 cross sizes near the top. Its place in the list makes
	 * no difference, since each field is independent.
	 */
	public static final ImageIcon crossIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croix32.png", false);
	/**
	 * Pairs with the unsuffixed `butterflyIcon` declared earlier. The two are distinct files,
	 * `papillon32.png` and `papillon.png`.
	 */
	public static final ImageIcon butterflyIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/papillon32.png", false);
	/**
	 * Gear icons come in plain 32 and 48 here, with `gear3DIcon32` later reading a third file.
	 */
	public static final ImageIcon gearIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/engrenage32.png", false);
	public static final ImageIcon gearIcon48 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/engrenage48.png", false);
	public static final ImageIcon blueStarIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/etoileBleu32.png", false);
	public static final ImageIcon earthIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/earth32.png", false);
	public static final ImageIcon refreshIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/refresh32.png", false);
	/**
	 * The orange arrows are 16 and 32, separate from the plain `downArrowIcon16` and
	 * `downArrowIcon32` files near the top.
	 */
	public static final ImageIcon orangeDownArrowIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheBasOrange16.png", false);
	public static final ImageIcon orangeDownArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheBasOrange32.png", false);
	public static final ImageIcon orangeUpdateIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/updateOrange32.png", false);
	public static final ImageIcon chemistryIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/chimie32.png", false);
	public static final ImageIcon podiumIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/podium32.png", false);
	public static final ImageIcon colorBatonIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/batonColor32.png", false);
	/**
	 * Red "design" crosses and grey crosses each come in 16 and 32. Together with the other cross
	 * fields, the class holds many cross files, each a separate object.
	 */
	public static final ImageIcon redCrossDesignIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croixRougeDesign16.png", false);
	public static final ImageIcon redCrossDesignIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croixRougeDesign32.png", false);
	public static final ImageIcon greyCrossIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croixGrise16.png", false);
	public static final ImageIcon greyCrossIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croixGrise32.png", false);
	/**
	 * The green minus has 16 and 32 files. The blue minus further down has only a 32 file.
	 */
	public static final ImageIcon greenMinusIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/moinsVert16.png", false);
	public static final ImageIcon greenMinusIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/moinsVert32.png", false);
	public static final ImageIcon manQuestionIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/hommeInterrogation32.png", false);
	public static final ImageIcon man3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/homme3D32.png", false);
	/**
	 * A third running icon, read from `running32.png`, distinct from the unsuffixed `runningIcon`
	 * and `blueRunningIcon` above.
	 */
	public static final ImageIcon runningIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/running32.png", false);
	public static final ImageIcon mouseIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/souris32.png", false);
	public static final ImageIcon mailIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/mail32.png", false);
	/**
	 * GPU icons come in 32 and 64, loaded separately like the other sized pairs.
	 */
	public static final ImageIcon gpuIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/gpu32.png", false);
	public static final ImageIcon gpuIcon64 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/gpu64.png", false);
	public static final ImageIcon faceIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/visage32.png", false);
	/**
	 * The field names say hello while the files are `hi32.png` and `hi64.png`. Match by the path
	 * string when tracing which file is read.
	 */
	public static final ImageIcon helloIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/hi32.png", false);
	public static final ImageIcon helloIcon64 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/hi64.png", false);
	public static final ImageIcon cone3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/coneCylindre3D32.png", false);
	/**
	 * `goldChainIcon32` and `toGoldChainIcon32` read two different files, `chaineGold32.png` and
	 * `toChaineGold32.png`.
	 */
	public static final ImageIcon goldChainIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/chaineGold32.png", false);
	public static final ImageIcon toGoldChainIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/toChaineGold32.png", false);
	/**
	 * The gold mail files use `_OR_` in their stem. The plain `mailIcon32` and the unsuffixed
	 * `emailIcon` read other files from other folders.
	 */
	public static final ImageIcon goldMailIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/mail_OR_32.png", false);
	public static final ImageIcon goldMailIcon64 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/mail_OR_64.png", false);
	public static final ImageIcon kohlantaIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/kohlanta32.png", false);
	/**
	 * Gold extract icons are 16 and 32 in `icone`. The green extract pair and the hover-paired
	 * `extractIcon` later are separate files.
	 */
	public static final ImageIcon goldExtractIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/extractGold16.png", false);
	public static final ImageIcon goldExtractIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/extractGold32.png", false);
	public static final ImageIcon bluePdfIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/pdfBleu32.png", false);
	public static final ImageIcon blueMinusIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/moinsBleu32.png", false);
	public static final ImageIcon rgbManIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/hommeRVB32.png", false);
	public static final ImageIcon plotIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/plot32.png", false);
	/**
	 * `histogramIcon32` reads `histogramme32.png`, while `histoIcon32` a few lines down reads
	 * `histo32.png`. These are two different pictures with similar field names.
	 */
	public static final ImageIcon histogramIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/histogramme32.png", false);
	/**
	 * The square stems spell the shape `carrer` in every file name, while the fields say `Square`.
	 * Any rename of these files has to update the string literals, not just the field names. A
	 * violet square is declared much later in the class.
	 */
	public static final ImageIcon yellowSquareIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/carrerJaune32.png", false);
	public static final ImageIcon orangeSquareIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/carrerOrange32.png", false);
	public static final ImageIcon blueSquareIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/carrerBleu32.png", false);
	public static final ImageIcon greenSquareIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/carrerVert32.png", false);
	/**
	 * The multi-color square is its own file, not built by combining the blue, orange and yellow
	 * squares above.
	 */
	public static final ImageIcon blueOrangeYellowSquareIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/carrerBleuOrangeJaune32.png", false);
	public static final ImageIcon histoIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/histo32.png", false);
	public static final ImageIcon graphIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/graphe32.png", false);
	/**
	 * The field name keeps the file's `bouer` stem.
	 */
	public static final ImageIcon goldBouerIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/bouer_OR_32.png", false);
	/**
	 * The double cross is declared 32 first, then 16. The order only affects which file is read
	 * first.
	 */
	public static final ImageIcon doubleCrossIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/doubleCroix32.png", false);
	public static final ImageIcon doubleCrossIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/doubleCroix16.png", false);
	public static final ImageIcon orangeSquareUpdateIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/updateOrangeCarrer32.png", false);
	/**
	 * The green extract icons are 16 and 32, in `icone` like the gold pair above.
	 */
	public static final ImageIcon greenExtractIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/extraireVert16.png", false);
	public static final ImageIcon greenExtractIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/extraireVert32.png", false);
	public static final ImageIcon greenForbiddenIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/interditVert32.png", false);
	public static final ImageIcon blueRoundDownArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheBleuBasRond32.png", false);
	/**
	 * The `_3D_` infix in this file stem separates it from the plain `engrenage32.png` gear loaded
	 * earlier.
	 */
	public static final ImageIcon gear3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/engrenage_3D_32.png", false);
	public static final ImageIcon blueCursorArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheCurseurBleu32.png", false);
	/**
	 * Input icons come in 32 and 64 sizes, each from its own file.
	 */
	public static final ImageIcon inputIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/saisir32.png", false);
	public static final ImageIcon inputIcon64 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/saisir64.png", false);
	public static final ImageIcon textIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/texte32.png", false);
	public static final ImageIcon options3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/option_3D_32.png", false);
	public static final ImageIcon blueSpotIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/tacheBleu32.png", false);
	/**
	 * The red button here is flat. The 3D buttons below are separate files whose stems carry
	 * `_3D_32` and name their color and symbol, such as plus, arrow, info, start and star.
	 */
	public static final ImageIcon redButtonIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/boutonRouge32.png", false);
	public static final ImageIcon multipleSpotIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/tacheMultiple32.png", false);
	public static final ImageIcon boxIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/box32.png", false);
	public static final ImageIcon cube3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/cube3D32.png", false);
	public static final ImageIcon blueButtonPlus3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/boutonBleuPlus_3D_32.png", false);
	public static final ImageIcon greenButton3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/boutonVert_3D_32.png", false);
	public static final ImageIcon blueButtonArrow3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/boutonBleuFleche_3D_32.png", false);
	public static final ImageIcon blueButtonInfo3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/boutonBleuInfo_3D_32.png", false);
	public static final ImageIcon redButtonStart3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/boutonRougeStart_3D_32.png", false);
	public static final ImageIcon greenButtonStar3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/boutonVertEtoile_3D_32.png", false);
	/**
	 * Two folder icons in different colors. `blackFolderIcon32` and `lightGreyFolderIcon32`
	 * further down are more files in the same family.
	 */
	public static final ImageIcon greenFolderIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/dossierVert32.png", false);
	public static final ImageIcon orangeFolderSearchIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/dossierLoupeOrange32.png", false);
	public static final ImageIcon brownSpotIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/tacheBrun32.png", false);
	public static final ImageIcon blueSelect3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/selectBleu3D32.png", false);
	/**
	 * Foot icons come as plain and crossed pairs in green fluo here and brown below. Each crossed
	 * variant is a separate `Barrer` file, not an overlay drawn at runtime.
	 */
	public static final ImageIcon greenFluoFootIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/piedVertFluo32.png", false);
	public static final ImageIcon greenFluoCrossedFootIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/piedVertFluoBarrer32.png", false);
	public static final ImageIcon blueRefreshIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/refreshBleu32.png", false);
	public static final ImageIcon greenLeftRightArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheVerteDroiteGauche32.png", false);
	public static final ImageIcon brownFootIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/piedBrun32.png", false);
	public static final ImageIcon brownCrossedFootIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/piedBrunBarrer32.png", false);
	/**
	 * From here, the field names translate the stems' colors, such as `Noir` to black and `Violet`
	 * to violet. The stored file names stay in their own language.
	 */
	public static final ImageIcon blackPiIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/piNoir32.png", false);
	public static final ImageIcon violetSpiralIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/spiraleViolet32.png", false);
	public static final ImageIcon blueSpiralIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/spiraleBleu32.png", false);
	public static final ImageIcon greyYellowTextIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/texteGrisJaune32.png", false);
	public static final ImageIcon darkBrownSpotIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/tacheBrunFoncer32.png", false);
	/**
	 * Three atom icons plus a violet atom sphere later. Each reads a distinct PNG.
	 */
	public static final ImageIcon blueAtomIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/atomeBleu32.png", false);
	public static final ImageIcon blackAtomSphereIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/atomeSphereNoire32.png", false);
	public static final ImageIcon greenBlueAtomIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/atomeVertBleu32.png", false);
	public static final ImageIcon greyMoveIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/bougerGris32.png", false);
	public static final ImageIcon greyProjectionCircleIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/cercleProjectionGris32.png", false);
	public static final ImageIcon blackProjectionCircleIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/cercleProjectionNoir32.png", false);
	/**
	 * The black gradient cross has 16 and 32 files. The red gradient cross further down has only a
	 * 16 file.
	 */
	public static final ImageIcon blackGradientCrossIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croixNoirDegrader16.png", false);
	public static final ImageIcon blackGradientCrossIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croixNoirDegrader32.png", false);
	/**
	 * Two grey cube files exist, plain and `Bis`, loaded independently.
	 */
	public static final ImageIcon greyCube3Icon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/cube3Gris32.png", false);
	public static final ImageIcon greyCube3BisIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/cube3GrisBis32.png", false);
	/**
	 * The file stem is `cubeSpheew3D_32`, which does not match the field name letter for letter.
	 * The string literal is what must match the file on disk.
	 */
	public static final ImageIcon cubeSphere3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/cubeSpheew3D_32.png", false);
	public static final ImageIcon blackMoveIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/deplacerNoir32.png", false);
	public static final ImageIcon blackFolderIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/dossierNoir32.png", false);
	public static final ImageIcon blueElephantIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/elephantBleu32.png", false);
	public static final ImageIcon blueRoundArrowIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/flecheRondBleu32.png", false);
	public static final ImageIcon greenMysteryIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/mysterVert32.png", false);
	public static final ImageIcon redMysteryIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/mysterRouge32.png", false);
	public static final ImageIcon greyThreePersons3DIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/personneTrois3DGris32.png", false);
	public static final ImageIcon grey3DStackIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/pileGris3D_32.png", false);
	public static final ImageIcon bluePsiIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/psiBleu32.png", false);
	/**
	 * The stem contains `GRis` with mixed case. On case-sensitive file systems and inside jar
	 * archives, the literal must match the stored name's case exactly for the lookup to hit.
	 */
	public static final ImageIcon greyRefreshIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/refreshGRis32.png", false);
	/**
	 * The stem `sphereVioletAtomw32` is kept as written. The field name reorders it as
	 * `violetAtomSphere`.
	 */
	public static final ImageIcon violetAtomSphereIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/sphereVioletAtomw32.png", false);
	/**
	 * The two zigzag stems, `zizagGris32` and `zizzagNoire32`, are spelled differently from each
	 * other. Each literal has to match its own file exactly.
	 */
	public static final ImageIcon greyZigzagIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/zizagGris32.png", false);
	public static final ImageIcon blackZigzagIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/zizzagNoire32.png", false);
	/**
	 * Four rhombus icons in green, violet, brown and grey share the `losange...3D_32` stem
	 * pattern. Each color is a separate file.
	 */
	public static final ImageIcon green3DRhombusIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/losangeVert3D_32.png", false);
	public static final ImageIcon violet3DRhombusIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/losangeViolet3D_32.png", false);
	public static final ImageIcon brown3DRhombusIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/losangeBrun3D_32.png", false);
	public static final ImageIcon grey3DRhombusIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/losangeGris3D_32.png", false);
	public static final ImageIcon plasmaIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/plasma_32.png", false);
	public static final ImageIcon lightGreyFolderIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/dossier_grisCLair_32.png", false);
	/**
	 * The name is kept exactly as the file stem, `puce_bleu_32`.
	 */
	public static final ImageIcon bluePuceIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/puce_bleu_32.png", false);
	/**
	 * The only red gradient cross size is 16, read from `croix_rouge_degrader_16.png`.
	 */
	public static final ImageIcon redGradientCrossIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/croix_rouge_degrader_16.png", false);
	/**
	 * The grey bird has 32 and 16 files, each with the `oiseeau2_gris` stem.
	 */
	public static final ImageIcon greyBirdIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/oiseeau2_gris_32.png", false);
	public static final ImageIcon greyBirdIcon16 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/oiseeau2_gris_16.png", false);
	/**
	 * Five "on" icons: green, orange and blue at 32, plus two more orange files. One stem is
	 * spelled `on_Oramge_32` and another `on_oroange_32_32`, so the literals must stay exactly as
	 * the files are named.
	 */
	public static final ImageIcon greenOnIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/on_Vert_32.png", false);
	public static final ImageIcon orangeOnIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/on_Oramge_32.png", false);
	public static final ImageIcon blueOnIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/on_Bleu_32.png", false);
	public static final ImageIcon orangeOnLargeIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/on_oroange_32_32.png", false);
	public static final ImageIcon orangeRoundOnIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/on_rond_orange_32.png", false);
	/**
	 * Pink feather files come in 32 and 64 sizes.
	 */
	public static final ImageIcon pinkFeatherIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/plumeRose32.png", false);
	public static final ImageIcon pinkFeatherIcon64 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/plumeRose64.png", false);
	public static final ImageIcon databaseIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/dataBase32.png", false);
	/**
	 * Last field from `images/icone`. It sits apart from the other colored squares declared
	 * earlier, and its place in the list has no effect.
	 */
	public static final ImageIcon violetSquareIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/icone/carrerViolet32.png", false);
	/**
	 * Each of the 36 fields from here to the end of this folder pairs a base file with a `_hover`
	 * file of the same stem, giving 18 pairs. Renaming or replacing an image here means changing
	 * both members of its pair, or the base and hover looks will differ.
	 */
	public static final ImageIcon cameraIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/camera.png", false);
	public static final ImageIcon cameraHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/camera_hover.png", false);
	public static final ImageIcon clipboardIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/clipBoard.png", false);
	public static final ImageIcon clipboardHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/clipBoard_hover.png", false);
	/**
	 * `closeIcon` and `closeHoverIcon` read `jsplitgrids/close.png` and its hover file.
	 * `closeImageIcon` further down reads `Downloader/icon/imageFermeture.png`, an unrelated file.
	 */
	public static final ImageIcon closeIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/close.png", false);
	public static final ImageIcon closeHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/close_hover.png", false);
	/**
	 * The collapse icons come as a minus pair and a plus pair, four fields in all, each file
	 * loaded separately.
	 */
	public static final ImageIcon collapseMinusIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/collapse_moins.png", false);
	public static final ImageIcon collapseMinusHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/collapse_moins_hover.png", false);
	public static final ImageIcon collapsePlusIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/collapse_plus.png", false);
	public static final ImageIcon collapsePlusHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/collapse_plus_hover.png", false);
	public static final ImageIcon emailIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/email.png", false);
	public static final ImageIcon emailHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/email_hover.png", false);
	public static final ImageIcon extractIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/extract.png", false);
	public static final ImageIcon extractHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/extract_hover.png", false);
	/**
	 * The horizontal split icons have left and right pairs. The vertical split icons further down
	 * have bottom and top pairs.
	 */
	public static final ImageIcon horizontalSplitLeftIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/horizontal_split_left.png", false);
	public static final ImageIcon horizontalSplitLeftHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/horizontal_split_left_hover.png", false);
	public static final ImageIcon horizontalSplitRightIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/horizontal_split_right.png", false);
	public static final ImageIcon horizontalSplitRightHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/horizontal_split_right_hover.png", false);
	/**
	 * The field `normalIcon` holds the base image of a pair like the others. The word `normal` is
	 * part of the file stem, not a marker for unsuffixed icons.
	 */
	public static final ImageIcon normalIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/normal.png", false);
	public static final ImageIcon normalHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/normal_hover.png", false);
	public static final ImageIcon parametersIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/parametres.png", false);
	public static final ImageIcon parametersHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/parametres_hover.png", false);
	public static final ImageIcon photoIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/photo.png", false);
	public static final ImageIcon photoHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/photo_hover.png", false);
	public static final ImageIcon printIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/print.png", false);
	public static final ImageIcon printHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/print_hover.png", false);
	/**
	 * There are two record pairs: plain `record` and red `recordRed`, each with its own hover
	 * file, making four files.
	 */
	public static final ImageIcon recordIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/record.png", false);
	public static final ImageIcon recordHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/record_hover.png", false);
	public static final ImageIcon redRecordIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/recordRed.png", false);
	public static final ImageIcon redRecordHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/recordRed_hover.png", false);
	public static final ImageIcon reduceIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/reduce.png", false);
	public static final ImageIcon reduceHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/reduce_hover.png", false);
	/**
	 * The vertical split pairs close the hover-paired block. Their last field,
	 * `verticalSplitTopHoverIcon`, completes the 18th pair.
	 */
	public static final ImageIcon verticalSplitBottomIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/vertical_split_bottom.png", false);
	public static final ImageIcon verticalSplitBottomHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/vertical_split_bottom_hover.png", false);
	public static final ImageIcon verticalSplitTopIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/vertical_split_top.png", false);
	public static final ImageIcon verticalSplitTopHoverIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/jsplitgrids/vertical_split_top_hover.png", false);
	// downloader images
	public static final ImageIcon ie6HelpImage1 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/ie6-1.png", false);
	/**
	 * These help pictures come in numbered runs from `Downloader/helpImage`. The `ie6` run goes 1
	 * to 5, starting with the field declared just above, `ie7` goes 1 to 4 and `mf` goes 1 to 3.
	 * They are plain fields, not an array, so code that walks a run must name each field. A new
	 * step needs a new field.
	 */
	public static final ImageIcon ie6HelpImage2 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/ie6-2.png", false);
	public static final ImageIcon ie6HelpImage3 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/ie6-3.png", false);
	public static final ImageIcon ie6HelpImage4 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/ie6-4.png", false);
	public static final ImageIcon ie6HelpImage5 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/ie6-5.png", false);
	/**
	 * The `ie7` run has four files, one fewer than the `ie6` run above it.
	 */
	public static final ImageIcon ie7HelpImage1 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/ie7-1.png", false);
	public static final ImageIcon ie7HelpImage2 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/ie7-2.png", false);
	public static final ImageIcon ie7HelpImage3 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/ie7-3.png", false);
	public static final ImageIcon ie7HelpImage4 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/ie7-4.png", false);
	/**
	 * The `mf` run has three files, `mf-1.png` through `mf-3.png`, loaded through `loadIcon` like
	 * the other help pictures.
	 */
	public static final ImageIcon mfHelpImage1 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/mf-1.png", false);
	public static final ImageIcon mfHelpImage2 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/mf-2.png", false);
	public static final ImageIcon mfHelpImage3 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/helpImage/mf-3.png", false);	
	/**
	 * Icons from `Downloader/icon` have no size suffix. Several share a stem with an `icone` file,
	 * such as `croix`, `help`, `interrogation`, `valider` and `warning`. The folder in the literal
	 * is what separates them.
	 */
	public static final ImageIcon checkIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/check.png", false);
	public static final ImageIcon crossIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/croix.png", false);
	public static final ImageIcon explorerIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/explorer.png", false);
	/**
	 * `firstIcon` and `lastIcon` and, further down, `previousIcon` and `nextIcon` are four
	 * independent files. The latter two read `precedent.png` and `suivant.png`.
	 */
	public static final ImageIcon firstIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/first.png", false);
	public static final ImageIcon downloaderHelpIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/help.png", false);
	public static final ImageIcon helpFrameIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/helpFrame.png", false);
	/**
	 * `infoIcon2` reads `i2.png` and `infoIcon` reads `i.png`. They are two separate pictures
	 * despite the shared stem.
	 */
	public static final ImageIcon infoIcon2 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/i2.png", false);
	public static final ImageIcon infoIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/i.png", false);
	public static final ImageIcon guidesIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/icone_guides.png", false);
	/**
	 * The stem `imageFermeture` differs from the field name `closeImageIcon`. This field is also
	 * separate from the jsplitgrids `closeIcon` pair.
	 */
	public static final ImageIcon closeImageIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/imageFermeture.png", false);
	public static final ImageIcon questionIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/interrogation.png", false);
	public static final ImageIcon lastIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/last.png", false);
	/**
	 * Two icons sharing the `LCube` stem: a 32 file and a `Config` file.
	 */
	public static final ImageIcon lCubeIcon32 = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/LCube32.png", false);
	public static final ImageIcon lCubeConfigIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/LCubeConfig.png", false);
	/**
	 * Network failure and success are two separate files, `netFailure.png` and `netSuccess.png`.
	 */
	public static final ImageIcon networkFailureIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/netFailure.png", false);
	public static final ImageIcon networkSuccessIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/netSuccess.png", false);
	/**
	 * `toolIcon` and `smallToolIcon` read `outil.png` and `outilSmall.png`. The small one is its
	 * own file, not a scaled copy.
	 */
	public static final ImageIcon toolIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/outil.png", false);
	public static final ImageIcon smallToolIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/outilSmall.png", false);
	/**
	 * Pause and play are separate files. Code that toggles between them swaps field references,
	 * since neither image is changed in place.
	 */
	public static final ImageIcon pauseIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/pause.png", false);
	public static final ImageIcon playIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/play.png", false);
	public static final ImageIcon previousIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/precedent.png", false);
	/**
	 * The save icon comes from `Downloader/icon/save.png`.
	 */
	public static final ImageIcon saveIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/save.png", false);
	public static final ImageIcon nextIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/suivant.png", false);
	public static final ImageIcon validateIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/valider.png", false);
	/**
	 * Last initializer in the class, so this file is read last during class initialization. A
	 * failure here still makes every field of the class unreachable, including those already
	 * loaded above.
	 */
	public static final ImageIcon warningIcon = ImageTools.loadIcon("ressources/TorrarioTools/images/Downloader/icon/warning.png", false);
}
