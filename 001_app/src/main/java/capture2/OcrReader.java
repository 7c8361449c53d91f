package capture2;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.ITesseract;
import net.sourceforge.tess4j.Tesseract1;
import net.sourceforge.tess4j.TesseractException;

/**
 * Sets up a Tesseract engine that reads only numbers: digits, minus sign and decimal point.
 */
public class OcrReader {

	// -- Private attributes ----------------------------------------------------------

	// ITesseract is the Interface of Tess4j api
	// Tesseract is Implementation via JNA
	// Tesseract1 is Implementation via JNI

	private ITesseract engine;

	// -- Construction ---------------------------------------------------------

	public OcrReader() {
		// The JNI implementation; configure() must run before recognize() is used.
		this.engine = new Tesseract1();
		configure();

	}

	// -- Interface ---------------------------------------------------------

	public String recognize( BufferedImage image ) {
		try {
			return engine.doOCR( image );
		} catch ( TesseractException e ) {
			System.err.println("[Ocr] : process");
			e.printStackTrace();
		}
		return null;
	}

	// -- Private methods ---------------------------------------------------------

    private void configure() {

        loadTessdata();

        // "eng", "fra" ... Identifiant langages ='dossier' contenant les données tessdata
        engine.setLanguage("eng") ;

        //-- Config file: Parameters, from: [ cbi | box | unlv | hocr ]
        engine.setConfigs(Arrays.asList("cbi")); 

    	//-- PageSegMode
        engine.setPageSegMode( ITessAPI.TessPageSegMode.PSM_AUTO_OSD );

        //-- OcrEngineMode
        engine.setOcrEngineMode( ITessAPI.TessOcrEngineMode.OEM_DEFAULT );

        //-- Only digits, minus sign and decimal point are recognized
        engine.setVariable( "tessedit_char_whitelist", "0123456789-." );

    }

	// Tries each tessdata location in turn until one loads
	private void loadTessdata() {
        // Always false at this point; the flag only carries success from one attempt to the next.
        boolean analysee = false ;
        if ( !analysee ) {
        	try {
        		loadDatapath( engine, "config/ocr_344_cbi/tessdata");
        		analysee = true ;
        	} catch ( Exception e ) {  }
        }
        if ( !analysee ) {
        	try {
        		loadDatapath( engine, "ocr_344_cbi/tessdata");
        		analysee = true ;
        	} catch ( Exception e ) {  }
        }
        if ( !analysee ) {
        	try {
        		loadDatapath( engine, "../Deploy/deploy/ocr_344_cbi/tessdata");
        		analysee = true ;
        	} catch ( Exception e ) {
         		System.err.println("[OCR] : fail to load tessdata !") ;
        }}
	}

    /**
     * Throws when the path is not an existing directory, so that loadTessdata moves on to the next
     * candidate.
     */
    private static void loadDatapath( ITesseract tesseract, String path ) throws Exception {
    	String error = "[OCR] : fail to load tessdata : " + path ;
    	File folder = new File( path );
        if ( ( ! folder.exists() ) || ( ! folder.isDirectory() ) ) {
    		System.err.println( error ) ;
    		throw new Exception( error );
    	}
    	try {
    		tesseract.setDatapath( path );
    		System.out.println( "[OCR] : load tessdata : sucess : " + path ) ;
    	} catch ( Exception e ) {
    		System.err.println( error ) ;
    		throw e ;
    	}
    }


}
