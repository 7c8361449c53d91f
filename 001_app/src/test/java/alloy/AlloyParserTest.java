/*
 * Checks AlloyParser.parseAlloy in two ways. Good formulas are checked by the text of the
 * component list it returns. Bad formulas must fail, and an alert must carry the message expected
 * for each one.
 */
package alloy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.Test;

import swingtest.Program;

/**
 * The alloy formula of "ToLibrary": element symbols of one or two letters with their percentages, joined by
 * underscores and adding up to 100; anything else is named in an alert and refused.
 */
class AlloyParserTest
{
    @Test
    void formulasGiveTheirComponents() throws Exception
    {
        // Components keep the order and decimals written in the formula, and a single element at
        // 100 needs no underscore.
        assertEquals("[Cu99.9, Pb0.1]", AlloyParser.parseAlloy("Cu99.9_Pb0.1").toString());
        assertEquals("[B10, Be90]", AlloyParser.parseAlloy("B10_Be90").toString());
        assertEquals("[Sn100]", AlloyParser.parseAlloy("Sn100").toString());
    }

    @Test
    void unreadableFormulasAreNamedInAnAlertAndRefused() throws Exception
    {
        Map<String, String> told = Map.of(
                "Cu90_Pb20", "SumProportion = 110.0 diferent of 100",
                "Xx50_Cu50", "Cause : [Xx50] is wrong!",
                "Cu90-Pb10", "Name of Alloy [Cu90-Pb10] contains an error!",
                "Cu90.0_Pb10", "Cu90.0 is forbiden!",
                "Cu_Pb", "Cause : [Cu] is wrong!");
        for (Map.Entry<String, String> formula : told.entrySet())
        {
            List<String> texts = new ArrayList<>();
            // Program.closingDialogs runs the parse and closes the dialogs it raises. The refusal
            // must come back as an ExecutionException, and the texts list it was given must then
            // hold the alert's message somewhere in its joined text.
            assertThrows(ExecutionException.class,
                    () -> Program.closingDialogs(() -> AlloyParser.parseAlloy(formula.getKey()), texts));
            assertTrue(String.join("", texts).contains(formula.getValue()), formula.getKey() + ": " + texts);
        }
    }
}
