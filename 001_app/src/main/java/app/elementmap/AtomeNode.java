package app.elementmap;

import app.material.ScanRecord;
import app.spectrum.NamedSeries;
import app.spectrum.SeriesData;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * View of one scan record: the curve of its corrected scan, titled with the record's name.
 */
public class AtomeNode extends JPanel {

	private ScanRecord record;
	private NamedSeries viewer;

	public AtomeNode(ScanRecord record) {
		this.record = record;
		// buildPanel reads record, so the field is set before it is called.
		buildPanel();
	}

	private void buildPanel() {
		// The series is labelled "<solution type> : <name>" and styled by the record's type.
		viewer = new NamedSeries(SeriesData.fromExperiment(record));

		// The border title and the series label both come from the record's source name.
		setBorder(BorderFactory.createTitledBorder(record.source().getName()));
		setLayout(new BorderLayout());
		add(viewer, BorderLayout.CENTER);
	}

}//end AtomeNode
