package metrix;

/**
 * Cette classe représente la réponse Metrix sous forme de chaîne de caractères.
 * "L'idée" est de simplifier l'analyse d'une réponse au niveau des bits.
 */
public class MetrixStringResponse
{
    /** La réponse Metrix sous forme hexadécimale. */
    private String rawFrame;

    /** Le caractère de début de message Metrix. */
    private String startMessage;

    /** L'identifiant du périphérique Metrix encodé en sur 8-bit en hexadécimal (2 caractères). */
    private String deviceId;

    /** Le mode d'acquisition Metrix encodé en sur 8-bit en hexadécimal (2 caractères). */
    private String metrixMode;

    /** La taille des données Metrix encodée en sur 8-bit en hexadécimal (2 caractères). */
    private String sizeData;

    /** La donnée Metrix efficace encodée en sur 32-bit en hexadécimal (8 caractères). */
    private String data;

    /** Le Longitudinal Redundancy Check Metrix encodé en sur 8-bit en hexadécimal (2 caractères). */
    private String lcr;

    /** la taille de la donnée Metrix efficace */
    private int dataSize;

    /**
     * Init.
     * @param rawFrame la réponse Metrix sous forme hexadécimale.
     */
    public MetrixStringResponse(String rawFrame) throws Exception {
        this.rawFrame = rawFrame;
        parse();
    }

    /**
     * Cette méthode surcharge l'opérateur de conversion de la classe et retourne
     * une chaîne de caractères.
     * @return String
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(startMessage).append("|");
        builder.append(deviceId).append("|");
        builder.append(metrixMode).append("|");
        builder.append(sizeData).append("|");
        builder.append(data).append("|");
        builder.append(lcr);
        builder.append("]");

        // Légende des champs
        builder.append("=");
        builder.append("[");
        builder.append("messageStart");
        builder.append("|");
        builder.append("deviceId16");
        builder.append("|");
        builder.append("metrixMode16");
        builder.append("|");
        builder.append("sizeData16");
        builder.append("|");
        builder.append("data16");
        builder.append("|");
        builder.append("lcr16");
        builder.append("]");

        return builder.toString();
    }

    /**
     * @return l'id du périphérique Metrix.
     */
    public String getDeviceId()
    {
        return deviceId;
    }

    /**
     * @return le mode d'acquisition Metrix.
     */
    public String getMetrixMode()
    {
        return metrixMode;
    }

    /**
     * @return la donnée Metrix efficace.
     */
    public String getData()
    {
        return data;
    }

    /**
     * @return le Longitudinal Redundancy Check Metrix encodé en sur 8-bit en hexadécimal.
     */
    public String getLcr()
    {
        return lcr;
    }

    /**
     * @return la taille des données en nombre de caractères hexadécimaux.
     */
    public int getDataSize() { return dataSize; }

    /**
     * Décompose la trame Metrix en un string format en fonction de son "offset" sur l'octet.
     * Le caractère ":" marque le début du message.
     * @throws Exception si le début du message est invalide ou si la trame est trop longue.
     */
    private void parse() throws Exception {
        String trame16 = this.rawFrame;

        int pos = 1;
        // The frame layout is ':' + device(2) + mode(2) + size(2) + data(2*size) + LRC(2), all as
        // ASCII hex characters.
        startMessage = trame16.substring(0,pos);

        if(!startMessage.equals(":"))
        {
            throw new Exception("ReponseMetrixString : StartMessageFormat are Bad");
        }

        deviceId = trame16.substring(pos, pos+2);
        pos += 2;

        metrixMode = trame16.substring(pos, pos+2);
        pos += 2;

        sizeData = trame16.substring(pos, pos+2);

        // The size field counts bytes, and each byte takes two hex characters, so 04 gives 8.
        dataSize =  2 * MetrixFrame.parseHexByte(sizeData);
        pos += 2;

        // Any data size other than 4 bytes is refused like the other malformed frames.
        if (!sizeData.equals("04") || dataSize != 8)
        {
            throw new Exception("Taille donnee non traitee : " + sizeData);
        }

        // Two characters are kept back after the data for the LRC, so a frame that is too short to
        // hold them is rejected; any characters after the LRC are ignored.
        if (pos+ dataSize > trame16.length()-2)
        {
            throw new Exception("TrameTrop longue : non traitee");
        }

        data = trame16.substring(pos,pos+ dataSize);
        pos = pos+ dataSize;

        lcr = trame16.substring(pos,pos + 2);
    }
}
