package metrix;

import metrix.modbus.ModbusFunction;

/**
 * MetrixFrame_Response représente une trame de la norme Modbus,
 * elle s'interface avec un MetrixString_Response qui lui converti la trame d'octets en texte ASCII.
 */
public class MetrixFrame
{
    /** Le MetrixString_Response associé. */
    private MetrixStringResponse response;

    /** L'identifiant du périphérique Metrix. */
    private int deviceId;

    /** Le mode d'acquisition Metrix. */
    private ModbusFunction metrixMode;

    /** La donnée Metrix efficace 32-bit float format (Volt, Ampere, Oum). */
    private float data;

    /** Le Longitudinal Redundancy Check. */
    private int lcr;

    /** Indique si le LCR est valide. */
    private boolean lcrOk;

    /** La taille des données Metrix. */
    private int dataLength;

    /** Init */
    public MetrixFrame( MetrixStringResponse response )
    {
        this.response = response;
        parseFields();
    }

    /**
     * Les données des champs de la classe MetrixFrame_Response sont formatés
     * dans une chaîne de caractères.
     * @return les champs de la classe.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("[").append(deviceId).append("|").append(metrixMode).append("|");
        builder.append(dataLength).append("|").append(data).append("|").append(lcr)
                .append("]");
        builder.append("=").append("[").append("deviceId").append("|").append("metrixMode").append("|")
                .append("longueurData(#char)").append("|").append("data").append("|").append("lcr")
                .append("]");

        int lrcComputed = FrameChecksum.computeLcr( this );
        builder.append(" lcrComputed=").append(lrcComputed)
                .append(" isLcrOk=").append(isLcrOk());

        return builder.toString();
    }

    /** @return le MetrixString_Response associé. */
    public MetrixStringResponse getResponse()
    {
        return response;
    }

    /** @return l'identifiant du périphérique Metrix. */
    public int getDeviceId()
    {
        return deviceId;
    }

    /**@return le mode d'acquisition Metrix. */
    public ModbusFunction getMetrixMode()
    {
        return metrixMode;
    }

    /** @return la donnée Metrix efficace 32-bit float format (Volt, Ampere, Oum). */
    public float getData()
    {
        return data;
    }

    /** @return le Longitudinal Redundancy Check. */
    public int getLcr()
    {
        return lcr;
    }

    /**
     * Indique si le LCR est valide.
     * @return indication LCR Valide
     */
    public boolean isLcrOk()
    {
        return lcrOk;
    }

    /** Convertie un octet hexadécimal en une valeur entière. */
    public static final int parseHexByte( String hexstring )
    {
        // The value is parsed as a long and then cast to int, so "FFFFFFFF" gives -1 instead of
        // overflowing as Integer.parseInt would; the 32-bit data field depends on this.
        return (int)Long.parseLong( hexstring, 16 );
    }

    /** Converti les champs hexadécimaux du Metrix_StringResponse associé en des types primitifs du MetrixFrame_Response. */
    private void parseFields()
    {
        MetrixStringResponse s = response;

        dataLength = s.getDataSize();
        deviceId = parseHexByte( s.getDeviceId() );
        lcr = parseHexByte( s.getLcr() );
        // fromCode receives the raw byte value, so any code it does not know is decided by
        // ModbusFunction.
        metrixMode =   ModbusFunction.fromCode(
                parseHexByte( s.getMetrixMode() ) );
        data = parseData();
        // This must run last, because computeLcr reads deviceId, metrixMode and response through
        // the getters, and these must already be set.
        lcrOk = FrameChecksum.isChecksumValid( this );
    }

    /** Calcul la donnée Metrix efficace 32-bit float format. */
    private float parseData()
    {
        // intBitsToFloat does not throw, so -9999 is returned only if the code above it changes; a
        // parse failure on the line below is thrown before the try block.
        float result = -9999;
        // The eight hex characters are read as raw IEEE-754 bits, not as a decimal number; for
        // example "40A00000" gives 5.0f.
        final int bits = parseHexByte(response.getData());
        try
        {
             result = Float.intBitsToFloat( bits );
        }
        catch ( Exception e )
        {
            return result;
        }
        return result;
    }
}
