/*
 * Supplies file-chooser icons: regular files parsed as xls get the spreadsheet icon and bin files
 * the application icon, while directories and all other files fall back to the default FileView
 * behaviour.
 */
package app.filechooser;

import java.io.File;

import javax.swing.Icon;
import javax.swing.filechooser.FileView;

import app.fileext.FileExtensions;
import app.fileext.FileType;
import app.main.AppIcons;
import app.ui.images.ImageResources;

class FileTypeIconView extends FileView {

	@Override
	public Icon getIcon(File f){
		if(f.isFile()&&FileExtensions.parseFileType(f.getName())== FileType.xls){return ImageResources.excelIcon16;}
		if(f.isFile()&&FileExtensions.parseFileType(f.getName())==FileType.bin){return AppIcons.appIcon16;}
		return super.getIcon(f);
	}
	
}
