/*
 * Turns an alloy name such as Cu90_Pb10 into a list of Components, one per underscore-separated
 * token, each split into a PeriodicElement symbol and a float percentage. parseAlloy tokenizes the
 * name and sums the amounts. parseElement tries symbol lengths 3, 2 and then 1 through
 * parseElementWithIndex. isForbidden rejects whole numbers written with a decimal point. Each
 * failure first shows an AlertDialog and then throws a plain Exception.
 */
package alloy;

import app.log.AlertDialog;
import app.material.alloy.Component;
import app.material.alloy.PeriodicElement;
import app.numeric.NumericUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Parseur d'alliages.
 */
public class AlloyParser
{
    /**
     * Parse un nom d'alliage en une liste de composants.
     * @param alloyName Nom d'alliage
     * @return Liste de composants
     * @throws Exception Exception lancee lors d'une erreur de parsage.
     */
    public static List<Component> parseAlloy(String alloyName) throws Exception
    {
        String delimiter = "_";
        // StringTokenizer skips empty tokens, so Cu90__Pb10 parses like Cu90_Pb10, and an empty
        // name yields no components and a sum of zero.
        StringTokenizer tokenizer = new StringTokenizer(alloyName,delimiter);
        List<Component> answer = new LinkedList<Component>();

        float sumProportion = 0.0F;
        while (tokenizer.hasMoreTokens())
        {
            String name = tokenizer.nextToken();
            Component elem = parseElement(name,alloyName);
            sumProportion += elem.getAmount();
            answer.add(elem);
        }

        String message = alloyName
                + "\n"
                + "SumProportion = " + sumProportion + " diferent of 100 ! ";

        // A name whose percentages fail the isWithin check against 100 with 1E-5, for example
        // Cu90_Pb5 summing to 95, raises the alert built above.
        require(NumericUtils.isWithin(sumProportion, 100.0, 1E-5), message);
        return answer;
    }

    /**
     * Parse une chaine en un composant.
     * @param name La chaine.
     * @param alloyName Le nom de l'alliage (uniquement utilise pour afficher un message d'erreur approprie).
     * @return Composant.
     * @throws Exception Exception lancee lors d'une erreur de parsage.
     */
    private static Component parseElement(String name, String alloyName) throws Exception
    {
        try
        {
            // Longer symbols are tried first. For Cu90, if Cu9 is not a constant, valueOf throws
            // and the two-character split then gives Cu and 90.
            return parseElementWithIndex(name,3);
        }
        catch (Exception ignored)
        {
        }

        // Any exception from the previous attempt moves on to this shorter split, including the
        // one thrown for a forbidden value after its own alert.
        try
        {
            return parseElementWithIndex(name,2);
        }
        catch (Exception ignored)
        {
        }

        try
        {
            return parseElementWithIndex(name,1);
        }
        catch (Exception ignored)
        {
        }

        StringBuilder b = new StringBuilder();
        b.append("Name of Alloy ");
        b.append("[");
        b.append(alloyName);
        b.append("]");
        b.append(" ");
        b.append("contains an error!");
        b.append("\n");

        // For a single-token alloy such as Cu100.0, the token equals the whole name, so the Cause
        // line is left out.
        if (!name.equalsIgnoreCase(alloyName)) {
            b.append("Cause : ");
            b.append("[");
            b.append(name);
            b.append("]");
            b.append(" ");
            b.append("is wrong!");
            b.append("\n");
        }
        b.append("\n");
        b.append("Step1 : Check that the element name(s) of the alloy is in the Periodic Table!").append("\n");
        b.append("        List of Periodic Element available : ").append("\n");
        b.append("\n\t");

        // count starts at 1, so a line break follows every 35th element name and a space follows
        // the others.
        int count = 1;
        for(final PeriodicElement elem : PeriodicElement.values())
        {
            b.append(elem.name());
            if (count % 35 == 0)
                b.append("\n\t");
            else
                b.append(" ");
            count++;
        }
        b.append("\n\n");

        b.append("Step2 : Check that the separator between the elements of alloy is underscore _").append("\n");
        b.append("        Example : Cu90_Pb10").append("\n");
        b.append("\n");


        b.append("Step3 : Check that the concentration of each element uses a point for decimals").append("\n");
        b.append("        Example : Cu99.9_Pb0.1").append("\n");
        b.append("\n");

        b.append("Step4 : Check that integer proportions are without decimal").append("\n");
        b.append("        Example : Cu100   is right").append("\n");
        b.append("        Example : Cu100.0 is bad").append("\n");
        b.append("\n");

        AlertDialog.showAlert(b.toString());
        // The details are already in the alert, so the caller only receives a message-less
        // Exception.
        throw new Exception();
    }


    /**
     * Parse une chaine en un composant.
     * @param name La chaine.
     * @param splitPosition Position du split.
     * @return Composant.
     * @throws Exception Exception lancee lors d'une erreur de parsage.
     */
    private static Component parseElementWithIndex(String name, final int splitPosition) throws Exception
    {
        // substring throws when the name is shorter than splitPosition, and valueOf throws
        // IllegalArgumentException for an unknown symbol. parseElement treats both as a failed
        // split.
        String elementName = name.substring(0, splitPosition);
        PeriodicElement element = PeriodicElement.valueOf(elementName);

        String str = name.substring(splitPosition, name.length());
        // Float.valueOf throws NumberFormatException when the rest is not a number, such as
        // letters left behind by a too-short symbol.
        float percent = Float.valueOf(str);

        if (isForbidden(name, splitPosition))
        {
            String message =
                    "NameTools : "
                            + name
                            + " is forbiden!"
                            + "\n" + "Example Cu12 is right Cu12.0 is bad! ";

            AlertDialog.showAlert(message);
            throw new Exception(message);
        }

        return new Component(element, percent);
    }

    private static boolean isForbidden(String name, final int splitPosition)
    {
        String str = name.substring(splitPosition, name.length());
        float percent = Float.valueOf(str);

        // Cu100.0 gives 100.0, which is whole and written with a dot, so it is forbidden. Cu100
        // and Cu12.5 pass.
        if (isWhole(percent) && str.contains("."))
        {
            return true;
        }

        return false;
    }

    private static boolean isWhole(float d)
    {
        // The int cast drops the fraction, so 12.0 equals 12 while 12.5 does not.
        return d == (int) d;
    }


    private static void require(boolean state, String message) throws Exception
    {
        if (!state)
        {
            AlertDialog.showAlert(message);
            throw new Exception();
        }
    }
}
