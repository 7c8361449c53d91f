/*
 * Lists the kinds a received Metrix line can be classified as.
 */
package metrix.response;

public enum ResponseType {
    VOLT, STATUT, METRIX_HARDWARE_EXCEPTION, UNKNOW, ECHO_COMMANDE_CONFIGURATION
}
