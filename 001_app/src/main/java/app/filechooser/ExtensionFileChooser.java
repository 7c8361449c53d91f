/*
 * A JFileChooser that filters to xls, xml and bin files, draws icons through FileTypeIconView and
 * allows multiple selection. After construction, openDialog shows the dialog and, on approval,
 * hands the selection to every listener registered with addSelectionListener, in registration
 * order.
 */
package app.filechooser;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileView;

public class ExtensionFileChooser extends JFileChooser {

	private String path;
	private String title;
	private int selectionMode;
	private File file;
	private FileNameExtensionFilter filter;
	private FileView fileView;
	private List<FileSelectionListener> listeners;
	
	private int result;
	
	/**
	 * The parent of path becomes the starting directory, title labels both the dialog and its
	 * approve button, and selectionMode is a JFileChooser mode constant such as FILES_ONLY.
	 */
	public ExtensionFileChooser(String path,String title,int selectionMode){
		this.path=path;this.title=title;this.selectionMode=selectionMode;
		this.listeners=new ArrayList<FileSelectionListener>(5);
		setUp();
	}
	
	public void openDialog(){
		
		// Only APPROVE_OPTION reaches the listeners; cancel and error results notify nobody.
		this.result=this.showDialog(this,this.title);
	
		if(result==JFileChooser.APPROVE_OPTION){
			File[] selected=this.getSelectedFiles();
			File selectedFile=this.getSelectedFile();
			System.out.println("JFileChoosers : selection : getSelectedFiles() = "+Arrays.asList(selected)+" getSelectedFile() = "+selectedFile);
			notifyListeners(selected,selectedFile);
		}
	}
	
	
	public synchronized boolean addSelectionListener(FileSelectionListener listener){
		return this.listeners.add(listener);
	}
	
	
	private void setUp(){
		// A path with no parent yields a null directory, which JFileChooser replaces with the
		// user's default directory; FileNameExtensionFilter also accepts directories, so they stay
		// navigable.
		this.file= new File(path);this.filter=new FileNameExtensionFilter("Directory or file (xls,xml,bin)","xls","xml","bin");
		this.fileView=createFileView();
		this.addChoosableFileFilter(filter);this.setCurrentDirectory(file.getParentFile());
		this.setFileView(fileView);
	    this.setFileSelectionMode(this.selectionMode);this.setMultiSelectionEnabled(true);
		
	}
	
	
	private synchronized void notifyListeners(File[] files,File file){
		Iterator<FileSelectionListener> iterator=listeners.iterator();
		while(iterator.hasNext()){
			FileSelectionListener listener=iterator.next();
			listener.onSelection(files,file);
		}
	}

	
	private final static FileView createFileView(){
		return new FileTypeIconView();
	}
	
}
