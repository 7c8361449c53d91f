/*
 * A progress frame whose task is a MaterialsSource. start attaches a DataChangeListener to the
 * source before the base start runs, and dispose detaches it, so start must come before dispose
 * for the removal to find the listener.
 */
package app.frame;

import app.bin.Record;
import app.discovery.MaterialsSource;
import app.events.ProgressFrame;
import app.events.ProgressObserver;
import app.events.ProgressTask;
import gui.AppWindow;

public class WorkspaceFrame<T extends Record> extends ProgressFrame {



	private ProgressObserver dataChangeListener;
	
	public WorkspaceFrame(MaterialsSource source,String title){
		super(source,title);
		this.setIconImage(AppWindow.icon);
	}

	@Override
	public void dispose(){
		this.getSource().removeObserver(this.dataChangeListener);
		super.dispose();
	}
	
	@Override
	public void start(){
		this.dataChangeListener=new DataChangeListener(this);
		this.getSource().addObserver(dataChangeListener);
		super.start();
	}
	
	
	public MaterialsSource getSource() {
		return this.getMaterialsSource();
	}
	
	/**
	 * Calls super.getTask() rather than getTask(), because the override below delegates here and
	 * would otherwise recurse forever.
	 */
	protected MaterialsSource getMaterialsSource(){
		return (MaterialsSource)super.getTask();
	}
	
	@Override
	protected ProgressTask getTask() {
	       return getMaterialsSource();
	}
	
	
}
