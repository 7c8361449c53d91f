/*
 * Lists the three material kinds that MaterialsLoader uses to pick a file loader.
 */
package app.discovery;

public enum MaterialType {
    ALLIAGE, MYSTER, ATOME
}
