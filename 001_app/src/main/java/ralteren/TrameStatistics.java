package ralteren;

import app.ui.images.Stopwatch;

/**
 Statistiques des trames d'une session de mesure Metrix.
 En fin d'acquisition, les durées effectives sont comparées aux valeurs théoriques
 afin de prévenir l'utilisateur d'une éventuelle perte d'intégrité des données
 à la fin d'une session de mesure.
 */
public class TrameStatistics
{
    /** La période en ms entre deux mesures. */
    private long   periodMs;
    /** Le nombre de mesures prévues. */
    private int    expectedCount;
    /** L'écart maximal entre deux scans. */
    private double maxDelta;
    /** L'écart minimal entre deux scans. */
    private double minDelta;
    /** La somme des écarts entre scans. */
    private double sumDelta;
    /** L'écart moyen entre deux scans. */
    private double avgDelta;
    /** Le nombre de données enregistrées. */
    private int dataRecordCount;
    /** Le nombre de trames manquantes. */
    private int missingCount;
    /** Le nombre de trames invalides. */
    private int invalidCount;
    /** Le nombre de trames illisibles. */
    private int illegibleCount;
    /** Le nombre de trames valides. */
    private int validCount;
    /** Le nombre de trames envoyées. */
    private int sentCount;
    /** Le nombre d'écarts enregistrés. */
    private int deltaCount;
    /** Le chronomètre de la session. */
    private Stopwatch clock;

    /**
     * Le seul constucteur.
     * @param milliseconds durée entre le mesures de la session.
     * @param expectedCount nombre mesures prévues (référence).
     *                      (indépendamment de l'état de la connection).
     */
    public TrameStatistics(
            long milliseconds, int expectedCount )
    {
        this.periodMs = milliseconds;
        this.expectedCount = expectedCount;
        reset();
    }

    /** Redémarre le chronomètre. */
    public void resetClock()
    {
        // This is called when the measurement stops, so elapsed() read later covers only the time
        // since that stop.
        clock.restart();
    }

    /**
     * Retourne les infos sous format stringBuilder.
     * @return les infos sous format stringBuilder.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();

        builder.append("Statistiques Trames : ");
        builder.append("\n\t").append("progress         = ").append(dataRecordCount)
                .append("/").append(expectedCount);
        builder.append("\n\t").append("retardMS         = ").append(getRetardMs()).append(" (ms)");
        builder.append("\n\t").append("maxDeltaScan     = ").append((int) maxDelta).append(" (ms)");
        builder.append("\n\t").append("minDeltaScan     = ").append((int) minDelta).append(" (ms)");
        builder.append("\n\t").append("moyenneDeltaScan = ").append((int) avgDelta).append(" (ms)");
        builder.append("\n\t").append("nbTrameSended    = ").append(sentCount);
        builder.append("\n\t").append("nbDataRecord     = ").append(dataRecordCount);
        builder.append("\n\t").append("nbTrameValide    = ").append(validCount);
        builder.append("\n\t").append("nbTrameIllisible = ").append(illegibleCount);
        builder.append("\n\t").append("nbTrameInvalide  = ").append(invalidCount);
        builder.append("\n\t").append("nbTrameManquante = ").append(missingCount);

        return builder.toString();
    }

    /**
     * Détermine le nombre de millisecondes de différence entre
     * le temps de session de mesure demandé par l'utilisateur
     * et le temps de session effective de mesure obtenu.
     * @return le retard en ms de la session.
     */
    public long getExpectedRetardMs()
    {
        // With a 1000 ms period and 60 expected samples, expected is 60000, and an elapsed time of
        // 61500 ms gives 1500 ms late; a negative result means early.
        long expected = (expectedCount * this.periodMs);
        return (long) ( clock.getElapsedMs() - expected );
    }

    /**
     * Détermine le nombre de millisecondes de différence entre
     * le temps théorique des données enregistrées
     * et le temps de session effective de mesure.
     * @return le retard en ms de la session.
     */
    public long getRetardMs()
    {
        // The same as above, but counted against the records actually added, including the -9999
        // placeholders.
        long expected = (dataRecordCount * this.periodMs);
        return (long) ( clock.getElapsedMs() - expected );
    }

    /** Compteur d'incrémentation. */
    public void countValidTrame()
    {
        validCount += 1;
    }

    /** Compteur d'incrémentation. */
    public void countInvalidTrame()
    {
        invalidCount += 1;
    }

    /** Compteur d'incrémentation. */
    public void countIllegibleTrame()
    {
        illegibleCount += 1;
    }

    /** Compteur d'incrémentation. */
    public void countDataRecord()
    {
        dataRecordCount += 1;
    }

    /**
     * Enregistre l'écart de temps entre deux scans.
     * Le premier écart n'est pas pris en compte pour le minimum.
     * @param  value l'écart en milliseconde entre deux acquisitions.
     */
    public void recordDelta( long value )
    {
        sumDelta += value;
        deltaCount++;
        // The average uses every delta, including the first one.
        avgDelta = sumDelta / deltaCount;

        maxDelta = Math.max( maxDelta, value );

        // The first delta runs from session start to the first scan, not from one scan to the
        // next, so it is left out of the minimum; minDelta stays at Double.MAX_VALUE until a
        // second delta arrives.
        if( deltaCount != 1 )
        {
            minDelta = Math.min( minDelta, value );
        }
    }

    /** Compteur d'incrémentation. */
    public void countSentTrame()
    {
        sentCount += 1;
    }

    /** Compteur d'incrémentation. */
    public void addMissingTrame( int value )
    {
        missingCount += value;
    }

    /** @return le nombre d'enregistrements. */
    public int getDataRecordCount()
    {
        return dataRecordCount;
    }

    /** @return le nombre d'acquisition manquante. */
    public int getMissingCount()
    {
        return missingCount;
    }

    /**
     * Réinitialise les compteurs et le chronomètre.
     */
    private void reset()
    {
        deltaCount = 0;

        maxDelta = 0;
        // MAX_VALUE is the sentinel for no minimum yet, and toString casts it to int, which shows
        // Integer.MAX_VALUE.
        minDelta = Double.MAX_VALUE;

        sumDelta = 0;

        dataRecordCount = 0;
        invalidCount = 0;
        illegibleCount = 0;
        validCount = 0;
        missingCount = 0;
        sentCount = 0;

        clock = new Stopwatch();
    }
}
