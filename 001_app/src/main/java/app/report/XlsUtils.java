/*
 * Static helpers shared by the workbook loaders: number reading that accepts a decimal comma,
 * integer flags, a check that shows a dialog and throws, and list printing.
 */
package app.report;

import java.util.List;

import app.log.ErrorDialog;
import jxl.Cell;
import jxl.NumberCell;

public class XlsUtils {

    public static double parseDouble(String number) throws Exception {
        try {
            return Double.valueOf(number);
        } catch (NumberFormatException e) {
            // try with decimal comma (Difference between american and Europe format) 
            number = number.replace(",", ".");
            return Double.valueOf(number);
        }
    }

    public static double readNumber(Cell cell) throws Exception {
        if (cell instanceof NumberCell) {
            NumberCell nb = (NumberCell) cell;
            return nb.getValue();
        } else {
            // may be of type Label (europe comma format) 
            String content = cell.getContents();
            return parseDouble(content);
        }
    }

    public static <T> void printList(List<T> arrayList, String title) {
        System.out.print(title);
        if (arrayList.size() == 0)
            System.out.println(" [none]");
        else {
            System.out.print("\n");
            for (T c : arrayList)
                System.out.println("\t" + c);
        }
    }

    public static void check(boolean condition, String message) throws Exception {
        if (!condition) {
            ErrorDialog.showErrorMessage(message);
            // The thrown Exception carries no message, so the text reaches the user only through
            // the dialog.
            throw new Exception();
        }
    }

    public static boolean parseFlag(String content) throws Exception {
        // Only text that parses to 1 maps to true, "0" or "2" give false, and empty or non-integer
        // text throws NumberFormatException.
        return Integer.parseInt(content) == 1;
    }

}
