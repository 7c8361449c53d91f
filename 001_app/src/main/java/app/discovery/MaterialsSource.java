/*
 * Combines a runnable progress-reporting task with access to the files it processes.
 */
package app.discovery;

import app.events.ProgressTask;

import java.io.File;
import java.util.List;

public interface MaterialsSource extends ProgressTask, Runnable {
    public List<File> getFiles();
}
