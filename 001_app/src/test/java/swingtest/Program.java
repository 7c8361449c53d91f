package swingtest;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import app.buttons.OkButton;
import app.main.MainFrame;
import app.main.MainPanel;
import org.torrario.discoveryMat.use.UseDiscoveryMats;

/**
 * The program started as the README starts it, the Data tab import done as a user does it, and the hand-made input
 * files of src/test/resources/data.
 */
public class Program
{
    public final MainFrame frame;
    public final MainPanel panel;

    public Program() throws Exception
    {
        // Must come before launch, which builds the Options tab and lists the webcams there.
        TestWebcam.install();
        SwingUtilities.invokeAndWait(UseDiscoveryMats::launch);
        // Frame.getFrames also lists frames of earlier Programs in this JVM, so the last showing
        // MainFrame is taken. If none shows, frame stays null and the findAll below throws
        // NullPointerException.
        MainFrame last = null;
        for (Frame f : Frame.getFrames())
        {
            if (f instanceof MainFrame && f.isShowing())
            {
                last = (MainFrame) f;
            }
        }
        frame = last;
        panel = WindowFinder.findAll(frame, MainPanel.class).get(0);
    }

    public static File data(String path) throws Exception
    {
        // A missing resource gives null and a NullPointerException. A resource inside a jar throws
        // IllegalArgumentException, since File needs a file: URI.
        return new File(Program.class.getResource("/data/" + path).toURI());
    }

    /** Copies of input files in one folder (a file that is deleted, or files of several folders picked at once). */
    public static File[] copies(Path dir, String... names) throws Exception
    {
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++)
        {
            // Only the file name is kept, so files from several folders land side by side in dir.
            // Two equal names make Files.copy throw FileAlreadyExistsException.
            files[i] = Files.copy(data(names[i]).toPath(), dir.resolve(new File(names[i]).getName())).toFile();
        }
        return files;
    }

    /** Presses an import button, opens the files' folder in its chooser, picks them once listed and approves them. */
    public static void pick(JButton importButton, File... files) throws Exception
    {
        // invokeLater, not invokeAndWait: the click opens the modal chooser, which blocks until it
        // is closed.
        SwingUtilities.invokeLater(importButton::doClick);
        JFileChooser chooser = WindowFinder.findAll(WindowFinder.awaitWindow("Load"), JFileChooser.class).get(0);
        SwingUtilities.invokeAndWait(() -> chooser.setCurrentDirectory(files[0].getParentFile()));
        JList<?> shown = WindowFinder.findAll(chooser, JList.class).get(0);
        List<String> names = List.of(files).stream().map(File::getPath).toList();
        // Waits up to 200 × 50 ms = 10 s. If the files never show, it selects them anyway.
        for (int i = 0; i < 200 && !listed(shown, names); i++)
        {
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFiles(files);
            chooser.approveSelection();
        });
    }

    /** Whether the list shows all these paths, read on the Swing thread, where the chooser's loader fills it. */
    private static boolean listed(JList<?> list, List<String> paths) throws Exception
    {
        List<String> texts = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < list.getModel().getSize(); i++)
            {
                texts.add(String.valueOf(list.getModel().getElementAt(i)));
            }
        });
        // Extra entries, such as other files or folders, don't matter.
        return texts.containsAll(paths);
    }

    /** Waits up to 10 s until the list shows this many records. */
    public static void awaitSize(JList<?> list, int size) throws InterruptedException
    {
        for (int i = 0; i < 200 && list.getModel().getSize() != size; i++)
        {
            Thread.sleep(50);
        }
        if (list.getModel().getSize() != size)
        {
            throw new AssertionError("list holds " + list.getModel().getSize() + ", not " + size);
        }
    }

    /** The texts a window shows. */
    public static String text(Window window)
    {
        StringBuilder s = new StringBuilder();
        WindowFinder.findAll(window, JTextComponent.class).forEach(t -> s.append(t.getText()).append('\n'));
        WindowFinder.findAll(window, JLabel.class).forEach(l -> s.append(l.getText()).append('\n'));
        return s.toString();
    }

    /**
     * Runs the call on its own thread and, while it runs, closes with OK every ERROR and Alert window it shows (modal
     * ones block it), keeping their texts; then returns its result or throws what it threw.
     */
    public static <T> T closingDialogs(Callable<T> call, List<String> texts) throws Exception
    {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        // Keeps going after the call has ended while a dialog is still open, so a dialog shown
        // last is closed too. Only the titles ERROR and Alert are closed.
        while (!task.isDone() || openDialog() != null)
        {
            Window dialog = openDialog();
            if (dialog != null)
            {
                texts.add(text(dialog));
                // press waits up to 5 s for the dialog to go; dispose closes it if OK did not.
                WindowFinder.press(dialog, OkButton.class);
                dialog.dispose();
            }
            Thread.sleep(50);
        }
        return task.get();
    }

    private static Window openDialog()
    {
        for (Window w : Window.getWindows())
        {
            // isShowing skips disposed dialogs that getWindows still lists.
            if (w instanceof Dialog && w.isShowing() && List.of("ERROR", "Alert").contains(((Dialog) w).getTitle()))
            {
                return w;
            }
        }
        return null;
    }
}
