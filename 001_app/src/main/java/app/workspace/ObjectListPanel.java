/*
 * Shows the records of a RecordBin in a JList that uses the bin directly as its model, plus static
 * helpers that read any list's selection.
 */
package app.workspace;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;

import app.bin.Record;
import app.bin.RecordBin;

public class ObjectListPanel<T extends Record> extends JPanel {

	private RecordBin<T> model;
	
	private Color background;
	
	private JList list;
	
	public ObjectListPanel(RecordBin<T> model,Color background){
		this.model=model;this.background=background;
		buildUi();
	}
	
	public JList getList() {
		return list;
	}

	private void buildUi(){
		list=new JList(model);list.setBackground(background);
		this.setLayout(new BorderLayout());
		this.add(list,BorderLayout.CENTER);
	}

	
	/**
	 * getSelectedValues returns an empty array when nothing is selected, which gives false.
	 */
	public static boolean hasSelection(JList list){
		Object[] selected=list.getSelectedValues();
		if(selected.length<1){return false;}
		return true;
	}
	
	/**
	 * Casts each selected value to T unchecked, keeping increasing index order; an element of
	 * another type surfaces as a ClassCastException only where the caller reads it.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Record> List<T> getSelectedItems(JList list){
		Object[] selected=list.getSelectedValues();
		List<T>selectedItems=new ArrayList<T>(selected.length);
		for(Object item:selected){selectedItems.add((T)item);}
		return selectedItems;
	}
	
}
