/*
 * Holds records kept sorted by source name and exposes them as a Swing ListModel. Each successful
 * add and each remove re-sorts the list and sends one contentsChanged event to every registered
 * listener. deleteRecord also deletes the record's source file from disk and shows an error dialog
 * if that fails. The bulk methods loop over the single-record ones, copying the argument first
 * when it is the bin's own list.
 */
package app.bin;

import file.FileDeleter;
import app.log.ErrorDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class RecordBin<T extends Record> implements Serializable
,Iterable<T>
, ListModel
{

	private List<T> records;
	private List<ListDataListener> listeners;
	private String label;
	
	
	public RecordBin(List<T> records, String label) {
		super();
		// The given list is kept, not copied, and is sorted in place just below, so the caller
		// sees its order change.
		this.records = records;
		this.label = label;
		initListeners();
		sort();
	}
	/**
	 * Here label stays null, and no sort is needed because the list starts empty.
	 */
	public RecordBin() {
		this.records = new ArrayList<T>(100);
		initListeners();
	}

	private void initListeners() {
		listeners = new LinkedList<>();
	}
	
	/**
	 * Calls removeRecord on each element, so it returns true only if every record was found.
	 */
	public boolean removeAll(List<T> otherRecords) {
		if (this.records==otherRecords) {
			// éviter concurrent modification
			otherRecords = copyOf(otherRecords);
		}
		boolean success = true;
		for (T record : otherRecords) {
			success &= removeRecord(record);
		}
		return success; 
	}
	public boolean deleteAll(List<T> otherRecords) {
		if (this.records==otherRecords) {
			// éviter concurrent modification
			otherRecords = copyOf(otherRecords);
		}
		// The non-short-circuit &= keeps false once any delete fails but still processes every
		// remaining record.
		boolean success = true;
		for (T record : otherRecords) {
			success &= deleteRecord(record);
		}
		return success; 
	}

	public boolean deleteRecord(T record) {
		// The record leaves the bin before the file is touched, even if deletion later fails; a
		// file that does not exist counts as success.
		removeRecord(record);
		String fullPath = record.source().getFullPath();
		System.out.println("Chutier : Delete " + fullPath);
		boolean success = true;
		File f = new File(fullPath);
		if (f.exists()) {
			success = FileDeleter.deletePath(fullPath);
			if (!success) {
				ErrorDialog.showErrorMessage("Delete Failure for : "+fullPath);
			}			
		}
		else {
			System.out.println("DiscoveryMat : delete : file existe pas : "+fullPath);
		}
		return success;
	}
	@Override
	public Iterator<T> iterator() {
		return records.iterator();
	}
	public boolean addRecord(T record) {
		boolean success;
		// A duplicate by equals is rejected with false and no event; for ScanRecord that means the
		// same source name.
		if (!records.contains(record)) {
			success = records.add(record);
			sort();
			notifyChanged();
		}
		else {
			success = false;
		}
		return success;
	}
	public boolean removeRecord(T record) {
		boolean success;
		// Sorting and notification run even when the record was absent and nothing changed.
		success = records.remove(record);
		System.out.println("Chutier : remove "+record.toString());
		sort();
		notifyChanged();
		return success;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (records.size()==0) {
			sb.append(" [none]");
		}
		else {
			sb.append("\n");
			for (Record record : records) {
				sb.append("\t");
				sb.append(record);
				sb.append("\n");
			}
		}
		return sb.toString();
	}
	
	
	public List<String> names() {
		List<String> names = new ArrayList<>(records.size());
		for (Record itemRecord : records) {
			// Names come out in the bin's sorted order.
			names.add(itemRecord.source().getName());
		}
		return names;
	}
	
	//**** ListData
	
	public int size() {
		return records.size();
	}
	
	@Override
	public int getSize() {
		return this.size();
	}

	@Override
	public void addListDataListener(ListDataListener l) {
		listeners.add(l);
	}
	

	public T recordAt(int i) {
		return records.get(i);
	}
	
	// nécessaire dans l'interface ListModel
	@Override
	public Object getElementAt(int index) {
		return this.recordAt(index);
	}

	@Override
	public void removeListDataListener(ListDataListener l) {
		listeners.remove(l);
	}
	
	public List<T> getRecords() {
		// Returns the live list; changes made through it skip sorting and listener events.
		return records;
	}

	private void sort() {
		// Sorts in place with RecordNameComparator, so records are ordered by their source names.
		Collections.sort(records, RecordBin.<T>nameComparator());
	}

	private void fireListChanged(ListDataEvent e) {
		for (ListDataListener listener : listeners) {
			listener.contentsChanged(e);
		}
	}

	/**
	 * A contentsChanged event with range 0..size is sent; listeners are expected to reload the
	 * whole list rather than rely on the indices.
	 */
	public void notifyChanged() {
		// déclenche un ListDataEvent de type .contentsChanged
		// pour qu'il y'ait une recopie des données dans la ListView
		int type = ListDataEvent.CONTENTS_CHANGED;
		int index0 = 0;
		int index1 = records.size();
		fireListChanged(new ListDataEvent(this,type,index0,index1));
	}

	private static <T extends Record> Comparator<T> nameComparator() {
		return new RecordNameComparator();		
	}

	private static <T extends Record> List<T> copyOf(List<T> otherRecords) {
		List<T> copy = new ArrayList<>(otherRecords.size());
		for (T record : otherRecords) {
			copy.add(record);
		}
		return copy;
	}

}
