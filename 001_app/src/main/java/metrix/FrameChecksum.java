package metrix;

import java.util.ArrayList;
import java.util.List;

import metrix.modbus.ModbusFunction;

/** Vérifie la validité du FrameChecksum Metrix d'une MetrixFrame Metrix. */
public class FrameChecksum
{

    /**
     * Vérifie la validité du FrameChecksum Metrix.
     *
     * @param frame la trame à vérifier.
     * @return "true" si le FrameChecksum Metrix est valide, "false" sinon.
     */
    public static boolean isChecksumValid( MetrixFrame frame )
    {
        int actual = frame.getLcr();
        int expected = computeLcr( frame );
        return expected == actual;
    }

    /**
     * Calcul le FrameChecksum Metrix d'une trame Metrix.
     *
     * @param deviceId   l'identifiant du périphérique.
     * @param mode       le mode d'acquisition Metrix.
     * @param dataLength la longeur des données (en octet).
     * @param values     les valeurs des octets.
     * @return le FrameChecksum Metrix.
     */
    public static int computeChecksum( int deviceId, ModbusFunction mode, int dataLength, List<Integer> values )
    {
        int sum = 0;
        // Each field is masked to its low byte before it is added, so a negative or oversized int
        // adds at most 255 to the sum.
        sum += deviceId & 0xFF;
        sum += mode.getCode() & 0xFF;
        sum += dataLength & 0xFF;
        for( int value : values )
        {
            sum += value & 0xFF;
        }
        // The sum is negated modulo 256 as a two's complement: with a sum of 0x1F4, (0x1F4 ^ 0xFF)
        // + 1 gives 0x10C, masked to 0x0C, and 0x1F4 + 0x0C has a low byte of zero.
        return ( sum ^ 0xFF ) + 1 & 0xFF;
    }

    /**
     * Calcul le FrameChecksum Metrix de la trame Metrix passée en paramètre.
     *
     * @param frame la trame Metrix dont il faut calculer le FrameChecksum Metrix.
     * @return le FrameChecksum Metrix calculé.
     */
    public static int computeLcr( MetrixFrame frame )
    {
        ModbusFunction mode = frame.getMetrixMode();
        List<Integer> values = toByteValues( frame.getResponse().getData() );
        // getDataSize counts hex characters, so it is halved to get the byte count that the
        // checksum uses: 8 characters give 4.
        int dataLength = frame.getResponse().getDataSize() / 2;
        return computeChecksum( frame.getDeviceId(), mode, dataLength, values );
    }

    /**
     * Convertie chaque pair de caractères en une valeur entière.
     *
     * @param hex une chaîne de caractères de taille paire.
     * @return les valeurs correspondantes à la chaîne de caractères.
     */
    private static List<Integer> toByteValues( String hex )
    {
        List<Integer> values = new ArrayList<>( hex.length() / 2 );
        // The string length is assumed to be even; with an odd length the last substring runs past
        // the end and throws StringIndexOutOfBoundsException.
        for( int i = 0; i < hex.length(); i += 2 )
        {
            String hexVal = hex.substring( i, i + 2 );
            int value = MetrixFrame.parseHexByte( hexVal );
            values.add( value );
        }
        return values;
    }
}
