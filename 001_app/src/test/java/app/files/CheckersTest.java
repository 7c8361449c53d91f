package app.files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.buttons.CancelButton;
import app.buttons.OkButton;
import app.file.FileFormat;
import app.labels.PairLabelSource;
import app.labels.Refreshable;
import swingtest.Program;
import swingtest.WindowFinder;

/**
 * The checks every save dialog runs before writing: a missing folder is created only when the user
 * agrees; a name is refused when empty or already in the list, and a file of that name is replaced only when the user
 * agrees. Each refusal hands back to the dialog (refresh).
 */
class CheckersTest
{
    /**
     * Not static: JUnit gives each test a new instance, so each test gets its own folder and a
     * counter starting at 0.
     */
    @TempDir
    Path folder;

    final AtomicInteger refreshes = new AtomicInteger();

    /**
     * Counts the hand-backs to the dialog; each refusal adds exactly one.
     */
    final Refreshable dialog = refreshes::incrementAndGet;

    @Test
    void aMissingFolderIsCreatedOnlyWhenConfirmed() throws Exception
    {
        // Two folder levels are missing, and accepting creates both.
        File missing = folder.resolve("Tests/new").toFile();
        FolderChecker refused = new FolderChecker(dialog, source(null, missing.getPath()));
        assertTrue(answer(refused, "Confirm", CancelButton.class).contains("new\nAre you sur you want to create it?"));
        assertFalse(refused.isOk());
        assertFalse(missing.exists());
        assertEquals(1, refreshes.get());

        FolderChecker accepted = new FolderChecker(dialog, source(null, missing.getPath()));
        answer(accepted, "Confirm", OkButton.class);
        assertTrue(accepted.isOk());
        assertTrue(missing.isDirectory());
        // Accepting does not hand back, so the count stays at 1.
        assertEquals(1, refreshes.get());
    }

    @Test
    void aNameIsRefusedWhenEmptyOrListedAndItsFileReplacedOnlyWhenConfirmed() throws Exception
    {
        List<String> listed = List.of("Myster1");
        NameChecker empty = new NameChecker(dialog, source("", folder.toString()), listed, FileFormat.xml);
        assertTrue(answer(empty, "Alert", OkButton.class).contains("The field name is empty"));
        NameChecker inList = new NameChecker(dialog, source("Myster1", folder.toString()), listed, FileFormat.xml);
        assertTrue(answer(inList, "Alert", OkButton.class).contains("This name already exists : \nMyster1"));
        assertFalse(empty.isOk() || inList.isOk());
        // One refresh per refused name.
        assertEquals(2, refreshes.get());

        // An existing file with the chosen name and format is what raises the replace question.
        File existing = Files.createFile(folder.resolve("Myster2.xml")).toFile();
        NameChecker kept = new NameChecker(dialog, source("Myster2", folder.toString()), listed, FileFormat.xml);
        answer(kept, "Confirm", CancelButton.class);
        assertFalse(kept.isOk());
        assertTrue(existing.exists());
        NameChecker replaced = new NameChecker(dialog, source("Myster2", folder.toString()), listed, FileFormat.xml);
        answer(replaced, "Confirm", OkButton.class);
        assertTrue(replaced.isOk());
        // Confirming deletes the old file; the count stays at 3 because only the cancel handed
        // back.
        assertFalse(existing.exists());
        assertEquals(3, refreshes.get());

        // the same name in another format is another file
        NameChecker other = new NameChecker(dialog, source("Myster2", folder.toString()), listed, FileFormat.bin);
        // Myster2.xls exists, but bin checks Myster2.bin, so no dialog opens and the check can run
        // on this thread.
        Files.createFile(folder.resolve("Myster2.xls"));
        other.run();
        assertTrue(other.isOk());
    }

    /** Runs the check on its own thread (its dialog is modal), answers the dialog with the button and returns its text. */
    private static String answer(Runnable check, String title, Class<? extends AbstractButton> button) throws Exception
    {
        // The windows already open before the check starts.
        List<Window> before = List.of(Window.getWindows());
        Thread thread = new Thread(check);
        thread.start();
        Window window = WindowFinder.awaitWindow(title);
        // a dialog left showing by an earlier test is not this check's
        for (int i = 0; i < 200 && before.contains(window); i++)
        {
            Thread.sleep(50);
            // Up to 200 waits of 50 ms for a showing window that was not there before; failing
            // that, the first window found is kept.
            window = Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && !before.contains(w)).findFirst().orElse(window);
        }
        String text = Program.text(window);
        WindowFinder.press(window, button);
        // Waits at most 5 seconds for the check to finish after the answer.
        thread.join(5000);
        return text;
    }

    private static PairLabelSource source(String name, String folder)
    {
        // The name may be null; the folder check is given none.
        return new PairLabelSource()
        {
            public String primaryText()
            {
                return name;
            }

            public String secondaryText()
            {
                return folder;
            }
        };
    }
}
