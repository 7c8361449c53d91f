package app.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.Program.data;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import swingtest.Program;

/**
 * The loaders' rules for Test files: lower-case xls/xml/bin only, exactly 61 points per reaction, dt 15000 in a
 * workbook; a file that breaks one fails alone and is named, the others load.
 */
class MaterialsLoaderTest
{
    @Test
    void filesBreakingTheRulesFailOneByOneAndAreNamed(@TempDir Path dir) throws Exception
    {
        // A valid file whose only fault is its upper-case extension.
        File upperCase = dir.resolve("Myster05.BIN").toFile();
        Files.copy(data("Test/Myster05.bin").toPath(), upperCase.toPath());
        // Failures come back in input order, named by file name; the good files load around them
        // and are named without extension.
        MaterialsLoader loader = new MaterialsLoader(List.of(data("Test/Myster01.xls"), data("bad/Myster60.xml"),
                data("bad/Myster62.bin"), data("bad/MysterDt.xls"), upperCase, data("Test/Myster03.xml")),
                MaterialType.MYSTER);
        List<String> dialogs = new ArrayList<>();
        // Dialogs raised while loading are collected and closed, so run() does not block.
        Program.closingDialogs(() -> {
            loader.run();
            return null;
        }, dialogs);
        assertEquals("[Myster01, Myster03]", loader.getMaterials().toString());
        assertEquals("[Myster60.xml, Myster62.bin, MysterDt.xls, Myster05.BIN]", loader.getFailedFiles().toString());
        // The workbook's own dt is named in the message.
        assertTrue(dialogs.toString().contains("MysterDt.xls dt=10000(ms)"), dialogs.toString());
    }
}
