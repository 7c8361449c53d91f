package alloy;

import app.material.SolutionType;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fabrique de noms des fichiers.
 */
public class FileNames
{
    /**
     * Increments before reading, so the first name gets index 1: root "run" gives "run1".
     */
    public static String appendIndex(String root, AtomicInteger atomicInteger)
    {
        return new StringBuilder().append(root).append(atomicInteger.incrementAndGet()).toString();
    }

    /**
     * Day of year rather than month and day, with no zero padding: 3 Feb, 9:05:07 gives
     * {year_34_9h5m7s}.
     */
    public static String timestamp()
    {
        Calendar calendar = Calendar.getInstance();

        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);

        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int second = calendar.get(Calendar.SECOND);

        return new StringBuilder()
                .append("{")
                .append(year)
                .append("_")
                .append(day)
                .append("_")
                .append(hour)
                .append("h")
                .append(minute)
                .append("m")
                .append(second)
                .append("s")
                .append("}")
                .toString();
    }

    /**
     * Contruit le nom de fichier avec un root, ainsi que des paramaetres.
     * @return Le nom du fichier avec parametres.
     */
    public static String buildName(String root, SolutionType type, boolean tache, int numberPoint, boolean showSolution, boolean showTache, boolean showNumberPoint, boolean showTimestamp)
    {
        // Parts follow a fixed order: timestamp, type, tache flag, size. Each is prefixed by "_"
        // only when its flag is on.
        StringBuilder builder = new StringBuilder();
        builder.append(root);

        if (showTimestamp)
        {
            builder.append("_");
            builder.append(timestamp());
        }

        if (showSolution)
        {
            builder.append("_");
            // type is dereferenced only when showSolution is set, which lets withTimestamp pass
            // null.
            builder.append(type.name());
        }

        if (showTache)
        {
            builder.append("_");
            builder.append("tache");
            // The flag is written as 0 or 1, for example "_tache1".
            builder.append(toInt(tache));
        }

        if (showNumberPoint)
        {
            builder.append("_");
            builder.append("size");
            builder.append(numberPoint);
        }

        return builder.toString();
    }

    public static String withTimestamp(String root, boolean showTimestamp)
    {
        // Only the timestamp can appear, so the null type and -1 point count are never read.
        return buildName(root, null,false,-1, false,false, false, showTimestamp);
    }

    /**
     * Constuit le nom de fichier d'un element a partir de son root , plus ses parametres.
     * @return Le nom du fichier avec root et parametres.
     */
    public static String fromElement(String root, Reactions element, boolean showSolution, boolean showTache, boolean showNumberPoint, boolean showTimestamp)
    {
        SolutionType type = element.getSpecies();
        boolean tache = element.getCharacteristic().isTache();
        int numberPoint = element.pointCount();

        StringBuilder builder = new StringBuilder();
        // The root is wrapped, so "A" gives "From_(A)" followed by the chosen parts.
        builder.append("From_(");
        builder.append(root);
        builder.append(")");

        return buildName(builder.toString(), type, tache, numberPoint,
                showSolution, showTache, showNumberPoint, showTimestamp);
    }

    /**
     * Construit la collection de noms de fichiers correspondant a une solution donneee.
     * @param root Le root des fichier.
     * @param <T> Un type compatible.
     * @return Liste de noms, un par valeur de SolutionType.
     */
    public static <T extends SimpleSolution> List<String> allNames(T solution, String root, boolean showSolution, boolean showTache, boolean showNumberPoint, boolean showTimestamp)
    {
        // Returns one name per SolutionType, in the order of values().
        List<String> result = new ArrayList<>(SolutionType.valueCount());
        for(SolutionType type : SolutionType.values())
        {
            result.add(fromElement(root, solution.reactionsFor(type), showSolution, showTache, showNumberPoint, showTimestamp));
        }

        return result;
    }

    private static int toInt(boolean flag)
    {
        return flag ? 1 : 0;
    }
}
